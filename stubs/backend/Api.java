/*
 * Maps the client's HTTP paths onto handlers that answer from one shared Store's in-memory JSON
 * data, registering them all on a BackendServer in register. Every route except the two media ones
 * is wrapped by locked, which synchronizes on the Store, so handlers that read or change its lists
 * and maps never interleave; the media routes only return the same prebuilt 30-second WAV tone.
 * Handlers take path segments through Call.p or pInt, form fields through required, and the
 * signed-in user through Store.user, and report failures by throwing ApiError with an HTTP status.
 * Lists are sorted or filtered copies of the Store's families, details are deep copies with extra
 * aliased fields, and account, favourite, comment, rating and resume routes change the Store's
 * state in place. Social sign-in always fails with 401, and the payment routes always fail with
 * 402, although addPlanToUser first records the submitted form in the Store's payments.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;

/**
 * The API's paths (those StreamingApi names), each answered from the Store. Every handler runs
 * under the Store's lock.
 */
final class Api {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final int MIN_PASSWORD = 6;

    private final Store s;

    Api(Store store) {
        this.s = store;
    }

    private BackendServer.Handler locked(BackendServer.Handler h) {
        return call -> {
            synchronized (s) {
                return h.handle(call);
            }
        };
    }

    void register(BackendServer b) {
        // lists
        for (String family : new String[] {"movies", "series", "animes"}) {
            String f = Store.family(family);
            b.route("GET", family + "/latestadded/{code}", locked(c -> sorted(f, Store.byText("created_at"), c)));
            b.route("GET", family + "/byrating/{code}", locked(c -> sorted(f, Store.by("vote_average"), c)));
            b.route("GET", family + "/byviews/{code}", locked(c -> sorted(f, Store.by("views"), c)));
            b.route("GET", family + "/byyear/{code}", locked(c -> sorted(f, Store.byText("release_date"), c)));
        }
        b.route("GET", "genres/list/{code}", locked(c -> named("genres", Store.objects(s.data, "genres"))));
        b.route("GET", "networks/lists/{code}", locked(c -> named("networks", Store.objects(s.data, "networks"))));
        b.route("GET", "categories/list/{code}", locked(c -> named("categories", Store.objects(s.data, "categories"))));
        b.route("GET", "genres/casters/all/{code}", locked(c -> s.page(sortedCasters(), c.page())));
        b.route("GET", "genres/{type}/all/{code}", locked(c -> s.page(s.family(Store.family(c.p(1)), false), c.page())));
        b.route("GET", "genres/media/show/{id}/{code}", locked(c -> s.page(withId(null, "genres", c.pInt(1)), c.page())));
        b.route("GET", "genres/media/type/{id}/{code}", locked(c -> s.page(withId(null, "genres", c.pInt(1)), c.page())));
        b.route("GET", "genres/{type}/show/{id}/{code}", locked(c -> s.page(withId(Store.family(c.p(1)), "genres", c.pInt(2)), c.page())));
        b.route("GET", "genres/{type}/showPlayer/{id}/{code}", locked(c -> s.page(withId(Store.family(c.p(1)), "genres", c.pInt(2)), c.page())));
        b.route("GET", "networks/media/show/{id}/{code}", locked(c -> s.page(withId(null, "networks", c.pInt(1)), c.page())));
        b.route("GET", "categories/streaming/show/{id}/{code}", locked(c -> s.page(category(c.p(1)), c.page())));
        b.route("GET", "media/mobile/{code}", locked(c -> home()));
        b.route("GET", "media/suggestedcontent/{code}", locked(c -> suggested()));
        b.route("GET", "media/randomMovie/{code}", locked(c -> random()));
        b.route("GET", "media/{type}/{code}", locked(c -> s.page(s.family(Store.family(c.p(1)), false), c.page())));
        b.route("GET", "upcoming/latest/{code}", locked(c -> named("upcoming", Store.objects(s.data, "upcoming"))));
        b.route("GET", "upcoming/show/{id}/{code}", locked(c -> byId(Store.objects(s.data, "upcoming"), c.p(1))));
        b.route("GET", "plans/plans/{code}", locked(c -> named("plans", Store.objects(s.data, "plans"))));

        // details, seasons, episodes and links
        // A movie carries its related titles (the details screen lists them from there); its links are its videos, and
        // the lists that play a movie from its links read them as its episodes too.
        b.route("GET", "media/detail/{tmdb}/{code}", locked(c -> linked(withRelateds(Store.MOVIES, c.p(1)), "episodes")));
        b.route("GET", "series/show/{tmdb}/{code}", locked(c -> s.item(Store.SERIES, c.p(1))));
        // An anime carries its name as its title too (the details toolbar shows the title).
        b.route("GET", "animes/show/{id}/{code}", locked(c -> titled(s.item(Store.ANIMES, c.p(1)))));
        // A stream's links are its videos; the home's featured rows read them as its alternative streams.
        b.route("GET", "stream/show/{id}/{code}", locked(c -> linked(s.item(Store.STREAMING, c.p(1)), "alt_streams")));
        for (String family : new String[] {"media", "series", "animes", "streaming"}) {
            String f = Store.family(family);
            b.route("GET", family + "/relateds/{id}/{code}", locked(c -> relateds(f, c.p(1))));
        }
        b.route("GET", "series/season/{seasons_id}/{code}", locked(c -> season(Store.SERIES, c.pInt(1))));
        b.route("GET", "animes/season/{seasons_id}/{code}", locked(c -> season(Store.ANIMES, c.pInt(1))));
        b.route("GET", "animes/seasons/{seasons_id}/{code}", locked(c -> season(Store.ANIMES, c.pInt(1))));
        b.route("GET", "series/episode/{episode_imdb}/{code}", locked(c -> episode(Store.SERIES, c.p(1))));
        b.route("GET", "animes/episode/{episode_imdb}/{code}", locked(c -> episode(Store.ANIMES, c.p(1))));
        b.route("GET", "series/episodeshow/{episode_tmdb}/{code}", locked(c -> named("episodes", List.of(episode(Store.SERIES, c.p(1))))));
        b.route("GET", "animes/episodeshow/{episode_tmdb}/{code}", locked(c -> named("episodes", List.of(episode(Store.ANIMES, c.p(1))))));
        b.route("GET", "series/showEpisodeNotif/{id}/{code}", locked(c -> named("episodes", List.of(episode(Store.SERIES, c.p(1))))));
        b.route("GET", "animes/showEpisodeNotif/{id}/{code}", locked(c -> named("episodes", List.of(episode(Store.ANIMES, c.p(1))))));
        b.route("GET", "series/substitle/{episode_imdb}/{code}", locked(c -> subtitles(Store.SERIES, c.p(1))));
        b.route("GET", "animes/substitle/{episode_imdb}/{code}", locked(c -> subtitles(Store.ANIMES, c.p(1))));

        // search
        b.route("GET", "search/imdbid-{imdb}", locked(c -> subtitleSearch(c, c.p(1), null, null)));
        b.route("GET", "search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}",
                locked(c -> subtitleSearch(c, c.p(2), c.p(3), c.p(1))));
        b.route("GET", "subtitles/{id}.zip", locked(c -> subtitleZip(c.p(1))));

        // media: each stream and ad link on this machine plays the same short sound
        b.route("GET", "stream/{file}", c -> MEDIA);
        b.route("GET", "ads/{file}.mp4", c -> MEDIA);
        b.route("GET", "search/{id}/{code}", locked(c -> search(c.p(1))));

        // favourites
        for (String family : new String[] {"movie", "serie", "anime", "streaming"}) {
            String f = Store.family(family);
            b.route("POST", family + "/addtofav/{movieid}", locked(c -> favourite(c, f, 1)));
            b.route("GET", family + "/isMovieFavorite/{movieid}", locked(c -> favourite(c, f, 0)));
            b.route("DELETE", family + "/removefromfav/{movieid}", locked(c -> favourite(c, f, -1)));
        }

        // comments, ratings, reports, resume points
        b.route("POST", "media/addcomment", locked(c -> addComment(c, Store.MOVIES)));
        b.route("POST", "media/episode/addcomment", locked(c -> addComment(c, "episodes")));
        b.route("POST", "media/series/addcomment", locked(c -> addComment(c, Store.SERIES)));
        b.route("POST", "media/animes/addcomment", locked(c -> addComment(c, Store.ANIMES)));
        b.route("POST", "media/episodeAnime/addcomment", locked(c -> addComment(c, "episodesanimes")));
        b.route("GET", "media/detail/comments/{id}/{code}", locked(c -> comments(Store.MOVIES, c.pInt(1))));
        b.route("GET", "media/series/detail/comments/{id}/{code}", locked(c -> comments(Store.SERIES, c.pInt(1))));
        b.route("GET", "media/animes/detail/comments/{id}/{code}", locked(c -> comments(Store.ANIMES, c.pInt(1))));
        b.route("GET", "media/episodes/comments/{id}/{code}", locked(c -> comments("episodes", c.pInt(1))));
        b.route("GET", "media/episodesanimes/comments/{id}/{code}", locked(c -> comments("episodesanimes", c.pInt(1))));
        b.route("DELETE", "media/delete/comments/{movie_id}", locked(this::deleteComment));
        b.route("POST", "media/addrating", locked(this::rate));
        b.route("POST", "report/{code}", locked(c -> note(c, s.reports, "Your report has been sent.")));
        b.route("POST", "suggest/{code}", locked(c -> note(c, s.suggestions, "Your suggestion has been sent.")));
        b.route("GET", "movies/resume/show/{id}/{code}", locked(this::resume));
        b.route("POST", "movies/sendResume/{code}", locked(this::sendResume));

        // account
        b.route("POST", "register", locked(this::register));
        b.route("POST", "login", locked(this::login));
        b.route("POST", "social/loginFacebook", locked(c -> {
            throw new ApiError(401, "This sign-in is not available.");
        }));
        b.route("POST", "social/loginGoogle", locked(c -> {
            throw new ApiError(401, "This sign-in is not available.");
        }));
        b.route("POST", "password/email", locked(this::passwordEmail));
        b.route("POST", "password/reset", locked(this::passwordReset));
        b.route("POST", "email/resend", locked(c -> Store.publicUser(s.user(c))));
        b.route("GET", "user", locked(c -> Store.publicUser(s.user(c))));
        b.route("GET", "user/logout", locked(this::logout));
        b.route("PUT", "account/update", locked(this::updateAccount));
        b.route("PUT", "account/phone/update", locked(this::updatePhone));
        b.route("POST", "user/profile/create", locked(this::createProfile));
        b.route("DELETE", "user/profile/delete/{profile_id}", locked(this::deleteProfile));
        b.route("POST", "user/avatar", locked(this::avatar));
        b.route("POST", "user/avatarProfile", locked(this::avatar));
        b.route("POST", "passwordcheck", locked(this::passwordCheck));

        // subscription: answered from the user's stored fields; payments cannot be verified here
        b.route("GET", "account/isSubscribed", locked(this::isSubscribed));
        b.route("GET", "subscription/checkexpiration", locked(this::checkExpiration));
        b.route("GET", "cancelSubscription", locked(this::cancelSubscription));
        b.route("GET", "cancelSubscriptionPaypal", locked(this::cancelSubscription));
        b.route("POST", "addPlanToUser", locked(c -> {
            s.user(c);
            s.payments.add(new java.util.HashMap<>(c.form));
            throw new ApiError(402, "The payment could not be verified.");
        }));
        b.route("POST", "updatePaypal", locked(c -> {
            s.user(c);
            throw new ApiError(402, "The payment could not be verified.");
        }));

        // settings, ads, casters, outside metadata
        b.route("GET", "settings/{code}", locked(c -> object("settings")));
        b.route("GET", "installs/store", locked(c -> object("settings")));
        b.route("GET", "ads", locked(c -> object("ads")));
        b.route("GET", "cast/detail/{id}/{code}", locked(c -> byId(s.casters, c.p(1))));
        b.route("GET", "filmographie/detail/{id}/{code}", locked(c -> s.page(titled(withId(null, "casters", c.pInt(1))), c.page())));
        b.route("GET", "configuration/languages", locked(c -> array("languages")));
        b.route("GET", "tv/{id}/external_ids", locked(c -> externalIds(c.p(1))));
        b.route("GET", "tv/{id}/credits", locked(c -> credits(Store.SERIES, c.p(1))));
        b.route("GET", "movie/{id}/credits", locked(c -> credits(Store.MOVIES, c.p(1))));
        b.route("GET", "person/{id}/external_ids", locked(c -> byId(s.casters, c.p(1))));
    }

