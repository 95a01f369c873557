package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The backend stand-in's state: the items, users and settings read from data.json, and what the
 * client posts (favourites, comments, ratings, reports, resume points, sessions), kept in memory.
 * Every method is called under the Store's lock (Api synchronizes on it).
 */
final class Store {

    /** The four families of item, as data.json groups them. */
    static final String MOVIES = "movies";
    static final String SERIES = "series";
    static final String ANIMES = "animes";
    static final String STREAMING = "streaming";

    final JsonObject data;
    final int perPage;
    final Map<String, List<JsonObject>> items = new HashMap<>();
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> casters = new ArrayList<>();
    /** Access token -> user id. */
    final Map<String, Integer> sessions = new HashMap<>();
    /** Password-reset token -> e-mail. */
    final Map<String, String> resetTokens = new HashMap<>();
    /** The form fields of each card payment asked for (addPlanToUser), none of which goes through. */
    final List<Map<String, String>> payments = new ArrayList<>();
    /** user id -> family -> item ids. */
    final Map<Integer, Map<String, Set<Integer>>> favourites = new HashMap<>();
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> ratings = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> suggestions = new ArrayList<>();
    /** "user id/tmdb" -> resume point. */
    final Map<String, JsonObject> resumes = new HashMap<>();
    private int nextId = 1000;

    Store(JsonObject data) {
        this.data = data;
        this.perPage = data.has("per_page") ? data.get("per_page").getAsInt() : 12;
        for (String family : new String[] {MOVIES, SERIES, ANIMES, STREAMING}) {
            items.put(family, objects(data, family));
        }
        users.addAll(objects(data, "users"));
        casters.addAll(objects(data, "casters"));
    }

    static List<JsonObject> objects(JsonObject parent, String name) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement e = parent == null ? null : parent.get(name);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> list.add(x.getAsJsonObject()));
        }
        return list;
    }

    int nextId() {
        return nextId++;
    }

    /** The family a path word names: movie(s)/media, serie(s), anime(s), stream(ing). */
    static String family(String word) {
        String w = word.toLowerCase(Locale.ROOT);
        if (w.startsWith("serie")) {
            return SERIES;
        }
        if (w.startsWith("anime")) {
            return ANIMES;
        }
        if (w.startsWith("stream")) {
            return STREAMING;
        }
        if (w.startsWith("movie") || w.equals("media")) {
            return MOVIES;
        }
        throw new BackendServer.ApiError(404, "Not found.");
    }

    /** The family's items; with orAll and no family, the media of every family but the streams (their genres are categories). */
    List<JsonObject> family(String family, boolean orAll) {
        if (orAll && family == null) {
            List<JsonObject> all = new ArrayList<>();
            items.forEach((name, list) -> {
                if (!STREAMING.equals(name)) {
                    all.addAll(list);
                }
            });
            return all;
        }
        return items.get(family);
    }

    /** The item of that family whose id (or tmdb id) is the given value; 404 when there is none. */
    JsonObject item(String family, String id) {
        for (JsonObject item : items.get(family)) {
            if (id.equals(str(item, "id")) || id.equals(str(item, "tmdb_id"))) {
                return item;
            }
        }
        throw new BackendServer.ApiError(404, "Not found.");
    }

    JsonObject anyItem(int id) {
        for (List<JsonObject> list : items.values()) {
            for (JsonObject item : list) {
                if (id == num(item, "id")) {
                    return item;
                }
            }
        }
        return null;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static String title(JsonObject item) {
        String title = str(item, "title");
        return title != null ? title : str(item, "name");
    }

    /** The ids of the {id, name} objects in the item's array of that name. */
    static Set<Integer> ids(JsonObject item, String name) {
        Set<Integer> ids = new LinkedHashSet<>();
        JsonElement e = item.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject() && x.getAsJsonObject().has("id")) {
                    ids.add(x.getAsJsonObject().get("id").getAsInt());
                }
            }
        }
        return ids;
    }

    static Comparator<JsonObject> by(String field) {
        return Comparator.comparingDouble((JsonObject o) -> num(o, field)).reversed();
    }

    static Comparator<JsonObject> byText(String field) {
        return Comparator.comparing((JsonObject o) -> {
            String s = str(o, field);
            if (s == null) {
                s = str(o, "first_air_date");
            }
            return s == null ? "" : s;
        }).reversed();
    }

    /**
     * One page of the list, as the API pages: {current_page, data, last_page, per_page, total};
     * the page's items are also under "movies", the key MovieListResponse reads.
     */
    JsonObject page(List<JsonObject> list, int page) {
        int total = list.size();
        int last = Math.max(1, (total + perPage - 1) / perPage);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(total, page * perPage); i++) {
            data.add(list.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.add("data", data);
        o.add("movies", data);
        o.addProperty("last_page", last);
        o.addProperty("per_page", perPage);
        o.addProperty("total", total);
        return o;
    }

    // ---- users

    /** The signed-in user that the bearer token names; 401 without a valid token. */
    JsonObject user(BackendServer.Call call) {
        Integer id = call.bearer == null ? null : sessions.get(call.bearer);
        if (id == null) {
            throw new BackendServer.ApiError(401, "Unauthenticated.");
        }
        for (JsonObject user : users) {
            if (num(user, "id") == id) {
                return user;
            }
        }
        throw new BackendServer.ApiError(401, "Unauthenticated.");
    }

    JsonObject userByEmail(String email) {
        for (JsonObject user : users) {
            if (email.equalsIgnoreCase(str(user, "email"))) {
                return user;
            }
        }
        return null;
    }

    String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, (int) num(user, "id"));
        return token;
    }

    /** The user as the API shows it: every stored field but the password. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("app_password");
        // The client's user model reads the flag as the number "premium"; the data spells it "premuim".
        JsonElement premuim = user.get("premuim");
        copy.addProperty("premium", premuim != null && !premuim.isJsonNull()
                && (premuim.getAsJsonPrimitive().isBoolean() ? premuim.getAsBoolean() : premuim.getAsInt() == 1) ? 1 : 0);
        copy.add("subscription_status", copy.get("premium"));
        return copy;
    }

    Set<Integer> favourites(JsonObject user, String family) {
        return favourites.computeIfAbsent((int) num(user, "id"), k -> new HashMap<>())
                .computeIfAbsent(family, k -> new LinkedHashSet<>());
    }
}
