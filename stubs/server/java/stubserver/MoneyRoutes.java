// Money calls of the stand-in REST backend (SavingGoalApi, TransactionApi, TransactionCategoryApi,
// ElneLioApi): saving goals and their savings with sums and status, budget tracker transactions with
// the bulk import and the computed summary, books, categories and budget plans.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.StubServer.Fail;
import static stubserver.StubServer.day;
import static stubserver.StubServer.money;
import static stubserver.StubServer.need;
import static stubserver.StubServer.now;
import static stubserver.StubServer.num;
import static stubserver.StubServer.str;

final class MoneyRoutes implements StubServer.Routes {
    private final Store s;

    MoneyRoutes(Store store) {
        this.s = store;
    }

    @Override
    public Object route(StubServer.Call c) {
        if (c.is("POST", "savinggoal")) return goalView(saveGoal(c, new JsonObject(), c.obj()));
        if (c.is("PUT", "savinggoal", "*")) return goalView(saveGoal(c, own(c, s.goals, c.idAt(1)), c.obj()));
        if (c.is("DELETE", "savinggoal", "*")) {
            own(c, s.goals, c.idAt(1));
            s.savings.rows.values().removeIf(x -> x.get("saving_goal_id").getAsLong() == c.idAt(1));
            // 200 with the removed row: the app's suspend delete calls (Unit) refuse a 204's null body.
            return s.goals.rows.remove(c.idAt(1));
        }
        if (c.is("GET", "savinggoaldetail", "*")) return goalView(own(c, s.goals, c.idAt(1)));
        if (c.is("GET", "savinggoaldetail")) {
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject g : mine(c, s.goals)) views.add(goalView(g));
            return StubServer.list(views, c.query);
        }
        if (c.is("POST", "savinggoaltransaction")) return createSaving(c, c.obj());
        if (c.is("DELETE", "savinggoaltransaction", "*")) {
            own(c, s.savings, c.idAt(1));
            return s.savings.rows.remove(c.idAt(1));
        }
        if (c.is("GET", "savinggoaltransaction")) return StubServer.list(mine(c, s.savings), c.query);
        if (c.is("POST", "budgettracker", "import", "bulk")) return importTransactions(c, c.json());
        if (c.is("GET", "budgettracker")) return StubServer.list(live(mine(c, s.transactions)), c.query);
        if (c.is("GET", "budgettrackersummary")) return summary(c);
        if (c.is("GET", "book")) return StubServer.array(s.refList("books"));
        if (c.is("GET", "category")) return StubServer.list(s.refList("categories"), c.query);
        if (c.is("POST", "budgetplanner")) return planView(savePlan(c, new JsonObject(), c.obj()));
        if (c.is("PUT", "budgetplanner", "*")) return planView(savePlan(c, own(c, s.plans, c.idAt(1)), c.obj()));
        if (c.is("GET", "budgetplanner")) {
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject p : mine(c, s.plans)) views.add(planView(p));
            return StubServer.list(views, c.query);
        }
        return null;
    }

    private static List<JsonObject> mine(StubServer.Call c, Store.Table table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table.rows.values()) if (row.get("user_id").getAsLong() == c.userId) out.add(row);
        return out;
    }

    private static JsonObject own(StubServer.Call c, Store.Table table, long id) {
        JsonObject row = table.get(id);
        if (row.get("user_id").getAsLong() != c.userId) throw new Fail(403, "general", "This record is not yours.");
        return row;
    }

    // ---- saving goals ----

    private JsonObject saveGoal(StubServer.Call c, JsonObject g, JsonObject body) {
        // Error fields by the names of the app's CreateSavingGoalError (goalName, goalAmount, savingFrequency).
        String name = str(body, "name");
        if (name == null || name.isBlank()) throw new Fail(422, "goalName", "The goal name field is required.");
        String frequency = str(body, "frequency");
        if (!Set.of("Weekly", "BiWeekly", "Monthly").contains(String.valueOf(frequency))) throw new Fail(422, "savingFrequency", "The frequency is invalid.");
        BigDecimal amount = money(body, "amount");
        if (amount.signum() <= 0) throw new Fail(422, "goalAmount", "The amount must be greater than 0.");
        g.addProperty("user_id", c.userId);
        g.addProperty("client_id", s.users.get(c.userId).get("client_id").getAsLong());
        g.addProperty("name", name);
        g.addProperty("icon", str(body, "icon"));
        g.addProperty("amount", amount);
        g.addProperty("initial_saved_amount", money(body, "saved_amount"));
        g.addProperty("frequency", frequency);
        g.addProperty("due_date", StubServer.stamp(need(body, "due_date")));
        g.addProperty("updated_at", now());
        if (!g.has("id")) {
            g.addProperty("created_at", now());
            g.add("achieved_date", null);
            s.goals.add(g);
        }
        return g;
    }

    private BigDecimal saved(long goalId) {
        BigDecimal sum = money(s.goals.get(goalId), "initial_saved_amount");
        for (JsonObject x : s.savings.rows.values()) if (x.get("saving_goal_id").getAsLong() == goalId) sum = sum.add(money(x, "amount"));
        return sum;
    }

    /** The goal with its saved sum and status: Achieved once the sum reaches the amount, Expired after the due date. */
    private JsonObject goalView(JsonObject g) {
        long id = g.get("id").getAsLong();
        BigDecimal sum = saved(id);
        boolean achieved = sum.compareTo(money(g, "amount")) >= 0;
        if (achieved && g.get("achieved_date").isJsonNull()) g.addProperty("achieved_date", now());
        if (!achieved) g.add("achieved_date", null);
        JsonObject v = g.deepCopy();
        v.addProperty("saved_amount", sum);
        LocalDate due = day(str(g, "due_date"));
        v.addProperty("status", achieved ? "Achieved" : due != null && due.isBefore(LocalDate.now()) ? "Expired" : "Ongoing");
        return v;
    }

    private JsonObject createSaving(StubServer.Call c, JsonObject body) {
        long goalId = num(body, "saving_goal_id");
        JsonObject goal = own(c, s.goals, goalId);
        if ("Achieved".equals(str(goalView(goal), "status"))) throw new Fail(422, "saving_goal_id", "The goal is already achieved.");
        BigDecimal amount = money(body, "amount");
        if (amount.signum() <= 0) throw new Fail(422, "amount", "The amount must be greater than 0.");
        JsonObject x = new JsonObject();
        x.addProperty("user_id", c.userId);
        x.add("client_id", goal.get("client_id"));
        x.addProperty("saving_goal_id", goalId);
        x.addProperty("amount", amount);
        x.addProperty("created_on", StubServer.stamp(need(body, "created_on")));
        x.addProperty("created_at", now());
        x.addProperty("updated_at", now());
        s.savings.add(x);
        goalView(goal);
        return x;
    }

    // ---- budget tracker ----

    private static List<JsonObject> live(List<JsonObject> rows) {
        rows.removeIf(t -> !t.get("deleted_at").isJsonNull());
        return rows;
    }

    /** Imports the whole list or, when one entry is refused, none of it. */
    private JsonObject importTransactions(StubServer.Call c, JsonElement body) {
        Map<Long, JsonObject> before = new LinkedHashMap<>();
        s.transactions.rows.forEach((id, t) -> before.put(id, t.deepCopy()));
        try {
            return importAll(c, body);
        } catch (Fail f) {
            s.transactions.rows.clear();
            s.transactions.rows.putAll(before);
            throw f;
        }
    }

    /** Creates, updates or deletes (deleted_at set) each transaction; returns the stored rows. */
    private JsonObject importAll(StubServer.Call c, JsonElement body) {
        if (!body.isJsonArray()) throw new Fail(422, "general", "A list of transactions is expected.");
        JsonArray out = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            String id = str(p, "id"), localId = str(p, "local_id");
            JsonObject t = null;
            if (id != null && !id.isEmpty()) t = own(c, s.transactions, num(p, "id"));
            for (JsonObject old : mine(c, s.transactions))
                if (t == null && localId != null && !localId.isEmpty() && localId.equals(str(old, "local_id"))) t = old;
            boolean isNew = t == null;
            if (isNew) t = new JsonObject();
            String type = need(p, "type");
            if (!type.equals("Income") && !type.equals("Expense")) throw new Fail(422, "type", "The type must be Income or Expense.");
            long category = num(p, "category_id");
            if (s.refById("categories", category) == null) throw new Fail(422, "category_id", "The category is unknown.");
            t.addProperty("type", type);
            t.addProperty("amount", money(p, "amount"));
            t.addProperty("created_on", StubServer.stamp(need(p, "created_on")));
            t.addProperty("category_id", category);
            if (s.refById("books", num(p, "book_id")) == null) throw new Fail(422, "book_id", "The book is unknown.");
            t.addProperty("book_id", num(p, "book_id"));
            t.addProperty("note", str(p, "note"));
            t.add("image", p.has("image") ? p.get("image") : null);
            t.addProperty("local_id", localId);
            t.addProperty("user_id", c.userId);
            t.add("client_id", s.users.get(c.userId).get("client_id"));
            t.addProperty("updated_at", now());
            t.add("deleted_at", p.has("deleted_at") && !p.get("deleted_at").isJsonNull() ? p.get("deleted_at") : null);
            if (isNew) {
                t.addProperty("created_at", now());
                s.transactions.add(t);
            }
            out.add(t);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", out);
        return reply;
    }

    /**
     * Totals over start_date..end_date (income, expense, balance, saved = income - expense) and, over
     * start_date_expense..end_date_expense, the days with expenses and the categories most spent on.
     */
    private JsonObject summary(StubServer.Call c) {
        String userId = c.query.get("user_id");
        if (userId != null && !userId.equals(String.valueOf(c.userId))) throw new Fail(403, "general", "This record is not yours.");
        LocalDate from = date(c, "start_date"), to = date(c, "end_date");
        LocalDate expFrom = date(c, "start_date_expense"), expTo = date(c, "end_date_expense");
        BigDecimal income = BigDecimal.ZERO, expense = BigDecimal.ZERO;
        Set<LocalDate> expenseDays = new HashSet<>();
        Map<Long, BigDecimal> byCategory = new LinkedHashMap<>();
        for (JsonObject t : live(mine(c, s.transactions))) {
            LocalDate d = day(str(t, "created_on"));
            BigDecimal amount = money(t, "amount");
            boolean isExpense = "Expense".equals(str(t, "type"));
            if (!d.isBefore(from) && !d.isAfter(to)) {
                if (isExpense) expense = expense.add(amount);
                else income = income.add(amount);
            }
            if (isExpense && !d.isBefore(expFrom) && !d.isAfter(expTo)) {
                expenseDays.add(d);
                byCategory.merge(t.get("category_id").getAsLong(), amount, BigDecimal::add);
            }
        }
        List<Map.Entry<Long, BigDecimal>> ranked = new ArrayList<>(byCategory.entrySet());
        ranked.sort(Map.Entry.<Long, BigDecimal>comparingByValue().reversed());
        JsonArray most = new JsonArray();
        for (Map.Entry<Long, BigDecimal> e : ranked.subList(0, Math.min(3, ranked.size()))) {
            JsonObject cat = s.refById("categories", e.getKey());
            cat.addProperty("amount", e.getValue());
            most.add(cat);
        }
        JsonObject out = new JsonObject();
        out.addProperty("user_id", c.userId);
        out.addProperty("start_date", from.toString());
        out.addProperty("end_date", to.toString());
        out.addProperty("total_income", income);
        out.addProperty("total_expense", expense);
        out.addProperty("balance", income.subtract(expense));
        out.addProperty("total_saved_amount", income.subtract(expense));
        out.addProperty("total_expense_recorded_days", expenseDays.size());
        out.add("most_spent_categories", most);
        return out;
    }

    private static LocalDate date(StubServer.Call c, String key) {
        String v = c.query.get(key);
        if (v == null || v.length() < 10) throw new Fail(422, key, "The " + key.replace('_', ' ') + " field is required.");
        try {
            return day(v);
        } catch (RuntimeException e) {
            throw new Fail(422, key, "The " + key.replace('_', ' ') + " must be a date (yyyy-MM-dd).");
        }
    }

    // ---- budget plans ----

    private JsonObject savePlan(StubServer.Call c, JsonObject p, JsonObject body) {
        String month = need(body, "month");
        try {
            YearMonth.parse(month);
        } catch (RuntimeException e) {
            throw new Fail(422, "month", "The month must look like yyyy-MM.");
        }
        for (JsonObject other : mine(c, s.plans))
            if (other != p && month.equals(str(other, "month"))) throw new Fail(422, "month", "A plan for this month exists.");
        JsonArray categories = new JsonArray();
        if (body.has("categories") && body.get("categories").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("categories")) {
                JsonObject in = e.getAsJsonObject();
                JsonObject ref = s.refById("categories", num(in, "id"));
                if (ref == null) throw new Fail(422, "categories", "A category is unknown.");
                JsonObject b = new JsonObject();
                b.add("id", ref.get("id"));
                b.add("name", ref.get("name"));
                b.add("icon", ref.get("icon"));
                b.addProperty("amount", money(in, "amount"));
                categories.add(b);
            }
        }
        p.addProperty("user_id", c.userId);
        p.add("client_id", s.users.get(c.userId).get("client_id"));
        p.addProperty("income", money(body, "income"));
        p.addProperty("month", month);
        p.add("type_id", body.get("type_id"));
        p.add("categories", categories);
        p.addProperty("updated_at", now());
        if (!p.has("id")) {
            p.addProperty("created_at", now());
            s.plans.add(p);
        }
        return p;
    }

    /** The plan with each category's expense that month, summed from the tracker's transactions. */
    private JsonObject planView(JsonObject p) {
        JsonObject v = p.deepCopy();
        YearMonth month = YearMonth.parse(str(p, "month"));
        long userId = p.get("user_id").getAsLong();
        for (JsonElement e : v.getAsJsonArray("categories")) {
            JsonObject b = e.getAsJsonObject();
            BigDecimal spent = BigDecimal.ZERO;
            for (JsonObject t : s.transactions.rows.values()) {
                if (t.get("user_id").getAsLong() != userId || !t.get("deleted_at").isJsonNull()) continue;
                if (!"Expense".equals(str(t, "type")) || t.get("category_id").getAsLong() != b.get("id").getAsLong()) continue;
                if (YearMonth.from(day(str(t, "created_on"))).equals(month)) spent = spent.add(money(t, "amount"));
            }
            b.addProperty("expense", spent);
        }
        return v;
    }
}
