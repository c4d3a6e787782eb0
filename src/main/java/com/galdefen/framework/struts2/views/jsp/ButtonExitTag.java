/*
 * Backs a button tag with a single url attribute. getBean creates a ButtonExit, and populateParams
 * passes it the stored url after the parent's attributes are applied.
 */
package com.galdefen.framework.struts2.views.jsp;

import com.galdefen.framework.struts2.components.ButtonExit;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class ButtonExitTag extends StrutsAbstractUITag {

	private static final long serialVersionUID = 1L;

	protected String url;

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new ButtonExit(stack, req, res);
	}

	protected void populateParams() {
		super.populateParams();
		ButtonExit buttonExit = (ButtonExit) component;
		// The url is null when the attribute is omitted.
		buttonExit.setUrl(url);
		
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
}
