/*
 * Makes list tags strict: after the parent fills in the attributes, the component is flagged to
 * throw when its value attribute is null.
 */
package com.galdefen.framework.struts2.views.jsp;

import com.galdefen.framework.struts2.components.ListUIBean;

public abstract class AbstractRequiredListTag extends AbstractListTag {

	private static final long	serialVersionUID	= 1L;

	protected void populateParams() {
		super.populateParams();

		ListUIBean listUIBean = (ListUIBean) component;
		listUIBean.setThrowExceptionOnNullValueAttribute(true);

	}

}
