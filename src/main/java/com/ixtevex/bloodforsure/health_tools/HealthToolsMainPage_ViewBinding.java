/*
 * Binds the tool grid's RecyclerView and search box to the page by id, and clears both on unbind.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class HealthToolsMainPage_ViewBinding implements Unbinder {
    private HealthToolsMainPage target;

    public HealthToolsMainPage_ViewBinding(HealthToolsMainPage target, View source) {
        this.target = target;

        // A missing id or a wrong view type fails here with an exception naming the field.
        target.rv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.myRecycler, "field 'rv'", RecyclerView.class);
        target.searchView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mSearch, "field 'searchView'", SearchView.class);
    }

    @Override
    public void unbind() {
        HealthToolsMainPage target = this.target;
        // Unbinding twice throws, since the first call sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.searchView = null;
    }
}
