package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

/**
 * Assigns rv and searchView from ids myRecycler and mSearch in the given root view. Both ids must
 * exist in that layout.
 */
public class HealthToolsMainPage_ViewBinding implements Unbinder {
    private HealthToolsMainPage target;

    public HealthToolsMainPage_ViewBinding(HealthToolsMainPage target, View source) {
        this.target = target;

        target.rv = butterknife.a.a_2.b(source, R.id.myRecycler, "field 'rv'", RecyclerView.class);
        target.searchView = butterknife.a.a_2.b(source, R.id.mSearch, "field 'searchView'", SearchView.class);
    }
}
