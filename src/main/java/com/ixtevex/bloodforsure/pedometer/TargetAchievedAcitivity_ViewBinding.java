/*
 * Binds the close icon, share button, date and distance labels and the screen_shot container of
 * TargetAchievedAcitivity by id, and nulls them on unbind. ButterKnife.bind in onCreate creates
 * it, so every id must be in that layout; onCreate sets texts and listeners on these fields right
 * after.
 */
package com.ixtevex.bloodforsure.pedometer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class TargetAchievedAcitivity_ViewBinding implements Unbinder {
    private TargetAchievedAcitivity target;

    public TargetAchievedAcitivity_ViewBinding(TargetAchievedAcitivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view's type differs; the quoted field
        // name goes into that message.
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", Button.class);
        target.date_target_achieved = Utils.findRequiredViewAsType(source, R.id.date_target_achieved, "field 'date_target_achieved'", TextView.class);
        target.distance_target_achieved = Utils.findRequiredViewAsType(source, R.id.distance_target_achieved, "field 'distance_target_achieved'", TextView.class);
        target.screen_shot = Utils.findRequiredViewAsType(source, R.id.screen_shot, "field 'screen_shot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TargetAchievedAcitivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind throw.
        this.target = null;

        target.close = null;
        target.share = null;
        target.date_target_achieved = null;
        target.distance_target_achieved = null;
        target.screen_shot = null;
    }
}
