/*
 * Backs an autocomplete JSP tag. The container calls each setter with an attribute value, getBean
 * creates the Autocomplete component, and populateParams copies the stored values onto it. Every
 * attribute is kept as a string except list, which is an Object, and none is parsed or checked
 * here.
 */
package com.galdefen.framework.struts2.views.jsp;

import com.galdefen.framework.struts2.components.Autocomplete;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class AutocompleteTag extends StrutsAbstractUITag {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Kept as Object, unlike the other attributes, and passed to setList unchanged.
	 */
	protected Object list;
	protected String remote;
	protected String url;
	protected String onunselect;
	protected String size;
	protected String formatItem;
	protected String formatMatch;
	protected String formatResult;
	protected String hiddenId;
	protected String searchable;
	protected String btnSearchId;
	protected String btnSearchLabel;
	protected String dialogSearchId;

	/**
	 * Each call returns a new Autocomplete bound to the given stack, request and response.
	 */
	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new Autocomplete(stack, req, res);
	}

	@Override
	protected void populateParams() {
		// The parent's attributes are applied first. The cast works only because getBean above
		// produced an Autocomplete.
		super.populateParams();
		Autocomplete autocomplete = (Autocomplete) component;
		autocomplete.setList(list);
		autocomplete.setRemote(remote);
		autocomplete.setUrl(url);
		// onselect is not declared in this class. The value comes from a field inherited from the
		// parent tag.
		autocomplete.setOnselect(onselect);
		autocomplete.setOnunselect(onunselect);
		// Passed as the raw string. Any attribute left out of the tag reaches the component as
		// null.
		autocomplete.setSize(size);
		autocomplete.setHiddenId(hiddenId);
		autocomplete.setFormatItem(formatItem);
		autocomplete.setFormatMatch(formatMatch);
		autocomplete.setFormatResult(formatResult);
		autocomplete.setSearchable(searchable);
		autocomplete.setBtnSearchId(btnSearchId);
		autocomplete.setBtnSearchLabel(btnSearchLabel);
		autocomplete.setDialogSearchId(dialogSearchId);
	}

	public void setRemote(String remote) {
		this.remote = remote;
	}

	public void setList(Object list) {
		this.list = list;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setOnunselect(String onunselect) {
		this.onunselect = onunselect;
	}

	public void setFormatItem(String formatItem) {
		this.formatItem = formatItem;
	}

	public void setFormatMatch(String formatMatch) {
		this.formatMatch = formatMatch;
	}

	public void setFormatResult(String formatResult) {
		this.formatResult = formatResult;
	}

	public void setSearchable(String searchable) {
		this.searchable = searchable;
	}

	public void setBtnSearchId(String btnSearchId) {
		this.btnSearchId = btnSearchId;
	}

	public void setDialogSearchId(String dialogSearchId) {
		this.dialogSearchId = dialogSearchId;
	}

	public void setHiddenId(String hiddenId) {
		this.hiddenId = hiddenId;
	}

	public void setBtnSearchLabel(String btnSearchLabel) {
		this.btnSearchLabel = btnSearchLabel;
	}

	public void setSize(String size) {
		this.size = size;
	}

}
