package com.galdefen.framework.struts2.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;
import org.apache.struts2.views.annotations.StrutsTagAttribute;

/**
 * Struts component for a jQuery UI autocomplete. Each attribute that was set is evaluated against
 * the value stack and passed to the "autocomplete" and "autocomplete-close" templates as a
 * parameter. Attributes left unset are not passed, except the hidden id and the search defaults.
 */
@StrutsTag(name = "autocomplete", tldTagClass = "com.galdefen.framework.struts2.views.jsp.AutocompleteTag", description = "Render a jQuery UI Autocomplete")
public class Autocomplete extends AbstractContainer {
    public static final String TYPE = "autocomplete";
    public static final String ID_PREFIX = "autocomplete";
    /**
     * The template used to show the start HTML tags.
     */
    public static final String OPEN_TEMPLATE = "autocomplete";
    /**
     * The template used to display the ending HTML tags.
     */
    public static final String TEMPLATE = "autocomplete-close";

    public static final String HIDDEN_ID_PREFIX = "autocomplete_hidden";
    public static final String BUTTON_ID_PREFIX = "autocomplete_btn";

    protected Object list;
    protected String remote;
    protected String url;
    protected String onunselect;
    protected String size;
    protected String hiddenId;
    protected String formatItem;
    protected String formatMatch;
    protected String formatResult;
    protected String searchable;
    protected String btnSearchId;
    protected String btnSearchLabel;
    protected String dialogSearchId;

    public Autocomplete(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    @Override
    protected void evaluateExtraParams() {

        super.evaluateExtraParams();

        if (remote != null) {
            addParameter("remote", findString(remote));
        }

        if (url != null) {
            addParameter("url", findString(url));
            // A url always makes the component remote. This replaces any "remote" parameter added
            // above, so remote="false" together with a url still renders as remote.
            remote = Boolean.TRUE.toString();
            addParameter("remote", remote);
        }

        if (list != null) {
            // A String list is read as an expression and evaluated. Any other object goes to the
            // template unchanged.
            addParameter("list", list instanceof String ? findValue((String) list) : list);
        }

        if (onunselect != null) {
            addParameter("onunselect", findString(onunselect));
        }

        // onselect is inherited, not declared here, but is evaluated the same way.
        if (onselect != null) {
            addParameter("onselect", findString(onselect));
        }

        if (size != null) {
            addParameter("size", findString(size));
        }

        // Without a hiddenId a random id is generated and kept in the field, so getHiddenId
        // returns the id the template used. A generated id is not run through findString.
        if (hiddenId == null) {
            hiddenId = generateRandomId(HIDDEN_ID_PREFIX);
            addParameter("hiddenId", hiddenId);
        } else {
            addParameter("hiddenId", findString(hiddenId));
        }

        if (formatItem != null) {
            addParameter("formatItem", findString(formatItem));
        }

        if (formatMatch != null) {
            addParameter("formatMatch", findString(formatMatch));
        }

        if (formatResult != null) {
            addParameter("formatResult", findString(formatResult));
        }

        if (searchable != null) {
            addParameter("searchable", findString(searchable));
        }

        if (btnSearchId != null) {
            addParameter("btnSearchId", findString(btnSearchId));
        }

        if (btnSearchLabel != null) {
            addParameter("btnSearchLabel", findString(btnSearchLabel));
        }

        // A search dialog turns search on. It fills searchable, btnSearchId and btnSearchLabel
        // only where they were not given. The containsKey checks rely on those parameters being
        // added above, so this block must stay after them.
        if (dialogSearchId != null) {
            addParameter("dialogSearchId", findString(dialogSearchId));

            if (!parameters.containsKey("searchable")) {
                searchable = Boolean.TRUE.toString();
                addParameter("searchable", searchable);
            }

            if (!parameters.containsKey("btnSearchId")) {
                btnSearchId = generateRandomId(BUTTON_ID_PREFIX);
                addParameter("btnSearchId", btnSearchId);
            }

            if (!parameters.containsKey("btnSearchLabel")) {
                String label = findString("%{getText('btnSearch')}");

                // A missing message comes back empty or as the key itself; either falls back to
                // "Search".
                if (label.isEmpty() || label.equals("btnSearch")) {
                    label = "Search";
                }
                addParameter("btnSearchLabel", label);
            }
        }

        // When a viewId is already in the parameters, both steps are skipped, so the component is
        // not added to the view again.
        View view = (View) findAncestor(View.class);
        if (view != null && !parameters.containsKey("viewId")) {
            addParameter("viewId", view.getId());
            view.addChild(this);
        }
    }

    public String getType() {
        return TYPE;
    }

    public String getIdPrefix() {
        return ID_PREFIX;
    }

    public String getDefaultOpenTemplate() {
        return OPEN_TEMPLATE;
    }

    protected String getDefaultTemplate() {
        return TEMPLATE;
    }

    @StrutsTagAttribute(description = "default is local, if local")
    public void setRemote(String remote) {
        this.remote = remote;
    }

    @StrutsTagAttribute(description = "")
    public void setUrl(String url) {
        this.url = url;
    }

    @StrutsTagAttribute(description = "")
    public void setList(Object list) {
        this.list = list;
    }

    @StrutsTagAttribute(description = "")
    public void setOnunselect(String onunselect) {
        this.onunselect = onunselect;
    }

    @StrutsTagAttribute(description = "formatItem: function(row, i, max) {\n"
            + "return i + '/' + max + ': ' + row.name + '' [' + row.to + ']';\n"
            + "}")
    public void setFormatItem(String formatItem) {
        this.formatItem = formatItem;
    }

    @StrutsTagAttribute(description = "")
    public void setFormatMatch(String formatMatch) {
        this.formatMatch = formatMatch;
    }

    @StrutsTagAttribute(description = "")
    public void setFormatResult(String formatResult) {
        this.formatResult = formatResult;
    }

    @StrutsTagAttribute(description = "")
    public void setSearchable(String searchable) {
        this.searchable = searchable;
    }

    @StrutsTagAttribute(description = "")
    public void setBtnSearchId(String btnSearchId) {
        this.btnSearchId = btnSearchId;
    }

    @StrutsTagAttribute(description = "")
    public void setDialogSearchId(String dialogSearchId) {
        this.dialogSearchId = dialogSearchId;
    }

    @StrutsTagAttribute(description = "")
    public void setHiddenId(String hiddenId) {
        this.hiddenId = hiddenId;
    }

    @StrutsTagAttribute(description = "")
    public void setBtnSearchLabel(String btnSearchLabel) {
        this.btnSearchLabel = btnSearchLabel;
    }

    @StrutsTagAttribute(description = "")
    public void setSize(String size) {
        this.size = size;
    }

    public String getDialogSearchId() {
        return dialogSearchId;
    }

    public String getBtnSearchId() {
        return btnSearchId;
    }

    public String getOnunselect() {
        return onunselect;
    }

    public String getOnselect() {
        return onselect;
    }

    public String getUrl() {
        return url;
    }

    public String getHiddenId() {
        return hiddenId;
    }
}
