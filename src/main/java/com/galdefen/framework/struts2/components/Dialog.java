/*
 * Supplies parameters for a dialog. Title, modal and width are each evaluated with findString when
 * set, and the dialog registers itself once as a child of the enclosing View.
 */
package com.galdefen.framework.struts2.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;
import org.apache.struts2.views.annotations.StrutsTagAttribute;

@StrutsTag(name = "dialog", tldTagClass = "com.galdefen.framework.struts2.views.jsp.DialogTag", description = "Render a jQuery UI Dialog")
public class Dialog extends AbstractContainer {
	
	public static final String TYPE = "dialog";
	public static final String ID_PREFIX = "dialog";
	public static final String OPEN_TEMPLATE = "dialog";
	public static final String TEMPLATE = "dialog-close";
	
	protected String title;
	protected String modal;
	protected String width;
	
	public Dialog(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}
	
	@Override
	protected void evaluateExtraParams() {
		super.evaluateExtraParams();
		// An unset attribute adds no parameter, so the defaults named in the setter annotations
		// are not applied in this class.
		if(title != null) {
			addParameter("title", findString(title));
		} 
		
		if(modal != null) {
			addParameter("modal", findString(modal));
		}
		
		if(width != null) {
			addParameter("width", findString(width));
		} 
		
		View view = (View) findAncestor(View.class);
		// Registration is guarded by the viewId key: a second evaluation finds it and neither
		// re-adds the parameter nor adds the dialog to the view again.
		if (view != null && (! parameters.containsKey("viewId"))) {
            addParameter("viewId", view.getId());
            view.addChild(this);
        } 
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
	
	@StrutsTagAttribute(description="Title for Modal", defaultValue="empty")
	public void setTitle(String title) {
		this.title = title;
	}
	
	@StrutsTagAttribute(description="Is Modal Dialog", defaultValue="true")
	public void setModal(String modal) {
		this.modal = modal;
	}
	
	/**
	 * Kept as a string and passed through findString, so an expression can be given as well as a
	 * literal number.
	 */
	@StrutsTagAttribute(description="Width, default is 450")
	public void setWidth(String width) {
		this.width = width;
	}
	
	public String getWidth() {
		return width;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getModal() {
		return modal;
	}
}
