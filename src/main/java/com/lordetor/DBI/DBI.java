/*
 * Runs a stored-procedure call through JDBC using a list of SubProParam objects taken in order.
 * Inputs are bound by value and outputs are registered as VARCHAR. After execution, output strings
 * are copied back into the same objects, and the same Vector is returned. The statement is closed
 * even when the call fails.
 */
package com.lordetor.DBI;

import java.rmi.RemoteException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

public class DBI {
	private Connection connection;

	public DBI(Connection connection) {
		this.connection = connection;
	}

	public Vector executeSubPro(String call, Vector params)
			throws RemoteException, SQLException {
		CallableStatement stmt = connection.prepareCall(call);
		try {
			// List index i binds to placeholder i+1, so the list order must match the call
			// string's placeholders.
			for (int i = 0; i < params.size(); i++) {
				SubProParam p = (SubProParam) params.get(i);
				if (p.direction == 0)
					stmt.setObject(i + 1, p.value);
				else
					stmt.registerOutParameter(i + 1, Types.VARCHAR);
			}
			stmt.execute();
			for (int i = 0; i < params.size(); i++) {
				SubProParam p = (SubProParam) params.get(i);
				if (p.direction == 1)
					p.value = stmt.getString(i + 1);
			}
		} finally {
			stmt.close();
		}
		return params;
	}
}
