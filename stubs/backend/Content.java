// Stand-in for the app's REST backend: the blog, the feed posts it publishes into the database, and
// the Places web service (nearby search paged with next_page_token, and details).
package backend;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.array;
import static backend.BackendServer.data;
import static backend.BackendServer.distanceKm;
import static backend.BackendServer.failed;
import static backend.BackendServer.number;
import static backend.BackendServer.success;
import static backend.BackendServer.text;

final class Content {

    /** Nearby results per reply; the rest wait under a next_page_token. */
    private static final int PAGE_SIZE = 4;
    private static final Map<String, List<JsonObject>> pages = new HashMap<>();

    private Content() {
    }

    static void clear() {
        pages.clear();
    }

    /** Publishes the data file's feed posts to new_database/message/<id> and their hashtags. */
    static void writeFeed(FirebaseDatabase database) {
        DatabaseReference root = database.getReference().child("new_database");
        for (JsonElement element : data.getAsJsonArray("feed")) {
            JsonObject post = element.getAsJsonObject().deepCopy();
            // The post keeps its "id": the app reads it from the post itself.
            String id = text(post, "id");
            root.child("message").child(id).setValue(BackendServer.plain(post));
            for (String tag : post.getAsJsonObject("tags").keySet()) {
                root.child("hashtag").child(tag).child(id).setValue(true);
            }
        }
    }

    /** The slugs of the other posts; for the index query "blog", of every post. */
    static JsonObject blogArticleList(JsonObject request) {
        String query = text(request, "query");
        boolean known = "blog".equals(query);
        JsonArray slugs = new JsonArray();
        for (JsonElement post : data.getAsJsonArray("blog")) {
            String slug = text(post.getAsJsonObject(), "slug");
            if (slug.equals(query)) {
                known = true;
            } else {
                JsonObject item = new JsonObject();
                item.addProperty("post_query", slug);
                slugs.add(item);
            }
        }
        return known ? success(slugs) : failed("No post " + query);
    }

