/*
 * Orders ContactItem objects by display name using case-sensitive String.compareTo.
 * ContactsMergeFunction sorts the contacts left after server matches with it, and
 * ContactNameComparator handles the matched ones.
 */
package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.health_community.model.ContactItem;

import java.util.Comparator;

class ContactSecondaryComparator implements Comparator<ContactItem> {
    final ContactsMergeFunction owner;

    ContactSecondaryComparator(ContactsMergeFunction owner) {
        this.owner = owner;
    }

    @Override
    public int compare(ContactItem o1, ContactItem o2) {
        return o1.getDisplayName().compareTo(o2.getDisplayName());
    }
}
