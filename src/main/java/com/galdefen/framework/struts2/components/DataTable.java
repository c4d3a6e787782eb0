package com.galdefen.framework.struts2.components;

import com.opensymphony.xwork2.util.ValueStack;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.util.MakeIterator;
import org.apache.struts2.views.annotations.StrutsTag;
import org.apache.struts2.views.annotations.StrutsTagAttribute;

/**
 * Struts component for a jQuery DataTable. Set attributes are evaluated and passed to the
 * "dataTable" templates, together with the column list and the list of rows.
 */
@StrutsTag(name = "dataTable", tldTagClass = "com.galdefen.framework.struts2.views.jsp.DataTableTag", description = "Render a jQuery DataTable")
public class DataTable extends AbstractContainer {

    public static final String TYPE = "dataTable";
    public static final String ID_PREFIX = "dataTable";
    /**
     * The template used to show the start HTML tags.
     */
    public static final String OPEN_TEMPLATE = "dataTable";
    /**
     * The template used to display the ending HTML tags.
     */
    public static final String TEMPLATE = "dataTable-close";

    /**
     * Counter handed out by getSequence, starting at 0.
     */
    private int sequence = 0;
    /**
     * Created once in the constructor and passed by reference. Columns added through getColumns
     * after evaluation still reach the template.
     */
    private List<DataTableColumn> columns;

    protected boolean hasFilterRow;
    protected boolean hasCheckAllCheckbox;
    protected String checkAllCheckboxId;
    protected String checkRowCheckboxId;

    protected Object list;
    protected String idTr;
    protected String autoSearch;
    protected String autoFilter;
    protected String bLengthChange;
    protected String bFilter;
    protected String bProcessing;
    protected String bServerSide;
    protected String sAjaxSource;
    protected String sPaginationType;
    protected String idIndex;
    protected String selectSingleRow;
    protected String rowSelectedClass;
    protected String searchPanelId;
    protected String filterInputPrefix;
    protected String paramPostfix;
    protected String showHandOnRow;
    protected String rowClick;
    protected String extraParam;

    public DataTable(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
        this.columns = new ArrayList<>();
    }

    @Override
    protected void evaluateExtraParams() {
        super.evaluateExtraParams();

        if (idTr != null) {
            addParameter("idTr", findString(idTr));
        }

        if (autoSearch != null) {
            addParameter("autoSearch", findString(autoSearch));
        }

        if (autoFilter != null) {
            addParameter("autoFilter", findString(autoFilter));
        }

        if (bLengthChange != null) {
            addParameter("bLengthChange", findString(bLengthChange));
        }

        if (bFilter != null) {
            addParameter("bFilter", findString(bFilter));
        }

        if (bProcessing != null) {
            addParameter("bProcessing", findString(bProcessing));
        }

        if (bServerSide != null) {
            addParameter("bServerSide", findString(bServerSide));
        }

        // An ajax source means server-side data. bServerSide and bProcessing default to "true"
        // only where not given, which is why this block follows theirs. Any list is removed from
        // both the field and the parameters.
        if (sAjaxSource != null) {
            addParameter("sAjaxSource", findString(sAjaxSource));

            if (!this.parameters.containsKey("bServerSide")) {
                bServerSide = Boolean.TRUE.toString();
                addParameter("bServerSide", bServerSide);
            }
            if (!this.parameters.containsKey("bProcessing")) {
                bProcessing = Boolean.TRUE.toString();
                addParameter("bProcessing", bProcessing);
            }

            if (list != null) {
                list = null;
            }
            if (this.parameters.containsKey("list")) {
                this.parameters.remove("list");
            }
        }

        if (sPaginationType != null) {
            addParameter("sPaginationType", findString(sPaginationType));
        }
        if (idIndex != null) {
            // Converted to Integer, so the template gets a number rather than a string.
            addParameter("idIndex", findValue(idIndex, Integer.class));
        }
        if (selectSingleRow != null) {
            addParameter("selectSingleRow", findString(selectSingleRow));
        }
        if (rowSelectedClass != null) {
            addParameter("rowSelectedClass", findString(rowSelectedClass));
        }
        if (searchPanelId != null) {
            addParameter("searchPanelId", findString(searchPanelId));
        }
        if (filterInputPrefix != null) {
            addParameter("filterInputPrefix", findString(filterInputPrefix));
        }
        if (paramPostfix != null) {
            addParameter("paramPostfix", findString(paramPostfix));
        }
        if (showHandOnRow != null) {
            addParameter("showHandOnRow", findString(showHandOnRow));
        }
        if (rowClick != null) {
            addParameter("rowClick", findString(rowClick));
        }
        if (extraParam != null) {
            addParameter("extraParam", findString(extraParam));
        }
        // Always added, even when empty, so the template can rely on the parameter existing.
        addParameter("columns", columns);

        // Always added; false unless set.
        addParameter("hasCheckAllCheckbox", hasCheckAllCheckbox);

        if (checkAllCheckboxId != null) {
            addParameter("checkAllCheckboxId", findString(checkAllCheckboxId));
        }
        if (checkRowCheckboxId != null) {
            addParameter("checkRowCheckboxId", findString(checkRowCheckboxId));
        }

        // Runs after the ajax-source block, so a list cleared there is not read back from the
        // field.
        processListObject();

        View view = (View) findAncestor(View.class);
        if (view != null && !parameters.containsKey("viewId")) {
            addParameter("viewId", view.getId());
            view.addChild(this);
        }
    }