    // ---- lists

    private JsonObject sorted(String family, Comparator<JsonObject> order, Call c) {
        List<JsonObject> list = new ArrayList<>(s.family(family, false));
        list.sort(order);
        return s.page(list, c.page());
    }

    /**
     * The home's rows: the movies, featured (the latest movies, then the streams) and latest (newest first), the
     * latest series, the top ten by views, the casters.
     */
    private JsonObject home() {
        JsonObject o = named("movies", s.family(Store.MOVIES, false));
        List<JsonObject> latest = new ArrayList<>(s.family(Store.MOVIES, false));
        latest.sort(Store.byText("created_at"));
        List<JsonObject> featured = new ArrayList<>(latest);
        featured.addAll(s.family(Store.STREAMING, false));
        o.add("featured", BackendServer.array(featured));
        o.add("content_items", BackendServer.array(latest));
        List<JsonObject> series = new ArrayList<>(s.family(Store.SERIES, false));
        series.sort(Store.byText("created_at"));
        o.add("series", BackendServer.array(series));
        List<JsonObject> top = new ArrayList<>(s.family(Store.MOVIES, false));
        top.sort(Store.by("views"));
        List<JsonObject> topTen = new ArrayList<>();
        for (JsonObject movie : top.subList(0, Math.min(10, top.size()))) {
            // The top-ten row reads a title's rating and poster as "rating" and "poster_url".
            JsonObject item = movie.deepCopy();
            item.add("rating", movie.get("vote_average"));
            item.add("poster_url", movie.get("poster_path"));
            topTen.add(item);
        }
        o.add("top_ten_items", BackendServer.array(topTen));
        o.add("casters", BackendServer.array(sortedCasters()));
        return o;
    }

