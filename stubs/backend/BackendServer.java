// Stand-in for the app's REST backend: a small HTTP server on loopback, run in the app's own process.
// It keeps what the app sends, answers from that and from backend.json, and writes into the Firebase
// database stand-in what the real backend writes there.
package backend;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.ixtevex.bloodforsure.R;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every call goes to the endpoint named by the last part of its path (a trailing "/json" dropped),
 * whichever base URL it came through: POST bodies and GET query parameters both arrive as one JSON
 * object. Replies are JSON with HTTP 200; a body that is not JSON gets 400, an unknown path 404.
 */
public final class BackendServer {

    /** One SMS or push message that the backend sent. */
    public static final class Message {
        /** "sms" or "push". */
        public final String kind;
        /** The phone number (its last ten digits) for an SMS, the uid for a push. */
        public final String to;
        /** The SMS text, or the push's description. */
        public final String text;

        Message(String kind, String to, String text) {
            this.kind = kind;
            this.to = to;
            this.text = text;
        }
    }

    /** Every SMS and push sent since the backend started on the current database, oldest first. */
    public static final List<Message> outbox = new CopyOnWriteArrayList<>();

    /**
     * Every request the backend acted on and keeps (blood requests, alerts, bookings, leads,
     * invites, ...), as sent, with its endpoint's kind added under "kind", oldest first.
     */
    public static final List<JsonObject> records = new CopyOnWriteArrayList<>();

    interface Endpoint {
        JsonObject answer(JsonObject request);
    }

    static final Gson GSON = new Gson();
    /** Held while an endpoint or a database trigger runs, so they see each other's state whole. */
    static final Object LOCK = new Object();

    private static final Map<String, Endpoint> endpoints = new HashMap<>();
    private static FirebaseDatabase startedWith;
    private static HttpServer server;
    static JsonObject data;

    static {
        endpoints.put("loginRegister", Accounts::loginRegister);
        endpoints.put("verifyPhone", Accounts::verifyPhone);
        endpoints.put("updatePhone", Accounts::updatePhone);
        endpoints.put("updateProfile", Accounts::updateProfile);
        endpoints.put("searchVmedoUserByNumbersV2", Accounts::searchUsersByNumbers);
        endpoints.put("getChart", Accounts::getChart);
        endpoints.put("askNow", Accounts::askNow);
        endpoints.put("invite", Accounts::invite);
        endpoints.put("bloodRequestGetDonorRetrofit", Requests::findDonors);
        endpoints.put("bloodRequestSendMessage", Requests::bloodRequestSendMessage);
        endpoints.put("sendBloodRequestToFriends", Requests::sendBloodRequestToFriends);
        endpoints.put("emergencySendMessage", Requests::emergencySendMessage);
        endpoints.put("getAmbulance", Requests::getAmbulance);
        endpoints.put("callHelpLine", Requests::callHelpLine);
        endpoints.put("getMasterData", Requests::getMasterData);
        endpoints.put("bookAmbulance", Requests::bookAmbulance);
        endpoints.put("leadsForHomeHealthCare", Requests::homeCareLead);
        endpoints.put("insuranceLead", Requests::insuranceLead);
        endpoints.put("blogArticleList", Content::blogArticleList);
        endpoints.put("blogArticle", Content::blogArticle);
        endpoints.put("getMultiBlogs", Content::getMultiBlogs);
        endpoints.put("nearbysearch", Content::nearbySearch);
        endpoints.put("details", Content::placeDetails);
    }

    private BackendServer() {
    }

