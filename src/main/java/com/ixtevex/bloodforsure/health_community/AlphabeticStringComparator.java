/*
 * Orders two strings with String.compareTo, so the order is case-sensitive and follows UTF-16 code
 * units.
 */
package com.ixtevex.bloodforsure.health_community;

import java.util.Comparator;

class AlphabeticStringComparator implements Comparator<String> {
	final ContactSearchMapper owner;

	AlphabeticStringComparator(ContactSearchMapper owner) {
		this.owner = owner;
	}

	@Override
	public int compare(String o1, String o2) {
		// A null argument throws NullPointerException.
		return o1.compareTo(o2);
	}
}
