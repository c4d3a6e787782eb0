package com.galdefen.framework.struts2.views.jsp;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class TagLibraryDescriptorTest {

	@Test
	public void everyTagNamesAnExistingClassWithASetterForEachAttribute() throws Exception {
		// Read from the classpath, so the generated descriptor must be there when the test runs.
		InputStream tld = getClass().getResourceAsStream("/META-INF/galdefen-tags.tld");
		assertNotNull("the build generates the TLD", tld);
		NodeList tags = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(tld).getElementsByTagName("tag");

		List<String> names = new ArrayList<>();
		for (int i = 0; i < tags.getLength(); i++) {
			Element tag = (Element) tags.item(i);
			String name = text(tag, "name");
			names.add(name);
			Set<String> setters = new HashSet<>();
			// Only properties with a write method count; tag-class is loaded by name, so an
			// unknown class fails the test.
			for (PropertyDescriptor property : Introspector.getBeanInfo(Class.forName(text(tag, "tag-class"))).getPropertyDescriptors()) {
				if (property.getWriteMethod() != null) {
					setters.add(property.getName());
				}
			}
			NodeList attributes = tag.getElementsByTagName("attribute");
			for (int j = 0; j < attributes.getLength(); j++) {
				String attribute = text((Element) attributes.item(j), "name");
				assertTrue(name + " has no setter for " + attribute, setters.contains(attribute));
			}
		}
		// Sorting makes the check independent of TLD order; adding or removing a tag means
		// updating this list.
		Collections.sort(names);
		assertEquals("[autocomplete, buttonExit, buttonRow, dataTable, dataTableCheckbox, dataTableColumn, "
				+ "dataTableFilterDatepicker, dataTableFilterEmpty, dataTableFilterRow, dataTableFilterSelect, "
				+ "dataTableFilterText, dataTableFnRender, datepicker, dialog, formExtra, view]", names.toString());
	}

	/**
	 * The first matching descendant wins, so a tag's own name must come before its attribute
	 * names. A missing child throws NullPointerException.
	 */
	private static String text(Element element, String child) {
		return element.getElementsByTagName(child).item(0).getTextContent().trim();
	}

}
