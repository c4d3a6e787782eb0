package com.galdefen.framework.struts2.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;
import org.apache.struts2.views.annotations.StrutsTagAttribute;

/**
 * Struts component for an exit button rendered by the "buttonExit" templates. Its label comes from
 * value, then key, then the 'btnExit' message.
 */
@StrutsTag(name = "buttonExit", tldTagClass = "com.galdefen.framework.struts2.views.jsp.ButtonExitTag", description = "Render a Exit Button")
public class ButtonExit extends AbstractContainer {
    public static final String TYPE = "buttonExit";
    public static final String ID_PREFIX = "buttonExit";
    /**
     * The template used to show the start HTML tags.
     */
    public static final String OPEN_TEMPLATE = "buttonExit";
    /**
     * The template used to display the ending HTML tags.
     */
    public static final String TEMPLATE = "buttonExit-close";
    protected String url;

    public ButtonExit(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    @Override
    protected void evaluateExtraParams() {
        super.evaluateExtraParams();

        if (url != null) {
            addParameter("url", findString(url));
        }

        if (value != null) {
            addParameter("value", findString(value));
        }

        // The label is stored back in value, so the key branch below does not run as well.
        if ((key == null) && (value == null)) {
            String label = findString("%{getText('btnExit')}");

            // An empty result or the key itself means no message exists, so "Exit" is used.
            if (label.isEmpty() || label.equals("btnExit")) {
                label = "Exit";
            }

            value = label;
            addParameter("value", value);
        }

        if ((key != null) && (value == null)) {
            // Unlike the default label, no fallback is applied here. The text returned for the key
            // is used as it comes.
            value = findString("%{getText('" + key + "')}");
            addParameter("value", value);
        }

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

    public String getDefaultOpenTemplate() {
        return OPEN_TEMPLATE;
    }

    protected String getDefaultTemplate() {
        return TEMPLATE;
    }

    public String getType() {
        return TYPE;
    }

    @StrutsTagAttribute(description = "", required = true)
    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