    /**
     * Turns the list attribute into the "list" and "listSize" parameters. A null field falls back
     * to a "list" parameter already present. A String is evaluated as an expression, a Collection
     * is used as is, and other iterables are converted. When none of these gives a value, the
     * list's text is evaluated as an expression.
     */
    private void processListObject() {
        Object value = null;
        if (list == null) {
            list = this.parameters.get("list");
        }

        if (list instanceof String) {
            value = findValue((String) list);
        } else if (list instanceof Collection) {
            value = list;
        } else if (MakeIterator.isIterable(list)) {
            value = MakeIterator.convert(list);
        }

        if (value == null) {
            value = findValue(list == null ? null : list.toString());
        }

        // Collections are passed unchanged; any other non-null value is passed as an iterator.
        if (value instanceof Collection) {
            addParameter("list", value);
        } else if (value != null) {
            addParameter("list", MakeIterator.convert(value));
        }

        // listSize is taken from the value before conversion. It is set only for a Collection, Map
        // or array. For example, an expression yielding a 3-element array gives an iterator as
        // "list" and 3 as "listSize". A list converted to an iterator above gets no listSize.
        if (value instanceof Collection) {
            addParameter("listSize", ((Collection) value).size());
        } else if (value instanceof Map) {
            addParameter("listSize", ((Map) value).size());
        } else if ((value != null) && (value.getClass().isArray())) {
            addParameter("listSize", Array.getLength(value));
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

    /**
     * Returns the current value, then increments it, giving 0, 1, 2 on successive calls.
     */
    protected int getSequence() {
        return this.sequence++;
    }

    @StrutsTagAttribute(description = "assign <tr id='xxx'> from 1st columns array(aoColumns)", defaultValue = "false")
    public void setIdTr(String idTr) {
        this.idTr = idTr;
    }

    @StrutsTagAttribute(description = "enable auto for searchPanel, all valid(not disabled, checked) input(text, password, hidden, textarea, radio, checkbox) will send to server", defaultValue = "false")
    public void setAutoSearch(String autoSearch) {
        this.autoSearch = autoSearch;
    }

    @StrutsTagAttribute(description = "enable auto for filter header. autoFilter need to use with filterInputPrefix & filterInputPrefix.", defaultValue = "false")
    public void setAutoFilter(String autoFilter) {
        this.autoFilter = autoFilter;
    }

    @StrutsTagAttribute(description = "enable for change page size")
    public void setbLengthChange(String bLengthChange) {
        this.bLengthChange = bLengthChange;
    }

    @StrutsTagAttribute(description = "enable filter")
    public void setbFilter(String bFilter) {
        this.bFilter = bFilter;
    }

    @StrutsTagAttribute(description = "showing 'Processing' message")
    public void setbProcessing(String bProcessing) {
        this.bProcessing = bProcessing;
    }

    @StrutsTagAttribute(description = "is server side process")
    public void setbServerSide(String bServerSide) {
        this.bServerSide = bServerSide;
    }

    @StrutsTagAttribute(description = "ajax source url")
    public void setsAjaxSource(String sAjaxSource) {
        this.sAjaxSource = sAjaxSource;
    }

    @StrutsTagAttribute(description = "pagination type like 'full_numbers'")
    public void setsPaginationType(String sPaginationType) {
        this.sPaginationType = sPaginationType;
    }

    @StrutsTagAttribute(description = "row id, row id is index=0", defaultValue = "0")
    public void setIdIndex(String idIndex) {
        this.idIndex = idIndex;
    }

    @StrutsTagAttribute(description = "set to if select single row", defaultValue = "false")
    public void setSelectSingleRow(String selectSingleRow) {
        this.selectSingleRow = selectSingleRow;
    }

    @StrutsTagAttribute(description = "css class for row selected", defaultValue = "row_selected")
    public void setRowSelectedClass(String rowSelectedClass) {
        this.rowSelectedClass = rowSelectedClass;
    }

    @StrutsTagAttribute(description = "Div or table id for autoSearch, default is searchPanel")
    public void setSearchPanelId(String searchPanelId) {
        this.searchPanelId = searchPanelId;
    }

    @StrutsTagAttribute(description = "filterInputPrefix - it needed for auto get filter input "
            + "and set to aoData", defaultValue = "search_")
    public void setFilterInputPrefix(String filterInputPrefix) {
        this.filterInputPrefix = filterInputPrefix;
    }

    @StrutsTagAttribute(description = "paramPostfix - used with filterInputPrefix, "
            + "For example, input is search_username, "
            + "so, param username2 will send to server. "
            + "If autoFilter set to false, "
            + "it not auto implement search_username to username2", defaultValue = "2")
    public void setParamPostfix(String paramPostfix) {
        this.paramPostfix = paramPostfix;
    }

    @StrutsTagAttribute(description = "show Hand Cursor when mouse point to the row", defaultValue = "false")
    public void setShowHandOnRow(String showHandOnRow) {
        this.showHandOnRow = showHandOnRow;
    }

    @StrutsTagAttribute(description = "register row click event")
    public void setRowClick(String rowClick) {
        this.rowClick = rowClick;
    }

    @StrutsTagAttribute(description = "if not local paging, u need to set it")
    public void setList(Object list) {
        this.list = list;
    }

    @StrutsTagAttribute(description = "")
    public void setExtraParam(String extraParam) {
        this.extraParam = extraParam;
    }

    public String getExtraParam() {
        return extraParam;
    }

    public boolean isHasFilterRow() {
        return hasFilterRow;
    }

    public void setHasFilterRow(boolean hasFilterRow) {
        this.hasFilterRow = hasFilterRow;
    }

    public Object getList() {
        return list;
    }

    public List<DataTableColumn> getColumns() {
        return columns;
    }

    public String getIdTr() {
        return idTr;
    }

    public String getAutoSearch() {
        return autoSearch;
    }

    public String getAutoFilter() {
        return autoFilter;
    }

    public String getbLengthChange() {
        return bLengthChange;
    }

    public String getbFilter() {
        return bFilter;
    }

    public String getbProcessing() {
        return bProcessing;
    }

    public String getbServerSide() {
        return bServerSide;
    }

    public String getsAjaxSource() {
        return sAjaxSource;
    }

    public String getsPaginationType() {
        return sPaginationType;
    }

    public String getIdIndex() {
        return idIndex;
    }

    public String getSelectSingleRow() {
        return selectSingleRow;
    }

    public String getRowSelectedClass() {
        return rowSelectedClass;
    }

    public String getSearchPanelId() {
        return searchPanelId;
    }

    public String getFilterInputPrefix() {
        return filterInputPrefix;
    }

    public String getParamPostfix() {
        return paramPostfix;
    }

    public String getShowHandOnRow() {
        return showHandOnRow;
    }

    public String getRowClick() {
        return rowClick;
    }

    public boolean isHasCheckAllCheckbox() {
        return hasCheckAllCheckbox;
    }

    public void setHasCheckAllCheckbox(boolean hasCheckAllCheckbox) {
        this.hasCheckAllCheckbox = hasCheckAllCheckbox;
    }

    public String getCheckAllCheckboxId() {
        return checkAllCheckboxId;
    }

    public void setCheckAllCheckboxId(String checkAllCheckboxId) {
        this.checkAllCheckboxId = checkAllCheckboxId;
    }

    public String getCheckRowCheckboxId() {
        return checkRowCheckboxId;
    }

    public void setCheckRowCheckboxId(String checkRowCheckboxId) {
        this.checkRowCheckboxId = checkRowCheckboxId;
    }
}
