/*
 * UI component for the text tag that renders through the text and text-close templates, supplying
 * a size parameter and linking itself to an enclosing View.
 */
package com.galdefen.framework.struts2.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTagAttribute;

public class TextField extends AbstractContainer {

	public static final String TYPE = "text";

	public static final String ID_PREFIX = "text";

	public static final String OPEN_TEMPLATE = "text";

	public static final String TEMPLATE = "text-close";

	protected String size;

	public TextField(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	protected void evaluateExtraParams() {
		super.evaluateExtraParams();
		
		// Without a size attribute the template gets the literal "10". Otherwise the attribute
		// goes through findString, so an expression such as "%{width}" is resolved from the value
		// stack.
		if (size == null)
			addParameter("size", "10");
		else
			addParameter("size", findString(size));
		
		// Registers with the nearest View ancestor only when no viewId parameter exists yet, which
		// keeps the component from being added to the View twice.
		View view = (View) findAncestor(View.class);
		if (view != null && !parameters.containsKey("viewId")) {
			addParameter("viewId", view.getId());
			view.addChild(this);
		}
		

	}

	@Override
	public String getIdPrefix() {
		return ID_PREFIX;
	}

	@Override
	public String getDefaultOpenTemplate() {
		return OPEN_TEMPLATE;
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	@Override
	public String getType() {
		return TYPE;
	}

	@StrutsTagAttribute(description = "size", defaultValue = "10")
	public void setSize(String size) {
		this.size = size;
	}
	
}
