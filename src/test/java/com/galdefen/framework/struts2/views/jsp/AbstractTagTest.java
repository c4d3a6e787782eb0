package com.galdefen.framework.struts2.views.jsp;

import javax.servlet.jsp.tagext.Tag;

import org.apache.struts2.StrutsTestCase;
import org.apache.struts2.views.jsp.ComponentTagSupport;

public abstract class AbstractTagTest extends StrutsTestCase {

	/**
	 * Binds the tag to the mock page context; a null parent makes it a top-level tag.
	 */
	protected <T extends ComponentTagSupport> T tag(T tag, Tag parent) {
		tag.setPageContext(pageContext);
		tag.setParent(parent);
		return tag;
	}

	/**
	 * Runs start and end only, so no body is written between them.
	 */
	protected void render(ComponentTagSupport tag) throws Exception {
		tag.doStartTag();
		tag.doEndTag();
	}

	protected String output() throws Exception {
		return response.getContentAsString();
	}

}
