/*
 * Sorts Contact objects by name using plain String.compareTo, so uppercase initials come before
 * lowercase ones and a null name throws.
 */
package com.ixtevex.bloodforsure.find_blood;

import java.util.Comparator;

import com.ixtevex.bloodforsure.find_blood.model.Contact;

class AskFirendsItemNameComparator implements Comparator<Contact> {
  final AskFirends activity;

  AskFirendsItemNameComparator(AskFirends activity) {
    this.activity = activity;
  }

  @Override public int compare(Contact a, Contact b) {
    return a.getName().compareTo(b.getName());
  }
}
