/*
 * Holds one column definition of a data table and registers it with the enclosing DataTable. Each
 * set attribute is evaluated with findString into a parameter. When a DataTable ancestor exists,
 * the column records the table's id, takes the table's next sequence value as its index and
 * appends itself to the table's column list. DataTableCheckbox relies on the order of that list
 * when it picks column 0 for its checkbox renderer.
 */
package com.galdefen.framework.struts2.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;
import org.apache.struts2.views.annotations.StrutsTagAttribute;
import org.apache.struts2.views.annotations.StrutsTagSkipInheritance;

@StrutsTag(name = "dataTableColumn", tldTagClass = "com.galdefen.framework.struts2.views.jsp.DataTableColumnTag", description = "Render a aoColumns for DataTable")
public class DataTableColumn extends AbstractContainer {

	public static final String TYPE = "dataTableColumn";
	public static final String ID_PREFIX = "dataTableColumn";
	public static final String OPEN_TEMPLATE = "dataTableColumn";
	public static final String TEMPLATE = "dataTableColumn-close";
	
    protected int index;
    protected String dataTableId;
    protected DataTableFilterable inputFilter;
    

    protected String propertyName; //mData

    protected String fnRender; //aoColumns Render
    protected String sortable; //bSortable
    protected String visible; //bVisible
    
	public DataTableColumn(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}
	
	@Override
	protected void evaluateExtraParams() {
		super.evaluateExtraParams();
		// Each attribute below is added only when set, and set values pass through findString
		// before they become parameters.
		if(propertyName != null) {
			addParameter("propertyName", findString(propertyName));
		}
		if(fnRender != null) {
			addParameter("fnRender", findString(fnRender));
		}
		if(sortable != null) {
			addParameter("sortable", findString(sortable));
		}
		
		if(visible != null) {
			addParameter("visible", findString(visible));
		}
		DataTable dataTable = (DataTable) findAncestor(DataTable.class);
		if(dataTable != null) {
			addParameter("dataTable", dataTable.getId());
			// The index parameter also marks registration: once it is present, a later evaluation
			// neither draws another sequence value nor adds the column to the list twice.
			if (!parameters.containsKey("index")) {
	            addParameter("index", dataTable.getSequence());
	            dataTable.getColumns().add(this);
	        }
			
		}
	}
	
	public String getType() {
		return TYPE;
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
	
	@StrutsTagAttribute(description="")
	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	@StrutsTagAttribute(description="")
	public void setFnRender(String fnRender) {
		this.fnRender = fnRender;
	}

	@StrutsTagAttribute(description="")
	public void setSortable(String sortable) {
		this.sortable = sortable;
	}

	@StrutsTagSkipInheritance
	public void setInputFilter(DataTableFilterable inputFilter) {
		this.inputFilter = inputFilter;
	}
	
	
	@StrutsTagAttribute(description="")
	public void setVisible(String visible) {
		this.visible = visible;
	}
	
	public String getPropertyName() {
		return propertyName;
	}
	
	/**
	 * Read after evaluation, this can differ from the fnRender parameter, because
	 * DataTableCheckbox replaces the field of the first column directly.
	 */
	public String getFnRender() {
		return fnRender;
	}
	
	public String getSortable() {
		return sortable;
	}
	
	public String getVisible() {
		return visible;
	}
	
}
