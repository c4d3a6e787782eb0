/*
 * Renders a datepicker as a filter cell in a data table header row. While its parameters are
 * evaluated, it falls back to the shared filter CSS class. It also copies a hidden state from the
 * enclosing DataTableFilterRow, records that row's id and registers itself with the row. It then
 * stores its position among the row's filters as the forIndex dynamic attribute. Rendering pairs
 * an open template with a closing template.
 */
package com.galdefen.framework.struts2.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;
import org.apache.struts2.views.annotations.StrutsTagAttribute;

@StrutsTag(name = "dataTableFilterDatepicker", tldTagClass = "com.galdefen.framework.struts2.views.jsp.DataTableFilterDatepickerTag", description = "Render a Datepicker Filter for header")
public class DataTableFilterDatepicker extends Datepicker implements DataTableFilterable {


	public static final String ID_PREFIX = "dataTableFilterDatepicker";
	public static final String OPEN_TEMPLATE = "dataTableFilterDatepicker";
	public static final String TEMPLATE = "dataTableFilterDatepicker-close";
	
	
	public DataTableFilterDatepicker(ValueStack stack,
			HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}
	
	@Override
	protected void evaluateExtraParams() {
		super.evaluateExtraParams();
		// A cssClass set on the tag is kept; otherwise CSS_CLASS from DataTableFilterable is used.
		if(cssClass == null) {
			 addParameter("cssClass", CSS_CLASS);
		}
	    DataTableFilterRow dataTableFilterRow = (DataTableFilterRow) findAncestor(DataTableFilterRow.class);
	    if(dataTableFilterRow != null) {
	    	// Only a row visibility of "false", in any letter case, adds visible=false here; null
	    	// or any other value adds nothing.
	    	if("false".equalsIgnoreCase(dataTableFilterRow.getVisible())) {
	    		addParameter("visible", "false");
	    	}
	    	// The filterRowId check keeps registration to once, so a second evaluation does not
	    	// add this filter to the row again.
	    	if (!parameters.containsKey("filterRowId")) {
	            addParameter("filterRowId", dataTableFilterRow.getId());
	            dataTableFilterRow.addFilterColumn(this);
	        }
	    }
	    
	    DataTable dataTable = (DataTable) findAncestor(DataTable.class);
	    // forIndex is set only when both a DataTable and a DataTableFilterRow enclose this tag.
	    if(dataTable != null && dataTableFilterRow != null) {
	    	processForIndexAttr(dataTable, dataTableFilterRow);
	    }
	}
	
    private void processForIndexAttr(DataTable dataTable,  DataTableFilterRow dataTableFilterRow) {
        //number of filters registered in the row so far
        int indexFilterRow = dataTableFilterRow.getFilterColumns().size();
        // Registration runs before this, so the count includes this filter: with two filters
        // already in the row, this one gets forIndex 3.
        dynamicAttributes.put("forIndex", indexFilterRow);
    }

	@Override
	public String getDefaultOpenTemplate() {
		return OPEN_TEMPLATE;
	}
	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}
	@Override
	public String getIdPrefix() {
		return ID_PREFIX;
	}
	
	@Override
	@StrutsTagAttribute(description="id", required=true)
	public void setId(String id) {
		super.setId(id);
	}
}
