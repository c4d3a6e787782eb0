<td<#if (parameters.visible!"") == "false"> style="display:none"</#if>><#include "/${parameters.templateDir}/simple/text.ftl" /></td>
