package com.ixtevex.bloodforsure.health_community;

import java.util.Comparator;

class PhoneNumberComparator2 implements Comparator<String> {
	final ContactSearchMapper owner;

	PhoneNumberComparator2(ContactSearchMapper owner) {
		this.owner = owner;
	}

	/**
	 * Case-sensitive String order: uppercase letters sort before lowercase ones.
	 */
	@Override
	public int compare(String o1, String o2) {
		return o1.compareTo(o2);
	}
}
