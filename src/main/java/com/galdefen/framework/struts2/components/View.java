/*
 * Models a container component that keeps an ordered list of child containers and exposes it to
 * its templates. Children are added through addChild, and evaluateExtraParams publishes the list
 * under the "childs" parameter only when it holds at least one entry. If the list is still empty
 * when parameters are evaluated, no "childs" parameter is added, so a child added after that point
 * does not reach the templates through that parameter. Rendering uses separate open and close
 * templates.
 */
package com.galdefen.framework.struts2.components;

import com.opensymphony.xwork2.util.ValueStack;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;
import org.apache.struts2.views.annotations.StrutsTagSkipInheritance;

/**
 * Render a base View that collects its child components
 * 
 */
@StrutsTag(
		name = "view", 
		tldTagClass = "com.galdefen.framework.struts2.views.jsp.ViewTag", 
		description = "A base required tag for JQuery Plugin")
@StrutsTagSkipInheritance
public class View extends AbstractContainer {

	public static final String TYPE = "view";

	public static final String ID_PREFIX = "view";

	public static final String OPEN_TEMPLATE = "view";

	public static final String TEMPLATE = "view-close";

	/**
	 * getChilds returns this same list object, so changes made through it show up here as well.
	 */
	protected List<StrutsContainer> childs;

	public View(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
		childs = new ArrayList<StrutsContainer>();
	}

	@Override
	protected void evaluateExtraParams() {
		super.evaluateExtraParams();
		// With no children the parameter is left unset rather than bound to an empty list, so
		// templates see it as absent.
		if (!childs.isEmpty())
			addParameter("childs", childs);
	}

	public void addChild(StrutsContainer strutsContainer) {
		childs.add(strutsContainer);
	}

	@Override
	public String getType() {
		return TYPE;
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

	public List<StrutsContainer> getChilds() {
		return childs;
	}

}
