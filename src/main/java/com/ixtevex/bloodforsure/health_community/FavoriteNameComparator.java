/*
 * Orders names by String.compareTo, which compares UTF-16 code units, so "Zoe" sorts before
 * "adam". A null name on either side throws.
 */
package com.ixtevex.bloodforsure.health_community;

import java.util.Comparator;

/**
 * Natural, case-sensitive string order, the same as NameStringComparator.
 */
class FavoriteNameComparator implements Comparator<String> {
    final ContactsMergeFunction owner;

        FavoriteNameComparator(ContactsMergeFunction owner) {
            this.owner = owner;
        }


    @Override
    public int compare(String o1, String o2) {
        return o1.compareTo(o2);
    }
}
