/*
 * JSP tag handler that creates a DataTableColumn component and hands it the four column attributes
 * set on the tag.
 */
package com.galdefen.framework.struts2.views.jsp;

import com.galdefen.framework.struts2.components.DataTableColumn;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class DataTableColumnTag extends StrutsAbstractUITag {

private static final long serialVersionUID = 1L;
	/**
	 * Raw attribute strings from the JSP, stored by the setters below and passed on in
	 * populateParams.
	 */
	protected String propertyName;
	protected String fnRender;
	protected String sortable;
	protected String visible;
	

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new DataTableColumn(stack, req, res);
	}

	/**
	 * Runs after super.populateParams has copied the common UI attributes. The cast relies on
	 * getBean having built a DataTableColumn. Attribute strings are passed on as given, null where
	 * the attribute was not set.
	 */
	protected void populateParams() {
		super.populateParams();
		DataTableColumn dataTableColumn = (DataTableColumn)component;
		dataTableColumn.setPropertyName(propertyName);
		dataTableColumn.setFnRender(fnRender);
		dataTableColumn.setSortable(sortable);
		dataTableColumn.setVisible(visible);
	}
	
	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public void setFnRender(String fnRender) {
		this.fnRender = fnRender;
	}

	public void setSortable(String sortable) {
		this.sortable = sortable;
	}

	public void setVisible(String visible) {
		this.visible = visible;
	}


}
