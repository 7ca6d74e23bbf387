// Stand-in for the app's REST backend: what the backend itself writes into the Firebase database
// when the app's data there changes (calorie sums, comment counts, group entries of the members, and
// the fan-out of each group member's steps, water and activities with the group's daily totals).
package backend;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import static backend.BackendServer.digits;
import static backend.BackendServer.number;
import static backend.BackendServer.text;

final class Triggers {

    private static final String[] ACTIVITIES = {"yoga", "swim", "badminton", "zumba", "football", "cricket",
            "volleyball", "gymnastics", "hockey"};

    /** The whole database as last reported to the listener: maps and plain values. */
    private static volatile Object tree;

    private Triggers() {
    }

    /**
     * Follows every change of the database. Each pass writes only what differs from what is
     * there, so the changes it makes itself end in a pass that writes nothing.
     */
    static void listen(FirebaseDatabase database) {
        tree = null;
        DatabaseReference root = database.getReference();
        root.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                tree = plain(snapshot);
                synchronized (BackendServer.LOCK) {
                    update(root);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /** The snapshot as nested maps by key (getValue() would turn keys 0, 1, ... into a list). */
    private static Object plain(DataSnapshot snapshot) {
        if (!snapshot.hasChildren()) {
            return snapshot.getValue();
        }
        Map<String, Object> children = new LinkedHashMap<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            children.put(child.getKey(), plain(child));
        }
        return children;
    }

    /** The value at a slash-separated path, or null. */
    static Object at(String path) {
        Object node = tree;
        for (String key : path.split("/")) {
            node = asMap(node).get(key);
        }
        return node;
    }

    static Map<String, Object> children(String path) {
        return asMap(at(path));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : Collections.<String, Object>emptyMap();
    }

    private static void update(DatabaseReference root) {
        Map<String, Object> nd = children("new_database");
        // The day's calorie total: new_database/calorie/<uid>/<day>/sumCalories.
        for (Map.Entry<String, Object> user : asMap(nd.get("calorie")).entrySet()) {
            for (Map.Entry<String, Object> day : asMap(user.getValue()).entrySet()) {
                long sum = calories(asMap(day.getValue()));
                if (!same(asMap(day.getValue()).get("sumCalories"), sum)) {
                    write(root, "new_database/calorie/" + user.getKey() + "/" + day.getKey() + "/sumCalories", sum);
                }
            }
        }
        // A post's comment count: new_database/message/<id>/messages.
        for (Map.Entry<String, Object> post : asMap(nd.get("message")).entrySet()) {
            long count = asMap(asMap(nd.get("message_comments")).get(post.getKey())).size();
            Object shown = asMap(post.getValue()).get("messages");
            if (!same(shown, count) && (shown != null || count > 0)) {
                write(root, "new_database/message/" + post.getKey() + "/messages", count);
            }
        }
        Map<String, Object> community = children("health_community");
        for (Map.Entry<String, Object> entry : asMap(community.get("group")).entrySet()) {
            String gid = entry.getKey();
            Map<String, Object> group = asMap(entry.getValue());
            Map<String, Object> members = asMap(group.get("members"));
            Map<String, Object> data = new TreeMap<>();
            Map<String, Object> activities = new TreeMap<>();
            for (Map.Entry<String, Object> member : members.entrySet()) {
                String uid = member.getKey();
                // Each member's own entry in health_community/user_group/<uid>/<gid>.
                Map<String, Object> listed = asMap(asMap(asMap(community.get("user_group")).get(uid)).get(gid));
                if (listed.isEmpty()) {
                    Map<String, Object> added = new LinkedHashMap<>();
                    put(added, "groupId", gid);
                    put(added, "groupName", group.get("groupName"));
                    put(added, "groupImage", group.get("groupImage"));
                    put(added, "createdDate", group.get("createdDate"));
                    put(added, "admin", asMap(member.getValue()).containsKey("admin") ? asMap(member.getValue()).get("admin") : false);
                    put(added, "status", asMap(member.getValue()).containsKey("status") ? asMap(member.getValue()).get("status") : 0L);
                    put(added, "count", (long) members.size());
                    write(root, "health_community/user_group/" + uid + "/" + gid, added);
                } else if (!same(listed.get("count"), (long) members.size())) {
                    write(root, "health_community/user_group/" + uid + "/" + gid + "/count", (long) members.size());
                }
                // A renamed group's name in the entry.
                if (!listed.isEmpty() && !same(listed.get("groupName"), group.get("groupName"))) {
                    write(root, "health_community/user_group/" + uid + "/" + gid + "/groupName", group.get("groupName"));
                }
                // An invite accepted in the member's own entry makes the member joined in the group.
                if (same(listed.get("status"), 1L) && !same(asMap(member.getValue()).get("status"), 1L)) {
                    write(root, "health_community/group/" + gid + "/members/" + uid + "/status", 1L);
                }
                if (same(asMap(member.getValue()).get("status"), 1L)) {
                    fanOut(nd, uid, asMap(member.getValue()), data, activities);
                }
            }
            // A member taken out of the group loses its entry.
            for (Map.Entry<String, Object> user : asMap(community.get("user_group")).entrySet()) {
                if (asMap(user.getValue()).containsKey(gid) && !members.containsKey(user.getKey())) {
                    write(root, "health_community/user_group/" + user.getKey() + "/" + gid, null);
                }
            }
            if (!same(asMap(community.get("group_users_data")).get(gid), data)) {
                write(root, "health_community/group_users_data/" + gid, data);
            }
            if (!same(asMap(community.get("group_users_activity")).get(gid), activities)) {
                write(root, "health_community/group_users_activity/" + gid, activities);
            }
        }
    }

    /**
     * Copies one member's days into the group: <day>/pedometer/<uid> and <day>/water/<uid> of
     * group_users_data with the day's totalSteps, totalWater and totalCalorie, and each activity
     * into group_users_activity/<day>; rows carry the member's phone and picture.
     */
    private static void fanOut(Map<String, Object> nd, String uid, Map<String, Object> member,
                               Map<String, Object> data, Map<String, Object> activities) {
        JsonObject user = Accounts.users.get(uid);
        String phone = digits(member.containsKey("phone") ? member.get("phone") : user == null ? null : user.get("phone"));
        Map<String, Object> row = new LinkedHashMap<>();
        put(row, "uid", uid);
        put(row, "status", member.get("status"));
        put(row, "phone", phone.isEmpty() || phone.equals("0") ? null : Long.parseLong(phone));
        if (user != null) {
            put(row, "image", text(user, number(user, "dpStatus") == 1 ? "dpUrl" : "photoUrl"));
        }
        Map<String, Object> calorieDays = asMap(asMap(nd.get("calorie")).get(uid));
        for (Map.Entry<String, Object> day : asMap(asMap(nd.get("pedometer")).get(uid)).entrySet()) {
            Map<String, Object> steps = asMap(day.getValue());
            Map<String, Object> pedometer = new LinkedHashMap<>(row);
            put(pedometer, "steps", orZero(steps.get("steps")));
            put(pedometer, "target", orZero(steps.get("target")));
            put(pedometer, "time", steps.get("time"));
            put(pedometer, "calorie", steps.containsKey("calorie") ? steps.get("calorie")
                    : asMap(calorieDays.get(day.getKey())).get("Pedometer"));
            dayOf(data, day.getKey(), "pedometer").put(uid, pedometer);
            add(data, day.getKey(), "totalSteps", pedometer.get("steps"));
        }
        for (Map.Entry<String, Object> day : asMap(asMap(nd.get("water")).get(uid)).entrySet()) {
            Map<String, Object> taken = asMap(day.getValue());
            Map<String, Object> water = new LinkedHashMap<>(row);
            put(water, "date", taken.get("date"));
            put(water, "taken", orZero(taken.get("taken")));
            put(water, "target", orZero(taken.get("target")));
            put(water, "reached", taken.get("reached"));
            dayOf(data, day.getKey(), "water").put(uid, water);
            add(data, day.getKey(), "totalWater", water.get("taken"));
        }
        for (Map.Entry<String, Object> day : calorieDays.entrySet()) {
            add(data, day.getKey(), "totalCalorie", calories(asMap(day.getValue())));
        }
        for (String activity : ACTIVITIES) {
            for (Map.Entry<String, Object> done : asMap(asMap(nd.get(activity)).get(uid)).entrySet()) {
                if (!done.getKey().matches("\\d+")) {
                    continue;
                }
                Calendar day = Calendar.getInstance();
                day.setTimeInMillis(Long.parseLong(done.getKey()));
                day.set(Calendar.HOUR_OF_DAY, 0);
                day.set(Calendar.MINUTE, 0);
                day.set(Calendar.SECOND, 0);
                day.set(Calendar.MILLISECOND, 0);
                Map<String, Object> item = new LinkedHashMap<>(row);
                put(item, "activityType", activity);
                put(item, "calorie", asMap(done.getValue()).get("calorie"));
                put(item, "duration", asMap(done.getValue()).get("duration"));
                put(item, "time", Long.parseLong(done.getKey()));
                dayOf(activities, String.valueOf(day.getTimeInMillis()), null).put(activity + "_" + uid + "_" + done.getKey(), item);
            }
        }
    }

    /** The day's calories: every entry but the sum itself (and a stored date). */
    private static long calories(Map<String, Object> day) {
        long sum = 0;
        for (Map.Entry<String, Object> entry : day.entrySet()) {
            if (!entry.getKey().equals("sumCalories") && !entry.getKey().equals("date") && entry.getValue() instanceof Number) {
                sum += ((Number) entry.getValue()).longValue();
            }
        }
        return sum;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> dayOf(Map<String, Object> days, String day, String part) {
        Map<String, Object> node = (Map<String, Object>) days.computeIfAbsent(day, key -> new TreeMap<>());
        return part == null ? node : (Map<String, Object>) node.computeIfAbsent(part, key -> new TreeMap<>());
    }

    private static void add(Map<String, Object> days, String day, String total, Object value) {
        Map<String, Object> node = dayOf(days, day, null);
        long before = node.containsKey(total) ? (Long) node.get(total) : 0L;
        node.put(total, before + (value instanceof Number ? ((Number) value).longValue() : 0L));
    }

    private static Object orZero(Object value) {
        return value instanceof Number ? value : 0L;
    }

    private static void put(Map<String, Object> map, String key, Object value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    /** Equal as database values: numbers by value, and an absent node the same as an empty map. */
    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        if ((a == null || a instanceof Map) && (b == null || b instanceof Map)) {
            Map<String, Object> x = asMap(a);
            Map<String, Object> y = asMap(b);
            if (!x.keySet().equals(y.keySet())) {
                return false;
            }
            for (String key : x.keySet()) {
                if (!same(x.get(key), y.get(key))) {
                    return false;
                }
            }
            return true;
        }
        return a != null && a.equals(b);
    }

    private static void write(DatabaseReference root, String path, Object value) {
        root.child(path).setValue(value);
    }
}
