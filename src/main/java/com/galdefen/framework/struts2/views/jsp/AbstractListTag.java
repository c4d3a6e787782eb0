/*
 * JSP tag base for list components, copying the list, listKey and listValue tag attributes onto
 * the component after the common parameters.
 */
package com.galdefen.framework.struts2.views.jsp;

import com.galdefen.framework.struts2.components.ListUIBean;

public abstract class AbstractListTag extends StrutsAbstractUITag {

	private static final long serialVersionUID = 1L;

	protected String list;
	protected String listKey;
	protected String listValue;

	@Override
	protected void populateParams() {
		super.populateParams();
		// Subclasses must create a ListUIBean in getBean, or this cast fails.
		ListUIBean listUIBean = (ListUIBean) component;
		listUIBean.setList(list);
		listUIBean.setListKey(listKey);
		listUIBean.setListValue(listValue);
	}

	public void setList(String list) {
		this.list = list;
	}

	public void setListKey(String listKey) {
		this.listKey = listKey;
	}

	public void setListValue(String listValue) {
		this.listValue = listValue;
	}

}
