/*
 * JSP tag that creates a DataTable component and hands it each attribute the page set. The setters
 * only store raw values, and populateParams, which the Struts tag base runs after getBean, copies
 * every one onto the new component, passing null for attributes left unset. Nothing is checked or
 * evaluated here; any interpretation is up to the component.
 */
package com.galdefen.framework.struts2.views.jsp;

import com.galdefen.framework.struts2.components.DataTable;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class DataTableTag extends StrutsAbstractUITag {

	private static final long serialVersionUID = 1L;

	/**
	 * Typed as Object, unlike the string attributes, and handed to the component unchanged.
	 */
	protected Object list;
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
	protected String extraParam;

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new DataTable(stack, req, res);
	}

	@Override
	protected void populateParams() {
		// The superclass copies the common UI attributes first; the table-specific ones below are
		// then passed through exactly as given.
		super.populateParams();
		// The cast matches the type getBean returns.
		DataTable dataTable = (DataTable) component;
		dataTable.setList(list);
		dataTable.setIdTr(idTr);
		dataTable.setAutoSearch(autoSearch);
		dataTable.setAutoFilter(autoFilter);
		dataTable.setbLengthChange(bLengthChange);
		dataTable.setbFilter(bFilter);
		dataTable.setbProcessing(bProcessing);
		dataTable.setbServerSide(bServerSide);
		dataTable.setsAjaxSource(sAjaxSource);
		dataTable.setsPaginationType(sPaginationType);
		dataTable.setIdIndex(idIndex);
		dataTable.setSelectSingleRow(selectSingleRow);
		dataTable.setRowSelectedClass(rowSelectedClass);
		dataTable.setSearchPanelId(searchPanelId);
		dataTable.setFilterInputPrefix(filterInputPrefix);
		dataTable.setParamPostfix(paramPostfix);
		dataTable.setShowHandOnRow(showHandOnRow);
		dataTable.setRowClick(rowClick);
		dataTable.setExtraParam(extraParam);
	}

	/**
	 * Setters only store the attribute value; nothing reaches the component until populateParams
	 * runs.
	 */
	public void setList(Object list) {
		this.list = list;
	}

	public void setIdTr(String idTr) {
		this.idTr = idTr;
	}

	public void setAutoSearch(String autoSearch) {
		this.autoSearch = autoSearch;
	}

	public void setAutoFilter(String autoFilter) {
		this.autoFilter = autoFilter;
	}

	/**
	 * The lower-case letter after set makes JavaBeans introspection map this setter to the
	 * attribute bLengthChange, while setBLengthChange would map to BLengthChange; setsAjaxSource
	 * and the others follow the same rule.
	 */
	public void setbLengthChange(String bLengthChange) {
		this.bLengthChange = bLengthChange;
	}

	public void setbFilter(String bFilter) {
		this.bFilter = bFilter;
	}

	public void setbProcessing(String bProcessing) {
		this.bProcessing = bProcessing;
	}

	public void setbServerSide(String bServerSide) {
		this.bServerSide = bServerSide;
	}

	public void setsAjaxSource(String sAjaxSource) {
		this.sAjaxSource = sAjaxSource;
	}

	public void setsPaginationType(String sPaginationType) {
		this.sPaginationType = sPaginationType;
	}

	public void setIdIndex(String idIndex) {
		this.idIndex = idIndex;
	}

	public void setSelectSingleRow(String selectSingleRow) {
		this.selectSingleRow = selectSingleRow;
	}

	public void setRowSelectedClass(String rowSelectedClass) {
		this.rowSelectedClass = rowSelectedClass;
	}

	public void setSearchPanelId(String searchPanelId) {
		this.searchPanelId = searchPanelId;
	}

	public void setFilterInputPrefix(String filterInputPrefix) {
		this.filterInputPrefix = filterInputPrefix;
	}

	public void setParamPostfix(String paramPostfix) {
		this.paramPostfix = paramPostfix;
	}

	public void setShowHandOnRow(String showHandOnRow) {
		this.showHandOnRow = showHandOnRow;
	}

	public void setRowClick(String rowClick) {
		this.rowClick = rowClick;
	}

	public void setExtraParam(String extraParam) {
		this.extraParam = extraParam;
	}

}
