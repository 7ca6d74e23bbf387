/*
 * Sorts plain name strings with case-sensitive String.compareTo. ContactsMergeFunction applies it
 * to contactNames before it prepends the matched names.
 */
package com.ixtevex.bloodforsure.health_community;

import java.util.Comparator;

class NameStringComparator implements Comparator<String> {
    final ContactsMergeFunction owner;

    NameStringComparator(ContactsMergeFunction owner) {
        this.owner = owner;
    }


    @Override
    public int compare(String o1, String o2) {
        return o1.compareTo(o2);
    }
}
