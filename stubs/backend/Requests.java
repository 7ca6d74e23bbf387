// Stand-in for the app's REST backend: donor and blood-bank search, blood requests, emergency
// alerts, ambulances and their bookings, and the home-care, insurance and first-aid leads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.array;
import static backend.BackendServer.data;
import static backend.BackendServer.digits;
import static backend.BackendServer.distanceKm;
import static backend.BackendServer.failed;
import static backend.BackendServer.isPhone;
import static backend.BackendServer.number;
import static backend.BackendServer.success;
import static backend.BackendServer.text;

final class Requests {

    private Requests() {
    }

    /**
     * type 2: users who donate (state 1) in that blood group, at the places the app last wrote to
     * new_database/bloodgroup/<group>/<uid>; type 1: blood banks. Within radius km, nearest first.
     */
    static JsonObject findDonors(JsonObject request) {
        double lat = number(request, "lat");
        double lon = number(request, "lon");
        String group = text(request, "bloodgroup");
        List<JsonObject> found = new ArrayList<>();
        if (number(request, "type") == 1) {
            for (JsonElement bank : data.getAsJsonArray("bloodBanks")) {
                found.add(bank.getAsJsonObject());
            }
        } else if (number(request, "type") == 2 && group != null) {
            for (Map.Entry<String, Object> place : Triggers.children("new_database/bloodgroup/" + group).entrySet()) {
                JsonObject user = Accounts.users.get(place.getKey());
                Map<String, Object> at = Triggers.asMap(place.getValue());
                if (user != null && !place.getKey().equals(text(request, "uid")) && number(user, "state") == 1
                        && group.equals(text(user, "bGroup")) && at.get("lat") instanceof Number && at.get("lon") instanceof Number) {
                    JsonObject donor = new JsonObject();
                    donor.addProperty("name", text(user, "name"));
                    long phone = user.get("phone").getAsLong();
                    donor.addProperty("phone", phone == 0 ? null : String.valueOf(phone));
                    donor.addProperty("uid", place.getKey());
                    donor.addProperty("lat", (Number) at.get("lat"));
                    donor.addProperty("lon", (Number) at.get("lon"));
                    found.add(donor);
                }
            }
        }
        found.removeIf(place -> distanceKm(lat, lon, number(place, "lat"), number(place, "lon")) > number(request, "radius"));
        if (found.isEmpty()) {
            return failed("Nothing found within " + number(request, "radius") + " km");
        }
        found.sort(Comparator.comparingDouble(place -> distanceKm(lat, lon, number(place, "lat"), number(place, "lon"))));
        JsonArray response = new JsonArray();
        found.forEach(response::add);
        return success(response);
    }

    /** Keeps the request, pushes it to each donor uid in ids and texts each number. */
    static JsonObject bloodRequestSendMessage(JsonObject request) {
        JsonArray ids = array(request, "ids");
        JsonArray numbers = array(request, "phoneNumbers");
        if (ids.size() == 0 && numbers.size() == 0) {
            return failed("No one to send the request to");
        }
        BackendServer.record("bloodRequest", request);
        String message = text(request, "message");
        for (JsonElement uid : ids) {
            if (Accounts.users.containsKey(uid.getAsString()) && !uid.getAsString().equals(text(request, "uid"))) {
                BackendServer.push(uid.getAsString(), "Blood needed: " + text(request, "bloodGroup"), message);
            }
        }
        for (JsonElement number : numbers) {
            if (isPhone(digits(number.getAsString()))) {
                BackendServer.sms(number.getAsString(), message);
            }
        }
        return success(null);
    }

    /** Texts the message to each valid number and answers with the numbers reached. */
    static JsonObject sendBloodRequestToFriends(JsonObject request) {
        JsonArray reached = new JsonArray();
        for (JsonElement number : array(request, "phoneNumbers")) {
            if (isPhone(digits(number.getAsString()))) {
                BackendServer.sms(number.getAsString(), text(request, "message"));
                reached.add(number.getAsString());
            }
        }
        if (reached.size() == 0) {
            return failed("No valid number");
        }
        BackendServer.record("friendsRequest", request);
        return success(reached);
    }

