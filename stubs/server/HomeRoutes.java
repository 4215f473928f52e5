// Stand-in server (see StandInServer): home: taskHome/index, chooseLaunchOrReceive, taskPageList, findHomeTaskPageList, appVersion/newVersion.
package server;

import static server.StandInServer.obj;
import static server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellalin.task.work.model.AppUpdate;
import com.wellalin.task.work.model.Banner;
import com.wellalin.task.work.model.HomeAItem;
import com.wellalin.task.work.model.HomeItemOptions;
import com.wellalin.task.work.model.MyPendingItem;
import com.wellalin.task.work.model.Notification;
import com.wellalin.task.work.model.TaskMyItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class HomeRoutes {

    /** The option values of "sent by me" (type "1": every status, drafts too) and "received by me" (type "2": no drafts). */
    private static final String[] SENT = {"1", "2", "3", "4", "5", "6", "7", "8"}, RECEIVED = {"2", "3", "4", "5", "6", "7", "8"};

    HomeRoutes(StandInServer s) {
        // The home page: the user's card, the organisation's banner notices and notices, the user's open reminders.
        s.route("taskHome/index", c -> {
            JsonArray banner = new JsonArray(), notice = new JsonArray();
            for (JsonObject n : ContactRoutes.notices(s, c.companyId)) {
                if (str(n, "isBanner").equals("1")) banner.add(StandInServer.shape(Banner.class, n));
                notice.add(StandInServer.shape(Notification.class, ContactRoutes.withFiles(s, n)));
            }
            List<JsonObject> reminds = new ArrayList<>();
            for (JsonObject r : s.where("remind", "userId", c.userId()))
                if (str(r, "companyId").equals(c.companyId) && !str(r, "done").equals("true")) reminds.add(0, r);
            return obj("loginUser", UserRoutes.loginUser(s, c), "banner", banner, "notice", notice,
                    "reminds", StandInServer.shape(MyPendingItem.class, reminds));
        });
        // The option grid of "sent by me" (type 1) or "received by me" (type 2): one option a status, with its count.
        s.route("taskHome/chooseLaunchOrReceive", c -> {
            String type = c.need("type", "类型不能为空");
            JsonArray options = new JsonArray();
            for (String status : type.equals("1") ? SENT : RECEIVED) {
                int count = 0;
                for (JsonObject t : mine(s, c, type)) if (str(t, "authStatus").equals(status)) count++;
                options.add(StandInServer.shape(HomeItemOptions.class, obj("name", s.dictName("authStatus", status), "count", String.valueOf(count), "value", status)));
            }
            return options;
        });
        // The tasks of one option: the user's sent or received tasks in one status, searched by serial, title or content.
        s.route("taskHome/taskPageList", c -> {
            String status = c.q("authStatus"), search = c.q("searchContent");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : mine(s, c, c.need("type", "类型不能为空")))
                if ((status.isEmpty() || str(t, "authStatus").equals(status)) && (str(t, "title").contains(search) || str(t, "content").contains(search) || str(t, "taskSerial").contains(search))) {
                    rows.add(0, s.named(t));
                }
            return StandInServer.page(c, TaskMyItem.class, rows);
        });
        // The user's tasks as home items, searched by title: type "1" those sent, "2" those received, "3" those received and in progress.
        s.route("taskHome/findHomeTaskPageList", c -> {
            String type = c.need("type", "类型不能为空");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : mine(s, c, type))
                if ((!type.equals("3") || str(t, "authStatus").equals("3")) && str(t, "title").contains(c.q("title"))) {
                    JsonObject row = s.named(t);
                    row.addProperty("dataId", str(t, "taskId"));
                    row.addProperty("type", "task");
                    row.addProperty("typeName", s.dictName("authStatus", str(t, "authStatus")));
                    rows.add(0, row);
                }
            return StandInServer.page(c, HomeAItem.class, rows);
        });
        // The newest version on the server, its package served back by the stand-in.
        s.openRoute("appVersion/newVersion", c -> {
            JsonObject newest = null;
            for (JsonObject v : s.table("version"))
                if (newest == null || compareVersions(str(v, "version"), str(newest, "version")) >= 0) newest = v;
            if (newest == null) return null;
            JsonObject row = newest.deepCopy();
            row.addProperty("url", s.url(str(newest, "url")));
            return StandInServer.shape(AppUpdate.class, row);
        });
    }

    /** Compares two versions part by part as numbers, so 1.10 comes after 1.9. */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /** The current organisation's tasks the user sent (type "1": createUser) or received (otherwise: taskUser). */
    private static List<JsonObject> mine(StandInServer s, Call c, String type) {
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject t : s.table("task"))
            if (str(t, "companyId").equals(c.companyId) && str(t, type.equals("1") ? "createUser" : "taskUser").equals(c.userId())) tasks.add(t);
        return Collections.unmodifiableList(tasks);
    }
}
