</div>
<#if parameters.childs??>
<#include "/${parameters.templateDir}/simple/item-value.ftl" />
<script type="text/javascript">
jQuery(function($) {
<#list parameters.childs as child>
<#assign p = child.parameters>
<#switch child.type>
<#case "datepicker">
	$('#${p.id?js_string}').datepicker();
<#break>
<#case "dialog">
	$('#${p.id?js_string}').dialog({autoOpen: false, modal: ${((p.modal!"true") == "true")?c}, width: ${p.width!"450"}<#if p.title??>, title: '${p.title?js_string}'</#if>});
<#break>
<#case "buttonExit">
	$('#${p.id?js_string}').click(function() {
		window.location.href = '${(p.url!"")?js_string}';
	});
<#break>
<#case "dataTable">
	(function() {
		var oTable = $('#${p.id?js_string}').dataTable({
			"aoColumns": [
<#list p.columns as column>
<#assign options = []>
<#if column.parameters.propertyName??><#assign options = options + ["\"mData\": '${column.parameters.propertyName?js_string}'"]></#if>
<#if column.fnRender??><#assign options = options + ["\"fnRender\": ${column.fnRender}", "\"bUseRendered\": false"]></#if>
<#if column.parameters.sortable??><#assign options = options + ["\"bSortable\": ${column.parameters.sortable}"]></#if>
<#if column.parameters.visible??><#assign options = options + ["\"bVisible\": ${column.parameters.visible}"]></#if>
				{${options?join(", ")}}<#sep>,</#sep>
</#list>
			],
			"bSortCellsTop": true<#list ["bLengthChange", "bFilter", "bProcessing", "bServerSide"] as option><#if p[option]??>,
			"${option}": ${p[option]}</#if></#list><#list ["sAjaxSource", "sPaginationType"] as option><#if p[option]??>,
			"${option}": '${p[option]?js_string}'</#if></#list><#if (p.idTr!"") == "true">,
			"fnRowCallback": function(nRow, aData) {
				if (!nRow.id) {
					nRow.id = aData[${(p.idIndex!0)?c}];
				}
				return nRow;
			}</#if><#if p.hasCheckAllCheckbox>,
			"fnDrawCallback": function() {
				$('#${p.checkAllCheckboxId?js_string}').prop('checked', false);
			}</#if><#if (p.autoSearch!"") == "true" || (p.autoFilter!"") == "true" || p.extraParam??>,
			"fnServerParams": function(aoData) {
<#if (p.autoSearch!"") == "true">
				$('#${(p.searchPanelId!"searchPanel")?js_string}').find('input, select, textarea').each(function() {
					if (this.name && !this.disabled && (!/^(radio|checkbox)$/.test(this.type) || this.checked)) {
						aoData.push({"name": this.name, "value": $(this).val()});
					}
				});
</#if>
<#if (p.autoFilter!"") == "true">
<#assign prefix = p.filterInputPrefix!"search_">
				$('#${p.id?js_string} thead').find(':input[id^="${prefix?js_string}"]').each(function() {
					aoData.push({"name": this.id.substring(${prefix?length?c}) + '${(p.paramPostfix!"2")?js_string}', "value": $(this).val()});
				});
</#if>
				${p.extraParam!}
			}</#if>
		});
<#assign selectedClass = (p.rowSelectedClass!"row_selected")?js_string>
		$('#${p.id?js_string} tbody').on('click', 'tr', function() {
<#if (p.selectSingleRow!"") == "true">
			$(oTable.fnGetNodes()).not(this).removeClass('${selectedClass}');
</#if>
			$(this).toggleClass('${selectedClass}');
<#if p.rowClick??>
			${p.rowClick}(oTable.fnGetData(this));
</#if>
		});
<#if (p.showHandOnRow!"") == "true">
		$('#${p.id?js_string} tbody').css('cursor', 'pointer');
</#if>
		$('#${p.id?js_string} thead').find('input[forIndex], select[forIndex]').bind('keyup change', function() {
			oTable.fnFilter(this.value, parseInt($(this).attr('forIndex'), 10));
		});
	})();
<#break>
<#case "dataTableCheckbox">
<#if (p.useDefaultCheckAll!"true") == "true">
	$('#${p.id?js_string}').click(function(event) {
		event.stopPropagation();
		$('input[name="${(p.checkRowCheckboxId!"")?js_string}"]').prop('checked', this.checked);
	});
</#if>
<#break>
<#case "autocomplete">
	(function() {
		var $hidden = $('#${p.hiddenId?js_string}');
		var formatItem = ${p.formatItem!"function(item) { return item.label; }"};
		var formatMatch = ${p.formatMatch!"function(item) { return item.label; }"};
		var formatResult = ${p.formatResult!"function(item) { return item.label; }"};
		function menuItem(item) {
			if (typeof item !== 'object') {
				item = {key: item, label: item};
			}
			return {label: formatItem(item), value: formatResult(item), item: item};
		}
<#if (p.remote!"") == "true">
		var source = function(request, response) {
			$.getJSON('${(p.url!"")?js_string}', {term: request.term}, function(data) {
				response($.map(data, menuItem));
			});
		};
<#else>
		var items = [<#if p.list??><#if p.list?is_enumerable><#list p.list as item>{key: '${itemValue(item, "")?js_string}', label: '${itemValue(item, "")?js_string}'}<#sep>, </#list><#else><#list p.list?keys as key>{key: '${itemValue(key, "")?js_string}', label: '${itemValue(p.list[key], "")?js_string}'}<#sep>, </#list></#if></#if>];
		var source = function(request, response) {
			var matcher = new RegExp($.ui.autocomplete.escapeRegex(request.term), 'i');
			response($.map(items, function(item) {
				return matcher.test(formatMatch(item)) ? menuItem(item) : null;
			}));
		};
</#if>
		var chosen = null;
		$('#${p.id?js_string}').autocomplete({
			source: source,
			select: function(event, ui) {
				var item = ui.item.item;
				chosen = ui.item.value;
				$hidden.val(item.key);
				${p.onselect!}
			}
		}).blur(function() {
			if (this.value !== chosen) {
				chosen = null;
				$hidden.val('');
				${p.onunselect!}
			}
		});
<#if p.btnSearchId?? && p.dialogSearchId??>
		$('#${p.btnSearchId?js_string}').click(function() {
			$('#${p.dialogSearchId?js_string}').dialog('open');
		});
</#if>
	})();
<#break>
</#switch>
</#list>
});
</script>
</#if>
