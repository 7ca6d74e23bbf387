package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.model.ContactItem2;

import java.util.Comparator;

class ContactItemNameComparator implements Comparator<ContactItem2> {
	final ContactSearchMapper owner;

	ContactItemNameComparator(ContactSearchMapper owner) {
		this.owner = owner;
	}

	/**
	 * Case-sensitive String order, so "Zoe" sorts before "adam". A null name throws
	 * NullPointerException.
	 */
	@Override
	public int compare(ContactItem2 o1, ContactItem2 o2) {
		return o1.getName().compareTo(o2.getName());
	}
}
