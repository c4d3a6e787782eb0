/*
 * UI component that renders a list through a pair of open and close templates, reusing the list
 * handling of ListUIBean and adding one evaluated attribute that names the generated function.
 */
package com.galdefen.framework.struts2.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;
import org.apache.struts2.views.annotations.StrutsTagAttribute;

@StrutsTag(name = "dataTableFnRender", tldTagClass = "com.galdefen.framework.struts2.views.jsp.DataTableFnRenderTag", description = "Render a fnRender function for DataTable from a list")
public class DataTableFnRender extends ListUIBean {

	public static final String TYPE = "dataTableFnRender";
	public static final String ID_PREFIX = "dataTableFnRender";
	/**
	 * ClosingUIBean renders this template at the start tag and TEMPLATE at the end tag, so both
	 * names must match template files.
	 */
	public static final String OPEN_TEMPLATE = "dataTableFnRender";
	public static final String TEMPLATE = "dataTableFnRender-close";

	protected String functionName;

	public DataTableFnRender(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	protected void evaluateExtraParams() {
		super.evaluateExtraParams();
		// Without a function name no functionName parameter reaches the templates; a given value
		// goes through findString, so it may be an expression such as %{name} as well as literal
		// text.
		if(functionName != null) {
			addParameter("functionName", findString(functionName));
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

	@StrutsTagAttribute(description="Name of the generated javascript function", required=true)
	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

}
