</tr>
<tr id="${parameters.id?html}"<#if (parameters.visible!"") == "false"> style="display:none"</#if>>