    /**
     * Alerts the user's emergency circle (new_database/emergency_circle/<uid>/<number>) by SMS
     * with a map link; circle members who are users also get a push.
     */
    static JsonObject emergencySendMessage(JsonObject request) {
        Map<String, Object> circle = Triggers.children("new_database/emergency_circle/" + text(request, "uid"));
        if (circle.isEmpty()) {
            return failed("The emergency circle is empty");
        }
        String point = number(request, "lat") + "," + number(request, "lon");
        String location = "geo:" + point + "?q=" + point;
        String name = text(request, "name");
        for (String number : circle.keySet()) {
            BackendServer.sms(number, name + " needs help at " + location + ". Call " + text(request, "phone") + ".");
            String owner = Accounts.owner(digits(number));
            if (owner != null) {
                BackendServer.push(owner, "Emergency", name + " needs help. Tap to see where.");
            }
        }
        BackendServer.record("emergency", request);
        return success(null);
    }

    /** The ambulances of the data file within radius km of the point. */
    static JsonObject getAmbulance(JsonObject request) {
        JsonArray near = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("ambulances")) {
            JsonObject ambulance = element.getAsJsonObject();
            if (distanceKm(number(request, "lat"), number(request, "lon"), number(ambulance, "lat"), number(ambulance, "lon"))
                    <= number(request, "radius")) {
                JsonObject point = new JsonObject();
                point.addProperty("lat", text(ambulance, "lat"));
                point.addProperty("lon", text(ambulance, "lon"));
                near.add(point);
            }
        }
        return success(near);
    }

    /** Records a request to be called back by the helpline. */
    static JsonObject callHelpLine(JsonObject request) {
        if (!isPhone(digits(text(request, "phone")))) {
            return failed("A phone number is needed for the call back");
        }
        BackendServer.record("callBack", request);
        return success(null);
    }

    /** The lists that a booking chooses from: cities, booking types, vehicles, add-ons, conditions. */
    static JsonObject getMasterData(JsonObject request) {
        return success(data.getAsJsonObject("masterData"));
    }

    /** Books an ambulance when every id names an entry of the master data; confirms by SMS. */
    static JsonObject bookAmbulance(JsonObject request) {
        JsonObject master = data.getAsJsonObject("masterData");
        String[][] choices = {{"city_id", "cities"}, {"bookingtype_id", "bookingtypes"},
                {"vehicletype_id", "vehicletypes"}, {"medicalcondition_id", "medicalconditions"}};
        for (String[] choice : choices) {
            if (!hasId(master.getAsJsonArray(choice[1]), text(request, choice[0]))) {
                return failed("Unknown " + choice[0] + " " + text(request, choice[0]));
            }
        }
        for (JsonElement addOn : array(request, "addon_type")) {
            if (!addOn.isJsonObject() || !hasId(master.getAsJsonArray("addonstypes"), text(addOn.getAsJsonObject(), "id"))) {
                return failed("Unknown add-on " + addOn);
            }
        }
        String patient = text(request, "patient");
        if (patient == null || patient.trim().isEmpty() || !isPhone(digits(text(request, "phone")))
                || text(request, "datetime") == null) {
            return failed("The patient's name, a 10-digit phone and the time are required");
        }
        BackendServer.record("booking", request);
        String id = "BK" + BackendServer.records.size();
        BackendServer.sms(text(request, "phone"), "Ambulance booking " + id + " for " + patient + " at "
                + text(request, "datetime") + " is confirmed.");
        return success(new JsonPrimitive(id));
    }

    static JsonObject homeCareLead(JsonObject request) {
        return lead("homeCareLead", request);
    }

    static JsonObject insuranceLead(JsonObject request) {
        return lead("insuranceLead", request);
    }

    /** Keeps a lead that says whom to contact: a name and a 10-digit phone. */
    private static JsonObject lead(String kind, JsonObject request) {
        String name = text(request, "name");
        if (name == null || name.trim().isEmpty() || !isPhone(digits(text(request, "phone")))) {
            return failed("A name and a 10-digit phone are required");
        }
        BackendServer.record(kind, request);
        return success(null);
    }

    private static boolean hasId(JsonArray entries, String id) {
        for (JsonElement entry : entries) {
            if (String.valueOf(id).equals(text(entry.getAsJsonObject(), "id"))) {
                return true;
            }
        }
        return false;
    }
}
