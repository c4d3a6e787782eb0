/*
 * Marks data table filter components and holds their shared default CSS class.
 */
package com.galdefen.framework.struts2.components;

public interface DataTableFilterable {

	public static final String CSS_CLASS = "search_init";
	
}
