// Stand-in for the app's REST backend: users and their profiles, phone verification, and the
// endpoints that match phone numbers to users (contact search, blood-group chart, invites).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import static backend.BackendServer.digits;
import static backend.BackendServer.failed;
import static backend.BackendServer.isPhone;
import static backend.BackendServer.number;
import static backend.BackendServer.success;
import static backend.BackendServer.text;

final class Accounts {

    /** Profiles by uid, under the names of LoginResponse.Response; "phone" is the verified number or 0. */
    static final Map<String, JsonObject> users = new HashMap<>();
    /** The code last sent to each uid, with the number it was sent to. */
    private static final Map<String, String[]> codes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private Accounts() {
    }

    static void clear() {
        users.clear();
        codes.clear();
    }

    /** Signs a user in, adding them on their first login; returns the stored profile. */
    static JsonObject loginRegister(JsonObject request) {
        String uid = text(request, "uid");
        if (uid == null || uid.isEmpty()) {
            return failed("uid is required");
        }
        long now = System.currentTimeMillis();
        JsonObject user = users.get(uid);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("phone", 0L);
            user.addProperty("createdAt", now);
            user.addProperty("state", 0);
            user.addProperty("name", text(request, "name"));
            users.put(uid, user);
        }
        copy(request, "email", user, "email");
        copy(request, "photo_url", user, "photoUrl");
        copy(request, "device_id", user, "deviceId");
        copy(request, "fcm_id", user, "fcmId");
        copy(request, "lat", user, "lat");
        copy(request, "lon", user, "lon");
        user.addProperty("updatedAt", now);
        return success(user);
    }

    /** Sends a four-digit code to the number by SMS and returns it, for the app to compare. */
    static JsonObject verifyPhone(JsonObject request) {
        String uid = text(request, "uid");
        String phone = digits(text(request, "phone"));
        if (!users.containsKey(uid)) {
            return failed("Unknown user");
        }
        if (!isPhone(phone)) {
            return failed("Enter a valid 10-digit mobile number");
        }
        if (owner(phone) != null && !owner(phone).equals(uid)) {
            return failed("This number belongs to another account");
        }
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(uid, new String[]{phone, code});
        BackendServer.sms(phone, "<#> " + code + " is your Blood For Sure verification code.");
        JsonObject reply = success(null);
        reply.addProperty("message", "OTP sent to " + phone);
        reply.addProperty("response", code);
        return reply;
    }

    /** Marks the number verified for the user, once a code was sent to it. */
    static JsonObject updatePhone(JsonObject request) {
        String uid = text(request, "uid");
        String phone = digits(text(request, "phone"));
        JsonObject user = users.get(uid);
        String[] sent = codes.get(uid);
        if (user == null) {
            return failed("Unknown user");
        }
        if (sent == null || !sent[0].equals(phone)) {
            return failed("Verify this number first");
        }
        if (owner(phone) != null && !owner(phone).equals(uid)) {
            return failed("This number belongs to another account");
        }
        codes.remove(uid);
        user.addProperty("phone", Long.parseLong(phone));
        user.addProperty("updatedAt", System.currentTimeMillis());
        return profileReply(user, "phone", "weight", "height");
    }

    /**
     * Merges the fields sent into the profile. height and state are plain ints in the app's
     * model, so 0 there means "not sent"; dp_url also switches the picture to the uploaded one.
     */
    static JsonObject updateProfile(JsonObject request) {
        JsonObject user = users.get(text(request, "uid"));
        if (user == null) {
            return failed("Unknown user");
        }
        for (String[] names : new String[][]{{"name", "name"}, {"gender", "gender"}, {"address", "address"},
                {"dob", "dob"}, {"lat", "lat"}, {"lon", "lon"}, {"bgroup", "bGroup"}, {"dp_url", "dpUrl"}}) {
            copy(request, names[0], user, names[1]);
        }
        if (request.has("dp_url")) {
            user.addProperty("dpStatus", 1);
        }
        if (text(request, "weight") != null) {
            user.addProperty("weight", Math.round(number(request, "weight")));
        }
        for (String key : new String[]{"height", "state"}) {
            if (number(request, key) != 0) {
                user.addProperty(key, (long) number(request, key));
            }
        }
        user.addProperty("updatedAt", System.currentTimeMillis());
        return profileReply(user, "name", "gender", "weight", "height", "address", "dob", "state");
    }

    /** The contacts among the numbers sent that are users, each with the number as it was sent. */
    static JsonObject searchUsersByNumbers(JsonObject request) {
        String uid = text(request, "uid");
        JsonArray found = new JsonArray();
        for (JsonElement number : numbers(request)) {
            String owner = owner(digits(number.getAsString()));
            if (owner != null && !owner.equals(uid)) {
                JsonObject match = new JsonObject();
                match.addProperty("number", number.getAsString());
                match.addProperty("name", text(users.get(owner), "name"));
                match.addProperty("userId", owner);
                found.add(match);
            }
        }
        return success(found);
    }

    /**
     * Counts the blood groups of the contacts who are users with a group, with each group's share
     * of them in percent and the numbers that matched.
     */
    static JsonObject getChart(JsonObject request) {
        Map<String, Integer> counts = new TreeMap<>();
        JsonArray matched = new JsonArray();
        for (JsonElement number : numbers(request)) {
            String owner = owner(digits(number.getAsString()));
            String group = owner == null ? null : text(users.get(owner), "bGroup");
            if (group != null && !owner.equals(text(request, "uid"))) {
                counts.merge(group, 1, Integer::sum);
                matched.add(number.getAsString());
            }
        }
        if (matched.size() == 0) {
            return failed("None of these contacts has shared a blood group");
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("bloodGroup", count.getKey());
            group.addProperty("percentage", Math.round(count.getValue() * 1000f / matched.size()) / 10f);
            group.addProperty("count", count.getValue());
            groups.add(group);
        }
        JsonObject reply = success(groups);
        reply.add("phoneNumbers", matched);
        return reply;
    }

    /** Asks each contact by SMS to share their blood group; contacts who are users also get a push. */
    static JsonObject askNow(JsonObject request) {
        String name = text(request, "name");
        int asked = 0;
        for (JsonElement number : numbers(request)) {
            String phone = digits(number.getAsString());
            if (isPhone(phone)) {
                asked++;
                BackendServer.sms(phone, name + " asks you to share your blood group on Blood For Sure.");
                String owner = owner(phone);
                if (owner != null) {
                    BackendServer.push(owner, "Share your blood group", name + " asks you to share your blood group.");
                }
            }
        }
        return asked == 0 ? failed("No valid number") : success(null);
    }

    /** Invites one contact (phone or number) by SMS to join, and records the invitation. */
    static JsonObject invite(JsonObject request) {
        String phone = digits(text(request, request.has("phone") ? "phone" : "number"));
        if (!isPhone(phone)) {
            return failed("Enter a valid 10-digit mobile number");
        }
        JsonObject from = users.get(text(request, "uid"));
        String name = from == null ? "A friend" : text(from, "name");
        BackendServer.sms(phone, name + " invites you to join Blood For Sure.");
        BackendServer.record("invite", request);
        return success(null);
    }

    /** The uid whose verified number this is, or null. */
    static String owner(String phoneDigits) {
        for (Map.Entry<String, JsonObject> user : users.entrySet()) {
            long phone = user.getValue().get("phone").getAsLong();
            if (phone != 0 && digits(phone).equals(phoneDigits)) {
                return user.getKey();
            }
        }
        return null;
    }

    private static JsonArray numbers(JsonObject request) {
        return BackendServer.array(request, "phoneNumbers");
    }

    private static void copy(JsonObject from, String fromKey, JsonObject to, String toKey) {
        JsonElement value = from.get(fromKey);
        if (value != null && !value.isJsonNull()) {
            to.add(toKey, value);
        }
    }

    /** The profile reply of updatePhone and updateProfile: the named fields, the group and state. */
    private static JsonObject profileReply(JsonObject user, String... keys) {
        JsonObject profile = new JsonObject();
        for (String key : keys) {
            copy(user, key, profile, key);
        }
        copy(user, "bGroup", profile, "bGroup");
        copy(user, "state", profile, "state");
        JsonObject reply = success(profile);
        reply.addProperty("message", "Profile updated");
        return reply;
    }
}
