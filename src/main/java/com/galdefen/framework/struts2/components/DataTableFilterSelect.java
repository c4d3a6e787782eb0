/*
 * Renders a select box as a filter cell in a data table header row, built on Select. When
 * parameters are evaluated, it defaults the CSS class and hides itself if the enclosing
 * DataTableFilterRow is marked invisible. It also registers itself with that row once and sets
 * forIndex to the row's filter count after registration. The open and close templates wrap the
 * rendered select.
 */
package com.galdefen.framework.struts2.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;
import org.apache.struts2.views.annotations.StrutsTagAttribute;

@StrutsTag(name = "dataTableFilterSelect", tldTagClass = "com.galdefen.framework.struts2.views.jsp.DataTableFilterSelectTag", description = "Render a Select Filter for header")
public class DataTableFilterSelect extends Select implements DataTableFilterable {

	public static final String TYPE = "dataTableFilterSelect";
	public static final String ID_PREFIX = "dataTableFilterSelect";
	public static final String OPEN_TEMPLATE = "dataTableFilterSelect";
	public static final String TEMPLATE = "dataTableFilterSelect-close";
	
	public DataTableFilterSelect(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}
	
	@Override
	public void evaluateExtraParams() {
	    super.evaluateExtraParams();

	    // An explicit cssClass from the tag is left alone; only a null one gets the shared filter
	    // class.
	    if(cssClass == null) {
	        addParameter("cssClass", CSS_CLASS);
	    } 
	    DataTableFilterRow dataTableFilterRow = (DataTableFilterRow) findAncestor(DataTableFilterRow.class);
	    if(dataTableFilterRow != null) {
	    	// A case-insensitive "false" on the row is the only value that hides this select.
	    	if("false".equalsIgnoreCase(dataTableFilterRow.getVisible())) {
	    		addParameter("visible", "false");
	    	}
	    	// Without this guard, a repeated evaluation would register this select with the row
	    	// twice and raise later forIndex values.
	    	if (!parameters.containsKey("filterRowId")) {
	            addParameter("filterRowId", dataTableFilterRow.getId());
	            dataTableFilterRow.addFilterColumn(this);
	        }
	    }
	    DataTable dataTable = (DataTable) findAncestor(DataTable.class);
	    // No forIndex is written unless both a DataTable and a filter row are ancestors.
	    if(dataTable != null && dataTableFilterRow != null) {
	    	processForIndexAttr(dataTable, dataTableFilterRow);
	    }
	}

	private void processForIndexAttr(DataTable dataTable,  DataTableFilterRow dataTableFilterRow) {
        //number of filters registered in the row so far
        int indexFilterRow = dataTableFilterRow.getFilterColumns().size();
        // Counted after this select joined the row, so the first filter in a row gets forIndex 1.
        dynamicAttributes.put("forIndex", indexFilterRow);
    }
	
	@Override
	public String getDefaultOpenTemplate() {
		return OPEN_TEMPLATE;
	}
	@Override
	public String getType() {
		return TYPE;
	}
	
	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}
	

	@Override
	@StrutsTagAttribute(description="id", required=true)
	public void setId(String id) {
		super.setId(id);
	}
	
}
