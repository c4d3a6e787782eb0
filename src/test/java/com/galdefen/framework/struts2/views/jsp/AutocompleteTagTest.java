package com.galdefen.framework.struts2.views.jsp;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AutocompleteTagTest extends AbstractTagTest {

	public void testLocalMapReachesTheScriptAndTheSearchButtonOpensTheDialog() throws Exception {
		Map<String, String> fruits = new LinkedHashMap<>();
		fruits.put("AP", "Apple");
		fruits.put("BA", "Banana");
		request.setAttribute("fruits", fruits);
		ViewTag view = tag(new ViewTag(), null);
		view.doStartTag();
		AutocompleteTag autocomplete = tag(new AutocompleteTag(), view);
		autocomplete.setId("fruit");
		autocomplete.setList("#request.fruits");
		autocomplete.setDialogSearchId("finder");
		autocomplete.setOnselect("chosen(item);");
		render(autocomplete);
		view.doEndTag();

		String html = output();
		// The hidden id carries a generated number, so it is captured for the script checks; its
		// name must equal its id.
		Matcher hidden = Pattern.compile("<input type=\"hidden\" id=\"(autocomplete_hidden\\d+)\" name=\"\\1\"/>").matcher(html);
		assertTrue(html, hidden.find());
		Matcher button = Pattern.compile("<input type=\"button\" id=\"(autocomplete_btn\\d+)\" value=\"Search\"/>").matcher(html);
		assertTrue(html, button.find());
		assertTrue(html, html.contains("var $hidden = $('#" + hidden.group(1) + "');"));
		assertTrue(html, html.contains("var items = [{key: 'AP', label: 'Apple'}, {key: 'BA', label: 'Banana'}];"));
		assertTrue(html, html.contains("$('#fruit').autocomplete({"));
		// The selected key is stored in the hidden field before the onselect code runs.
		assertTrue(html, html.contains("$hidden.val(item.key);\n\t\t\t\tchosen(item);"));
		assertTrue(html, html.contains("$('#" + button.group(1) + "').click(function() {\n\t\t\t$('#finder').dialog('open');"));
	}

	public void testRemoteUrlFromTheStackReachesTheScriptAsItIs() throws Exception {
		// The value contains %{off}, which must come out literally: the URL expression is
		// evaluated once and its result is not evaluated again.
		request.setAttribute("source", "fruits.json?q=%{off}");
		ViewTag view = tag(new ViewTag(), null);
		view.doStartTag();
		AutocompleteTag autocomplete = tag(new AutocompleteTag(), view);
		autocomplete.setId("fruit");
		autocomplete.setUrl("%{#request.source}");
		render(autocomplete);
		view.doEndTag();

		assertTrue(output(), output().contains("$.getJSON('fruits.json?q=%{off}', {term: request.term}"));
	}

}
