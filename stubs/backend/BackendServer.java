package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the program's own API server (the one StreamingApi talks to), which cannot be had
 * on this machine. It serves the API's paths on 127.0.0.1 from stubs/backend/data.json, keeps what
 * is posted in memory, and refuses what the API refuses. Started in-process by the tests and the
 * start program: {@code BackendServer.start(0)} returns the bound port; the client is then pointed
 * at http://127.0.0.1:&lt;port&gt;/ through the system property that app.api.ApiProvider reads.
 */
public final class BackendServer {

    /** System property naming another data file than stubs/backend/data.json. */
    public static final String DATA_PROPERTY = "backend.data";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<Integer, HttpServer> RUNNING = new ConcurrentHashMap<>();
    private static final Map<Integer, Store> STORES = new ConcurrentHashMap<>();

    private final List<Route> routes = new ArrayList<>();

    private BackendServer(Store store) {
        new Api(store).register(this);
    }

    /** Starts a server on 127.0.0.1 (port 0: any free port) with a fresh copy of the data; returns the bound port. */
    public static int start(int port) throws IOException {
        Store store = new Store(loadData());
        BackendServer backend = new BackendServer(store);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "backend");
            thread.setDaemon(true);
            return thread;
        });
        server.createContext("/", backend::handle);
        server.setExecutor(executor);
        server.start();
        int bound = server.getAddress().getPort();
        RUNNING.put(bound, server);
        STORES.put(bound, store);
        return bound;
    }

    /** Stops the server started on that port. */
    public static void stop(int port) {
        HttpServer server = RUNNING.remove(port);
        STORES.remove(port);
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * The password-reset token that the server on that port issued for the e-mail (what the real
     * server sends by mail), or null.
     */
    public static String mailedResetToken(int port, String email) {
        Store store = STORES.get(port);
        if (store == null) {
            return null;
        }
        synchronized (store) {
            for (Map.Entry<String, String> e : store.resetTokens.entrySet()) {
                if (e.getValue().equalsIgnoreCase(email)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    /** The form fields of the card payments the server on that port was asked for (none went through). */
    public static List<Map<String, String>> paymentsAsked(int port) {
        Store store = STORES.get(port);
        if (store == null) {
            return new ArrayList<>();
        }
        synchronized (store) {
            return new ArrayList<>(store.payments);
        }
    }

    /** Runs the server in the foreground: {@code java backend.BackendServer [port]} (default 8080). */
    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend listening on http://127.0.0.1:" + port + "/");
    }

    static JsonObject loadData() throws IOException {
        String file = System.getProperty(DATA_PROPERTY);
        Path path = Paths.get(file != null ? file : "stubs/backend/data.json");
        InputStream in = Files.exists(path) ? Files.newInputStream(path)
                : BackendServer.class.getResourceAsStream("/backend/data.json");
        if (in == null) {
            throw new IOException("no backend data at " + path.toAbsolutePath());
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ---- routing

    interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** Adds a route; {name} in the template matches one path segment (or the rest of a segment). */
    void route(String method, String template, Handler handler) {
        String regex = template.replaceAll("\\{[a-z_]+\\}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile("/" + regex), handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        Object body;
        try {
            Call call = null;
            boolean pathKnown = false;
            String path = exchange.getRequestURI().getRawPath();
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (m.matches()) {
                    pathKnown = true;
                    if (route.method.equals(exchange.getRequestMethod())) {
                        call = new Call(exchange, m);
                        body = route.handler.handle(call);
                        send(exchange, 200, body instanceof byte[] ? body : relink(body, call.base));
                        return;
                    }
                }
            }
            status = pathKnown ? 405 : 404;
            body = message(pathKnown ? "Method not allowed." : "Not found.");
        } catch (ApiError e) {
            status = e.status;
            body = e.body;
        } catch (RuntimeException e) {
            status = 500;
            body = message(String.valueOf(e));
        }
        send(exchange, status, body);
    }

    /** The answer as JSON text, its links on this machine pointed at this server's own port. */
    private static String relink(Object body, String base) {
        return (body instanceof JsonElement ? body.toString() : GSON.toJson(body)).replace("http://127.0.0.1/", base);
    }

    /** Sends the body as JSON; a byte array (a file) as a zip, or as a WAV at a media path. */
    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body
                : (body instanceof String ? (String) body
                : body instanceof JsonElement ? body.toString() : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        exchange.getResponseHeaders().set("Content-Type", !(body instanceof byte[]) ? "application/json; charset=utf-8"
                : path.endsWith(".zip") ? "application/zip" : "audio/wav");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    /** A refusal: the status and a JSON body {"message": ...}. */
    static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject body;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
            this.body = message(message);
        }
    }

    /** One request: path values, query and form fields, the bearer token, and the server's address. */
    static final class Call {
        final Matcher path;
        final String base;
        final Map<String, String> query;
        final Map<String, String> form;
        final String bearer;

        Call(HttpExchange exchange, Matcher path) throws IOException {
            this.path = path;
            this.base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            this.query = parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] raw = exchange.getRequestBody().readAllBytes();
            if (type != null && type.startsWith("multipart/")) {
                this.form = multipart(raw, type);
            } else {
                this.form = parse(new String(raw, StandardCharsets.UTF_8));
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            this.bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        }

        /** The n-th path value, URL-decoded. */
        String p(int n) {
            return URLDecoder.decode(path.group(n), StandardCharsets.UTF_8);
        }

        int pInt(int n) {
            try {
                return Integer.parseInt(p(n));
            } catch (NumberFormatException e) {
                throw new ApiError(404, "Not found.");
            }
        }

        int page() {
            String page = query.get("page");
            try {
                return page == null ? 1 : Math.max(1, Integer.parseInt(page));
            } catch (NumberFormatException e) {
                throw new ApiError(422, "The page must be a number.");
            }
        }

        /** A form field that must be present and not blank. */
        String required(String name) {
            String value = form.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError(422, "The " + name + " field is required.");
            }
            return value.trim();
        }

        private static Map<String, String> parse(String encoded) {
            Map<String, String> map = new HashMap<>();
            if (encoded == null || encoded.isEmpty()) {
                return map;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                map.put(key, value);
            }
            return map;
        }

        /** The text parts of a multipart body by name; a file part is kept as its byte count. */
        private static Map<String, String> multipart(byte[] raw, String type) {
            Map<String, String> map = new HashMap<>();
            int b = type.indexOf("boundary=");
            if (b < 0) {
                return map;
            }
            String boundary = "--" + type.substring(b + 9).replace("\"", "");
            String body = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : body.split(Pattern.quote(boundary))) {
                int headersEnd = part.indexOf("\r\n\r\n");
                if (headersEnd < 0) {
                    continue;
                }
                String headers = part.substring(0, headersEnd);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) {
                    continue;
                }
                String content = part.substring(headersEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                boolean file = headers.contains("filename=");
                map.put(name.group(1), file ? String.valueOf(content.length())
                        : new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            return map;
        }
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
