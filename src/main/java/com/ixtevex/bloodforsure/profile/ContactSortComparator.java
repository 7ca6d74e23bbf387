/*
 * Compares contact models by name so that a list of them can be sorted alphabetically.
 */
package com.ixtevex.bloodforsure.profile;

import com.ixtevex.bloodforsure.profile.Model.ContactModel;

import java.util.Comparator;

class ContactSortComparator implements Comparator<ContactModel> {
    final AddContactActivity activity;

    ContactSortComparator(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(ContactModel o1, ContactModel o2) {
        // Uses String.compareTo, so uppercase letters come before lowercase and a null name
        // throws.
        return o1.getName().compareTo(o2.getName());
    }
}
