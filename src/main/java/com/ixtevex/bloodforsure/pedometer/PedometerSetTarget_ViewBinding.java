/*
 * Binds PedometerSetTarget's list, label and list container to their views by id, and clears them
 * on unbind. ButterKnife.bind in onCreate creates it, so these ids must exist in that layout.
 */
package com.ixtevex.bloodforsure.pedometer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.pedometer.utility.CustomRecyclerView;

public class PedometerSetTarget_ViewBinding implements Unbinder {
    private PedometerSetTarget target;

    public PedometerSetTarget_ViewBinding(PedometerSetTarget target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted name appears in that error.
        target.number_steps = Utils.findRequiredViewAsType(source, R.id.number_steps, "field 'number_steps'", CustomRecyclerView.class);
        target.selected_number = Utils.findRequiredViewAsType(source, R.id.selected_number, "field 'selected_number'", TextView.class);
        target.recycler_layout = Utils.findRequiredViewAsType(source, R.id.recycler_layout, "field 'recycler_layout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PedometerSetTarget target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        this.target = null;

        target.number_steps = null;
        target.selected_number = null;
        target.recycler_layout = null;
    }
}
