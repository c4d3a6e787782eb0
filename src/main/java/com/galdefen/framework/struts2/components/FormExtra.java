/*
 * Struts UI component behind the formExtra tag that turns four string attributes into parameters
 * for the formExtra and formExtra-close templates. The setters only store the raw attribute
 * strings. evaluateExtraParams runs when the component renders. It resolves those strings against
 * the value stack, fills in defaults for scrollTo and reload, and links the component to an
 * enclosing View when one is found.
 */
package com.galdefen.framework.struts2.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;
import org.apache.struts2.views.annotations.StrutsTagAttribute;
import org.apache.struts2.views.annotations.StrutsTagSkipInheritance;

/**
 * Render the hidden fields required by a Form
 * 
 */
@StrutsTag(
		name = "formExtra",
		tldTagClass = "com.galdefen.framework.struts2.views.jsp.FormExtraTag",
		description = "Hidden field which required by Form")
 @StrutsTagSkipInheritance
public class FormExtra extends AbstractContainer {

	public static final String TYPE = "formExtra";

	public static final String ID_PREFIX = "formExtra";

	public static final String OPEN_TEMPLATE = "formExtra";

	public static final String TEMPLATE = "formExtra-close";

	/**
	 * Raw tag attribute strings, kept unevaluated until evaluateExtraParams resolves them with
	 * findString.
	 */
	protected String scrollTo;
	protected String token;
	protected String versioning;
	protected String reload;

	public FormExtra(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	protected void evaluateExtraParams() {
		super.evaluateExtraParams();

		// An absent scrollTo is stored back as the literal "true" and passed on without
		// evaluation, so getScrollTo returns "true" afterwards. A supplied value is resolved as an
		// expression on the value stack.
		if (scrollTo == null) {
			scrollTo = "true";
			addParameter("scrollTo", scrollTo);
		} else {
			addParameter("scrollTo", findString(scrollTo));
		}
		
		// Unlike scrollTo and reload, token and versioning get no default: when unset, no
		// parameter is added for the template at all.
		if (token != null) {
			addParameter("token", findString(token));
		} 

		if (versioning != null) {
			addParameter("versioning", findString(versioning));
		}

		if (reload == null) {
			reload = "true";
			addParameter("reload", reload);
		} else {
			addParameter("reload", findString(reload));
		}
		
		// The viewId check means registration happens at most once per parameter map: if viewId is
		// already present, the component is neither given a new viewId nor added to the View
		// again.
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

	@StrutsTagAttribute(description="default is true")
	public void setScrollTo(String scrollTo) {
		this.scrollTo = scrollTo;
	}
	

	@StrutsTagAttribute(description="default is false")
	public void setToken(String token) {
		this.token = token;
	}

	
	@StrutsTagAttribute(description="default is empty")
	public void setVersioning(String versioning) {
		this.versioning = versioning;
	}
	

	@StrutsTagAttribute(description="default is true")
	public void setReload(String reload) {
		this.reload = reload;
	}

	public String getScrollTo() {
		return scrollTo;
	}

}
