/*
 * Deletes the shown weight from the local store, then removes its database node under the user's
 * uid, keyed by the record's dateTime; the screen closes only in the completion callback.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import android.view.View;

class WeightDetailDeleteClickListener implements View.OnClickListener {

    final WeightDetail detail;
    WeightDetailDeleteClickListener(WeightDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        detail.weightStore.deleteWeight(detail.weight);
        detail.database
                .child(detail.utility.getFirebaseUid())
                .child(String.valueOf(detail.weight.getDateTime()))
                .removeValue(new WeightDetailCompletionListener(this));
    }
}
