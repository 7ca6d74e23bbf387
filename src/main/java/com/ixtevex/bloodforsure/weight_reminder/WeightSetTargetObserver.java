/*
 * Sets up the target-weight picker from a supplied adapter. onSubscribe shows the progress dialog,
 * and onNext installs the adapter, stores its items, sets the switch from the saved goal and
 * dismisses the dialog, so onComplete has nothing left to do.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import android.view.View;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.weight_reminder.Adapter.WeightSelectorAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class WeightSetTargetObserver implements Observer<WeightSelectorAdapter> {

    final WeightSetTarget target;
    WeightSetTargetObserver(WeightSetTarget target) {
        this.target = target;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.target.progressDialog.show();
    }

    @Override
    public void onNext(WeightSelectorAdapter weightSelectorAdapter) {
        this.target.recycler_layout.setVisibility(View.VISIBLE);
        this.target.items = weightSelectorAdapter.getItems();
        this.target.number_weight.setAdapter(weightSelectorAdapter);
        // A goal of 0 means no target: the switch goes off, the status reads as off and
        // hide_with_switch is shown.
        if (this.target.preferences.getGoal() != 0) {
            this.target.m_switch.setChecked(true);
        } else {
            this.target.m_switch.setChecked(false);
            this.target.switch_status.setText(R.string.water_set_target_off);
            this.target.hide_with_switch.setVisibility(View.VISIBLE);
        }
        this.target.progressDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
