// Stands in for the app's REST backend (the Retrofit interfaces in api/service), which can't be had:
// a small server on 127.0.0.1 that keeps users, tokens, OTPs, goals, savings, transactions, plans,
// literacy progress, points and connections in memory, with reference data from stubserver/data.json.
// Only the endpoints the app calls are served. Base URL: http://127.0.0.1:PORT/api/
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** The last OTP issued per phone (digits only, no '+'), readable by tests. */
    private static final Map<String, String> ISSUED_OTPS = new ConcurrentHashMap<>();
    /** Paths (first segment) served without a bearer token: the calls marked @Filter and files. */
    private static final Set<String> PUBLIC = Set.of("register", "login", "reset-password", "check-phone",
            "forget-password", "verification", "verify-phone", "statecity", "citytownship", "mfis",
            "category", "book", "version", "json");

    private HttpServer http;
    private final String baseUrl;
    final Store store;
    private final Routes[] routes;

    interface Routes {
        /** Answers the call, or returns null when the path is not one of this group's. */
        Object route(Call c);
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
        store = new Store(baseUrl);
        routes = new Routes[]{new AccountRoutes(store), new MoneyRoutes(store), new ContentRoutes(store)};
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** Listens again on the same port after {@link #stop()}; users, tokens and records are kept. */
    public void restart() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", java.net.URI.create(baseUrl).getPort()), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** How many transactions the server holds (deleted ones included). */
    public int transactionCount() {
        return store.transactions.rows.size();
    }

    /** Adds a user who can log in with the phone and password, as one who registered. */
    public void addUser(String phone, String password, String name) {
        ((AccountRoutes) routes[0]).addUser(phone, password, name);
    }

    /** Stores a transaction (Income or Expense, amount, yyyy-MM-dd, category id) for the phone's user, as the app's bulk import does. */
    public void addTransaction(String phone, String type, String amount, String date, String categoryId) {
        JsonObject t = new JsonObject();
        t.addProperty("type", type);
        t.addProperty("amount", amount);
        t.addProperty("created_on", date);
        t.addProperty("category_id", categoryId);
        t.addProperty("book_id", 1);
        JsonArray body = new JsonArray();
        body.add(t);
        Call c = new Call("POST", List.of("budgettracker", "import", "bulk"), Map.of(), new Headers(), GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        synchronized (store) {
            c.userId = store.userByPhone(phone).get("id").getAsLong();
            routes[1].route(c);
        }
    }

    /** Stores a saving goal (name, amount, yyyy-MM-dd due date, Weekly/BiWeekly/Monthly) for the phone's user, as the app's goal form does. */
    public void addGoal(String phone, String name, String amount, String dueDate, String frequency) {
        JsonObject g = new JsonObject();
        g.addProperty("name", name);
        g.addProperty("icon", "re21_ic_income_primary_24");
        g.addProperty("amount", amount);
        g.addProperty("saved_amount", "0");
        g.addProperty("frequency", frequency);
        g.addProperty("due_date", dueDate);
        Call c = new Call("POST", List.of("savinggoal"), Map.of(), new Headers(), GSON.toJson(g).getBytes(StandardCharsets.UTF_8));
        synchronized (store) {
            c.userId = store.userByPhone(phone).get("id").getAsLong();
            routes[1].route(c);
        }
    }

    /** The id and the name of the phone's user. */
    public String[] user(String phone) {
        synchronized (store) {
            JsonObject user = store.userByPhone(phone);
            return new String[] {user.get("id").getAsString(), user.get("name").getAsString()};
        }
    }

    /** The rows of one of the store's tables (transactions, connections, fcmTokens...) as JSON. */
    public String rows(String table) throws ReflectiveOperationException {
        synchronized (store) {
            return GSON.toJson(array(((Store.Table) Store.class.getDeclaredField(table).get(store)).all()));
        }
    }

    /** The OTP last issued to the phone (with or without '+'), or null. */
    public static String issuedOtp(String phone) {
        return ISSUED_OTPS.get(Store.phoneKey(phone));
    }

    static void rememberOtp(String phone, String otp) {
        ISSUED_OTPS.put(Store.phoneKey(phone), otp);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stubserver.port", "0"));
        StubServer server = start(port);
        System.out.println(server.baseUrl());
    }

    // ---- request plumbing ----

    /** One request: method, path segments after /api/, query, headers, body and the signed-in user. */
    static final class Call {
        final String method;
        final List<String> seg;
        final Map<String, String> query;
        final Headers headers;
        final byte[] body;
        Long userId;

        Call(String method, List<String> seg, Map<String, String> query, Headers headers, byte[] body) {
            this.method = method;
            this.seg = seg;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        boolean is(String m, String... path) {
            if (!method.equals(m) || seg.size() != path.length) return false;
            for (int i = 0; i < path.length; i++) if (!path[i].equals("*") && !path[i].equals(seg.get(i))) return false;
            return true;
        }

        long idAt(int i) {
            try {
                return Long.parseLong(seg.get(i));
            } catch (NumberFormatException e) {
                throw new Fail(404, "general", "Not found.");
            }
        }

        JsonElement json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            try {
                return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new Fail(400, "general", "Malformed JSON body.");
            }
        }

        JsonObject obj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new Fail(400, "general", "A JSON object is expected.");
            return e.getAsJsonObject();
        }

        Map<String, Part> parts() {
            String type = headers.getFirst("Content-Type");
            Matcher m = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m == null || !m.find()) throw new Fail(400, "general", "A multipart body is expected.");
            Map<String, Part> parts = new LinkedHashMap<>();
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String chunk : all.split(Pattern.quote("--" + m.group(1)))) {
                if (chunk.startsWith("--") || chunk.isBlank()) continue;
                int head = chunk.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headerText = chunk.substring(0, head);
                String content = chunk.substring(head + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headerText);
                if (!name.find()) continue;
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headerText);
                Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headerText);
                parts.put(name.group(1), new Part(file.find() ? file.group(1) : null,
                        ct.find() ? ct.group(1) : null, content.getBytes(StandardCharsets.ISO_8859_1)));
            }
            return parts;
        }
    }

    static final class Part {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** A raw reply: status with no body (204) or plain bytes. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final Raw NO_CONTENT = new Raw(204, null, null);

    /** An error reply in the shape ApiError reads: message, code and per-field error. */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonObject error = new JsonObject();

        Fail(int status, String field, String message) {
            super(message);
            this.status = status;
            error.addProperty(field, message);
            if (!field.equals("general")) error.addProperty("general", message);
        }

        JsonObject body() {
            JsonObject o = new JsonObject();
            o.addProperty("message", getMessage());
            o.addProperty("code", status);
            o.add("error", error);
            return o;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getRawPath();
            if (!path.startsWith("/api/")) throw new Fail(404, "general", "Not found.");
            List<String> seg = new ArrayList<>();
            for (String s : path.substring(5).split("/")) if (!s.isEmpty()) seg.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
            Call c = new Call(ex.getRequestMethod(), seg, query(ex.getRequestURI().getRawQuery()),
                    ex.getRequestHeaders(), ex.getRequestBody().readAllBytes());
            Object result = null;
            synchronized (store) {
                authenticate(c);
                for (Routes r : routes) if ((result = r.route(c)) != null) break;
            }
            if (result == null) throw new Fail(404, "general", "Not found.");
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                status = raw.status;
                type = raw.type;
                out = raw.bytes;
            } else {
                out = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = GSON.toJson(f.body()).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(new Fail(500, "general", String.valueOf(e)).body()).getBytes(StandardCharsets.UTF_8);
        }
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out == null ? -1 : out.length);
        if (out != null) try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        ex.close();
    }

    private void authenticate(Call c) {
        String auth = c.headers.getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) c.userId = store.tokens.get(auth.substring(7).trim());
        boolean open = c.seg.isEmpty() || PUBLIC.contains(c.seg.get(0)) || (c.seg.get(0).equals("files") && c.method.equals("GET"));
        if (c.userId == null && !open) throw new Fail(401, "general", "Unauthenticated.");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            q.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---- shared helpers for the route groups ----

    /** Applies the app's search ("key:equal:value|..." or free text), sort, order, page and rows. */
    static JsonArray list(List<JsonObject> rows, Map<String, String> q) {
        List<JsonObject> picked = new ArrayList<>();
        String search = q.getOrDefault("search", "");
        for (JsonObject row : rows) if (matches(row, search)) picked.add(row);
        String sort = q.get("sort");
        if (sort != null && !sort.isEmpty()) {
            Comparator<JsonObject> cmp = Comparator.comparing(o -> o.get(sort), StubServer::compare);
            picked.sort("desc".equalsIgnoreCase(q.get("order")) ? cmp.reversed() : cmp);
        }
        int rowsMax = intParam(q, "rows", Integer.MAX_VALUE);
        int page = Math.max(1, intParam(q, "page", 1));
        JsonArray out = new JsonArray();
        long from = (long) (page - 1) * rowsMax;
        for (int i = 0; i < picked.size(); i++) if (i >= from && i < from + rowsMax) out.add(picked.get(i));
        return out;
    }

    static boolean matches(JsonObject row, String search) {
        for (String term : search.split("\\|")) {
            if (term.isBlank()) continue;
            String[] kv = term.split(":equal:", 2);
            if (kv.length == 2) {
                if (!kv[1].equals(text(row.get(kv[0])))) return false;
            } else if (!GSON.toJson(row).toLowerCase().contains(term.toLowerCase())) {
                return false;
            }
        }
        return true;
    }

    private static int compare(JsonElement a, JsonElement b) {
        String x = text(a), y = text(b);
        if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
        try {
            return new BigDecimal(x).compareTo(new BigDecimal(y));
        } catch (NumberFormatException e) {
            return x.compareTo(y);
        }
    }

    static int intParam(Map<String, String> q, String key, int dflt) {
        try {
            return Integer.parseInt(q.get(key));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** A JSON value as plain text (numbers without quotes, null for JSON null or missing). */
    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                BigDecimal d = p.getAsBigDecimal();
                return d.stripTrailingZeros().scale() <= 0 ? d.toBigInteger().toString() : d.toPlainString();
            }
            return p.getAsString();
        }
        return e.toString();
    }

    static String str(JsonObject o, String key) {
        return text(o.get(key));
    }

    static String need(JsonObject o, String key) {
        String v = str(o, key);
        if (v == null || v.isBlank()) throw new Fail(422, key, "The " + key.replace('_', ' ') + " field is required.");
        return v;
    }

    static long num(JsonObject o, String key) {
        try {
            return Long.parseLong(need(o, key));
        } catch (NumberFormatException e) {
            throw new Fail(422, key, "The " + key.replace('_', ' ') + " must be a number.");
        }
    }

    static BigDecimal money(JsonObject o, String key) {
        String v = str(o, key);
        try {
            return v == null || v.isBlank() ? BigDecimal.ZERO : new BigDecimal(v);
        } catch (NumberFormatException e) {
            throw new Fail(422, key, "The " + key.replace('_', ' ') + " must be a number.");
        }
    }

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx");

    static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).format(STAMP);
    }

    /** A date ("yyyy-MM-dd") or date-time as an ISO offset date-time at midnight UTC. */
    static String stamp(String dateOrTime) {
        if (dateOrTime == null || dateOrTime.isBlank()) return null;
        try {
            if (dateOrTime.length() > 10) return OffsetDateTime.parse(dateOrTime).format(STAMP);
            return LocalDate.parse(dateOrTime).atStartOfDay().atOffset(ZoneOffset.UTC).format(STAMP);
        } catch (RuntimeException e) {
            throw new Fail(422, "general", "Not a date: " + dateOrTime);
        }
    }

    /** The calendar date of a date or date-time string. */
    static LocalDate day(String dateOrTime) {
        return dateOrTime == null || dateOrTime.length() < 10 ? null : LocalDate.parse(dateOrTime.substring(0, 10));
    }

    /** Prints a record the server stored to the host's output, so a run shows what it holds. */
    static JsonObject stored(String what, JsonObject record) {
        System.out.println("   server stored " + what + ": " + GSON.toJson(record));
        return record;
    }

    static JsonElement orNull(String s) {
        return s == null ? JsonNull.INSTANCE : new JsonPrimitive(s);
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
