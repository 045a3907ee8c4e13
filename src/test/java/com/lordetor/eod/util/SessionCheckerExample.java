/*
 * Logs into the HSQLDB classpath database as SA, records a user id in the sessions table, and
 * wraps that connection in a DBI. main then prints session checks for the connection and for each
 * argument.
 */
package com.lordetor.eod.util;

import com.lordetor.DBI.DBI;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

public class SessionCheckerExample {
	public static DBI connect(String userId) throws Exception {
		Connection con = DriverManager.getConnection("jdbc:hsqldb:res:/eod",
				"SA", "");
		PreparedStatement stmt = con
				.prepareStatement("INSERT INTO EOD_USER_MGN.SESSIONS VALUES (?)");
		stmt.setString(1, userId);
		stmt.execute();
		stmt.close();
		return new DBI(con);
	}

	public static void main(String[] args) throws Exception {
		// Needs at least one argument, which becomes the stored session user.
		DBI dbi = connect(args[0]);
		System.out.println("current session: "
				+ SessionChecker.checkUserSession(dbi));
		for (int i = 0; i < args.length; i++)
			System.out.println(args[i] + ": "
					+ SessionChecker.checkUserSession(dbi, args[i]));
	}
}
