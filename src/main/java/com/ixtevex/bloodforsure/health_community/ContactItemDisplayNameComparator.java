/*
 * Orders ContactItem objects by their names using String.compareTo, so the order is case-sensitive
 * and follows UTF-16 code units.
 */
package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.model.ContactItem;

import java.util.Comparator;

class ContactItemDisplayNameComparator implements Comparator<ContactItem> {
	final ContactSearchMapper owner;

	ContactItemDisplayNameComparator(ContactSearchMapper owner) {
		this.owner = owner;
	}

	@Override
	public int compare(ContactItem o1, ContactItem o2) {
		// A null item or a null name on either side throws NullPointerException.
		return o1.getName().compareTo(o2.getName());
	}
}
