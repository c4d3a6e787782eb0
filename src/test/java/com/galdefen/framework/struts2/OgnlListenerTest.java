package com.galdefen.framework.struts2;

import javax.servlet.ServletContextEvent;

import ognl.OgnlRuntime;

import org.junit.Test;
import org.springframework.mock.web.MockServletContext;

import static org.junit.Assert.assertNull;

public class OgnlListenerTest {

	@Test
	public void contextStartClearsTheOgnlSecurityManager() {
		// A manager is installed first, so the assertion shows that startup removes it.
		OgnlRuntime.setSecurityManager(new SecurityManager());

		new OgnlListener().contextInitialized(new ServletContextEvent(new MockServletContext()));

		assertNull(OgnlRuntime.getSecurityManager());
	}

}
