/*
 * Supplies the parameters for an empty filter-row entry, whose only extra setting is hiding taken
 * from the enclosing DataTableFilterRow.
 */
package com.galdefen.framework.struts2.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;

@StrutsTag(name = "dataTableFilterEmpty", tldTagClass = "com.galdefen.framework.struts2.views.jsp.DataTableFilterEmptyTag", description = "Render a empty filter row for jQuery DataTables")
public class DataTableFilterEmpty extends AbstractContainer {

	public static final String TYPE = "dataTableFilterEmpty";
	public static final String ID_PREFIX = "dataTableFilterEmpty";
	public static final String OPEN_TEMPLATE = "dataTableFilterEmpty";
	public static final String TEMPLATE = "dataTableFilterEmpty-close";
	
	
	public DataTableFilterEmpty(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}
	
	@Override
	protected void evaluateExtraParams() {
		super.evaluateExtraParams();
		DataTableFilterRow dataTableFilterRow = (DataTableFilterRow) findAncestor(DataTableFilterRow.class);
	    if(dataTableFilterRow != null) {
	    	// Only a row whose visible is "false", in any letter case, adds visible=false. A
	    	// missing row, an unset visible or any other value adds nothing, so no visible
	    	// parameter is present.
	    	if("false".equalsIgnoreCase(dataTableFilterRow.getVisible())) {
	    		addParameter("visible", "false");
	    	}
	    	
	    }
		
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
	
}
