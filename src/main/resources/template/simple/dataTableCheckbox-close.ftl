<script type="text/javascript">
function ${parameters.checkboxFnRender}(oObj) {
	var value = String(oObj.aData[oObj.mDataProp]).replace(/&/g, '&amp;').replace(/"/g, '&quot;');
	return '<input type="checkbox" name="${(parameters.checkRowCheckboxId!"")?html?js_string}" value="' + value + '"/>';
}
</script>
<#if (parameters.useTd!"") == "true"></td></#if>
