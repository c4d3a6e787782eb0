<td<#if (parameters.visible!"") == "false"> style="display:none"</#if>></td>