    /**
     * Starts the backend on the port of the api_base_url string. Calling it again changes nothing,
     * unless FirebaseDatabase.getInstance() is a new database: then the backend starts afresh on it
     * (no users, an empty outbox, the feed posts and the published app version written again).
     */
    public static synchronized void start(Context context) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        if (database != startedWith) {
            startedWith = database;
            synchronized (LOCK) {
                data = new JsonParser().parse(new InputStreamReader(
                        BackendServer.class.getResourceAsStream("/backend/backend.json"), StandardCharsets.UTF_8))
                        .getAsJsonObject();
                outbox.clear();
                records.clear();
                Accounts.clear();
                Content.clear();
            }
            Content.writeFeed(database);
            // The version the store publishes; the app offers an update when it is newer than its own.
            database.getReference().child("new_database").child("app_version_code")
                    .setValue(data.get("app_version_code").getAsInt());
            Triggers.listen(database);
        }
        if (server == null) {
            int port = URI.create(context.getString(R.string.api_base_url)).getPort();
            server = bind(port);
            server.createContext("/", BackendServer::handle);
            server.start();
        }
    }

    /**
     * A port held by an earlier Robolectric sandbox of this same process is asked to close first
     * (its server answers /stop only for this process id).
     */
    private static HttpServer bind(int port) {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        long pid = ProcessHandle.current().pid();
        for (int attempt = 0; ; attempt++) {
            try {
                return HttpServer.create(address, 0);
            } catch (BindException e) {
                if (attempt == 20) {
                    throw new IllegalStateException("Port " + port + " is taken by another program", e);
                }
                try {
                    if (attempt == 0) {
                        HttpURLConnection connection = (HttpURLConnection) new URL(
                                "http://" + address.getHostString() + ":" + port + "/stop?pid=" + pid).openConnection();
                        connection.getResponseCode();
                        connection.disconnect();
                    }
                    Thread.sleep(100);
                } catch (IOException | InterruptedException ignored) {
                    // Tried again below.
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("/json$", "");
        String name = path.substring(path.lastIndexOf('/') + 1);
        JsonObject request = new JsonObject();
        Map<String, String> query = queryParameters(exchange.getRequestURI().getRawQuery());
        for (Map.Entry<String, String> parameter : query.entrySet()) {
            request.addProperty(parameter.getKey(), parameter.getValue());
        }
        if (name.equals("stop")) {
            boolean ours = String.valueOf(ProcessHandle.current().pid()).equals(query.get("pid"));
            send(exchange, ours ? 200 : 403, "{}");
            if (ours) {
                stop();
            }
            return;
        }
        Endpoint endpoint = endpoints.get(name);
        if (endpoint == null) {
            send(exchange, 404, "{\"status\":\"failed\",\"message\":\"Unknown path " + path + "\"}");
            return;
        }
        String body = read(exchange.getRequestBody());
        if (!body.trim().isEmpty()) {
            JsonElement parsed;
            try {
                parsed = new JsonParser().parse(body);
            } catch (RuntimeException e) {
                parsed = null;
            }
            if (parsed == null || !parsed.isJsonObject()) {
                send(exchange, 400, "{\"status\":\"failed\",\"message\":\"The body is not a JSON object\"}");
                return;
            }
            for (Map.Entry<String, JsonElement> field : parsed.getAsJsonObject().entrySet()) {
                request.add(field.getKey(), field.getValue());
            }
        }
        JsonObject reply;
        synchronized (LOCK) {
            reply = endpoint.answer(request);
        }
        send(exchange, 200, GSON.toJson(reply));
    }

    private static synchronized void stop() {
        HttpServer stopping = server;
        server = null;
        if (stopping != null) {
            new Thread(() -> stopping.stop(0)).start();
        }
    }

    private static Map<String, String> queryParameters(String rawQuery) throws IOException {
        Map<String, String> parameters = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    parameters.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                            URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return parameters;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Helpers shared by the endpoints.

    static JsonObject success(JsonElement response) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        if (response != null) {
            reply.add("response", response);
        }
        return reply;
    }

    static JsonObject failed(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "failed");
        reply.addProperty("message", message);
        return reply;
    }

    /** The field as text, or null when it is absent or JSON null. */
    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The field as a number (numbers sent as text too), or 0 when absent or not a number. */
    static double number(JsonObject object, String key) {
        try {
            String value = text(object, key);
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return 0;
        }
    }

    /** The field as an array, or an empty one when it is absent or not an array. */
    static JsonArray array(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** JSON as the database stand-in stores it: maps, Long for whole numbers, Double, String, Boolean. */
    static Object plain(JsonElement json) {
        if (json.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> field : json.getAsJsonObject().entrySet()) {
                map.put(field.getKey(), plain(field.getValue()));
            }
            return map;
        }
        JsonPrimitive value = json.getAsJsonPrimitive();
        if (value.isNumber()) {
            double number = value.getAsDouble();
            return number == Math.rint(number) ? (Object) (long) number : (Object) number;
        }
        return value.isBoolean() ? (Object) value.getAsBoolean() : value.getAsString();
    }

    /** The last ten digits of a phone number as written anywhere ("+91 98450-12345"), or "". */
    static String digits(Object phone) {
        String digits = phone == null ? "" : String.valueOf(phone).replaceAll("[^0-9]", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    static boolean isPhone(String digits) {
        return digits.length() == 10;
    }

    /** Great-circle distance in kilometres. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Keeps a copy of the request under the given kind and returns the copy. */
    static JsonObject record(String kind, JsonObject request) {
        JsonObject copy = request.deepCopy();
        copy.addProperty("kind", kind);
        records.add(copy);
        return copy;
    }

    static void sms(String phone, String text) {
        outbox.add(new Message("sms", digits(phone), text));
    }

    /**
     * Pushes a notification to a user and records it in new_database/notification_history/<uid>,
     * where the notification list reads it.
     */
    static void push(String uid, String title, String description) {
        outbox.add(new Message("push", uid, description));
        Map<String, Object> history = new LinkedHashMap<>();
        history.put("title", title);
        history.put("description", description);
        FirebaseDatabase.getInstance().getReference().child("new_database/notification_history/" + uid).push()
                .setValue(history);
    }
}
