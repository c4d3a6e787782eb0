<#include "/${parameters.templateDir}/simple/item-value.ftl" />
<td<#if (parameters.visible!"") == "false"> style="display:none"</#if>><select id="${parameters.id?html}"<#if parameters.name??> name="${parameters.name?html}"</#if><#rt/>
<#include "/${parameters.templateDir}/${parameters.expandTheme}/css.ftl" />
<#include "/${parameters.templateDir}/${parameters.expandTheme}/dynamic-attributes.ftl" />
>
<option value=""></option>
<#list parameters.list![] as item>
<option value="${itemValue(item, parameters.listKey!"")?html}">${itemValue(item, parameters.listValue!"")?html}</option>
</#list>
</select></td>
