/*
 * Orders strings by natural String.compareTo, so uppercase letters sort before lowercase ones; a
 * null on either side throws NullPointerException.
 */
package com.ixtevex.bloodforsure.find_blood;

import java.util.Comparator;

class AskFirendsStringComparator implements Comparator<String> {
  final AskFirends activity;

  AskFirendsStringComparator(AskFirends activity) {
    this.activity = activity;
  }

  @Override public int compare(String lhs, String rhs) {
    return lhs.compareTo(rhs);
  }
}
