/*
 * JSP tag handler that builds a DataTableFnRender component and forwards to it the list, listKey,
 * listValue and functionName attributes.
 */
package com.galdefen.framework.struts2.views.jsp;

import com.galdefen.framework.struts2.components.DataTableFnRender;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class DataTableFnRenderTag extends StrutsAbstractUITag {

	private static final long serialVersionUID = 1L;
	/**
	 * Attribute values as written in the JSP, kept on the tag until populateParams copies them to
	 * the component.
	 */
	protected String list;
	protected String listKey;
	protected String listValue;
	protected String functionName;

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new DataTableFnRender(stack, req, res);
	}

	/**
	 * Called after super.populateParams has copied the common UI attributes. The cast depends on
	 * getBean returning a DataTableFnRender, and each attribute string goes across unchanged, null
	 * if it was not set on the tag.
	 */
	@Override
	protected void populateParams() {
		super.populateParams();
		DataTableFnRender dataTableFnRender = (DataTableFnRender)component;
		dataTableFnRender.setList(list);
		dataTableFnRender.setListValue(listValue);
		dataTableFnRender.setListKey(listKey);
		dataTableFnRender.setFunctionName(functionName);
	}
	
	
	public void setList(String list) {
		this.list = list;
	}

	public void setListKey(String listKey) {
		this.listKey = listKey;
	}

	public void setListValue(String listValue) {
		this.listValue = listValue;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	
}