    /** The suggested content: the suggested movies, the streaming titles (media_items) and the best rated movies (rtl_items). */
    private JsonObject suggested() {
        JsonObject o = named("suggested_movies", s.family(Store.MOVIES, false));
        o.add("media_items", BackendServer.array(s.family(Store.STREAMING, false)));
        List<JsonObject> recommended = new ArrayList<>(s.family(Store.MOVIES, false));
        recommended.sort(Store.by("vote_average"));
        o.add("rtl_items", BackendServer.array(recommended));
        return o;
    }

    private List<JsonObject> sortedCasters() {
        List<JsonObject> list = new ArrayList<>(s.casters);
        list.sort(Comparator.comparing(o -> String.valueOf(Store.str(o, "name"))));
        return list;
    }

    /**
     * A streaming category: a number is a genre id of the streaming items; a name selects every item
     * of its kind ("streaming": the streaming items; "seriesEpisodesAll": the episodes of all series).
     */
    private List<JsonObject> category(String id) {
        if (id.matches("\\d+")) {
            return withId(Store.STREAMING, "genres", Integer.parseInt(id));
        }
        List<JsonObject> items = s.family(Store.family(id), false);
        if (!id.toLowerCase(Locale.ROOT).contains("episodes")) {
            return items;
        }
        List<JsonObject> episodes = new ArrayList<>();
        for (JsonObject item : items) {
            for (JsonObject season : Store.objects(item, "seasons")) {
                episodes.addAll(Store.objects(season, "episodes"));
            }
        }
        return episodes;
    }

