/*
 * Represents a filter row of a data table and collects the filter components placed inside it.
 * Filters such as DataTableFilterText call addFilterColumn while they are evaluated, so the list
 * grows in evaluation order and its size gives each filter its position. The row itself passes its
 * visible attribute on and sets the enclosing DataTable's filter-row flag.
 */
package com.galdefen.framework.struts2.components;

import com.opensymphony.xwork2.util.ValueStack;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;
import org.apache.struts2.views.annotations.StrutsTagAttribute;

@StrutsTag(name = "dataTableFilterRow", tldTagClass = "com.galdefen.framework.struts2.views.jsp.DataTableFilterRowTag", description = "Render a filter row for jQuery DataTables")
public class DataTableFilterRow extends AbstractContainer {
	
	public static final String TYPE = "dataTableFilterRow";
	public static final String ID_PREFIX = "dataTableFilterRow";
	public static final String OPEN_TEMPLATE = "dataTableFilterRow";
	public static final String TEMPLATE = "dataTableFilterRow-close";
	
	protected List<DataTableFilterable> filterColumns;
	protected String visible;
	
	public DataTableFilterRow(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
		// Created here so that addFilterColumn works before any setter is called; setFilterColumns
		// replaces both the list and its contents.
		filterColumns = new ArrayList<DataTableFilterable>();
	}
	
	@Override
	protected void evaluateExtraParams() {
		super.evaluateExtraParams();
		if(visible != null) {
			// Added as written, without findString. Children such as DataTableFilterText and
			// DataTableFilterEmpty compare this raw value against "false".
			addParameter("visible", visible);
		}
		DataTable dataTable = (DataTable) findAncestor(DataTable.class);
		if(dataTable != null) {
			addParameter("dataTable", dataTable.getId());
			if("true".equalsIgnoreCase(visible)) {
				dataTable.setHasFilterRow(false);
			} else {
				dataTable.setHasFilterRow(true);
			}
		}
	}
	
	public void addFilterColumn(DataTableFilterable filterable) {
		filterColumns.add(filterable);
	}
	
	public String getType() {
		return TYPE;
	}
	@Override
	public String getIdPrefix() {
		return ID_PREFIX;
	}
	public String getDefaultOpenTemplate() {
		return OPEN_TEMPLATE;
	}
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}
	
	@StrutsTagAttribute(description="Visible or not visible")
	public void setVisible(String visible) {
		this.visible = visible;
	}
	
	public String getVisible() {
		return visible;
	}
	
	protected List<DataTableFilterable> getFilterColumns() {
		return filterColumns;
	}
	
	protected void setFilterColumns(List<DataTableFilterable> filterColumns) {
		this.filterColumns = filterColumns;
	}
}
