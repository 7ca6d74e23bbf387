/*
 * Orders ContactItem objects by display name using case-sensitive String.compareTo, so "Zoe" sorts
 * before "adam". ContactsMergeFunction sorts the matched contacts with it.
 */
package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.model.ContactItem;

import java.util.Comparator;

class ContactNameComparator implements Comparator<ContactItem> {
    final ContactsMergeFunction owner;

    ContactNameComparator(ContactsMergeFunction owner) {
        this.owner = owner;
    }

    @Override
    public int compare(ContactItem o1, ContactItem o2) {
        return o1.getDisplayName().compareTo(o2.getDisplayName());
    }
}
