/*
 * Binds the fat percent screen's spinner, calculate button and toolbar by id, and clears them
 * again on unbind.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class FatPercentActivity_ViewBinding implements Unbinder {
    private FatPercentActivity target;

    public FatPercentActivity_ViewBinding(FatPercentActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent from source or
        // the view has another type.
        target.spinFat = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.spFatId, "field 'spinFat'", Spinner.class);
        target.calculate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fatCalculateBtnId, "field 'calculate'", Button.class);
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbarfat, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        FatPercentActivity target = this.target;
        // A second unbind call throws, because the first one sets target to null before clearing
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinFat = null;
        target.calculate = null;
        target.toolbar = null;
    }
}
