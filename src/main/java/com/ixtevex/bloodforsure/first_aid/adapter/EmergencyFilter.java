/*
 * Narrows an EmergencyAdapter's list to the items whose names contain the typed text, ignoring
 * letter case. performFiltering builds the result from the full list it was given, and
 * publishResults puts that result into the adapter and refreshes it.
 */
package com.ixtevex.bloodforsure.first_aid.adapter;

import android.widget.Filter;

import com.ixtevex.bloodforsure.first_aid.Model.EmergencyItem;

import java.util.ArrayList;

public class EmergencyFilter extends Filter {

    private EmergencyAdapter adapter;
    private ArrayList<EmergencyItem> items;

    EmergencyFilter(ArrayList<EmergencyItem> items, EmergencyAdapter adapter) {

        this.adapter = adapter;
        this.items = items;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {

        FilterResults results = new FilterResults();

        // A null or empty constraint returns the full list itself, which brings every entry back.
        if (constraint != null && constraint.length() > 0) {

            constraint = constraint.toString().toUpperCase();

            ArrayList<EmergencyItem> newArrayList = new ArrayList<>();

            for (int i = 0; i < items.size(); i++) {


                // Both sides are upper-cased in the default locale, so typing burn matches BURNS.
                if (items.get(i).getName().toUpperCase().contains(constraint)) {
                    newArrayList.add(items.get(i));
                }
            }

            results.count = newArrayList.size();
            results.values = newArrayList;
        } else {

            results.count = items.size();
            results.values = items;
        }
        return results;
    }


    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {

        // The unchecked cast holds because performFiltering stores only an ArrayList of
        // EmergencyItem in values.
        adapter.items = (ArrayList<EmergencyItem>) results.values;
        adapter.notifyDataSetChanged();

    }
}
