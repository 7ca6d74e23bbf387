// Stand-in for FirebaseUI's SnapshotParser: turns one child snapshot into the adapter's model.
package com.firebase.ui.database;

import com.google.firebase.database.DataSnapshot;

public interface SnapshotParser<T> {

    T parseSnapshot(DataSnapshot snapshot);
}
