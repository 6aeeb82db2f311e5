// Account calls of the stand-in REST backend (AuthApi, UserApi, TransactionApi's files upload):
// phone checks, OTPs, register, login, forgotten and changed passwords, profile, survey answers,
// security questions, push tokens and uploaded files.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.Fail;
import static stubserver.StubServer.need;
import static stubserver.StubServer.now;
import static stubserver.StubServer.str;

final class AccountRoutes implements StubServer.Routes {
    private final Store s;

    AccountRoutes(Store store) {
        this.s = store;
    }

    @Override
    public Object route(StubServer.Call c) {
        if (c.is("POST", "check-phone")) return checkPhone(c.obj());
        if (c.is("POST", "verification", "phone")) return issueOtp(need(c.obj(), "phone"), "verify", false);
        if (c.is("POST", "verify-phone")) return verifyPhone(c.obj());
        if (c.is("POST", "register")) return register(c.parts());
        if (c.is("POST", "login")) return login(c.obj());
        if (c.is("POST", "forget-password", "phone")) return issueOtp(need(c.obj(), "phone"), "reset", true);
        if (c.is("POST", "reset-password")) return resetPassword(c.obj());
        if (c.is("POST", "change-password", "*")) return changePassword(c, c.idAt(1), c.obj());
        if (c.is("POST", "edit-profile", "*")) return editProfile(c, c.idAt(1), c.parts());
        if (c.is("GET", "user")) return s.userView(c.userId);
        if (c.is("POST", "onboarding")) return ownRecord(c, s.surveys, c.obj());
        if (c.is("POST", "firebaseuser")) return ownRecord(c, s.fcmTokens, c.obj());
        if (c.is("POST", "securityquestion")) return StubServer.stored("security answers", ownRecord(c, s.securityAnswers, c.obj()));
        if (c.is("POST", "files")) return upload(c.parts());
        if (c.is("GET", "files", "*")) {
            JsonObject f = s.files.get(c.idAt(1));
            return new StubServer.Raw(200, str(f, "type"), s.fileBytes.get(c.idAt(1)));
        }
        return null;
    }

    private JsonObject checkPhone(JsonObject body) {
        JsonObject u = s.userByPhone(need(body, "phone"));
        if (u == null) throw new Fail(404, "phone", "No account uses this phone number.");
        JsonObject out = new JsonObject();
        out.addProperty("id", str(u, "id"));
        out.addProperty("phone", str(u, "phone"));
        out.addProperty("is_coach", u.has("is_coach") && u.get("is_coach").getAsBoolean());
        return out;
    }

    /** Issues an OTP for the phone; for a reset the phone must belong to an account. */
    private JsonObject issueOtp(String phone, String purpose, boolean mustExist) {
        if (mustExist && s.userByPhone(phone) == null) throw new Fail(404, "phone", "No account uses this phone number.");
        if (!mustExist && s.userByPhone(phone) != null) throw new Fail(422, "phone", "The phone has already been taken.");
        String token = s.newToken(), code = s.newOtp();
        JsonObject req = new JsonObject();
        req.addProperty("phone", Store.phoneKey(phone));
        req.addProperty("code", code);
        req.addProperty("purpose", purpose);
        req.addProperty("verified", false);
        s.otpRequests.put(token, req);
        StubServer.rememberOtp(phone, code);
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("code", code);
        out.addProperty("timeout", 60);
        return out;
    }

    /** Finds the OTP request by its token (or, failing that, by phone) and checks the code. */
    private JsonObject checkOtp(JsonObject body, String purpose) {
        String token = need(body, "token"), code = need(body, "code");
        JsonObject req = s.otpRequests.get(token);
        if (req == null) {
            for (JsonObject r : s.otpRequests.values())
                if (str(r, "phone").equals(Store.phoneKey(token)) && purpose.equals(str(r, "purpose"))) req = r;
        }
        if (req == null || !purpose.equals(str(req, "purpose"))) throw new Fail(422, "token", "The verification request is unknown.");
        if (!code.equals(str(req, "code"))) throw new Fail(422, "code", "The code is incorrect.");
        req.addProperty("verified", true);
        return req;
    }

    private JsonPrimitive verifyPhone(JsonObject body) {
        JsonObject req = checkOtp(body, "verify");
        s.verifiedPhones.put(str(req, "phone"), true);
        return new JsonPrimitive("Phone verified.");
    }

    private JsonObject register(Map<String, StubServer.Part> parts) {
        JsonObject f = formFields(parts);
        String phone = need(f, "phone");
        if (s.userByPhone(phone) != null) throw new Fail(422, "phone", "The phone has already been taken.");
        if (!s.verifiedPhones.containsKey(Store.phoneKey(phone))) throw new Fail(422, "phone", "The phone has not been verified.");
        String password = need(f, "password");
        if (!password.equals(str(f, "password_confirmation")))
            throw new Fail(422, "password_confirmation", "The password confirmation does not match.");
        return s.signIn(create(f, password, parts));
    }

    /** Adds a user whose phone counts as verified, for a host that seeds the server. */
    void addUser(String phone, String password, String name) {
        JsonObject f = new JsonObject();
        f.addProperty("phone", phone);
        f.addProperty("name", name);
        s.verifiedPhones.put(Store.phoneKey(phone), true);
        create(f, password, Map.of());
    }

