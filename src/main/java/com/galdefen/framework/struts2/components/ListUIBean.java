/*
 * Base for components that render items from a list source: it resolves the list attribute into
 * something the templates can iterate, then publishes it with the key and value property names as
 * template parameters that subclasses extend.
 */
package com.galdefen.framework.struts2.components;

import com.opensymphony.xwork2.util.ValueStack;

import java.util.Collection;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.util.MakeIterator;
import org.apache.struts2.views.annotations.StrutsTagAttribute;

public abstract class ListUIBean extends AbstractContainer {

	protected Object list;
	protected String listKey;
	protected String listValue;
	protected boolean throwExceptionOnNullValueAttribute;

	public ListUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	protected void evaluateExtraParams() {
		super.evaluateExtraParams();

		Object value = null;
		// A string is evaluated as an expression on the value stack; collections and maps are used
		// as given; other iterables such as arrays are converted; anything else leaves value null.
		if (list instanceof String) {
			value = findValue((String) list);
		} else if (list instanceof Collection || list instanceof Map) {
			value = list;
		} else if (MakeIterator.isIterable(list)) {
			value = MakeIterator.convert(list);
		}

		// Only when this flag is on, the source is evaluated again as text, passing an error
		// message that names the list attribute.
		if (value == null && throwExceptionOnNullValueAttribute) {
			value = findValue(list == null ? null : list.toString(), "list", "The requested list key '" + list
					+ "' could not be resolved as a collection/array/map/enumeration/iterator type.");
		}

		// A map becomes its entry set, and unset key and value names default to the entry
		// properties, so for {1=a} the templates read key 1 and value a; the defaults are written
		// to the fields and stay on this instance.
		if (value instanceof Map) {
			value = ((Map<?, ?>) value).entrySet();
			if (listKey == null) {
				listKey = "key";
			}
			if (listValue == null) {
				listValue = "value";
			}
		}
		addParameter("list", value);
		addParameter("listKey", listKey);
		addParameter("listValue", listValue);
	}

	@StrutsTagAttribute(description = "Iterable source to populate from, a map gives its keys and values", required = true)
	public void setList(Object list) {
		this.list = list;
	}

	@StrutsTagAttribute(description = "Property of the list items used as key")
	public void setListKey(String listKey) {
		this.listKey = listKey;
	}

	@StrutsTagAttribute(description = "Property of the list items used as label")
	public void setListValue(String listValue) {
		this.listValue = listValue;
	}

	public void setThrowExceptionOnNullValueAttribute(boolean throwExceptionOnNullValueAttribute) {
		this.throwExceptionOnNullValueAttribute = throwExceptionOnNullValueAttribute;
	}

}
