/*
 * Tests SessionChecker against session rows inserted by SessionCheckerExample.connect, and checks
 * that a database without the session objects yields false instead of an exception.
 */
package com.lordetor.eod.util;

import static com.lordetor.eod.util.SessionChecker.checkUserSession;
import static org.junit.Assert.*;

import com.lordetor.DBI.DBI;

import java.sql.DriverManager;

import org.junit.Test;

public class SessionCheckerTest {
	@Test
	public void connectedUserSession() throws Exception {
		DBI dbi = SessionCheckerExample.connect("carol");
		assertFalse(checkUserSession(dbi));
		// Both connections open the same database URL, so this SA row is visible through dbi,
		// whose login is SA.
		SessionCheckerExample.connect("SA");
		assertTrue(checkUserSession(dbi));
	}

	@Test
	public void givenUserSession() throws Exception {
		DBI dbi = SessionCheckerExample.connect("alice");
		assertTrue(checkUserSession(dbi, "alice"));
		assertFalse(checkUserSession(dbi, "bob"));
	}

	@Test
	public void failedCallIsNoSession() throws Exception {
		// This empty in-memory database has none of the session objects, so the checks cannot
		// succeed.
		DBI dbi = new DBI(DriverManager.getConnection("jdbc:hsqldb:mem:empty",
				"SA", ""));
		assertFalse(checkUserSession(dbi));
		assertFalse(checkUserSession(dbi, "alice"));
	}
}
