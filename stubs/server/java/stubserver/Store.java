// In-memory state of the stand-in REST backend: users, passwords, tokens, OTP requests and record
// tables, plus the fixed reference data loaded from stubserver/data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    final String baseUrl;
    final JsonObject data;
    final SecureRandom random = new SecureRandom();

    final Table users = new Table();
    final Map<Long, String> passwords = new HashMap<>();
    /** Temporary passwords handed out by reset-password, accepted once as current_password. */
    final Map<Long, String> resetPasswords = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** OTP requests by their token: phone, code, purpose, verified. */
    final Map<String, JsonObject> otpRequests = new HashMap<>();
    final Map<String, Boolean> verifiedPhones = new HashMap<>();
    final Map<Long, byte[]> fileBytes = new HashMap<>();

    final Table files = new Table(), goals = new Table(), savings = new Table(), transactions = new Table(),
            plans = new Table(), points = new Table(), itemStatus = new Table(), quizStatus = new Table(),
            groupStatus = new Table(), answers = new Table(), connections = new Table(), surveys = new Table(),
            fcmTokens = new Table(), securityAnswers = new Table();

    /** Rows by id, with ids handed out in order from 1. */
    static final class Table {
        final Map<Long, JsonObject> rows = new LinkedHashMap<>();
        private long next = 1;

        JsonObject add(JsonObject row) {
            long id = next++;
            row.addProperty("id", id);
            rows.put(id, row);
            return row;
        }

        JsonObject get(long id) {
            JsonObject row = rows.get(id);
            if (row == null) throw new StubServer.Fail(404, "general", "Not found.");
            return row;
        }

        List<JsonObject> all() {
            return new ArrayList<>(rows.values());
        }
    }

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("stubserver/data.json is not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement coach : ref("coaches")) {
            JsonObject c = coach.getAsJsonObject().deepCopy();
            c.addProperty("is_coach", true);
            users.add(c);
        }
    }

    /** A reference list from data.json, as copies. */
    List<JsonObject> refList(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : ref(key)) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    JsonArray ref(String key) {
        JsonElement e = data.get(key);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    JsonObject refById(String key, long id) {
        for (JsonObject o : refList(key)) if (o.get("id").getAsLong() == id) return o;
        return null;
    }

    static String phoneKey(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    JsonObject userByPhone(String phone) {
        String key = phoneKey(phone);
        for (JsonObject u : users.rows.values()) if (!key.isEmpty() && key.equals(phoneKey(StubServer.str(u, "phone")))) return u;
        return null;
    }

    String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String newOtp() {
        return String.format("%04d", random.nextInt(10_000));
    }

    /** The user as MiddlewareUser reads it: township with its region, points and accepted connections. */
    JsonObject userView(long id) {
        JsonObject u = users.get(id).deepCopy();
        String townshipId = StubServer.str(u, "township_id");
        u.add("township", townshipId == null ? null : township(Long.parseLong(townshipId)));
        long accepted = connections.rows.values().stream()
                .filter(c -> c.get("user_id").getAsLong() == id && "Accepted".equals(StubServer.str(c, "status"))).count();
        u.addProperty("connection", accepted);
        return u;
    }

    JsonObject township(long id) {
        JsonObject t = refById("townships", id);
        if (t == null) return null;
        String state = StubServer.str(t, "state_city_id");
        t.add("city", state == null ? null : refById("regions", Long.parseLong(state)));
        return t;
    }

    /** Signs the user in: a new bearer token, returned with the user in both token shapes. */
    JsonObject signIn(long userId) {
        String token = newToken();
        tokens.put(token, userId);
        JsonObject u = userView(userId);
        u.addProperty("personal_access_token", token);
        u.addProperty("token", token);
        u.addProperty("token_type", "Bearer");
        u.addProperty("expires_in", 31_536_000L);
        u.addProperty("access_token", token);
        return u;
    }

    /** Records earned points in the history and adds them to the user's total. */
    void earn(long userId, long modelId, String model, String type, BigDecimal amount, String score) {
        JsonObject user = users.get(userId);
        JsonObject p = new JsonObject();
        p.addProperty("user_id", userId);
        p.add("client_id", user.get("client_id"));
        p.addProperty("model_id", modelId);
        p.addProperty("model", model);
        p.addProperty("type", type);
        p.addProperty("points", amount);
        p.addProperty("score", score);
        p.addProperty("created_at", StubServer.now());
        p.addProperty("updated_at", StubServer.now());
        p.add("deleted_at", null);
        points.add(p);
        user.addProperty("points", StubServer.money(user, "points").add(amount));
    }

    /** The file's public URL, served back by GET files/{id}. */
    JsonObject saveFile(StubServer.Part part) {
        JsonObject f = new JsonObject();
        f.addProperty("name", part.fileName == null || part.fileName.isEmpty() ? "file" : part.fileName);
        f.addProperty("type", part.contentType == null ? "application/octet-stream" : part.contentType);
        f.addProperty("size", part.bytes.length);
        files.add(f);
        long id = f.get("id").getAsLong();
        f.addProperty("url", baseUrl + "files/" + id);
        fileBytes.put(id, part.bytes);
        return StubServer.stored("file", f);
    }
}
