/*
 * Declares one method through which a component reports its type string.
 */
package com.galdefen.framework.struts2.components;

public interface StrutsContainer {

	public String getType();
	
}
