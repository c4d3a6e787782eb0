/*
 * Backs a data-table checkbox tag. Its setters store two string attributes, getBean creates a
 * DataTableCheckbox, and populateParams copies both values onto it after the parent's attributes
 * are applied.
 */
package com.galdefen.framework.struts2.views.jsp;

import com.galdefen.framework.struts2.components.DataTableCheckbox;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class DataTableCheckboxTag extends StrutsAbstractUITag {

	/**
	 * Changing this value makes previously serialized instances of the tag incompatible when they
	 * are deserialized.
	 */
	private static final long	serialVersionUID	= -1348621819887561828L;
	
	protected String useDefaultCheckAll;
	protected String checkRowCheckboxId;

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new DataTableCheckbox(stack, req, res);
	}

	protected void populateParams() {
		super.populateParams();
		// The cast relies on getBean above having produced a DataTableCheckbox.
		DataTableCheckbox checkbox = (DataTableCheckbox)component;
		checkbox.setUseDefaultCheckAll(useDefaultCheckAll);
		checkbox.setCheckRowCheckboxId(checkRowCheckboxId);
	}

	public void setUseDefaultCheckAll(String useDefaultCheckAll) {
		this.useDefaultCheckAll = useDefaultCheckAll;
	}

	public void setCheckRowCheckboxId(String checkRowCheckboxId) {
		this.checkRowCheckboxId = checkRowCheckboxId;
	}

	
}
