/*
 * Backs a button-row tag. getBean creates a ButtonRow, and each setter stores one attribute as a
 * string in a field on the tag. Every one of these fields also has a public getter, so the stored
 * values can be read back from the tag instance. Every attribute is optional, and one left out of
 * the tag keeps its field null.
 */
package com.galdefen.framework.struts2.views.jsp;

import com.galdefen.framework.struts2.components.ButtonRow;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class ButtonRowTag extends StrutsAbstractUITag {

	private static final long serialVersionUID = 1L;

	/**
	 * Each field holds the attribute text exactly as it was set. None is parsed here, and an
	 * omitted attribute leaves its field null.
	 */
	protected String idTr;
	protected String autoSearch;
	protected String autoFilter;
	protected String bLengthChange;
	protected String bFilter;
	protected String bProcessing;
	protected String bServerSide;
	protected String sAjaxSource;
	protected String sPaginationType;
	protected String idIndex;
	protected String selectSingleRow;
	protected String rowSelectedClass;
	protected String searchPanelId;
	protected String filterInputPrefix;
	protected String paramPostfix;
	protected String showHandOnRow;
	protected String rowClick;

	/**
	 * Each call builds a new ButtonRow tied to the given stack, request and response.
	 */
	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new ButtonRow(stack, req, res);
	}

	protected void populateParams() {
		super.populateParams();
	}

	public String getIdTr() {
		return idTr;
	}

	public void setIdTr(String idTr) {
		this.idTr = idTr;
	}

	public String getAutoSearch() {
		return autoSearch;
	}

	public void setAutoSearch(String autoSearch) {
		this.autoSearch = autoSearch;
	}

	public String getAutoFilter() {
		return autoFilter;
	}

	public void setAutoFilter(String autoFilter) {
		this.autoFilter = autoFilter;
	}

	/**
	 * JavaBeans introspection pairs a getter and a setter into one property only when their names
	 * match after get and set. This spelling therefore has to stay in step with setbLengthChange.
	 */
	public String getbLengthChange() {
		return bLengthChange;
	}

	/**
	 * Introspection reads setbLengthChange as the property bLengthChange. Renaming it to
	 * setBLengthChange would make the property BLengthChange, because a name whose first two
	 * letters are capitals is not decapitalized. The JSP attribute bLengthChange would then no
	 * longer match any setter.
	 */
	public void setbLengthChange(String bLengthChange) {
		this.bLengthChange = bLengthChange;
	}

	public String getbFilter() {
		return bFilter;
	}

	public void setbFilter(String bFilter) {
		this.bFilter = bFilter;
	}

	public String getbProcessing() {
		return bProcessing;
	}

	public void setbProcessing(String bProcessing) {
		this.bProcessing = bProcessing;
	}

	public String getbServerSide() {
		return bServerSide;
	}

	public void setbServerSide(String bServerSide) {
		this.bServerSide = bServerSide;
	}

	public String getsAjaxSource() {
		return sAjaxSource;
	}

	/**
	 * The same rule as for setbLengthChange applies here: the lowercase s keeps the property name
	 * sAjaxSource, and it does the same for the other b- and s-prefixed accessors.
	 */
	public void setsAjaxSource(String sAjaxSource) {
		this.sAjaxSource = sAjaxSource;
	}

	public String getsPaginationType() {
		return sPaginationType;
	}

	public void setsPaginationType(String sPaginationType) {
		this.sPaginationType = sPaginationType;
	}

	public String getIdIndex() {
		return idIndex;
	}

	public void setIdIndex(String idIndex) {
		this.idIndex = idIndex;
	}

	public String getSelectSingleRow() {
		return selectSingleRow;
	}

	public void setSelectSingleRow(String selectSingleRow) {
		this.selectSingleRow = selectSingleRow;
	}

	public String getRowSelectedClass() {
		return rowSelectedClass;
	}

	public void setRowSelectedClass(String rowSelectedClass) {
		this.rowSelectedClass = rowSelectedClass;
	}

	public String getSearchPanelId() {
		return searchPanelId;
	}

	public void setSearchPanelId(String searchPanelId) {
		this.searchPanelId = searchPanelId;
	}

	public String getFilterInputPrefix() {
		return filterInputPrefix;
	}

	public void setFilterInputPrefix(String filterInputPrefix) {
		this.filterInputPrefix = filterInputPrefix;
	}

	public String getParamPostfix() {
		return paramPostfix;
	}

	public void setParamPostfix(String paramPostfix) {
		this.paramPostfix = paramPostfix;
	}

	public String getShowHandOnRow() {
		return showHandOnRow;
	}

	public void setShowHandOnRow(String showHandOnRow) {
		this.showHandOnRow = showHandOnRow;
	}

	public String getRowClick() {
		return rowClick;
	}

	public void setRowClick(String rowClick) {
		this.rowClick = rowClick;
	}


}
