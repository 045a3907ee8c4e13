/*
 * Checks with the database, through the given DBI service, whether a user session is valid by
 * calling the EOD_USER_MGN.checkUserSession stored procedure, with or without a user id. Each
 * overload builds a parameter vector, runs the call and returns true only when the returned output
 * parameter holds the string "true". A null or too short result, a null parameter, or a logged
 * RemoteException or SQLException yields false.
 */
package com.lordetor.eod.util;

import com.lordetor.DBI.DBI;
import com.lordetor.DBI.SubProParam;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.log4j.Logger;

public class SessionChecker {
	private static Logger log = Logger
			.getLogger(SessionChecker.class.getName());
	/**
	 * Reads the single output parameter at index 0.
	 */
	public static boolean checkUserSession(DBI dbiService) {
		Vector l_param = new Vector();
		
		// output parameter receiving the check result
		l_param.add(new SubProParam(new String(), 1));
		
		try {
			// Results are read from the vector this call returns.
			l_param = dbiService.executeSubPro(
					"{call EOD_USER_MGN.checkUserSession(?)}", l_param);
			if ((l_param != null) && (l_param.size() > 0)) {
				
				SubProParam la_Param0 = (SubProParam) l_param.get(0);
				if (la_Param0 == null) {
					return false;
				}
				
				String str = (String) la_Param0.getValue();
				// The comparison is exact and case-sensitive, so "TRUE" or a null value gives
				// false.
				if(!"true".equals(str))
					return false;
				
			}else{
				return false;
			}
		} catch (RemoteException re) {
			log.error(null, re);
			return false;
		} catch (SQLException ex) {
			log.error(null, ex);
			return false;
		}
		return true;
	}
	
	/**
	 * The output parameter sits at index 1, after the user id, so the result needs more than one
	 * entry.
	 */
	public static boolean checkUserSession(DBI dbiService, String userId) {
		Vector l_param = new Vector();
		
		// input parameter with the user id, then output parameter for the result
		l_param.add(new SubProParam(userId, 0));
		l_param.add(new SubProParam(new String(), 1));
		
		try {
			l_param = dbiService.executeSubPro(
					"{call EOD_USER_MGN.checkUserSession(?,?)}", l_param);
			if ((l_param != null) && (l_param.size() > 1)) {
				
				SubProParam la_Param1 = (SubProParam) l_param.get(1);
				
				
				if (la_Param1 == null) {
					return false;
				}
				
				String str = (String) la_Param1.getValue();
				
				if(!"true".equals(str))
					return false;				
			}else{
				return false;
			}
		} catch (RemoteException re) {
			// Failures are logged without a message and reported as an invalid session.
			log.error(null, re);
			return false;
		} catch (SQLException ex) {
			log.error(null, ex);
			return false;
		}
		return true;
	}
}
