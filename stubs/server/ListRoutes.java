// Stand-in server (see StandInServer): my lists, query, statistics, people: taskHome/findDealingList, findHistoryList, delHistory, remind/conclude, task/queryTask, statistics, taskRankingChart, filterConditionForApp, filterPerson*, person*ForTask.
package server;

import static server.StandInServer.obj;
import static server.StandInServer.shape;
import static server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellalin.task.work.model.Dictionary;
import com.wellalin.task.work.model.MyPendingItem;
import com.wellalin.task.work.model.PersonItem;
import com.wellalin.task.work.model.PersonItemStatistic;
import com.wellalin.task.work.model.TaskQueryItem;
import com.wellalin.task.work.model.TaskStatistic;
import com.wellalin.task.work.model.TaskStatisticRanking;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

final class ListRoutes {

    ListRoutes(StandInServer s) {
        // 待办 (done false) and 历史 (done true): the signed-in user's reminders in the current organisation, newest first
        s.route("taskHome/findDealingList", c -> StandInServer.page(c, MyPendingItem.class, reminds(c, false)));
        s.route("taskHome/findHistoryList", c -> StandInServer.page(c, MyPendingItem.class, reminds(c, true)));
        s.route("remind/conclude", c -> {
            JsonObject r = s.get("remind", "remindId", c.need("remindId", "提醒不存在"), "提醒不存在");
            if (!str(r, "userId").equals(c.userId())) throw new StandInServer.Refusal("提醒不存在");
            r.addProperty("done", true);
            return null;
        });
        s.route("taskHome/delHistory", c -> {
            List<String> ids = Arrays.asList(c.need("remindIds", "请选择要删除的选项").split(","));
            s.table("remind").removeIf(r -> ids.contains(str(r, "remindId")) && str(r, "userId").equals(c.userId()) && r.get("done").getAsBoolean());
            return null;
        });

        s.route("task/filterConditionForApp", c -> obj("finishCondition", dicts(s, "finishCondition"),
                "authStatus", dicts(s, "authStatus"), "priority", dicts(s, "priority")));
        s.route("task/queryTask", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : tasks(c)) {
                String name = c.q("queryName");
                if (!name.isEmpty() && !str(t, "title").contains(name) && !str(t, "taskSerial").contains(name)) continue;
                if (!in(str(t, "authStatus"), c.q("authStatus")) || !in(str(t, "priority"), c.q("priority"))) continue;
                String finish = c.q("finishCondition"), condition = condition(t);
                if (!finish.isEmpty() && (finish.equals("all") ? condition.isEmpty() : !in(condition, finish))) continue;
                rows.add(s.named(t));
            }
            return StandInServer.page(c, TaskQueryItem.class, rows);
        });
        s.route("task/statistics", c -> {
            int[] n = count(tasks(c));
            JsonObject member = s.member(c.userId(), c.companyId);
            return shape(TaskStatistic.class, obj("isWwitch", member != null && member.get("admin").getAsBoolean(), "data", obj(
                    "toAcceptCount", n[2], "inHandCount", n[3], "confirmedCount", n[4], "passCount", n[5], "noPassCount", n[6],
                    "terminationCount", n[7], "rejectAcceptCount", n[8], "statusCount", n[2] + n[3] + n[4] + n[5] + n[6] + n[7] + n[8],
                    "finishCount", n[5], "onTimePassCount", n[9], "timeoutPassCount", n[10], "onTimeNoPassCount", n[11], "timeoutNoPassCount", n[12])));
        });
        // 排名: rankType "1" the people of the chosen person's department by on-time count, "2" the organisation's people by on-time rate
        s.route("task/taskRankingChart", c -> {
            String who = c.q("userId").isEmpty() ? c.userId() : c.q("userId");
            JsonObject mine = s.member(who, c.companyId);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : s.where("member", "companyId", c.companyId)) {
                if (c.q("rankType").equals("1") && !str(m, "deptId").equals(str(mine, "deptId"))) continue;
                int[] n = count(tasks(c, str(m, "userId")));
                int counted = n[9] + n[10] + n[11] + n[12];
                JsonObject user = s.find("user", "userId", str(m, "userId"));
                rows.add(obj("userId", str(m, "userId"), "userName", str(user, "name"), "avatarUrl", str(user, "avatarUrl"),
                        "deptName", str(s.find("dept", "deptId", str(m, "deptId")), "deptName"), "onTimePassCount", String.valueOf(n[9]),
                        "passCount", String.valueOf(n[5]), "onTimepassRate", String.valueOf(counted == 0 ? 0 : n[9] * 100 / counted)));
            }
            String key = c.q("rankType").equals("1") ? "onTimePassCount" : "onTimepassRate";
            rows.sort((a, b) -> Integer.parseInt(str(b, key)) - Integer.parseInt(str(a, key)));
            return StandInServer.page(c, TaskStatisticRanking.class, rows);
        });

        // 人员: the current organisation's members (the signed-in user left out where people are picked for a task)
        s.route("task/personForTask", c -> shape(PersonItem.class, people(c, "", true)));
        s.route("task/personPageForTask", c -> StandInServer.page(c, PersonItem.class, people(c, c.q("searchName"), true)));
        s.route("task/filterPersonForSearch", c -> shape(PersonItem.class, people(c, c.q("searchName"), false)));
        s.route("task/filterPerson", c -> tree(c, "0"));
    }

    private static List<JsonObject> reminds(Call c, boolean done) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : c.server.where("remind", "userId", c.userId()))
            if (str(r, "companyId").equals(c.companyId) && r.get("done").getAsBoolean() == done && str(r, "title").contains(c.q("title"))) rows.add(r);
        Collections.reverse(rows);
        return rows;
    }

    private static JsonArray dicts(StandInServer s, String type) {
        JsonArray out = new JsonArray();
        for (JsonObject d : s.where("dict", "type", type)) out.add(shape(Dictionary.class, d));
        return out;
    }

    /** Whether value is one of the comma-joined codes (an empty list takes every value). */
    private static boolean in(String value, String codes) {
        return codes.isEmpty() || Arrays.asList(codes.split(",")).contains(value);
    }

    private static List<JsonObject> tasks(Call c) { return tasks(c, c.q("userId")); }

    /**
     * The organisation's tasks (drafts only their creator's) filtered by type ("1" received: the person is
     * the executor, "2" sent: the creator), the person and the creation dates (beginDateStr, endDateStr
     * or dateType "1" this month, "2" this year).
     */
    private static List<JsonObject> tasks(Call c, String userId) {
        String type = c.q("type"), today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String begin = day(c.q("beginDateStr")), end = day(c.q("endDateStr"));
        if (c.q("dateType").equals("1")) { begin = today.substring(0, 8) + "01"; end = today; }
        if (c.q("dateType").equals("2")) { begin = today.substring(0, 5) + "01-01"; end = today; }
        if (!type.isEmpty() && userId.isEmpty()) userId = c.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : c.server.where("task", "companyId", c.companyId)) {
            if (str(t, "authStatus").equals("1") && !str(t, "createUser").equals(c.userId())) continue;
            if (type.equals("1") && !str(t, "taskUser").equals(userId)) continue;
            if (type.equals("2") && !str(t, "createUser").equals(userId)) continue;
            if (type.isEmpty() && !userId.isEmpty() && !str(t, "taskUser").equals(userId) && !str(t, "createUser").equals(userId)) continue;
            String created = day(str(t, "createTime").isEmpty() ? str(t, "createTimeStr") : str(t, "createTime"));
            if (!begin.isEmpty() && created.compareTo(begin) < 0 || !end.isEmpty() && created.compareTo(end) > 0) continue;
            rows.add(t);
        }
        Collections.reverse(rows);
        return rows;
    }

    /** Counts by status (index 1..8) and by finish condition (9 aswc, 10 cqwc, 11 aqwwc, 12 cqwwc). */
    private static int[] count(List<JsonObject> tasks) {
        int[] n = new int[13];
        List<String> conditions = Arrays.asList("aswc", "cqwc", "aqwwc", "cqwwc");
        for (JsonObject t : tasks) {
            try { n[Integer.parseInt(str(t, "authStatus"))]++; } catch (RuntimeException e) { /* no status */ }
            int i = conditions.indexOf(condition(t));
            if (i >= 0) n[9 + i]++;
        }
        return n;
    }

    /**
     * The seed dict "finishCondition" of a task: done (5) on time aswc or late cqwc (finishTime against
     * abortDateStr); not done (2, 3, 4, 6) and not yet due aqwwc or overdue cqwwc; "" for the others.
     */
    static String condition(JsonObject t) {
        String status = str(t, "authStatus"), due = stamp(str(t, "abortDateStr"));
        if (status.equals("5")) return due.isEmpty() || stamp(str(t, "finishTime")).compareTo(due) <= 0 ? "aswc" : "cqwc";
        if (!Arrays.asList("2", "3", "4", "6").contains(status)) return "";
        return due.isEmpty() || stamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).compareTo(due) <= 0 ? "aqwwc" : "cqwwc";
    }

    /** A date or date-time in any of the app's forms ("2024-3-5", "2024-03-05 18:00") as yyyyMMddHHmmss; a bare date ends its day. */
    private static String stamp(String text) {
        String[] p = text.trim().split("\\D+");
        if (text.trim().isEmpty() || p.length < 3) return "";
        int[] v = {0, 0, 0, 23, 59, 59};
        for (int i = 0; i < Math.min(6, p.length); i++) v[i] = Integer.parseInt(p[i]);
        if (p.length == 5) v[5] = 0;
        return String.format("%04d%02d%02d%02d%02d%02d", v[0], v[1], v[2], v[3], v[4], v[5]);
    }

    /** The yyyy-MM-dd day of a date in any of the app's forms, "" for none. */
    private static String day(String text) {
        String st = stamp(text);
        return st.isEmpty() ? "" : st.substring(0, 4) + "-" + st.substring(4, 6) + "-" + st.substring(6, 8);
    }

    /** The organisation's members as PersonItem rows whose name or mobile holds name. */
    private static List<JsonObject> people(Call c, String name, boolean notMe) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : c.server.where("member", "companyId", c.companyId)) {
            JsonObject user = c.server.find("user", "userId", str(m, "userId"));
            if (user == null || notMe && str(m, "userId").equals(c.userId())) continue;
            if (!str(user, "name").contains(name) && !str(user, "mobilePhone").contains(name)) continue;
            rows.add(obj("userId", str(user, "userId"), "userName", str(user, "name"), "mobilePhone", str(user, "mobilePhone"),
                    "avatarUrl", str(user, "avatarUrl"), "dutyName", str(c.server.find("duty", "dutyId", str(m, "dutyId")), "dutyName")));
        }
        return rows;
    }

    /** The departments under parentId with their sub-departments and people (PersonItemStatistic, childs nested). */
    private static JsonArray tree(Call c, String parentId) {
        StandInServer s = c.server;
        JsonArray nodes = new JsonArray();
        for (JsonObject d : s.where("dept", "companyId", c.companyId)) {
            if (!str(d, "parentId").equals(parentId)) continue;
            JsonArray childs = tree(c, str(d, "deptId"));
            int count = 0;
            for (int i = 0; i < childs.size(); i++) count += childs.get(i).getAsJsonObject().get("personCount").getAsInt();
            for (JsonObject m : s.where("member", "deptId", str(d, "deptId"))) {
                JsonObject user = s.find("user", "userId", str(m, "userId"));
                if (user == null || !str(m, "companyId").equals(c.companyId)) continue;
                childs.add(shape(PersonItemStatistic.class, obj("nodeId", str(user, "userId"), "nodeName", str(user, "name"), "pId", str(d, "deptId"),
                        "isUser", true, "deptName", str(d, "deptName"), "mobilePhone", str(user, "mobilePhone"), "avatarUrl", str(user, "avatarUrl"),
                        "dutyName", str(s.find("duty", "dutyId", str(m, "dutyId")), "dutyName"), "personCount", 1, "childs", new JsonArray())));
                count++;
            }
            nodes.add(shape(PersonItemStatistic.class, obj("nodeId", str(d, "deptId"), "nodeName", str(d, "deptName"), "pId", parentId,
                    "isUser", false, "deptName", str(d, "deptName"), "personCount", count, "childs", childs)));
        }
        return nodes;
    }
}
