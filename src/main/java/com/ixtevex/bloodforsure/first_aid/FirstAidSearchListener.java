/*
 * Connects the SearchView to the EmergencyAdapter's Filter. Every text change, including clearing
 * to an empty string, is passed straight to that filter.
 */
package com.ixtevex.bloodforsure.first_aid;

import android.support.v7.widget.SearchView;

import com.ixtevex.bloodforsure.first_aid.adapter.EmergencyAdapter;

/**
 * Refilters the first-aid grid on every change of the search text.
 */
class FirstAidSearchListener implements SearchView.OnQueryTextListener {

    final FirstAidActivity activity;
    final EmergencyAdapter adapter;

    FirstAidSearchListener(FirstAidActivity activity, EmergencyAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default behavior.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Android's Filter.filter runs the filtering off the calling thread and publishes results
        // later, so the grid updates after this returns.
        adapter.getFilter().filter(newText);
        return false;
    }
}
