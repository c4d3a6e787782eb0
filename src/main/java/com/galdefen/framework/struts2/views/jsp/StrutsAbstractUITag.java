/*
 * Common base for this framework's closing JSP tags, adding nothing to the Struts
 * AbstractClosingTag.
 */
package com.galdefen.framework.struts2.views.jsp;

import org.apache.struts2.views.jsp.ui.AbstractClosingTag;

public abstract class StrutsAbstractUITag extends AbstractClosingTag {

	private static final long serialVersionUID = 1L;

}
