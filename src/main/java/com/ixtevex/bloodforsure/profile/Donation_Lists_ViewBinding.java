/*
 * Sets Donation_Lists's bound fields to views found by id in the given root view, and clears them
 * again on unbind.
 */
package com.ixtevex.bloodforsure.profile;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class Donation_Lists_ViewBinding implements Unbinder {
    private Donation_Lists target;

    /**
     * Each lookup throws if the id is missing or the view has the wrong type, so a layout change
     * fails as soon as the activity binds rather than later.
     */
    public Donation_Lists_ViewBinding(Donation_Lists target, View source) {
        this.target = target;

        target.add_donation_list = Utils.findRequiredViewAsType(source, R.id.add_donation_list, "field 'add_donation_list'", FloatingActionButton.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.no_list = Utils.findRequiredViewAsType(source, R.id.no_list, "field 'no_list'", LinearLayout.class);
        target.donation_list = Utils.findRequiredViewAsType(source, R.id.donation_list, "field 'donation_list'", RecyclerView.class);
        target.interntlayoutdntlstsLL = Utils.findRequiredViewAsType(source, R.id.interntlayoutdntlstsLL, "field 'interntlayoutdntlstsLL'", LinearLayout.class);
        target.interntbtndntlstsLL = Utils.findRequiredViewAsType(source, R.id.interntbtndntlstsLL, "field 'interntbtndntlstsLL'", Button.class);
        // relatdntlstsLL is typed as a plain View, so it uses the lookup without a type cast.
        target.relatdntlstsLL = Utils.findRequiredView(source, R.id.relatdntlstsLL, "field 'relatdntlstsLL'");
    }

    @Override
    public void unbind() {
        Donation_Lists target = this.target;
        // A second unbind throws, since the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the activity's views be collected; touching them after unbind
        // gives a NullPointerException.
        target.add_donation_list = null;
        target.toolbar = null;
        target.no_list = null;
        target.donation_list = null;
        target.interntlayoutdntlstsLL = null;
        target.interntbtndntlstsLL = null;
        target.relatdntlstsLL = null;
    }
}
