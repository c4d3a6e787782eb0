/*
 * JSP tag that creates a Dialog component and passes it the modal and width attributes,
 * unevaluated, after the common UI attributes.
 */
package com.galdefen.framework.struts2.views.jsp;

import com.galdefen.framework.struts2.components.Dialog;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class DialogTag extends StrutsAbstractUITag {

	private static final long serialVersionUID = 1L;

	protected String modal;
	protected String width;

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new Dialog(stack, req, res);
	}

	@Override
	protected void populateParams() {
		super.populateParams();
		// Unset attributes are passed as null, and this tag applies no default.
		Dialog dialog = (Dialog) component;
		dialog.setModal(modal);
		dialog.setWidth(width);
	}

	public void setModal(String modal) {
		this.modal = modal;
	}

	public void setWidth(String width) {
		this.width = width;
	}

}
