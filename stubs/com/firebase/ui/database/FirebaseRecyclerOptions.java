// Stand-in for FirebaseUI's FirebaseRecyclerOptions: the query and parser a
// FirebaseRecyclerAdapter follows.
package com.firebase.ui.database;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;

public class FirebaseRecyclerOptions<T> {

    private final ObservableSnapshotArray<T> snapshots;

    private FirebaseRecyclerOptions(ObservableSnapshotArray<T> snapshots) {
        this.snapshots = snapshots;
    }

    public ObservableSnapshotArray<T> getSnapshots() {
        return snapshots;
    }

    public static class Builder<T> {

        private ObservableSnapshotArray<T> snapshots;

        public Builder<T> setQuery(Query query, SnapshotParser<T> parser) {
            snapshots = new ObservableSnapshotArray<>(query, parser);
            return this;
        }

        public Builder<T> setQuery(Query query, Class<T> modelClass) {
            return setQuery(query, (DataSnapshot snapshot) -> snapshot.getValue(modelClass));
        }

        /**
         * Without an earlier setQuery this gives options with null snapshots, unlike FirebaseUI,
         * which throws.
         */
        public FirebaseRecyclerOptions<T> build() {
            return new FirebaseRecyclerOptions<>(snapshots);
        }
    }
}
