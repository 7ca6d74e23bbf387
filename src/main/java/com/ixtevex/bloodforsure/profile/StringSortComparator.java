/*
 * Orders strings by String natural order, which is case-sensitive and throws on a null argument.
 */
package com.ixtevex.bloodforsure.profile;

import java.util.Comparator;

class StringSortComparator implements Comparator<String> {
    final AddContactActivity activity;

    StringSortComparator(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(String o1, String o2) {
        return o1.compareTo(o2);
    }
}
