/*
 * JSP tag that creates a TextField component and passes it the size attribute after the common UI
 * attributes.
 */
package com.galdefen.framework.struts2.views.jsp;

import com.galdefen.framework.struts2.components.TextField;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class TextFieldTag extends StrutsAbstractUITag {

	private static final long serialVersionUID = 1L;

	protected String size;

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new TextField(stack, req, res);
	}

	@Override
	protected void populateParams() {
		super.populateParams();
		// The size text is handed over unevaluated, and as null when the page omits it.
		TextField textField = (TextField) component;
		textField.setSize(size);
	}

	public void setSize(String size) {
		this.size = size;
	}

}
