// Content and reference calls of the stand-in REST backend (DflApi, PointApi, MfiApi, RegionApi,
// SecurityQuestionApi, CalriDorApi, the app versions): literacy cards with each user's progress,
// answer imports that earn points, the point history, MFIs, regions, townships and user connections.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.Fail;
import static stubserver.StubServer.need;
import static stubserver.StubServer.now;
import static stubserver.StubServer.num;
import static stubserver.StubServer.str;

final class ContentRoutes implements StubServer.Routes {
    private final Store s;

    ContentRoutes(Store store) {
        this.s = store;
    }

    @Override
    public Object route(StubServer.Call c) {
        if (c.is("GET", "herocard")) return StubServer.list(cards(c.userId), c.query);
        if (c.is("GET", "herocardgroup")) return StubServer.list(groups(c.userId), c.query);
        if (c.is("GET", "herocarditem")) return StubServer.list(items(c.userId), c.query);
        if (c.is("GET", "carditemcontent")) return StubServer.list(s.refList("contents"), c.query);
        if (c.is("GET", "carditemquiz")) return StubServer.list(s.refList("quizzes"), c.query);
        if (c.is("GET", "carditemtest")) return StubServer.list(s.refList("tests"), c.query);
        if (c.is("POST", "usercarditemquiz", "import", "bulk")) return importAnswers(c, "quizzes", "quiz_id", "quiz");
        if (c.is("POST", "usercarditempretest", "import", "bulk")) return importAnswers(c, "tests", "test_id", "pre-test");
        if (c.is("POST", "usercarditemposttest", "import", "bulk")) return importAnswers(c, "tests", "test_id", "post-test");
        if (c.is("POST", "userherocarditem")) return itemStatus(c, s.itemStatus, c.obj(), true);
        if (c.is("POST", "userherocardquiz")) return itemStatus(c, s.quizStatus, c.obj(), false);
        if (c.is("POST", "userherocardgroup")) return groupStatus(c, c.obj());
        if (c.is("GET", "userpointhistory")) return StubServer.list(mine(c.userId, s.points), c.query);
        if (c.is("GET", "mfis")) return StubServer.list(s.refList("mfis"), c.query);
        if (c.is("GET", "statecity")) return StubServer.list(s.refList("regions"), c.query);
        if (c.is("GET", "citytownship")) {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject t : s.refList("townships")) all.add(s.township(t.get("id").getAsLong()));
            return StubServer.list(all, c.query);
        }
        if (c.is("GET", "version")) return StubServer.list(s.refList("versions"), c.query);
        if (c.is("GET", "json", "*", "security-questions")) {
            JsonObject byLanguage = s.data.getAsJsonObject("security_questions");
            JsonElement list = byLanguage.has(c.seg.get(1)) ? byLanguage.get(c.seg.get(1)) : byLanguage.get("en");
            return list.deepCopy();
        }
        if (c.is("GET", "userconnection")) return connections(c);
        if (c.is("PUT", "userconnection", "*")) return updateConnection(c, c.idAt(1), need(c.obj(), "status"));
        return null;
    }

    private static List<JsonObject> mine(long userId, Store.Table table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table.rows.values()) if (row.get("user_id").getAsLong() == userId) out.add(row);
        return out;
    }

    private JsonObject statusOf(Store.Table table, long userId, long itemId) {
        for (JsonObject row : mine(userId, table)) if (row.get("hero_card_item_id").getAsLong() == itemId) return row;
        return null;
    }

    // ---- literacy cards with the user's progress ----

    private List<JsonObject> items(long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : s.refList("herocarditems")) {
            long id = item.get("id").getAsLong();
            JsonObject done = statusOf(s.itemStatus, userId, id), quiz = statusOf(s.quizStatus, userId, id);
            item.add("status", done == null ? null : done.get("status"));
            item.add("quiz_status", quiz == null ? null : quiz.get("status"));
            out.add(item);
        }
        return out;
    }

    private List<JsonObject> groups(long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject group : s.refList("herocardgroups")) {
            group.add("status", StubServer.orNull(groupProgress(userId, group.get("id").getAsLong())));
            out.add(group);
        }
        return out;
    }

    /** "completed" when every item of the group is completed, "progress" when any is started, else null. */
    private String groupProgress(long userId, long groupId) {
        int total = 0, completed = 0, started = 0;
        for (JsonObject item : items(userId)) {
            if (!String.valueOf(groupId).equals(str(item, "hero_card_group_id"))) continue;
            total++;
            if ("completed".equals(str(item, "status"))) completed++;
            if (str(item, "status") != null) started++;
        }
        return total > 0 && completed == total ? "completed" : started > 0 ? "progress" : null;
    }

    private List<JsonObject> cards(long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject card : s.refList("herocards")) {
            String started = null;
            for (JsonObject row : mine(userId, s.itemStatus)) {
                if (row.get("hero_card_id").getAsLong() != card.get("id").getAsLong()) continue;
                if (started == null || str(row, "created_at").compareTo(started) < 0) started = str(row, "created_at");
            }
            card.add("started_at", StubServer.orNull(started));
            out.add(card);
        }
        return out;
    }

    private JsonObject item(long id) {
        JsonObject item = s.refById("herocarditems", id);
        if (item == null) throw new Fail(422, "card_item_id", "The card item is unknown.");
        return item;
    }

    /** Records progress or completed for an item (or its quiz); the first completion earns the item's points. */
    private JsonObject itemStatus(StubServer.Call c, Store.Table table, JsonObject body, boolean earns) {
        JsonObject item = item(num(body, "card_item_id"));
        String status = need(body, "status");
        if (!Set.of("progress", "completed").contains(status)) throw new Fail(422, "status", "The status is invalid.");
        long itemId = item.get("id").getAsLong();
        JsonObject row = statusOf(table, c.userId, itemId);
        boolean wasCompleted = row != null && "completed".equals(str(row, "status"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("user_id", c.userId);
            row.add("client_id", s.users.get(c.userId).get("client_id"));
            row.add("hero_card_id", item.get("hero_card_id"));
            row.addProperty("hero_card_item_id", itemId);
            row.addProperty("created_at", now());
            table.add(row);
        }
        if (!wasCompleted) row.addProperty("status", status);
        row.addProperty("updated_at", now());
        if (earns && !wasCompleted && status.equals("completed"))
            earnOnce(c.userId, itemId, str(item, "type"), item.has("points") ? item.get("points").getAsBigDecimal() : BigDecimal.ZERO, null);
        System.out.println("stubserver: status of user " + c.userId + " for item " + itemId + ": " + row);
        return row;
    }

    private void earnOnce(long userId, long itemId, String type, BigDecimal amount, String score) {
        for (JsonObject p : mine(userId, s.points))
            if (p.get("model_id").getAsLong() == itemId && type.equals(str(p, "type"))) return;
        s.earn(userId, itemId, "hero_card_item", type, amount, score);
    }

    /**
     * Stores the chosen options, marks the item completed, and the first time earns the points of
     * every question answered with a correct option; the score is "correct/answered".
     */
    private JsonArray importAnswers(StubServer.Call c, String questionsKey, String idKey, String type) {
        JsonElement body = c.json();
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) throw new Fail(422, "general", "A list of answers is expected.");
        Map<Long, JsonObject> answered = new LinkedHashMap<>();
        long itemId = -1;
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject question = s.refById(questionsKey, num(a, idKey));
            if (question == null) throw new Fail(422, idKey, "The question is unknown.");
            JsonObject option = null;
            for (JsonElement o : question.getAsJsonArray("options"))
                if (o.getAsJsonObject().get("id").getAsLong() == num(a, "option_id")) option = o.getAsJsonObject();
            if (option == null) throw new Fail(422, "option_id", "The option does not belong to the question.");
            itemId = question.get("hero_card_item_id").getAsLong();
            JsonObject row = new JsonObject();
            row.addProperty("user_id", c.userId);
            row.add("client_id", s.users.get(c.userId).get("client_id"));
            row.add("hero_card_id", question.get("hero_card_id"));
            row.addProperty("hero_card_item_id", itemId);
            row.addProperty("type", type);
            row.addProperty("question_id", question.get("id").getAsLong());
            row.addProperty("option_id", option.get("id").getAsLong());
            row.addProperty("correct", Set.of("1", "true", "yes").contains(String.valueOf(str(option, "correct")).toLowerCase()));
            row.add("points", question.get("points"));
            row.addProperty("created_at", now());
            answered.put(question.get("id").getAsLong(), row);
        }
        s.answers.rows.values().removeIf(r -> r.get("user_id").getAsLong() == c.userId && type.equals(str(r, "type"))
                && answered.containsKey(r.get("question_id").getAsLong()));
        BigDecimal earned = BigDecimal.ZERO;
        int correct = 0;
        JsonArray out = new JsonArray();
        for (JsonObject row : answered.values()) {
            s.answers.add(row);
            out.add(row);
            if (row.get("correct").getAsBoolean()) {
                correct++;
                earned = earned.add(StubServer.money(row, "points"));
            }
        }
        JsonObject done = new JsonObject();
        done.addProperty("card_item_id", itemId);
        done.addProperty("status", "completed");
        itemStatus(c, type.equals("quiz") ? s.quizStatus : s.itemStatus, done, false);
        earnOnce(c.userId, itemId, type, earned, correct + "/" + answered.size());
        System.out.println("stubserver: " + type + " answers of user " + c.userId + " for item " + itemId + ": " + out);
        return out;
    }

    private JsonObject groupStatus(StubServer.Call c, JsonObject body) {
        long groupId = num(body, "hero_card_group_id");
        JsonObject group = s.refById("herocardgroups", groupId);
        if (group == null) throw new Fail(422, "hero_card_group_id", "The group is unknown.");
        JsonObject row = null;
        for (JsonObject r : mine(c.userId, s.groupStatus)) if (r.get("hero_card_group_id").getAsLong() == groupId) row = r;
        if (row == null) {
            row = new JsonObject();
            row.addProperty("user_id", c.userId);
            row.add("client_id", s.users.get(c.userId).get("client_id"));
            row.add("hero_card_id", group.get("hero_card_id"));
            row.addProperty("hero_card_group_id", groupId);
            row.add("completed_date", null);
            row.addProperty("created_at", now());
            row.add("deleted_at", null);
            s.groupStatus.add(row);
        }
        String progress = groupProgress(c.userId, groupId);
        boolean completed = "completed".equals(progress);
        row.add("status", StubServer.orNull(progress));
        row.addProperty("completed", completed);
        if (completed && row.get("completed_date").isJsonNull()) row.addProperty("completed_date", now());
        row.addProperty("updated_at", now());
        return row;
    }

    // ---- user connections ----

    private JsonObject connectionView(JsonObject conn) {
        JsonObject v = conn.deepCopy();
        v.add("coach", s.userView(conn.get("coach_id").getAsLong()));
        v.add("user", s.userView(conn.get("user_id").getAsLong()));
        return v;
    }

    private JsonObject connections(StubServer.Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject conn : s.connections.rows.values())
            if (conn.get("user_id").getAsLong() == c.userId || conn.get("coach_id").getAsLong() == c.userId) rows.add(connectionView(conn));
        Map<String, String> all = new HashMap<>(c.query);
        all.remove("rows");
        all.remove("page");
        int total = StubServer.list(rows, all).size();
        int perPage = StubServer.intParam(c.query, "rows", Math.max(total, 1));
        int page = Math.max(1, StubServer.intParam(c.query, "page", 1));
        JsonObject out = new JsonObject();
        out.addProperty("per_page", perPage);
        out.addProperty("current_page", page);
        out.add("previous_page", page > 1 ? new JsonPrimitive(page - 1) : null);
        out.add("next_page", (long) page * perPage < total ? new JsonPrimitive(page + 1) : null);
        out.addProperty("total", total);
        out.add("data", StubServer.list(rows, c.query));
        return out;
    }

    /** Invited -> Accepted or Rejected; Accepted -> Blocked; Blocked -> Accepted (unblock). */
    private JsonObject updateConnection(StubServer.Call c, long id, String status) {
        JsonObject conn = s.connections.get(id);
        if (conn.get("user_id").getAsLong() != c.userId && conn.get("coach_id").getAsLong() != c.userId)
            throw new Fail(403, "general", "This connection is not yours.");
        String from = str(conn, "status");
        boolean allowed = (from.equals("Invited") && Set.of("Accepted", "Rejected").contains(status))
                || (from.equals("Accepted") && status.equals("Blocked"))
                || (from.equals("Blocked") && status.equals("Accepted"));
        if (!allowed) throw new Fail(422, "status", "A connection that is " + from + " can't become " + status + ".");
        conn.addProperty("status", status);
        System.out.println("stub server: userconnection " + id + " " + from + " -> " + status);
        return connectionView(conn);
    }
}
