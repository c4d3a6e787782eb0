package com.galdefen.framework.struts2.views.jsp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.struts2.StrutsException;

public class ComponentRulesTest extends AbstractTagTest {

	/**
	 * Components without an id get a prefix plus a number, and the same id must appear in the div
	 * and in the script.
	 */
	public void testComponentWithoutIdGetsPrefixedIdKeptFromOpenToClose() throws Exception {
		ViewTag view = tag(new ViewTag(), null);
		view.doStartTag();
		DialogTag dialog = tag(new DialogTag(), view);
		dialog.doStartTag();
		dialog.doEndTag();
		view.doEndTag();

		String html = output();
		Matcher viewId = Pattern.compile("<div id=\"(view\\d+)\"").matcher(html);
		assertTrue(html, viewId.find());
		Matcher dialogId = Pattern.compile("<div id=\"(dialog\\d+)\"").matcher(html);
		assertTrue(html, dialogId.find());
		assertTrue(html, html.contains("$('#" + dialogId.group(1) + "').dialog("));
	}

	public void testRequiredListThatResolvesToNothingFailsNamingTheExpression() throws Exception {
		// There is no parent view, so only the list rule is tested; the failure must come at
		// doEndTag, not doStartTag.
		DataTableFilterSelectTag select = tag(new DataTableFilterSelectTag(), null);
		select.setId("status");
		select.setList("missingStatuses");
		select.doStartTag();
		try {
			select.doEndTag();
			fail("a list that resolves to nothing must fail the rendering");
		} catch (StrutsException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("missingStatuses"));
		}
	}

}
