// Stand-in server (see StandInServer): contacts and notices: addressBook/*, notice/*.
package server;

import static server.StandInServer.obj;
import static server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellalin.task.work.model.Notification;
import com.wellalin.task.work.model.NotificationItem;
import com.wellalin.task.work.model.OrgAndPerson;
import com.wellalin.task.work.model.Person;
import java.util.ArrayList;
import java.util.List;

final class ContactRoutes {

    ContactRoutes(StandInServer s) {
        // The address book: the current organisation's top departments, then a department's sub-departments and people.
        s.route("addressBook/orgList", c -> StandInServer.shape(OrgAndPerson.class, level(s, c.companyId, "0")));
        s.route("addressBook/deptList", c -> {
            JsonObject dept = s.get("dept", "deptId", c.need("deptId", "部门不能为空"), "部门不存在");
            if (!str(dept, "companyId").equals(c.companyId)) throw new StandInServer.Refusal("部门不存在");
            return StandInServer.shape(OrgAndPerson.class, level(s, c.companyId, str(dept, "deptId")));
        });
        // People of the current organisation whose name or mobile phone holds the search text.
        s.route("addressBook/search", c -> {
            String key = c.need("searchName", "请输入姓名/手机号");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : s.where("member", "companyId", c.companyId)) {
                JsonObject p = person(s, m);
                if (str(p, "userName").contains(key) || str(p, "mobilePhone").contains(key)) found.add(p);
            }
            return StandInServer.shape(Person.class, found);
        });
        // The current organisation's notices, newest first, by title.
        s.route("notice/page", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : notices(s, c.companyId)) if (str(n, "title").contains(c.q("title"))) rows.add(n);
            return StandInServer.page(c, NotificationItem.class, rows);
        });
        // One notice with its attachments; each reading counts.
        s.route("notice/detail", c -> {
            JsonObject n = s.get("notice", "noticeId", c.need("noticeId", "公告不存在"), "公告不存在");
            if (!str(n, "companyId").equals(c.companyId)) throw new StandInServer.Refusal("公告不存在");
            n.addProperty("readCount", String.valueOf(parse(str(n, "readCount")) + 1));
            return StandInServer.shape(Notification.class, withFiles(s, n));
        });
    }

    /** The organisation's notices, newest first. */
    static List<JsonObject> notices(StandInServer s, String companyId) {
        List<JsonObject> rows = new ArrayList<>(s.where("notice", "companyId", companyId));
        rows.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return rows;
    }

    /** A copy of a notice row whose files are its fileMap's noticeFile, at the URLs they are served at. */
    static JsonObject withFiles(StandInServer s, JsonObject notice) {
        JsonArray files = new JsonArray();
        JsonElement given = notice.get("files");
        if (given != null && given.isJsonArray())
            for (JsonElement f : given.getAsJsonArray())
                files.add(obj("fileName", str(f.getAsJsonObject(), "fileName"), "fileUrl", s.url(str(f.getAsJsonObject(), "fileUrl"))));
        JsonObject row = notice.deepCopy();
        row.add("fileMap", obj("noticeFile", files));
        return row;
    }

    /** The departments under parentId, then the people of department parentId. */
    private static List<JsonObject> level(StandInServer s, String companyId, String parentId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : s.where("dept", "companyId", companyId))
            if (str(d, "parentId").equals(parentId))
                rows.add(obj("isDept", true, "id", str(d, "deptId"), "name", str(d, "deptName"), "userName", str(d, "deptName"),
                        "deptId", str(d, "deptId"), "deptName", str(d, "deptName"), "parentId", parentId, "companyId", companyId,
                        "personCount", String.valueOf(count(s, companyId, str(d, "deptId")))));
        for (JsonObject m : s.where("member", "companyId", companyId))
            if (str(m, "deptId").equals(parentId)) rows.add(person(s, m));
        return rows;
    }

    /** The people of a department and its sub-departments. */
    private static int count(StandInServer s, String companyId, String deptId) {
        int n = 0;
        for (JsonObject m : s.where("member", "companyId", companyId)) if (str(m, "deptId").equals(deptId)) n++;
        for (JsonObject d : s.where("dept", "parentId", deptId)) n += count(s, companyId, str(d, "deptId"));
        return n;
    }

    /** A member as a person row (OrgAndPerson / Person fields). */
    private static JsonObject person(StandInServer s, JsonObject m) {
        JsonObject u = s.find("user", "userId", str(m, "userId")), d = s.find("dept", "deptId", str(m, "deptId"));
        return obj("isDept", false, "id", str(m, "userId"), "userId", str(m, "userId"), "name", str(u, "name"), "userName", str(u, "name"),
                "mobilePhone", str(u, "mobilePhone"), "avatarUrl", s.url(str(u, "avatarUrl")), "companyId", str(m, "companyId"),
                "deptId", str(m, "deptId"), "deptName", str(d, "deptName"), "deptParentId", str(d, "parentId"), "userDeptId", str(m, "deptId"),
                "dutyId", str(m, "dutyId"), "dutyName", str(s.find("duty", "dutyId", str(m, "dutyId")), "dutyName"), "defaultFlag", "0");
    }

    private static int parse(String n) {
        try { return Integer.parseInt(n); } catch (NumberFormatException e) { return 0; }
    }
}
