/*
 * Backs a data-table filter-row tag with one visible attribute. getBean creates a
 * DataTableFilterRow, and populateParams hands it the stored string after the parent's attributes
 * are applied.
 */
package com.galdefen.framework.struts2.views.jsp;

import com.galdefen.framework.struts2.components.DataTableFilterRow;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class DataTableFilterRowTag extends StrutsAbstractUITag {

	private static final long serialVersionUID = 1L;

	protected String visible;
	
	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new DataTableFilterRow(stack, req, res);
	}

	protected void populateParams() {
		super.populateParams();
		DataTableFilterRow dataTableFilterRow = (DataTableFilterRow)component;
		// The value is passed as raw text, or null when the attribute is omitted; no conversion to
		// a boolean happens here.
		dataTableFilterRow.setVisible(visible);
	}
	
	public void setVisible(String visible) {
		this.visible = visible;
	}
}
