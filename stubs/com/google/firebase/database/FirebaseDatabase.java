// Stand-in for Firebase Realtime Database's entry point: one in-memory tree (Map, Long, Double,
// Boolean, String) shared by every reference, whose listeners are called on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Keeps one tree per process. After each write it recomputes every registered query's view and
 * posts value or child events to the main looper only when that view differs from the one last
 * reported.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /** The whole tree. A write copies the maps on its path, so a stored map never changes. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** Not in Firebase: lets a test start from an empty database with no listeners. */
    public static synchronized void reset() {
        instance = null;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    /** The data lives in memory only, so there is nothing to persist. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    /**
     * The size is ignored here, while Firebase uses it as the limit of its disk cache.
     */
    public void setPersistenceCacheSizeBytes(long cacheSizeInBytes) {
    }

    /** Writes each value (already a tree value) at base + its relative path, then tells listeners. */
    synchronized void write(List<String> base, Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            List<String> path = new ArrayList<>(base);
            path.addAll(DatabaseReference.split(entry.getKey()));
            root = put(root, path, 0, entry.getValue());
        }
        for (Registration registration : new ArrayList<>(registrations)) {
            registration.update(registration.query.view(childAt(root, registration.query.path)));
        }
    }

    synchronized void addValueListener(Query query, ValueEventListener listener, boolean single) {
        Object view = query.view(childAt(root, query.path));
        if (single) {
            post(() -> listener.onDataChange(new DataSnapshot(query.getRef(), view)));
        } else {
            Registration registration = new Registration(query, listener, null);
            registrations.add(registration);
            registration.update(view);
        }
    }

    synchronized void addChildListener(Query query, ChildEventListener listener) {
        Registration registration = new Registration(query, null, listener);
        registrations.add(registration);
        registration.update(query.view(childAt(root, query.path)));
    }

    /** Stops the listener's registrations at this location; an unknown listener is ignored. */
    synchronized void removeListener(Query query, Object listener) {
        for (Registration registration : new ArrayList<>(registrations)) {
            if ((registration.valueListener == listener || registration.childListener == listener)
                    && registration.query.path.equals(query.path)) {
                registration.active = false;
                registrations.remove(registration);
            }
        }
    }

    static Object childAt(Object node, List<String> path) {
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        TreeMap<String, Object> children = new TreeMap<>(Query.KEY_ORDER);
        if (node instanceof Map) {
            children.putAll(Query.asMap(node));
        }
        Object child = put(children.get(path.get(index)), path, index + 1, value);
        if (child == null) {
            children.remove(path.get(index));
        } else {
            children.put(path.get(index), child);
        }
        return children.isEmpty() ? null : children;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** One listener on one query, with the view it last reported. */
    private static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        Object last;
        boolean first = true;
        volatile boolean active = true;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }

        /** Posts the events that lead from the last reported view to this one. */
        void update(Object view) {
            Object before = last;
            boolean changed = first || !Objects.equals(before, view);
            first = false;
            last = view;
            if (!changed) {
                return;
            }
            DatabaseReference ref = query.getRef();
            if (valueListener != null) {
                post(() -> {
                    if (active) valueListener.onDataChange(new DataSnapshot(ref, view));
                });
                return;
            }
            Map<String, Object> old = Query.asMap(before);
            Map<String, Object> now = Query.asMap(view);
            for (Map.Entry<String, Object> entry : old.entrySet()) {
                if (!now.containsKey(entry.getKey())) {
                    DataSnapshot snapshot = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
                    post(() -> {
                        if (active) childListener.onChildRemoved(snapshot);
                    });
                }
            }
            // No onChildMoved is ever posted, even when a child's place in an ordered query
            // changes, unlike Firebase, which reports such a move.
            String previous = null;
            for (Map.Entry<String, Object> entry : now.entrySet()) {
                DataSnapshot snapshot = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
                String previousKey = previous;
                if (!old.containsKey(entry.getKey())) {
                    post(() -> {
                        if (active) childListener.onChildAdded(snapshot, previousKey);
                    });
                } else if (!old.get(entry.getKey()).equals(entry.getValue())) {
                    post(() -> {
                        if (active) childListener.onChildChanged(snapshot, previousKey);
                    });
                }
                previous = entry.getKey();
            }
        }
    }
}
