<input type="hidden" name="scrollTo" value="${parameters.scrollTo?html}"/>
<input type="hidden" name="reload" value="${parameters.reload?html}"/>
<#if parameters.versioning??>
<input type="hidden" name="versioning" value="${parameters.versioning?html}"/>
</#if>
<#if (parameters.token!"") == "true">
<@s.token/>
</#if>
