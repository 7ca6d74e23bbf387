/*
 * Assigns AddContactActivity's search box, contacts RecyclerView and toolbar from the given root
 * view, and clears them again on unbind.
 */
package com.ixtevex.bloodforsure.profile;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class AddContactActivity_ViewBinding implements Unbinder {
    private AddContactActivity target;

    /**
     * Each lookup throws if the id is absent or the view has another type.
     */
    public AddContactActivity_ViewBinding(AddContactActivity target, View source) {
        this.target = target;

        target.mSearchAutocomplete = Utils.findRequiredViewAsType(source, R.id.mSearchAutocomplete, "field 'mSearchAutocomplete'", AutoCompleteTextView.class);
        target.contacts_list = Utils.findRequiredViewAsType(source, R.id.contacts_list, "field 'contacts_list'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        AddContactActivity target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null.
        target.mSearchAutocomplete = null;
        target.contacts_list = null;
        target.toolbar = null;
    }
}
