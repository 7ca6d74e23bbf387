// Stand-in for FirebaseUI's ObservableSnapshotArray: the children of a query, kept current by a
// value listener on the in-memory database stand-in, read as models through a SnapshotParser.
package com.firebase.ui.database;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ObservableSnapshotArray<T> extends AbstractList<T> {

    private final Query query;
    private final SnapshotParser<T> parser;
    private final List<DataSnapshot> snapshots = new ArrayList<>();
    private ValueEventListener listener;

    ObservableSnapshotArray(Query query, SnapshotParser<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    @Override
    public T get(int index) {
        return parser.parseSnapshot(snapshots.get(index));
    }

    @Override
    public int size() {
        return snapshots.size();
    }

    boolean isListening() {
        return listener != null;
    }

    /** Follows the query; onChange runs (on the main thread) after each new set of children. */
    void startListening(Runnable onChange) {
        if (listener != null) {
            return;
        }
        listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                snapshots.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    snapshots.add(child);
                }
                onChange.run();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        query.addValueEventListener(listener);
    }

    void stopListening() {
        if (listener != null) {
            query.removeEventListener(listener);
            listener = null;
            snapshots.clear();
        }
    }
}
