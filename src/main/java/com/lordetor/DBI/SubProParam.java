/*
 * Holds one procedure argument, whose value executeSubPro binds by direction or overwrites with
 * output.
 */
package com.lordetor.DBI;

public class SubProParam {
	// 0 is an input parameter, 1 an output parameter
	int direction;
	Object value;

	public SubProParam(Object value, int direction) {
		this.value = value;
		this.direction = direction;
	}

	public Object getValue() {
		return value;
	}
}
