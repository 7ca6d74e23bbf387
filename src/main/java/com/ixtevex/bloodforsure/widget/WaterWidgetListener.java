/*
 * Listener for AppGeneralWidget.syncWaterTotal's single read. When the read returns, it writes the
 * captured cup count and target back to the same Firebase path, together with the local row id for
 * that timestamp.
 */
package com.ixtevex.bloodforsure.widget;

import com.ixtevex.bloodforsure.water_reminder.Model.WaterModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class WaterWidgetListener implements ValueEventListener {

    final AppGeneralWidget widget;
    final long timestamp;
    final int count;
    final int target;

    WaterWidgetListener(AppGeneralWidget widget, long timestamp, int count, int target) {
        this.widget = widget;
        this.timestamp = timestamp;
        this.count = count;
        this.target = target;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The snapshot's contents are not consulted; the node is overwritten with a WaterModel
        // built from the captured values and the widget's shared fields.
        widget.database
                .child(widget.settings.getFirebaseUid())
                .child(String.valueOf(timestamp))
                .setValue(new WaterModel(widget.waterDatabase.getWaterIdByDate(timestamp), timestamp, count, target, false));
    }

    /**
     * A cancelled read writes nothing, so the remote entry keeps its previous value.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