    private long create(JsonObject f, String password, Map<String, StubServer.Part> parts) {
        String phone = need(f, "phone");
        JsonObject u = new JsonObject();
        u.addProperty("name", need(f, "name"));
        u.addProperty("phone", Store.phoneKey(phone));
        u.addProperty("points", 0);
        u.addProperty("dfl_level", 1);
        u.addProperty("is_accept_coach", true);
        u.add("email", null);
        u.add("self_service_id", null);
        u.addProperty("created_at", now());
        applyProfile(u, f, parts);
        s.users.add(u);
        long id = u.get("id").getAsLong();
        u.addProperty("client_id", 1000 + id);
        s.passwords.put(id, password);
        for (JsonObject coach : s.users.all()) {
            if (!coach.has("is_coach")) continue;
            JsonObject conn = new JsonObject();
            conn.addProperty("coach_id", coach.get("id").getAsLong());
            conn.addProperty("user_id", id);
            conn.addProperty("status", "Invited");
            conn.add("channel_id", null);
            s.connections.add(conn);
        }
        return id;
    }

    private JsonObject login(JsonObject body) {
        JsonObject u = s.userByPhone(need(body, "phone"));
        String password = need(body, "password");
        if (u == null || !password.equals(s.passwords.get(u.get("id").getAsLong())))
            throw new Fail(401, "password", "The phone number or PIN is incorrect.");
        return s.signIn(u.get("id").getAsLong());
    }

    /** Checks the reset OTP and signs the user in with a one-time password for change-password. */
    private JsonObject resetPassword(JsonObject body) {
        JsonObject req = checkOtp(body, "reset");
        s.otpRequests.values().remove(req);
        JsonObject u = s.userByPhone(str(req, "phone"));
        if (u == null) throw new Fail(404, "phone", "No account uses this phone number.");
        long id = u.get("id").getAsLong();
        String temporary = s.newOtp() + s.newOtp();
        s.resetPasswords.put(id, temporary);
        JsonObject out = s.signIn(id);
        out.addProperty("new_password", temporary);
        return out;
    }

    private JsonObject changePassword(StubServer.Call c, long userId, JsonObject body) {
        if (userId != c.userId) throw new Fail(403, "general", "This is not your account.");
        String current = need(body, "current_password"), password = need(body, "password");
        boolean byReset = current.equals(s.resetPasswords.get(userId));
        if (!byReset && !current.equals(s.passwords.get(userId))) throw new Fail(422, "current_password", "The current password is incorrect.");
        if (!password.equals(str(body, "password_confirmation")))
            throw new Fail(422, "password_confirmation", "The password confirmation does not match.");
        s.passwords.put(userId, password);
        s.resetPasswords.remove(userId);
        s.users.get(userId).addProperty("updated_at", now());
        return s.userView(userId);
    }

    private JsonObject editProfile(StubServer.Call c, long userId, Map<String, StubServer.Part> parts) {
        if (userId != c.userId) throw new Fail(403, "general", "This is not your account.");
        JsonObject u = s.users.get(userId).deepCopy();
        JsonObject f = formFields(parts);
        if (f.has("name")) u.addProperty("name", need(f, "name"));
        if (f.has("is_accept_coach")) u.addProperty("is_accept_coach", Boolean.parseBoolean(str(f, "is_accept_coach")));
        applyProfile(u, f, parts);
        s.users.rows.put(userId, u);
        return StubServer.stored("profile", s.userView(userId));
    }

    /** Copies gender, dob, township, region and avatar (a file part, a URL, or "" for none). */
    private void applyProfile(JsonObject u, JsonObject f, Map<String, StubServer.Part> parts) {
        if (f.has("gender")) {
            if (!Set.of("male", "female", "other").contains(str(f, "gender"))) throw new Fail(422, "gender", "The gender is invalid.");
            u.addProperty("gender", str(f, "gender"));
        }
        if (f.has("dob")) {
            try {
                u.addProperty("dob", LocalDate.parse(need(f, "dob")).toString());
            } catch (DateTimeParseException e) {
                throw new Fail(422, "dob", "The date of birth must look like yyyy-MM-dd.");
            }
        }
        if (f.has("township_id")) {
            long t = StubServer.num(f, "township_id");
            if (s.refById("townships", t) == null) throw new Fail(422, "township", "The township is unknown.");
            u.addProperty("township_id", t);
        }
        if (f.has("city_id")) u.addProperty("city_id", StubServer.num(f, "city_id"));
        StubServer.Part avatar = parts.get("avatar");
        if (avatar != null && avatar.fileName != null) {
            u.addProperty("avatar", str(s.saveFile(avatar), "url"));
        } else if (avatar != null) {
            u.add("avatar", avatar.text().isEmpty() ? null : new JsonPrimitive(avatar.text()));
        } else if (!u.has("avatar")) {
            u.add("avatar", null);
        }
        u.addProperty("updated_at", now());
    }

    private static JsonObject formFields(Map<String, StubServer.Part> parts) {
        JsonObject f = new JsonObject();
        parts.forEach((k, p) -> {
            if (p.fileName == null) f.addProperty(k, p.text());
        });
        return f;
    }

    /** Stores a body sent for the signed-in user (survey answers, push token, security answers). */
    private JsonObject ownRecord(StubServer.Call c, Store.Table table, JsonObject body) {
        body.addProperty("user_id", c.userId);
        body.addProperty("created_at", now());
        for (JsonObject old : table.all()) if (old.get("user_id").getAsLong() == c.userId) table.rows.remove(old.get("id").getAsLong());
        return table.add(body);
    }

    private JsonObject upload(Map<String, StubServer.Part> parts) {
        StubServer.Part file = null;
        for (StubServer.Part p : parts.values()) if (file == null || (file.fileName == null && p.fileName != null)) file = p;
        if (file == null) throw new Fail(422, "file", "A file is required.");
        JsonObject saved = s.saveFile(file).deepCopy();
        saved.add("data", saved.deepCopy());
        return saved;
    }
}
