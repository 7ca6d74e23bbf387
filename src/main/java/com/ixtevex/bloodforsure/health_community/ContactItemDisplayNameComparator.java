package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.model.ContactItem2;

import java.util.Comparator;

class ContactItemDisplayNameComparator implements Comparator<ContactItem2> {
	final ContactSearchMapper owner;

	ContactItemDisplayNameComparator(ContactSearchMapper owner) {
		this.owner = owner;
	}

	/**
	 * Same ordering as ContactItemNameComparator: case-sensitive by name, and a null name throws.
	 */
	@Override
	public int compare(ContactItem2 o1, ContactItem2 o2) {
		return o1.getName().compareTo(o2.getName());
	}
}