    /** The items as a filmography lists them: each with a title (a serie's or anime's is its name). */
    private static List<JsonObject> titled(List<JsonObject> items) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : items) {
            list.add(titled(item));
        }
        return list;
    }

    /** The item, with its videos also under that name. */
    private static JsonObject linked(JsonObject item, String name) {
        JsonObject copy = item.deepCopy();
        copy.add(name, item.get("videos"));
        return copy;
    }

    /** A copy of the item that carries its name as its title too, where it has none. */
    private static JsonObject titled(JsonObject item) {
        JsonObject copy = item.deepCopy();
        if (!copy.has("title")) {
            copy.add("title", item.get("name"));
        }
        return copy;
    }

    /** Items (of one family, or all when family is null) whose array of that name holds the id. */
    private List<JsonObject> withId(String family, String array, int id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : s.family(family, true)) {
            if (Store.ids(item, array).contains(id)) {
                list.add(item);
            }
        }
        return list;
    }

    private static JsonObject status(int status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    private static JsonObject named(String name, List<JsonObject> list) {
        JsonObject o = new JsonObject();
        o.add(name, BackendServer.array(list));
        return o;
    }

    private JsonObject object(String name) {
        JsonElement e = s.data.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private JsonArray array(String name) {
        return BackendServer.array(Store.objects(s.data, name));
    }

    private static JsonObject byId(List<JsonObject> list, String id) {
        for (JsonObject o : list) {
            if (id.equals(Store.str(o, "id"))) {
                return o;
            }
        }
        throw new ApiError(404, "Not found.");
    }

    private JsonObject random() {
        List<JsonObject> movies = s.family(Store.MOVIES, false);
        if (movies.isEmpty()) {
            throw new ApiError(404, "Not found.");
        }
        return movies.get((int) (Math.random() * movies.size()));
    }

    // ---- details

    private JsonObject withRelateds(String family, String id) {
        JsonObject item = s.item(family, id).deepCopy();
        item.add("related_items", relateds(family, id).get("movies"));
        return item;
    }

    private JsonObject relateds(String family, String id) {
        JsonObject item = s.item(family, id);
        Set<Integer> genres = Store.ids(item, "genres");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject other : s.family(family, false)) {
            if (other != item && Store.ids(other, "genres").stream().anyMatch(genres::contains)) {
                list.add(other);
            }
        }
        JsonObject o = named("movies", list);
        // The anime screen reads the same list as its suggestions.
        o.add("suggestions", BackendServer.array(list));
        return o;
    }

    /** The season of that id among the family's items, with its episodes. */
    private JsonObject season(String family, int seasonId) {
        for (JsonObject item : s.family(family, false)) {
            for (JsonObject season : Store.objects(item, "seasons")) {
                if (Store.num(season, "id") == seasonId) {
                    return named("episodes", Store.objects(season, "episodes"));
                }
            }
        }
        throw new ApiError(404, "Not found.");
    }

    /** The episode of that id (or tmdb id) among the family's seasons. */
    private JsonObject episode(String family, String id) {
        for (JsonObject item : s.family(family, false)) {
            for (JsonObject season : Store.objects(item, "seasons")) {
                for (JsonObject episode : Store.objects(season, "episodes")) {
                    if (id.equals(Store.str(episode, "id")) || id.equals(Store.str(episode, "tmdb_id"))) {
                        return episode;
                    }
                }
            }
        }
        throw new ApiError(404, "Not found.");
    }

    private JsonObject subtitles(String family, String id) {
        JsonObject episode = episode(family, id);
        return named("substitles", Store.objects(episode, "substitles"));
    }

    // ---- search

    /** Movies, series and animes whose title holds the query, case-insensitively (the kinds a result opens). */
    private JsonObject search(String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            throw new ApiError(422, "The query field is required.");
        }
        List<JsonObject> found = new ArrayList<>();
        for (String family : new String[] {Store.MOVIES, Store.SERIES, Store.ANIMES}) {
            for (JsonObject item : s.family(family, false)) {
                String title = Store.title(item);
                if (title != null && title.toLowerCase(Locale.ROOT).contains(q)) {
                    found.add(item);
                }
            }
        }
        return named("search", found);
    }

    /**
     * The subtitles of the title with that IMDb id (a serie's: of that season's episode), each with the address of
     * its zip.
     */
    private JsonArray subtitleSearch(Call c, String imdb, String season, String episode) {
        JsonArray found = new JsonArray();
        for (JsonObject sub : Store.objects(s.data, "subtitles")) {
            if (imdb.equals(Store.str(sub, "imdb_id")) && java.util.Objects.equals(season, Store.str(sub, "season"))
                    && java.util.Objects.equals(episode, Store.str(sub, "episode"))) {
                JsonObject o = sub.deepCopy();
                o.remove("text");
                o.addProperty("url", c.base + "subtitles/" + Store.str(sub, "id") + ".zip");
                o.addProperty("zip_flag", "1");
                found.add(o);
            }
        }
        return found;
    }

    /** A 30-second 440 Hz tone as a WAV file (8 kHz, mono, 16-bit PCM). */
    private static final byte[] MEDIA = wav(8000, 30);

    private static byte[] wav(int rate, int seconds) {
        int samples = rate * seconds;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return b.array();
    }

    /** A zip holding the subtitle's text under its file name. */
    private byte[] subtitleZip(String id) {
        for (JsonObject sub : Store.objects(s.data, "subtitles")) {
            if (id.equals(Store.str(sub, "id"))) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    zip.putNextEntry(new ZipEntry(Store.str(sub, "file_name")));
                    zip.write(Store.str(sub, "text").getBytes(StandardCharsets.UTF_8));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                return bytes.toByteArray();
            }
        }
        throw new ApiError(404, "Not found.");
    }

    // ---- favourites

    /** step 1 adds, 0 checks, -1 removes; the item must exist. */
    private JsonObject favourite(Call c, String family, int step) {
        JsonObject user = s.user(c);
        JsonObject item = s.item(family, c.p(1));
        int id = (int) Store.num(item, "id");
        Set<Integer> favourites = s.favourites(user, family);
        if (step > 0) {
            favourites.add(id);
        } else if (step < 0 && !favourites.remove(id)) {
            throw new ApiError(404, "Not in favourites.");
        }
        // WatchlistResult: 200 done; a check answers 1 in the favourites, 0 not (the program's checks read 1)
        return status(step != 0 ? 200 : favourites.contains(id) ? 1 : 0);
    }

    // ---- comments, ratings, reports, resume points

    private JsonObject addComment(Call c, String kind) {
        JsonObject user = s.user(c);
        String message = c.required("comments_message");
        String mediaId = c.required("movie_id");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", s.nextId());
        comment.addProperty("user_id", (int) Store.num(user, "id"));
        comment.addProperty("user_name", Store.str(user, "name"));
        comment.addProperty("comments_message", message);
        comment.addProperty("movie_id", mediaId);
        comment.addProperty("kind", kind);
        comment.addProperty("created_at", Instant.now().toString());
        s.comments.add(comment);
        return comment;
    }

    private JsonObject comments(String kind, int mediaId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : s.comments) {
            if (kind.equals(Store.str(comment, "kind")) && String.valueOf(mediaId).equals(Store.str(comment, "movie_id"))) {
                list.add(comment);
            }
        }
        return named("comments", list);
    }

    /** Deletes a comment of the signed-in user; another user's comment is refused. */
    private JsonObject deleteComment(Call c) {
        JsonObject user = s.user(c);
        for (JsonObject comment : s.comments) {
            if (c.p(1).equals(Store.str(comment, "id"))) {
                if (Store.num(comment, "user_id") != Store.num(user, "id")) {
                    throw new ApiError(403, "This comment is not yours.");
                }
                s.comments.remove(comment);
                return status(200);
            }
        }
        throw new ApiError(404, "Not found.");
    }

    /** A rating of 1 to 5 for an existing item; answers the item's new average. */
    private JsonObject rate(Call c) {
        JsonObject user = s.user(c);
        String mediaId = c.required("media_id");
        String type = c.required("type");
        double rating;
        try {
            rating = Double.parseDouble(c.required("rating"));
        } catch (NumberFormatException e) {
            throw new ApiError(422, "The rating must be a number.");
        }
        if (rating < 1 || rating > 5) {
            throw new ApiError(422, "The rating must be between 1 and 5.");
        }
        s.item(Store.family(type), mediaId);
        double sum = 0;
        int count = 0;
        s.ratings.removeIf(r -> mediaId.equals(Store.str(r, "media_id")) && type.equals(Store.str(r, "type"))
                && Store.num(r, "user_id") == Store.num(user, "id"));
        JsonObject mine = new JsonObject();
        mine.addProperty("media_id", mediaId);
        mine.addProperty("type", type);
        mine.addProperty("user_id", (int) Store.num(user, "id"));
        mine.addProperty("rating", rating);
        s.ratings.add(mine);
        for (JsonObject r : s.ratings) {
            if (mediaId.equals(Store.str(r, "media_id")) && type.equals(Store.str(r, "type"))) {
                sum += Store.num(r, "rating");
                count++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "Rating added");
        o.addProperty("rating", sum / count);
        o.addProperty("count", count);
        return o;
    }

    private JsonObject note(Call c, List<JsonObject> into, String answer) {
        JsonObject note = new JsonObject();
        note.addProperty("title", c.required("title"));
        note.addProperty("message", c.required("message"));
        into.add(note);
        JsonObject o = new JsonObject();
        o.addProperty("status", answer);
        return o;
    }

    private JsonObject resume(Call c) {
        JsonObject user = s.user(c);
        JsonObject resume = s.resumes.get((int) Store.num(user, "id") + "/" + c.p(1));
        if (resume == null) {
            throw new ApiError(404, "Not found.");
        }
        return resume;
    }

    private JsonObject sendResume(Call c) {
        JsonObject user = s.user(c);
        String tmdb = c.required("tmdb");
        JsonObject resume = new JsonObject();
        resume.addProperty("user_resume_id", (int) Store.num(user, "id"));
        resume.addProperty("tmdb", tmdb);
        for (String field : new String[] {"resumeWindow", "resumePosition", "movieDuration"}) {
            try {
                resume.addProperty(field, Integer.parseInt(c.required(field)));
            } catch (NumberFormatException e) {
                throw new ApiError(422, "The " + field + " must be a number.");
            }
        }
        resume.addProperty("deviceId", c.form.get("deviceId"));
        // The names the client's PlaybackProgress reads the point back under.
        resume.addProperty("media_id", tmdb);
        resume.addProperty("position", resume.get("resumePosition").getAsInt());
        resume.addProperty("duration", resume.get("movieDuration").getAsInt());
        resume.addProperty("user_id", (int) Store.num(user, "id"));
        s.resumes.put((int) Store.num(user, "id") + "/" + tmdb, resume);
        return resume;
    }

    // ---- account

    private JsonObject register(Call c) {
        String name = c.required("name");
        String email = c.required("email");
        String password = c.required("password");
        if (!EMAIL.matcher(email).matches()) {
            throw new ApiError(422, "The email must be a valid email address.");
        }
        if (password.length() < MIN_PASSWORD) {
            throw new ApiError(422, "The password must be at least " + MIN_PASSWORD + " characters.");
        }
        if (s.userByEmail(email) != null) {
            throw new ApiError(422, "The email has already been taken.");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", s.nextId());
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("premuim", false);
        s.users.add(user);
        return auth(user);
    }

    private JsonObject login(Call c) {
        String email = c.required("username");
        String password = c.required("password");
        JsonObject user = s.userByEmail(email);
        if (user == null || !password.equals(Store.str(user, "password"))) {
            throw new ApiError(401, "These credentials do not match our records.");
        }
        return auth(user);
    }

    private JsonObject auth(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", 31536000);
        o.addProperty("access_token", s.newSession(user));
        o.add("user", Store.publicUser(user));
        return o;
    }

    private JsonObject logout(Call c) {
        JsonObject user = s.user(c);
        s.sessions.remove(c.bearer);
        return Store.publicUser(user);
    }

    /** Issues a reset token for a known e-mail (a real server mails it; here tests read it from the Store). */
    private JsonObject passwordEmail(Call c) {
        String email = c.required("email");
        if (s.userByEmail(email) == null) {
            throw new ApiError(422, "We can't find a user with that email address.");
        }
        s.resetTokens.put(java.util.UUID.randomUUID().toString(), email);
        JsonObject o = new JsonObject();
        o.addProperty("message", "We have emailed your password reset link!");
        return o;
    }

    private JsonObject passwordReset(Call c) {
        String token = c.required("token");
        String email = c.required("email");
        String password = c.required("password");
        if (!password.equals(c.form.get("password_confirmation"))) {
            throw new ApiError(422, "The password confirmation does not match.");
        }
        if (password.length() < MIN_PASSWORD) {
            throw new ApiError(422, "The password must be at least " + MIN_PASSWORD + " characters.");
        }
        if (!email.equalsIgnoreCase(s.resetTokens.get(token))) {
            throw new ApiError(422, "This password reset token is invalid.");
        }
        s.resetTokens.remove(token);
        JsonObject user = s.userByEmail(email);
        user.addProperty("password", password);
        JsonObject o = new JsonObject();
        o.addProperty("message", "Your password has been reset!");
        return o;
    }

    private JsonObject updateAccount(Call c) {
        JsonObject user = s.user(c);
        String name = c.required("name");
        String email = c.required("email");
        if (!EMAIL.matcher(email).matches()) {
            throw new ApiError(422, "The email must be a valid email address.");
        }
        JsonObject other = s.userByEmail(email);
        if (other != null && other != user) {
            throw new ApiError(422, "The email has already been taken.");
        }
        String password = c.form.get("password");
        if (password != null) {
            if (password.length() < MIN_PASSWORD) {
                throw new ApiError(422, "The password must be at least " + MIN_PASSWORD + " characters.");
            }
            user.addProperty("password", password);
        }
        user.addProperty("name", name);
        user.addProperty("email", email);
        return Store.publicUser(user);
    }

    private JsonObject updatePhone(Call c) {
        JsonObject user = s.user(c);
        user.addProperty("phone", c.required("id"));
        return Store.publicUser(user);
    }

    private JsonObject createProfile(Call c) {
        JsonObject user = s.user(c);
        JsonObject profile = new JsonObject();
        profile.addProperty("id", s.nextId());
        profile.addProperty("name", c.required("name"));
        profiles(user).add(profile);
        return Store.publicUser(user);
    }

    private JsonObject deleteProfile(Call c) {
        JsonObject user = s.user(c);
        JsonArray profiles = profiles(user);
        for (JsonElement p : profiles) {
            if (c.p(1).equals(Store.str(p.getAsJsonObject(), "id"))) {
                profiles.remove(p);
                JsonObject o = new JsonObject();
                o.addProperty("status", "Deleted");
                return o;
            }
        }
        throw new ApiError(404, "Not found.");
    }

    private static JsonArray profiles(JsonObject user) {
        if (!user.has("profiles") || !user.get("profiles").isJsonArray()) {
            user.add("profiles", new JsonArray());
        }
        return user.getAsJsonArray("profiles");
    }

    private JsonObject avatar(Call c) {
        JsonObject user = s.user(c);
        if (!c.form.containsKey("image")) {
            throw new ApiError(422, "The image field is required.");
        }
        user.addProperty("avatar", "http://127.0.0.1/avatars/" + (int) Store.num(user, "id") + ".jpg");
        return Store.publicUser(user);
    }

    /** Checks the parental-control password the user set (data.json "app_password"). */
    private JsonObject passwordCheck(Call c) {
        JsonObject user = s.user(c);
        String password = c.required("app_password");
        if (!password.equals(Store.str(user, "app_password"))) {
            throw new ApiError(401, "Wrong password.");
        }
        return status(200);
    }

    // ---- subscription

    private JsonObject isSubscribed(Call c) {
        JsonObject user = s.user(c);
        JsonObject o = new JsonObject();
        o.addProperty("active", subscribed(user) ? 1 : 0);
        return o;
    }

    /** Subscribed only where the data says so and its expiry date is still ahead. */
    private static boolean subscribed(JsonObject user) {
        JsonElement premium = user.get("premuim");
        boolean flag = premium != null && !premium.isJsonNull()
                && (premium.getAsJsonPrimitive().isBoolean() ? premium.getAsBoolean() : premium.getAsInt() == 1);
        String expiry = Store.str(user, "expired_in");
        return flag && expiry != null && expiry.compareTo(java.time.LocalDate.now().toString()) > 0;
    }

    private JsonObject checkExpiration(Call c) {
        JsonObject user = s.user(c);
        // WatchlistResult: 200 while the subscription runs, 400 once it has expired, 404 when it never ran
        return status(subscribed(user) ? 200 : Store.str(user, "expired_in") != null ? 400 : 404);
    }

    private JsonObject cancelSubscription(Call c) {
        JsonObject user = s.user(c);
        user.addProperty("premuim", false);
        user.add("expired_in", null);
        return Store.publicUser(user);
    }

    // ---- outside metadata

    private JsonObject externalIds(String id) {
        JsonObject item = s.item(Store.SERIES, id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("imdb_id", Store.str(item, "imdb_external_id"));
        return o;
    }

    private JsonObject credits(String family, String id) {
        JsonObject item = s.item(family, id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("cast", BackendServer.array(Store.objects(item, "casters")));
        return o;
    }
}
