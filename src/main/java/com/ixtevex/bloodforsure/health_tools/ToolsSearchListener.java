/*
 * Filters the health tools list as the user types: each change to the query text is passed to the
 * adapter's filter, and submitting adds nothing further.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.SearchView;

class ToolsSearchListener implements SearchView.OnQueryTextListener {

    final HealthToolsMainPage page;
    final HealthToolsMainPage.ToolsAdapter adapter;

    ToolsSearchListener(HealthToolsMainPage page, HealthToolsMainPage.ToolsAdapter adapter) {
        this.page = page;
        this.adapter = adapter;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false from both callbacks leaves the SearchView to do its default handling.
        adapter.getFilter().filter(newText);
        return false;
    }
}
