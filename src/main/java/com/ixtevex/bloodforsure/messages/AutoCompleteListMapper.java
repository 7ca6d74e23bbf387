/*
 * Turns a database snapshot into a list of AutoCompleteModel, one per child, in child order; it
 * runs as the map step of TagValueListener's pipeline.
 */
package com.ixtevex.bloodforsure.messages;

import com.google.firebase.database.DataSnapshot;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class AutoCompleteListMapper implements Function<DataSnapshot, List<AutoCompleteModel>> {
    final TagValueListener owner;

    AutoCompleteListMapper(TagValueListener owner) {
        this.owner = owner;
    }

    @Override
    public List<AutoCompleteModel> apply(DataSnapshot dataSnapshot) throws Exception {
        List<AutoCompleteModel> models = new ArrayList<>();
        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
            snapshot.getValue();
            // The cast requires every child value to be a map; a child holding a plain value
            // throws, which the Rx map step turns into an error for the subscriber.
            AutoCompleteModel model = new AutoCompleteModel(((HashMap) snapshot.getValue()), snapshot.getKey());
            models.add(model);
        }
        return models;
    }
}
