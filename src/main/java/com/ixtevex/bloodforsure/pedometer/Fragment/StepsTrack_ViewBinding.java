/*
 * Binds StepsTrack's five view fields to layout views by id and clears them in unbind. Each view
 * must exist and match the field's type.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class StepsTrack_ViewBinding implements Unbinder {
    private StepsTrack target;

    public StepsTrack_ViewBinding(StepsTrack target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or has another type, and the field
        // description appears in its message.
        target.set_target =Utils.findRequiredViewAsType(source, R.id.set_target,"field 'set_target'", Button.class);
        target.graph =Utils.findRequiredViewAsType(source, R.id.graph,"field 'graph'", RecyclerView.class);
        target.count =Utils.findRequiredViewAsType(source, R.id.count,"field 'count'", TextView.class);
        target.calorie =Utils.findRequiredViewAsType(source, R.id.calorie,"field 'calorie'", TextView.class);
        target.distance_textView =Utils.findRequiredViewAsType(source, R.id.distance,"field 'distance_textView'", TextView.class);
    }

    @Override
    public void unbind() {
        StepsTrack target = this.target;
        // A second unbind throws, because the first call has already set the stored target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.set_target = null;
        target.graph = null;
        target.count = null;
        target.calorie = null;
        target.distance_textView=null;

    }
}
