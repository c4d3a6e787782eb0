/*
 * Select-list component built on ListUIBean that, when nested in a View component, records the
 * view's id as a parameter and registers itself with that view.
 */
package com.galdefen.framework.struts2.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Select extends ListUIBean {

	public static final String TYPE = "select";

	public static final String ID_PREFIX = "select";

	public static final String OPEN_TEMPLATE = "select";

	public static final String TEMPLATE = "select-close";

	public Select(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	protected void evaluateExtraParams() {
		super.evaluateExtraParams();

		View view = (View) findAncestor(View.class);
		// When viewId is already among the parameters both steps are skipped, so the component is
		// not added to the view a second time.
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

}
