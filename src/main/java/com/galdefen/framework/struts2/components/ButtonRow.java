package com.galdefen.framework.struts2.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;
import org.apache.struts2.views.annotations.StrutsTagSkipInheritance;

@StrutsTag(name = "buttonRow", tldTagClass = "com.galdefen.framework.struts2.views.jsp.ButtonRowTag", description = "Render a <tr> for button")
@StrutsTagSkipInheritance
public class ButtonRow extends AbstractContainer {
    public static final String TYPE = "buttonRow";
    public static final String ID_PREFIX = "buttonRow";
    /**
     * The template used to show the start HTML tags.
     */
    public static final String OPEN_TEMPLATE = "buttonRow";
    /**
     * The template used to display the ending HTML tags.
     */
    public static final String TEMPLATE = "buttonRow-close";

    public ButtonRow(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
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

    public String getIdPrefix() {
        return ID_PREFIX;
    }
}
