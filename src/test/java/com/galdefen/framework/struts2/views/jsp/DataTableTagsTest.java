package com.galdefen.framework.struts2.views.jsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.tagext.Tag;

public class DataTableTagsTest extends AbstractTagTest {

	private ViewTag view;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		List<Map<String, Object>> people = new ArrayList<>();
		String[] names = {"Alice", "Bob"};
		for (int i = 0; i < names.length; i++) {
			Map<String, Object> person = new HashMap<>();
			person.put("id", i + 1);
			person.put("name", names[i]);
			people.add(person);
		}
		Map<String, String> statuses = new LinkedHashMap<>();
		statuses.put("A", "Active");
		statuses.put("I", "Inactive");
		request.setAttribute("people", people);
		request.setAttribute("statuses", statuses);
		// Every test renders inside this open view; doEndTag on the view writes the collected
		// script.
		view = tag(new ViewTag(), null);
		view.doStartTag();
	}

	private DataTableTag table() {
		DataTableTag table = tag(new DataTableTag(), view);
		table.setId("people");
		table.setList("#request.people");
		return table;
	}

	/**
	 * The label is the upper-cased property, so "id" gives the header "ID".
	 */
	private DataTableColumnTag column(Tag table, String propertyName) {
		DataTableColumnTag column = tag(new DataTableColumnTag(), table);
		column.setPropertyName(propertyName);
		column.setLabel(propertyName.toUpperCase());
		return column;
	}

	private DataTableCheckboxTag checkbox(Tag parent) {
		DataTableCheckboxTag checkbox = tag(new DataTableCheckboxTag(), parent);
		checkbox.setId("all");
		checkbox.setCheckRowCheckboxId("ids");
		return checkbox;
	}

	public void testLocalTableWritesARowPerItemAndItsColumnsInTheScript() throws Exception {
		DataTableTag table = table();
		// idTr puts each row's id on its tr, giving ids 1 and 2 here.
		table.setIdTr("true");
		table.doStartTag();
		render(column(table, "id"));
		DataTableColumnTag name = column(table, "name");
		name.setSortable("false");
		render(name);
		table.doEndTag();
		view.doEndTag();

		String html = output();
		assertTrue(html, html.contains("<table id=\"people\">\n<thead>\n<tr>\n<th>ID\n</th>\n<th>NAME\n</th>\n</tr>\n</thead>"));
		assertTrue(html, html.contains("<tbody>\n<tr id=\"1\">\n<td>1</td>\n<td>Alice</td>\n</tr>\n<tr id=\"2\">\n<td>2</td>\n<td>Bob</td>\n</tr>\n</tbody>\n</table>"));
		assertTrue(html, html.contains("$('#people').dataTable({"));
		// Only the column set to sortable false gets bSortable; other columns list only mData.
		assertTrue(html, html.contains("\"aoColumns\": [\n\t\t\t\t{\"mData\": 'id'},\n\t\t\t\t{\"mData\": 'name', \"bSortable\": false}\n\t\t\t],\n\t\t\t\"bSortCellsTop\": true,"));
		assertTrue(html, html.contains("$(this).toggleClass('row_selected');"));
		// A local table sends no server parameters.
		assertFalse(html, html.contains("fnServerParams"));
	}

	public void testServerSideTableHasItsOptionsAndNoRows() throws Exception {
		DataTableTag table = table();
		// With an ajax source the body stays empty and the rows come from the server.
		table.setsAjaxSource("people.json");
		table.setIdTr("true");
		table.setAutoFilter("true");
		table.setAutoSearch("true");
		table.setSelectSingleRow("true");
		table.setRowClick("show");
		table.doStartTag();
		render(column(table, "id"));
		table.doEndTag();
		view.doEndTag();

		String html = output();
		assertTrue(html, html.contains("<tbody>\n</tbody>"));
		assertTrue(html, html.contains("\"bProcessing\": true,\n\t\t\t\"bServerSide\": true,\n\t\t\t\"sAjaxSource\": 'people.json',"));
		assertTrue(html, html.contains("nRow.id = aData[0];"));
		assertTrue(html, html.contains("$('#searchPanel').find('input, select, textarea')"));
		assertTrue(html, html.contains("find(':input[id^=\"search_\"]')"));
		// Filter names are the id minus its first 7 characters, plus "2": "search_name" gives
		// "name2".
		assertTrue(html, html.contains("\"name\": this.id.substring(7) + '2'"));
		assertTrue(html, html.contains("$(oTable.fnGetNodes()).not(this).removeClass('row_selected');"));
		assertTrue(html, html.contains("show(oTable.fnGetData(this));"));
	}

	public void testCheckboxInTheFirstColumnHeaderRendersItsRows() throws Exception {
		DataTableTag table = table();
		table.doStartTag();
		DataTableColumnTag id = column(table, "id");
		id.doStartTag();
		// A checkbox nested in the id column header renders inside that th, and its render
		// function takes over the id column.
		render(checkbox(id));
		id.doEndTag();
		render(column(table, "name"));
		table.doEndTag();
		view.doEndTag();

		String html = output();
		assertTrue(html, html.contains("<th>ID\n<input type=\"checkbox\" id=\"all\"/>\n<script"));
		assertTrue(html, html.contains("function allFnRender(oObj) {"));
		assertTrue(html, html.contains("'<input type=\"checkbox\" name=\"ids\" value=\"' + value + '\"/>'"));
		assertTrue(html, html.contains("{\"mData\": 'id', \"fnRender\": allFnRender, \"bUseRendered\": false},"));
		assertTrue(html, html.contains("$('#all').prop('checked', false);"));
		assertTrue(html, html.contains("$('input[name=\"ids\"]').prop('checked', this.checked);"));
	}

	public void testTextFromTheStackReachesTheTableAndCheckboxAsItIs() throws Exception {
		// The value contains %{off}, which must reach the ajax source and the checkbox name
		// unchanged, without being evaluated again.
		request.setAttribute("text", "ids%{off}");
		DataTableTag table = table();
		table.setsAjaxSource("%{#request.text}");
		table.doStartTag();
		DataTableColumnTag id = column(table, "id");
		id.doStartTag();
		DataTableCheckboxTag checkbox = checkbox(id);
		checkbox.setCheckRowCheckboxId("%{#request.text}");
		render(checkbox);
		id.doEndTag();
		table.doEndTag();
		view.doEndTag();

		String html = output();
		assertTrue(html, html.contains("\"sAjaxSource\": 'ids%{off}',"));
		assertTrue(html, html.contains("'<input type=\"checkbox\" name=\"ids%{off}\" value=\"' + value + '\"/>'"));
		assertTrue(html, html.contains("$('input[name=\"ids%{off}\"]').prop('checked', this.checked);"));
	}

	public void testCheckboxInAFilterRowHasItsOwnCell() throws Exception {
		DataTableTag table = table();
		table.doStartTag();
		render(column(table, "id"));
		DataTableFilterRowTag filterRow = tag(new DataTableFilterRowTag(), table);
		filterRow.setId("filters");
		filterRow.doStartTag();
		// Inside a filter row the checkbox gets its own td, and its script closes inside that cell
		// before thead ends.
		render(checkbox(filterRow));
		filterRow.doEndTag();
		table.doEndTag();
		view.doEndTag();

		String html = output();
		assertTrue(html, html.contains("</tr>\n<tr id=\"filters\">\n<td><input type=\"checkbox\" id=\"all\"/>"));
		assertTrue(html, html.contains("</script>\n</td>\n</tr>\n</thead>"));
		assertTrue(html, html.contains("\"fnRender\": allFnRender"));
	}

	public void testFilterRowFiltersItsColumnsAndHidesWhenNotVisible() throws Exception {
		DataTableTag table = table();
		table.doStartTag();
		render(column(table, "id"));
		render(column(table, "name"));
		render(column(table, "status"));
		render(column(table, "born"));
		DataTableFilterRowTag filterRow = tag(new DataTableFilterRowTag(), table);
		filterRow.setId("filters");
		// visible false hides the row and each filter cell, including the empty one.
		filterRow.setVisible("false");
		filterRow.doStartTag();
		// The empty filter takes column 0, so forIndex counts from it: name 1, status 2, born 3.
		render(tag(new DataTableFilterEmptyTag(), filterRow));
		DataTableFilterTextTag text = tag(new DataTableFilterTextTag(), filterRow);
		text.setId("search_name");
		text.setSize("20");
		render(text);
		DataTableFilterSelectTag select = tag(new DataTableFilterSelectTag(), filterRow);
		select.setId("search_status");
		select.setList("#request.statuses");
		render(select);
		DataTableFilterDatepickerTag born = tag(new DataTableFilterDatepickerTag(), filterRow);
		born.setId("search_born");
		render(born);
		filterRow.doEndTag();
		table.doEndTag();
		view.doEndTag();

		String html = output();
		assertTrue(html, html.contains("<tr id=\"filters\" style=\"display:none\">\n<td style=\"display:none\"></td>"));
		assertTrue(html, html.contains("size=\"20\" id=\"search_name\" class=\"search_init\" forIndex=\"1\"/></td>"));
		// A blank option comes before the list entries.
		assertTrue(html, html.contains("<td style=\"display:none\"><select id=\"search_status\" class=\"search_init\" forIndex=\"2\">\n"
				+ "<option value=\"\"></option>\n<option value=\"A\">Active</option>\n<option value=\"I\">Inactive</option>\n</select></td>"));
		assertTrue(html, html.contains("id=\"search_born\" class=\"search_init\""));
		assertTrue(html, html.contains("forIndex=\"3\""));
		assertTrue(html, html.contains("$('#search_born').datepicker();"));
		// forIndex is parsed in base 10 to pick the column being filtered.
		assertTrue(html, html.contains("$('#people thead').find('input[forIndex], select[forIndex]').bind('keyup change', function() {\n"
				+ "\t\t\toTable.fnFilter(this.value, parseInt($(this).attr('forIndex'), 10));"));
	}

	public void testFnRenderShowsTheLabelOfTheListItem() throws Exception {
		// Rendered straight under the view; label keys are the list keys as strings, e.g. id 1
		// becomes '1': 'Alice'.
		DataTableFnRenderTag fnRender = tag(new DataTableFnRenderTag(), view);
		fnRender.setFunctionName("personName");
		fnRender.setList("#request.people");
		fnRender.setListKey("id");
		fnRender.setListValue("name");
		render(fnRender);

		String html = output();
		assertTrue(html, html.contains("function personName(oObj) {\n\tvar labels = {'1': 'Alice', '2': 'Bob'};"));
		// Values with no label are shown unchanged.
		assertTrue(html, html.contains("return labels.hasOwnProperty(value) ? labels[value] : value;"));
	}

}
