/*
 * Gives container components an HTML id when the page sets none, so the Struts id logic that
 * follows has a value to work from.
 */
package com.galdefen.framework.struts2.components;

import com.opensymphony.xwork2.util.ValueStack;

import java.util.Random;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.ClosingUIBean;
import org.apache.struts2.components.Form;

public abstract class AbstractContainer extends ClosingUIBean implements StrutsContainer {

	private static final Random RANDOM = new Random();

	public AbstractContainer(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	protected void populateComponentHtmlId(Form form) {
		// An explicit id is kept, and only a null id is given a random one before the superclass
		// builds the final id.
		if (id == null) {
			id = generateRandomId(getIdPrefix());
		}
		super.populateComponentHtmlId(form);
	}

	protected String generateRandomId(String prefix) {
		// nextInt(Integer.MAX_VALUE) yields 0 to 2147483646, so the prefix select gives ids such
		// as select42; nothing checks that two ids differ.
		return prefix + RANDOM.nextInt(Integer.MAX_VALUE);
	}

	public abstract String getIdPrefix();

}
