<input type="text" id="${parameters.id?html}" name="${(parameters.name!"")?html}"<#rt/>
<#if parameters.nameValue??> value="${parameters.nameValue?html}"</#if><#rt/>
<#if parameters.get("size")??> size="${parameters.get("size")?html}"</#if><#rt/>
<#include "/${parameters.templateDir}/${parameters.expandTheme}/css.ftl" />
/>
<input type="hidden" id="${parameters.hiddenId?html}" name="${parameters.hiddenId?html}"/>
<#if (parameters.searchable!"") == "true">
<input type="button" id="${(parameters.btnSearchId!"")?html}" value="${(parameters.btnSearchLabel!"")?html}"/>
</#if>
