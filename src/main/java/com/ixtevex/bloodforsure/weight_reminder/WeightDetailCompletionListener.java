/*
 * Callback for the remote delete started by WeightDetailDeleteClickListener. Once the database
 * reports completion it sets result 15 on the detail screen and finishes it, without reading
 * databaseError.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

class WeightDetailCompletionListener implements DatabaseReference.CompletionListener {

    final WeightDetailDeleteClickListener clickListener;

    WeightDetailCompletionListener(WeightDetailDeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
        this.clickListener.detail.setResult(15);
        this.clickListener.detail.finish();
    }
}
