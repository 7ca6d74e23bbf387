// Stand-in for Firebase Realtime Database's Query: ordering (by key or by a child's value),
// inclusive startAt/endAt, limits applied after ordering, and listeners over the in-memory tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each builder call returns a new Query with one setting replaced. The view method applies the
 * ordering, bounds and limit to the node at the path each time the database reads it for a
 * listener.
 */
public class Query {

    /** Firebase key order: keys that read as 32-bit integers first, by value, then the rest as text. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a);
        Integer y = asInt(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private static final String BY_KEY = "$key";

    final FirebaseDatabase database;
    final List<String> path;
    /** null (key order), BY_KEY, or the child path whose value orders the children. */
    private final String orderBy;
    private final String start;
    private final String end;
    private final int limit;
    private final boolean fromLast;

    Query(FirebaseDatabase database, List<String> path) {
        this(database, path, null, null, null, 0, false);
    }

    private Query(FirebaseDatabase database, List<String> path, String orderBy, String start, String end,
                  int limit, boolean fromLast) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.start = start;
        this.end = end;
        this.limit = limit;
        this.fromLast = fromLast;
    }

    /**
     * A second orderBy call here simply replaces the first, whereas Firebase throws when a query
     * combines two orderBy calls.
     */
    public Query orderByKey() {
        return new Query(database, path, BY_KEY, start, end, limit, fromLast);
    }

    public Query orderByChild(String path) {
        return new Query(database, this.path, path, start, end, limit, fromLast);
    }

    public Query startAt(String value) {
        return new Query(database, path, orderBy, value, end, limit, fromLast);
    }

    public Query endAt(String value) {
        return new Query(database, path, orderBy, start, value, limit, fromLast);
    }

    /**
     * A limit already set is silently replaced here, and zero or less means no limit, whereas
     * Firebase throws when a limit is set twice or is not positive.
     */
    public Query limitToFirst(int limit) {
        return new Query(database, path, orderBy, start, end, limit, false);
    }

    public Query limitToLast(int limit) {
        return new Query(database, path, orderBy, start, end, limit, true);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addValueListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addValueListener(this, listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addChildListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeListener(this, listener);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    /** What this query sees of the node at its path: the node itself, or its matching children in order. */
    Object view(Object node) {
        if (orderBy == null && start == null && end == null && limit == 0) {
            return node;
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>(asMap(node).entrySet());
        Comparator<Map.Entry<String, Object>> byKey = (a, b) -> KEY_ORDER.compare(a.getKey(), b.getKey());
        Comparator<Map.Entry<String, Object>> order = orderBy == null || orderBy.equals(BY_KEY) ? byKey
                : ((Comparator<Map.Entry<String, Object>>) (a, b) -> compareValues(sortValue(a), sortValue(b)))
                .thenComparing(byKey);
        Collections.sort(children, order);
        List<Map.Entry<String, Object>> matching = new ArrayList<>();
        for (Map.Entry<String, Object> child : children) {
            if ((start == null || compareToBound(child, start) >= 0)
                    && (end == null || compareToBound(child, end) <= 0)) {
                matching.add(child);
            }
        }
        if (limit > 0 && matching.size() > limit) {
            matching = fromLast ? matching.subList(matching.size() - limit, matching.size())
                    : matching.subList(0, limit);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : matching) {
            result.put(child.getKey(), child.getValue());
        }
        return result.isEmpty() ? null : result;
    }

    private int compareToBound(Map.Entry<String, Object> child, String bound) {
        return orderBy == null || orderBy.equals(BY_KEY) ? KEY_ORDER.compare(child.getKey(), bound)
                : compareValues(sortValue(child), bound);
    }

    private Object sortValue(Map.Entry<String, Object> child) {
        return FirebaseDatabase.childAt(child.getValue(), DatabaseReference.split(orderBy));
    }

    /** Firebase value order: null, false, true, numbers, strings, then objects. */
    static int compareValues(Object a, Object b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0) {
            return rank;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return (Boolean) value ? 2 : 1;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        return 5;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : Collections.<String, Object>emptyMap();
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?[1-9][0-9]{0,9}|0")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (int) value : null;
    }
}
