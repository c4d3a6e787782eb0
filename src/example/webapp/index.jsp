<%@ page contentType="text/html; charset=UTF-8" import="java.util.*" %>
<%@ taglib prefix="g" uri="/galdefen-tags" %>
<%
	String[] names = {"Alice", "Bob", "Carol", "Dave", "Erin", "Frank", "Grace", "Heidi", "Ivan", "Judy", "Mallory", "Oscar"};
	List<Map<String, Object>> people = new ArrayList<Map<String, Object>>();
	for (int i = 0; i < names.length; i++) {
		Map<String, Object> person = new HashMap<String, Object>();
		person.put("id", i + 1);
		person.put("name", names[i]);
		person.put("status", i % 3 == 0 ? "I" : "A");
		people.add(person);
	}
	Map<String, String> statuses = new LinkedHashMap<String, String>();
	statuses.put("A", "Active");
	statuses.put("I", "Inactive");
	Map<String, String> fruits = new LinkedHashMap<String, String>();
	fruits.put("AP", "Apple");
	fruits.put("AV", "Avocado");
	fruits.put("BA", "Banana");
	fruits.put("CH", "Cherry");
	request.setAttribute("people", people);
	request.setAttribute("statuses", statuses);
	request.setAttribute("fruits", fruits);
%>
<!DOCTYPE html>
<html>
<head>
<title>Galdefen Struts 2 tags</title>
<link rel="icon" href="data:,"/>
<link rel="stylesheet" href="webjars/jquery-ui/1.9.2/css/smoothness/jquery-ui-1.9.2.custom.css"/>
<link rel="stylesheet" href="webjars/datatables/1.9.4/media/css/demo_table.css"/>
<script src="webjars/jquery/1.8.3/jquery.js"></script>
<script src="webjars/jquery-ui/1.9.2/js/jquery-ui-1.9.2.custom.js"></script>
<script src="webjars/datatables/1.9.4/media/js/jquery.dataTables.js"></script>
<script>
function showPerson(data) {
	$('#clickedPerson').text(data.name);
}
</script>
</head>
<body>
<g:view>
	<form action="index.jsp" method="post">
		<p>Birthday: <g:datepicker name="birthday" value="01/15/2000"/></p>
		<p>Fruit: <g:autocomplete id="fruit" name="fruitName" list="#request.fruits" hiddenId="fruitKey"
			onselect="$('#chosenFruit').text(item.key);" onunselect="$('#chosenFruit').text('');"/>
			chosen: <span id="chosenFruit"></span></p>
		<p>Fruit from the dialog: <g:autocomplete id="fruitSearch" list="#request.fruits" dialogSearchId="exampleDialog"/></p>
		<g:formExtra token="true" versioning="3"/>
		<table>
			<g:buttonRow>
				<input type="button" id="openDialog" value="Open dialog" onclick="$('#exampleDialog').dialog('open');"/>
				<g:buttonExit id="exit" url="index.jsp?exited=true"/>
			</g:buttonRow>
		</table>
	</form>
	<g:dialog id="exampleDialog" title="Example dialog" width="400">
		<p>A jQuery UI dialog, opened from its button.</p>
	</g:dialog>

	<h2>Local table</h2>
	<p>Clicked: <span id="clickedPerson"></span></p>
	<g:dataTableFnRender functionName="statusLabel" list="#request.statuses"/>
	<g:dataTable id="people" list="#request.people" idTr="true" rowClick="showPerson" showHandOnRow="true">
		<g:dataTableColumn propertyName="id" label="Id" sortable="false">
			<g:dataTableCheckbox id="checkAllPeople" checkRowCheckboxId="personIds"/>
		</g:dataTableColumn>
		<g:dataTableColumn propertyName="name" label="Name"/>
		<g:dataTableColumn propertyName="status" label="Status" fnRender="statusLabel"/>
		<g:dataTableFilterRow>
			<g:dataTableFilterEmpty/>
			<g:dataTableFilterText id="search_name"/>
			<g:dataTableFilterSelect id="search_status" list="#request.statuses"/>
		</g:dataTableFilterRow>
	</g:dataTable>

	<h2>Server-side table</h2>
	<g:dataTable id="serverPeople" sAjaxSource="people.json" idTr="true" selectSingleRow="true">
		<g:dataTableColumn label="Id"/>
		<g:dataTableColumn label="Name"/>
		<g:dataTableColumn label="Status" fnRender="statusLabel"/>
	</g:dataTable>
</g:view>
</body>
</html>
