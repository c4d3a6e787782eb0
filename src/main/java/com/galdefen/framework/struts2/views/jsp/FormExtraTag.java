/*
 * JSP tag that creates a FormExtra component and copies the scrollTo, token, versioning and reload
 * attributes onto it as raw strings once the common UI attributes are set.
 */
package com.galdefen.framework.struts2.views.jsp;

import com.galdefen.framework.struts2.components.FormExtra;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class FormExtraTag extends StrutsAbstractUITag {

	private static final long serialVersionUID = 1L;

	protected String scrollTo;
	protected String token;
	protected String versioning;
	protected String reload;

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new FormExtra(stack, req, res);
	}

	@Override
	protected void populateParams() {
		super.populateParams();
		// The cast matches the FormExtra made in getBean; attributes the page omits are passed as
		// null, and this tag applies no defaults.
		FormExtra formExtra = (FormExtra) component;
		formExtra.setScrollTo(scrollTo);
		formExtra.setToken(token);
		formExtra.setVersioning(versioning);
		formExtra.setReload(reload);
	}

	public void setScrollTo(String scrollTo) {
		this.scrollTo = scrollTo;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setVersioning(String versioning) {
		this.versioning = versioning;
	}

	public void setReload(String reload) {
		this.reload = reload;
	}

}
