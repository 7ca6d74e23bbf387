/*
 * Orders contact models by their names in String natural order.
 */
package com.ixtevex.bloodforsure.profile;

import com.ixtevex.bloodforsure.profile.Model.ContactModel;

import java.util.Comparator;

class ContactOrderComparator implements Comparator<ContactModel> {
    final AddContactActivity activity;

    ContactOrderComparator(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(ContactModel o1, ContactModel o2) {
        // Case-sensitive, so "B" sorts before "a"; a null name throws NullPointerException.
        return o1.getName().compareTo(o2.getName());
    }
}
