/*
 * Builds the parameters for a header check-all checkbox in a data table and wires it into the
 * components around it. During evaluateExtraParams it fills defaults for unset attributes, then
 * looks up ancestors. An enclosing DataTableFilterRow decides whether the checkbox renders in a
 * cell. An enclosing DataTable is given the checkbox ids and has its first registered column
 * switched to the checkbox renderer. An enclosing View records the checkbox as a child. The
 * table's columns must already be registered for the renderer switch to happen.
 */
package com.galdefen.framework.struts2.components;

import com.galdefen.framework.util.CollectionUtil;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;
import org.apache.struts2.views.annotations.StrutsTagAttribute;

@StrutsTag(name = "dataTableCheckbox", tldTagClass = "com.galdefen.framework.struts2.views.jsp.DataTableCheckboxTag", description = "Render a checkbox on header for DataTable")
public class DataTableCheckbox extends AbstractContainer {

	public static final String TYPE = "dataTableCheckbox";
	public static final String ID_PREFIX = "dataTableCheckbox";
	public static final String OPEN_TEMPLATE = "dataTableCheckbox";
	public static final String TEMPLATE = "dataTableCheckbox-close";
	
	protected String useTd;
	protected String checkboxFnRender; //generated from the id when not set
	protected String useDefaultCheckAll;
	protected String checkRowCheckboxId;
	
	
	public DataTableCheckbox(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}
	
	@Override
	protected void evaluateExtraParams() {
		super.evaluateExtraParams();
		// Unset means "true", and that default is written back to the field as well as to the
		// parameters; a given value goes through findString first.
		if(useDefaultCheckAll == null) {
			useDefaultCheckAll = "true";
			addParameter("useDefaultCheckAll", useDefaultCheckAll);
		} else {
			addParameter("useDefaultCheckAll", findString(useDefaultCheckAll));
		}
		// An unset useTd is decided by placement: "true" when any DataTableFilterRow encloses the
		// checkbox, "false" otherwise. An explicit value is evaluated with findString.
		if(useTd == null) {
			DataTableFilterRow dataTableFilterRow = (DataTableFilterRow) findAncestor(DataTableFilterRow.class);
			if(dataTableFilterRow != null) {
				useTd = "true";
				addParameter("useTd", useTd);
			} else {
				useTd = "false";
				addParameter("useTd", useTd);
			}
		} else {
			addParameter("useTd", findString(useTd));
		}
		
		
		if(checkboxFnRender == null) {
			checkboxFnRender = this.id + "FnRender";
			addParameter("checkboxFnRender", checkboxFnRender);
		} 
		
		// Added only when given; the DataTable below receives the raw attribute, not the
		// findString result.
		if(checkRowCheckboxId != null) {
			addParameter("checkRowCheckboxId", findString(checkRowCheckboxId));
		}
		
		
		DataTable dataTable = (DataTable) findAncestor(DataTable.class);
		if(dataTable != null) {
			dataTable.setHasCheckAllCheckbox(true);
			dataTable.setCheckAllCheckboxId(this.id);
			dataTable.setCheckRowCheckboxId(checkRowCheckboxId);
			
			// Columns join this list as each DataTableColumn is evaluated, so index 0 is the first
			// column evaluated, and if none has been evaluated yet no renderer is switched. Only
			// the column's field changes here, not any parameters that column already added.
			if(CollectionUtil.isNotEmpty(dataTable.getColumns())) {
				//The first column is taken as the checkbox column
				DataTableColumn dataTableColumn = dataTable.getColumns().get(0);
				dataTableColumn.setFnRender(this.checkboxFnRender);
			}
			
		}
		
		View view = (View) findAncestor(View.class);
		if (view != null && (! parameters.containsKey("viewId"))) {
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
	
	public String getUseDefaultCheckAll() {
		return useDefaultCheckAll;
	}
	
	@StrutsTagAttribute(description="default is true if not set")
	public void setUseDefaultCheckAll(String useDefaultCheckAll) {
		this.useDefaultCheckAll = useDefaultCheckAll;
	}
	
	@StrutsTagAttribute(description="checkbox id for each row record", required=true)
	public void setCheckRowCheckboxId(String checkRowCheckboxId) {
		this.checkRowCheckboxId = checkRowCheckboxId;
	}
	
	public String getCheckboxFnRender() {
		return checkboxFnRender;
	}
	
	public String getCheckRowCheckboxId() {
		return checkRowCheckboxId;
	}
	
}
