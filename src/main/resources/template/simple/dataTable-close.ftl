<#include "/${parameters.templateDir}/simple/item-value.ftl" />
</tr>
</thead>
<tbody>
<#if parameters.list??>
<#list parameters.list as item>
<tr<#if (parameters.idTr!"") == "true"> id="${itemValue(item, parameters.columns[parameters.idIndex!0].parameters.propertyName!"")?html}"</#if>>
<#list parameters.columns as column>
<td>${itemValue(item, column.parameters.propertyName!"")?html}</td>
</#list>
</tr>
</#list>
</#if>
</tbody>
</table>
