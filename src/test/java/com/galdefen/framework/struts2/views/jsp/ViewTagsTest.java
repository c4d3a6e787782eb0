package com.galdefen.framework.struts2.views.jsp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ViewTagsTest extends AbstractTagTest {

	public void testViewStartsItsDatepickerAndDialogInOneReadyScript() throws Exception {
		ViewTag view = tag(new ViewTag(), null);
		view.doStartTag();
		DatepickerTag datepicker = tag(new DatepickerTag(), view);
		datepicker.setId("birthday");
		datepicker.setName("birthday");
		render(datepicker);
		DialogTag dialog = tag(new DialogTag(), view);
		dialog.setId("help");
		dialog.setTitle("Help");
		dialog.setWidth("300");
		dialog.doStartTag();
		// Written between start and end, so it lands inside the dialog div.
		pageContext.getOut().write("<p>body</p>");
		dialog.doEndTag();
		view.doEndTag();

		String html = output();
		assertTrue(html, html.contains("<input type=\"text\" name=\"birthday\" size=\"10\""));
		assertTrue(html, html.contains(" id=\"birthday\" component_type=\"datepicker\"/>"));
		assertTrue(html, html.contains("<div id=\"help\" title=\"Help\">\n<p>body</p></div>"));
		// The one script must come after the last div: the view writes it only once all children
		// are closed.
		int script = html.indexOf("<script");
		assertTrue(html, script > html.lastIndexOf("</div>"));
		assertEquals(html, script, html.lastIndexOf("<script"));
		assertTrue(html, html.contains("jQuery(function($) {"));
		assertTrue(html, html.contains("$('#birthday').datepicker();"));
		assertTrue(html, html.contains("$('#help').dialog({autoOpen: false, modal: true, width: 300, title: 'Help'});"));
	}

	public void testChildOutsideAViewWritesOnlyItsMarkup() throws Exception {
		// With no view parent, the datepicker's script is not written at all.
		DatepickerTag datepicker = tag(new DatepickerTag(), null);
		render(datepicker);

		assertTrue(output(), output().startsWith("<input type=\"text\""));
		assertFalse(output(), output().contains("<script"));
	}

	public void testFormExtraWritesItsDefaultsAndAStrutsToken() throws Exception {
		FormExtraTag formExtra = tag(new FormExtraTag(), null);
		render(formExtra);
		// Defaults: hidden scrollTo and reload fields, with no token or versioning.
		assertEquals("<input type=\"hidden\" name=\"scrollTo\" value=\"true\"/>\n"
				+ "<input type=\"hidden\" name=\"reload\" value=\"true\"/>\n", output());

		// The response is not reset, so the checks below use contains on the accumulated output.
		formExtra = tag(new FormExtraTag(), null);
		formExtra.setToken("true");
		formExtra.setVersioning("7");
		formExtra.setReload("false");
		render(formExtra);
		String html = output();
		assertTrue(html, html.contains("<input type=\"hidden\" name=\"reload\" value=\"false\"/>"));
		assertTrue(html, html.contains("<input type=\"hidden\" name=\"versioning\" value=\"7\"/>"));
		assertTrue(html, html.contains("<input type=\"hidden\" name=\"struts.token.name\" value=\"token\" />"));
		Matcher token = Pattern.compile("name=\"token\" value=\"(\\w+)\"").matcher(html);
		assertTrue(html, token.find());
		// The token on the page must equal the one stored in the session under the token name.
		assertEquals(token.group(1), request.getSession().getAttribute("struts.tokens.token"));
	}

	public void testButtonRowPutsItsButtonsInOneCell() throws Exception {
		ButtonRowTag buttonRow = tag(new ButtonRowTag(), null);
		buttonRow.doStartTag();
		// Body written between start and end becomes the single cell's content.
		pageContext.getOut().write("<input type=\"button\"/>");
		buttonRow.doEndTag();

		assertEquals("<tr><td>\n<input type=\"button\"/></td></tr>\n", output());
	}

	public void testButtonExitFallsBackToExitAndGoesToItsUrl() throws Exception {
		ViewTag view = tag(new ViewTag(), null);
		view.doStartTag();
		ButtonExitTag buttonExit = tag(new ButtonExitTag(), view);
		buttonExit.setId("exit");
		// No value is set, so the button label falls back to "Exit".
		buttonExit.setUrl("home.action");
		render(buttonExit);
		view.doEndTag();

		String html = output();
		assertTrue(html, html.contains("<input type=\"button\" id=\"exit\" value=\"Exit\"/>"));
		assertTrue(html, html.contains("$('#exit').click(function() {\n\t\twindow.location.href = 'home.action';"));
	}

	public void testTextFromTheStackReachesTheScriptAsItIs() throws Exception {
		// The %{off} in the stack value must appear literally in the title, the URL and the value.
		request.setAttribute("text", "50%{off}");
		ViewTag view = tag(new ViewTag(), null);
		view.doStartTag();
		DialogTag dialog = tag(new DialogTag(), view);
		dialog.setId("help");
		dialog.setTitle("%{#request.text}");
		render(dialog);
		ButtonExitTag buttonExit = tag(new ButtonExitTag(), view);
		buttonExit.setId("exit");
		buttonExit.setUrl("%{#request.text}");
		buttonExit.setValue("%{#request.text}");
		render(buttonExit);
		view.doEndTag();

		String html = output();
		// The width falls back to 450 when it is not set.
		assertTrue(html, html.contains("width: 450, title: '50%{off}'});"));
		assertTrue(html, html.contains("window.location.href = '50%{off}';"));
		assertTrue(html, html.contains("id=\"exit\" value=\"50%{off}\"/>"));
	}

}
