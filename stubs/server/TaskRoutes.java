// Stand-in server (see StandInServer): tasks: task/* (detail, child tasks, saves, auth actions, logs, drafts, delete).
package server;

import static server.StandInServer.obj;
import static server.StandInServer.shape;
import static server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellalin.task.work.model.Dictionary;
import com.wellalin.task.work.model.FeedbackItem;
import com.wellalin.task.work.model.JobItem;
import com.wellalin.task.work.model.TaskAuthLog;
import com.wellalin.task.work.model.TaskAuthLogResult;
import com.wellalin.task.work.model.TaskDetailBase;
import com.wellalin.task.work.model.TaskDetailDraft;
import com.wellalin.task.work.model.TaskDetailNodeItem;
import com.wellalin.task.work.model.TaskNode;
import com.wellalin.task.work.model.TaskQueryItem;
import com.wellalin.task.work.model.TaskSubItem;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Task rows as the table layout gives them; priorities are the dictionary's codes priority_1 (low) to
 * priority_3 (high), as the app's forms name them.
 */
final class TaskRoutes {

    private final StandInServer s;

    TaskRoutes(StandInServer s) {
        this.s = s;
        // A new form gets a task id of its own (nodes and sub-tasks hang on it); the row is made when it is saved.
        s.route("task/createDefault", c -> obj("task", obj("parentId", "", "taskId", s.newId(), "title", "", "taskUser", "", "taskUserName", "",
                "abortDateStr", "", "priority", "priority_1", "content", "", "saveFiles", "", "delFiles", ""),
                "prioritys", shape(Dictionary.class, s.where("dict", "type", "priority"))));
        s.route("task/draftSave", c -> shape(TaskSubItem.class, save(c, false, false)));
        s.route("task/sendSave", c -> shape(TaskSubItem.class, save(c, true, false)));
        s.route("task/childTaskSave", c -> shape(TaskSubItem.class, save(c, !draft(c.q("parentId")), true)));
        s.route("task/draftDetail", c -> draft(c, task(c)));
        // A terminated task published again is a new draft holding its contents.
        s.route("task/terminationAgainDeal", c -> {
            JsonObject old = task(c);
            if (!str(old, "createUser").equals(c.userId()) || !str(old, "authStatus").equals("7")) throw new StandInServer.Refusal("只有终止的任务可以再发布");
            JsonObject copy = old.deepCopy();
            copy.addProperty("taskId", s.newId());
            copy.addProperty("authStatus", "1");
            stamp(copy, c);
            s.table("task").add(copy);
            return draft(c, copy);
        });
        s.route("task/taskDetail", this::detail);
        s.route("task/childTaskList", c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject child : s.where("task", "parentId", c.need("taskId", "任务不存在")))
                rows.add(shape(TaskSubItem.class, s.named(child)));
            return rows;
        });
        s.route("task/findChildTaskNoFinishList", c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject child : s.where("task", "parentId", c.need("taskId", "任务不存在")))
                if (!closed(child)) rows.add(shape(TaskQueryItem.class, s.named(child)));
            return rows;
        });
        s.route("task/delete", c -> {
            JsonObject task = task(c);
            if (!str(task, "createUser").equals(c.userId())) throw new StandInServer.Refusal("只能删除自己创建的任务");
            if (!str(task, "authStatus").equals("1")) throw new StandInServer.Refusal("只能删除草稿");
            s.table("task").removeAll(s.where("task", "parentId", str(task, "taskId")));
            s.table("task").remove(task);
            return null;
        });
        s.route("task/taskAuthLogs", c -> {
            JsonArray rows = new JsonArray();
            for (JsonObject log : s.where("authLog", "taskId", task(c).get("taskId").getAsString())) rows.add(shape(TaskAuthLog.class, log));
            return rows;
        });
        // The executor's actions
        s.route("task/authTaskAccept", c -> act(c, false, "3", "接受任务", "任务已接受", "2"));
        s.route("task/authTaskReject", c -> act(c, false, "8", "拒绝任务", "任务被拒绝", "2"));
        s.route("task/authTaskFinish", c -> act(c, false, "4", "提交审核", "任务待审核", "3", "6"));
        // The sender's
        s.route("task/authTaskSureFinish", c -> act(c, true, "5", "确认完成", "任务已完成", "4"));
        s.route("task/authTaskNoPass", c -> act(c, true, "6", "审核未通过", "任务审核未通过", "4"));
        s.route("task/authTaskAbort", c -> {
            c.need("authAdvice", "请输入反馈内容");
            JsonObject task = act(c, true, "7", "终止任务", "任务已终止", "2", "3", "4", "6");
            s.table("feedback").add(obj("feedbackId", s.newId(), "kind", "abort", "dataId", str(task, "taskId"), "taskId", str(task, "taskId"),
                    "nodeName", "", "content", c.q("authAdvice"), "createUser", c.userId(), "createName", c.userName(), "createTimeStr", s.now(),
                    "fileMap", FileRoutes.fileMap(s, c.q("files"), "feedBack")));
            return null;
        });
        s.route("task/authTaskAgainSend", c -> {
            JsonObject task = task(c);
            if (!str(task, "createUser").equals(c.userId())) throw new StandInServer.Refusal("无权操作此任务");
            if (!Arrays.asList("7", "8").contains(str(task, "authStatus"))) throw new StandInServer.Refusal("当前状态不能重新发送");
            return shape(TaskSubItem.class, save(c, true, false));
        });
    }

    private JsonObject task(Call c) {
        JsonObject task = s.get("task", "taskId", c.need("taskId", "任务不存在"), "任务不存在");
        if (!str(task, "companyId").equals(c.companyId)) throw new StandInServer.Refusal("任务不存在");
        return task;
    }

    /** Saves the form (TaskCreateParam) as a draft or sends it; a sent task with draft sub-tasks sends them too. */
    private JsonObject save(Call c, boolean send, boolean child) {
        String title = c.q("title").equals("null") ? "" : c.q("title");
        if (title.isEmpty()) throw new StandInServer.Refusal("请输入标题");
        String taskId = c.q("taskId").isEmpty() ? s.newId() : c.q("taskId");
        JsonObject task = s.find("task", "taskId", taskId);
        if (task == null) {
            String parentId = child ? c.need("parentId", "父任务不存在") : "";
            task = obj("taskId", taskId, "taskSerial", "RW" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + taskId, "parentId", parentId,
                    "companyId", c.companyId, "createUser", c.userId(), "createName", c.userName(), "createTime", System.currentTimeMillis(),
                    "createTimeStr", s.now(), "authStatus", "1");
            s.table("task").add(task);
            // A task has at least one node (the node lists add after a node, and the last can't be deleted): the first comes with it.
            s.table("node").add(obj("nodeId", s.newId(), "taskId", taskId, "nodepId", "", "name", title, "content", "", "nodeDateStr", c.q("abortDateStr"),
                    "nodeFinishDateStr", "", "authStatus", "1", "authStatusName", "未完成", "createUser", c.userId(), "createName", c.userName(), "createTimeStr", s.now()));
        } else {
            if (!str(task, "companyId").equals(c.companyId) || !str(task, "createUser").equals(c.userId())) throw new StandInServer.Refusal("无权修改此任务");
            if (!c.path.endsWith("AgainSend") && !str(task, "authStatus").equals("1")) throw new StandInServer.Refusal("任务已发送, 不能修改");
        }
        String user = c.q("taskUser"), date = c.q("abortDateStr");
        if (send) {
            if (user.isEmpty()) throw new StandInServer.Refusal("请选择发送对象");
            if (s.member(user, c.companyId) == null) throw new StandInServer.Refusal("发送对象不在本组织");
            if (date.isEmpty() || date.equals("null")) throw new StandInServer.Refusal("请选择计划完成时间");
        }
        task.addProperty("title", title);
        task.addProperty("content", c.q("content").equals("null") ? "" : c.q("content"));
        task.addProperty("priority", c.q("priority"));
        task.addProperty("abortDateStr", date.equals("null") ? "" : date);
        task.addProperty("taskUser", user);
        JsonObject person = s.find("user", "userId", user);
        task.addProperty("taskUserName", person == null ? "" : str(person, "name"));
        task.addProperty("saveFiles", c.q("saveFiles"));
        task.add("fileMap", FileRoutes.fileMap(s, c.q("saveFiles"), "task"));
        task.addProperty("updateTimeStr", s.now());
        if (send) {
            task.addProperty("authStatus", "2");
            log(c, task, "2", c.path.endsWith("AgainSend") ? "重新发送" : "发送任务", "");
            s.remind(user, c.companyId, "task", "新任务", str(task, "taskId"), task, title, c.userName());
            for (JsonObject sub : s.where("task", "parentId", str(task, "taskId")))
                if (str(sub, "authStatus").equals("1") && !str(sub, "taskUser").isEmpty()) {
                    sub.addProperty("authStatus", "2");
                    log(c, sub, "2", "发送任务", "");
                    s.remind(str(sub, "taskUser"), c.companyId, "task", "新任务", str(sub, "taskId"), sub, str(sub, "title"), c.userName());
                }
        }
        return s.named(task);
    }

    /** A sub-task of a draft (or of a form not yet saved) waits as a draft; under a sent task it is sent at once. */
    private boolean draft(String parentId) {
        JsonObject parent = s.find("task", "taskId", parentId);
        return parent == null || str(parent, "authStatus").equals("1");
    }

    /** One auth action: who may (the sender or the executor), from which statuses, to which; logged and reminded. */
    private JsonObject act(Call c, boolean bySender, String to, String title, String remindName, String... from) {
        JsonObject task = task(c);
        String me = c.userId();
        if (!str(task, bySender ? "createUser" : "taskUser").equals(me)) throw new StandInServer.Refusal("无权操作此任务");
        if (!Arrays.asList(from).contains(str(task, "authStatus"))) throw new StandInServer.Refusal("任务当前状态为" + s.dictName("authStatus", str(task, "authStatus")) + ", 不能" + title);
        task.addProperty("authStatus", to);
        task.addProperty("updateTimeStr", s.now());
        if (to.equals("5")) task.addProperty("finishTime", s.now());
        log(c, task, to, title, c.q("authAdvice"));
        s.remind(str(task, bySender ? "taskUser" : "createUser"), str(task, "companyId"), "task", remindName, str(task, "taskId"), task,
                c.q("authAdvice").isEmpty() ? str(task, "title") : c.q("authAdvice"), c.userName());
        return task;
    }

    private void log(Call c, JsonObject task, String status, String title, String content) {
        s.table("authLog").add(obj("authLogId", s.newId(), "taskId", str(task, "taskId"), "authStatus", status,
                "authStatusName", s.dictName("authStatus", status), "title", title, "content", content, "authName", c.userName(),
                "createName", c.userName(), "createTimeStr", s.now(), "fileMap", FileRoutes.fileMap(s, c.q("files"), "feedBack")));
    }

    private void stamp(JsonObject task, Call c) {
        task.addProperty("taskSerial", "RW" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + str(task, "taskId"));
        task.addProperty("createTime", System.currentTimeMillis());
        task.addProperty("createTimeStr", s.now());
        task.addProperty("updateTimeStr", s.now());
        task.addProperty("finishTime", "");
    }

    private JsonObject draft(Call c, JsonObject task) {
        JsonObject out = s.named(task);
        List<JsonObject> nodes = s.where("node", "taskId", str(task, "taskId"));
        out.add("nodes", shape(TaskNode.class, nodes));
        out.add("childs", shape(TaskSubItem.class, s.where("task", "parentId", str(task, "taskId"))));
        out.addProperty("childTaskCount", s.where("task", "parentId", str(task, "taskId")).size());
        out.addProperty("nodeTotal", nodes.size());
        out.addProperty("nodeFinishCount", finished(nodes));
        out.addProperty("isAddChild", str(task, "authStatus").equals("1"));
        return shape(TaskDetailDraft.class, out);
    }

    private Object detail(Call c) {
        JsonObject task = task(c);
        String id = str(task, "taskId"), status = str(task, "authStatus"), me = c.userId();
        boolean sender = str(task, "createUser").equals(me), executor = str(task, "taskUser").equals(me);
        boolean working = executor && (status.equals("3") || status.equals("6"));
        JsonObject remind = s.find("remind", "remindId", c.q("remindId"));
        if (remind != null && str(remind, "userId").equals(me)) remind.addProperty("checked", true);

        JsonObject out = s.named(task);
        List<JsonObject> logs = s.where("authLog", "taskId", id);
        out.add("authLog", shape(TaskAuthLogResult.class, logs.isEmpty() ? null : logs.get(logs.size() - 1)));
        out.addProperty("isAccept", executor && status.equals("2"));
        out.addProperty("isDeal", working);
        out.addProperty("isAuth", sender && status.equals("4"));
        out.addProperty("isAgainSend", sender && status.equals("8"));
        out.addProperty("isFinishAgainPublish", sender && status.equals("7"));
        out.addProperty("isFinish", sender && Arrays.asList("2", "3", "4", "6").contains(status));
        out.addProperty("isAddNape", sender && Arrays.asList("1", "2", "3", "6").contains(status));
        out.addProperty("isAddChild", sender && status.equals("1") || working);
        List<JsonObject> children = s.where("task", "parentId", id);
        boolean allFinished = true;
        JsonArray childs = new JsonArray();
        for (JsonObject child : children) {
            childs.add(shape(TaskSubItem.class, s.named(child)));
            allFinished &= closed(child);
        }
        out.add("childs", childs);
        out.addProperty("childTaskCount", String.valueOf(children.size()));
        out.addProperty("childAllFinish", allFinished);
        out.addProperty("childShow", !children.isEmpty() || out.get("isAddChild").getAsBoolean());

        List<JsonObject> nodes = ordered(s.where("node", "taskId", id));
        JsonArray items = new JsonArray();
        boolean open = Arrays.asList("1", "2", "3", "6").contains(status);
        for (JsonObject node : nodes) {
            JsonObject item = node.deepCopy();
            String nodeId = str(node, "nodeId");
            item.addProperty("jobCount", String.valueOf(harmonize(id, nodeId, "job").size()));
            item.addProperty("askCount", String.valueOf(harmonize(id, nodeId, "ask").size()));
            int feeds = 0;
            for (JsonObject f : s.where("feedback", "dataId", nodeId)) if (str(f, "kind").equals("node")) feeds++;
            item.addProperty("feedCount", String.valueOf(feeds));
            item.addProperty("isAddNode", sender && open);
            item.addProperty("isUpdateNode", sender && open);
            item.addProperty("isDelNode", sender && open);
            item.addProperty("isSureNode", NodeRoutes.confirms(me, task, node));
            item.addProperty("isAddJobContact", working);
            item.addProperty("isAddSuperiorask", working);
            item.addProperty("isAddNodeFeed", working);
            items.add(shape(TaskDetailNodeItem.class, item));
        }
        out.add("nodes", items);
        out.addProperty("nodeTotal", nodes.size());
        out.addProperty("nodeFinishCount", finished(nodes));
        out.add("jobContacts", shape(JobItem.class, harmonize(id, null, "job")));
        out.add("superiors", shape(JobItem.class, harmonize(id, null, "ask")));
        List<JsonObject> feedbacks = new ArrayList<>();
        for (JsonObject f : s.where("feedback", "taskId", id)) if (str(f, "kind").equals("task")) feedbacks.add(f);
        out.add("feedBacks", shape(FeedbackItem.class, feedbacks));
        return shape(TaskDetailBase.class, out);
    }

    /** The harmonize rows of a task (of one node, when nodeId is given) of a kind. */
    private List<JsonObject> harmonize(String taskId, String nodeId, String kind) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : s.where("harmonize", "taskId", taskId))
            if (str(h, "kind").equals(kind) && (nodeId == null || str(h, "nodeId").equals(nodeId))) rows.add(h);
        return rows;
    }

    /** Nodes in their chain: each after the node it was added behind (nodepId). */
    private static List<JsonObject> ordered(List<JsonObject> nodes) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject node : nodes) {
            int at = out.size();
            for (int i = 0; i < out.size(); i++) if (str(out.get(i), "nodeId").equals(str(node, "nodepId"))) at = i + 1;
            out.add(at, node);
        }
        return out;
    }

    private static int finished(List<JsonObject> nodes) {
        int n = 0;
        for (JsonObject node : nodes) if (!str(node, "nodeFinishDateStr").isEmpty()) n++;
        return n;
    }

    /** Done or terminated: nothing more to finish. */
    private static boolean closed(JsonObject task) {
        return str(task, "authStatus").equals("5") || str(task, "authStatus").equals("7");
    }
}
