/*
 * JSP tag that creates a Datepicker component and adds no attributes beyond those the shared
 * Struts tag base copies.
 */
package com.galdefen.framework.struts2.views.jsp;

import com.galdefen.framework.struts2.components.Datepicker;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class DatepickerTag extends StrutsAbstractUITag {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new Datepicker(stack, req, res);
	}

}