    /** One post, with the three others that share most of its tags as related posts. */
    static JsonObject blogArticle(JsonObject request) {
        JsonObject post = null;
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("blog")) {
            if (text(element.getAsJsonObject(), "slug").equals(text(request, "query"))) {
                post = element.getAsJsonObject();
            } else {
                others.add(element.getAsJsonObject());
            }
        }
        if (post == null) {
            return failed("No post " + text(request, "query"));
        }
        JsonArray tags = array(post, "tags");
        others.sort(Comparator.comparingInt(other -> -shared(tags, array(other, "tags"))));
        JsonArray related = new JsonArray();
        for (JsonObject other : others.subList(0, Math.min(3, others.size()))) {
            JsonObject item = summary(other);
            item.addProperty("post_query", text(other, "slug"));
            related.add(item);
        }
        JsonObject article = summary(post);
        article.addProperty("post_content", text(post, "content"));
        article.add("related_post", related);
        return success(article);
    }

    /** The feed posts new_database/message/<key> for the keys in blog_list, each with its id. */
    static JsonObject getMultiBlogs(JsonObject request) {
        JsonArray posts = new JsonArray();
        for (JsonElement key : array(request, "blog_list")) {
            Object post = Triggers.at("new_database/message/" + key.getAsString());
            if (post instanceof Map) {
                JsonObject json = BackendServer.GSON.toJsonTree(post).getAsJsonObject();
                json.addProperty("id", key.getAsString());
                posts.add(json);
            }
        }
        return posts.size() == 0 ? failed("No such posts") : success(posts);
    }

    /**
     * Places of the type within radius metres of location ("lat,lng"), nearest first; or, given
     * pagetoken, the next page of an earlier search.
     */
    static JsonObject nearbySearch(JsonObject request) {
        List<JsonObject> found;
        String token = text(request, "pagetoken");
        if (token != null) {
            found = pages.remove(token);
            if (found == null) {
                return placesStatus("INVALID_REQUEST");
            }
        } else {
            double lat;
            double lng;
            try {
                String[] location = text(request, "location").split(",");
                lat = Double.parseDouble(location[0]);
                lng = Double.parseDouble(location[1]);
            } catch (RuntimeException e) {
                return placesStatus("INVALID_REQUEST");
            }
            found = new ArrayList<>();
            for (JsonElement element : data.getAsJsonArray("places")) {
                JsonObject place = element.getAsJsonObject();
                if ((text(request, "type") == null || array(place, "types").contains(request.get("type")))
                        && distanceKm(lat, lng, number(place, "lat"), number(place, "lng")) * 1000 <= number(request, "radius")) {
                    found.add(place);
                }
            }
            // Results always come back nearest first here, and no rankby parameter is read, while
            // the Places Nearby Search web service ranks by prominence unless rankby=distance is
            // requested.
            found.sort(Comparator.comparingDouble(place -> distanceKm(lat, lng, number(place, "lat"), number(place, "lng"))));
            if (found.isEmpty()) {
                return placesStatus("ZERO_RESULTS");
            }
        }
        JsonObject reply = placesStatus("OK");
        JsonArray results = new JsonArray();
        // Each page holds at most PAGE_SIZE (four) results here, while the Places web service
        // returns up to 20 per page and at most 60 over three pages; this stub keeps issuing
        // tokens until the list runs out.
        for (JsonObject place : found.subList(0, Math.min(PAGE_SIZE, found.size()))) {
            JsonObject result = new JsonObject();
            result.addProperty("place_id", text(place, "place_id"));
            result.addProperty("name", text(place, "name"));
            result.addProperty("vicinity", text(place, "vicinity"));
            result.addProperty("rating", number(place, "rating"));
            result.add("geometry", geometry(place));
            result.add("opening_hours", openingHours(place));
            results.add(result);
        }
        reply.add("results", results);
        if (found.size() > PAGE_SIZE) {
            // The token can be used at once and only once, because pages.remove drops it; the
            // Places web service makes a new next_page_token valid only after a short delay and
            // answers INVALID_REQUEST if it is used sooner.
            String next = "page-" + System.nanoTime();
            pages.put(next, new ArrayList<>(found.subList(PAGE_SIZE, found.size())));
            reply.addProperty("next_page_token", next);
        }
        return reply;
    }

    /** The place named by placeid. */
    static JsonObject placeDetails(JsonObject request) {
        for (JsonElement element : data.getAsJsonArray("places")) {
            JsonObject place = element.getAsJsonObject();
            if (text(place, "place_id").equals(text(request, "placeid"))) {
                JsonObject result = new JsonObject();
                result.addProperty("name", text(place, "name"));
                result.addProperty("formatted_address", text(place, "formatted_address"));
                result.addProperty("international_phone_number", text(place, "phone"));
                result.addProperty("rating", number(place, "rating"));
                result.addProperty("website", text(place, "website"));
                result.add("geometry", geometry(place));
                result.add("opening_hours", openingHours(place));
                JsonObject reply = placesStatus("OK");
                reply.add("result", result);
                return reply;
            }
        }
        return placesStatus(text(request, "placeid") == null ? "INVALID_REQUEST" : "NOT_FOUND");
    }

    private static JsonObject summary(JsonObject post) {
        JsonObject item = new JsonObject();
        item.addProperty("post_title", text(post, "title"));
        item.addProperty("post_image", text(post, "image"));
        item.addProperty("post_date", text(post, "date"));
        return item;
    }

    private static int shared(JsonArray tags, JsonArray otherTags) {
        int shared = 0;
        for (JsonElement tag : otherTags) {
            shared += tags.contains(tag) ? 1 : 0;
        }
        return shared;
    }

    private static JsonObject placesStatus(String status) {
        JsonObject reply = new JsonObject();
        reply.add("html_attributions", new JsonArray());
        reply.addProperty("status", status);
        return reply;
    }

    private static JsonObject geometry(JsonObject place) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", number(place, "lat"));
        location.addProperty("lng", number(place, "lng"));
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        return geometry;
    }

    private static JsonObject openingHours(JsonObject place) {
        JsonObject hours = new JsonObject();
        hours.add("open_now", place.get("open_now"));
        return hours;
    }
}
