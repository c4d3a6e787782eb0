/*
 * Supplies parameters for a date picker widget. It defaults the size to 10, registers the widget
 * once as a child of an enclosing View and tags it with its type as the component_type dynamic
 * attribute.
 */
package com.galdefen.framework.struts2.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;

@StrutsTag(name = "datepicker", tldTagClass = "com.galdefen.framework.struts2.views.jsp.DatepickerTag", description = "Render a jQuery UI Datepicker")
public class Datepicker extends AbstractContainer {
	public static final String TYPE = "datepicker";
	public static final String ID_PREFIX = "datepicker";
	public static final String OPEN_TEMPLATE = "datepicker";
	public static final String TEMPLATE = "datepicker-close";
	
	protected String size;

	public Datepicker(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}
	
	@Override
	protected void evaluateExtraParams() {
		super.evaluateExtraParams();
		if(size == null) {
			addParameter("size", "10");
		}
		
	    View view = (View) findAncestor(View.class);
        // The viewId key marks an earlier registration, so the datepicker joins the view's
        // children at most once.
        if (view != null && (! parameters.containsKey("viewId"))) {
            addParameter("viewId", view.getId());
            view.addChild(this);
        } 
        
        // Put on every evaluation, outside any ancestor check.
        dynamicAttributes.put("component_type", TYPE);
	}
	
	public String getType() {
		return TYPE;
	}
	
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}
	
	public String getDefaultOpenTemplate() {
		return OPEN_TEMPLATE;
	}

	@Override
	public String getIdPrefix() {
		return ID_PREFIX;
	}
}
