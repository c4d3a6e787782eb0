<#include "/${parameters.templateDir}/simple/item-value.ftl" />
<script type="text/javascript">
function ${parameters.functionName}(oObj) {
	var labels = {<#list parameters.list![] as item>'${itemValue(item, parameters.listKey!"")?js_string}': '${itemValue(item, parameters.listValue!"")?js_string}'<#sep>, </#list>};
	var value = oObj.aData[oObj.mDataProp];
	return labels.hasOwnProperty(value) ? labels[value] : value;
}
</script>
