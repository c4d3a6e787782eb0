<#function itemValue item key>
<#if key?has_content><#local value = item[key]!""><#else><#local value = item></#if>
<#if value?is_number || value?is_boolean><#return value?c></#if>
<#return value?string>
</#function>
