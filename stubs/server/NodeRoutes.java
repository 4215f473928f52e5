// Stand-in server (see StandInServer): nodes, job contacts, asks and feedback: taskNode/*, taskHarmonize/*, taskFeedBack/*.
package server;

import static server.StandInServer.obj;
import static server.StandInServer.shape;
import static server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellalin.task.work.model.FeedbackDetail;
import com.wellalin.task.work.model.FeedbackItem;
import com.wellalin.task.work.model.JobDetail;
import com.wellalin.task.work.model.JobDetailFeedback;
import com.wellalin.task.work.model.JobItem;
import com.wellalin.task.work.model.TaskDetailNodeItem;
import com.wellalin.task.work.model.TaskNode;
import com.wellalin.task.work.model.TaskNodeDetail;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/*
 * Who may do what (the is* flags the screens show): the task's creator (createUser) and executor (taskUser,
 * ids joined by commas) edit, add and delete pending nodes (authStatus "1"; "2" finished) while the task is
 * not done; the task's sender confirms a pending node finished while the task is under way (confirms(), the
 * one rule for every 完成 offered and for sureFinish); the executor adds job contacts, asks and node feedback
 * while the task is in progress ("3"); the people a job contact or ask went to (harmonizeUser) answer it.
 */
final class NodeRoutes {

    NodeRoutes(StandInServer s) {
        // ---- nodes ----
        s.route("taskNode/queryList", c -> shape(TaskNode.class, s.where("node", "taskId", str(s.get("task", "taskId", c.q("taskId"), "任务不存在"), "taskId"))));
        s.route("taskNode/detail", c -> {
            JsonObject node = s.get("node", "nodeId", c.q("nodeId"), "节点不存在");
            JsonObject task = s.find("task", "taskId", str(node, "taskId"));
            boolean work = works(c, task, node);
            JsonObject detail = node.deepCopy();
            detail.addProperty("isAddJobContact", work);
            detail.addProperty("isAddSuperiorask", work);
            detail.addProperty("isAddNodeFeed", work);
            detail.add("relatedList", related(s, node));
            return shape(TaskNodeDetail.class, detail);
        });
        s.route("taskNode/add", c -> {
            String name = c.need("name", "请输入节点名称");
            JsonObject task = s.get("task", "taskId", c.need("taskId", "任务不存在"), "任务不存在");
            if (!manages(c, task)) throw new StandInServer.Refusal("无权操作该任务的节点");
            JsonObject node = obj("nodeId", s.newId(), "taskId", str(task, "taskId"), "nodepId", c.q("nodepId"), "name", name,
                    "content", c.q("content"), "nodeDateStr", c.q("nodeDateStr"), "nodeFinishDateStr", "", "authStatus", "1",
                    "authStatusName", "未完成", "createUser", c.userId(), "createName", c.userName(), "createTimeStr", s.now());
            // 新节点排在它所跟的节点 (nodepId) 之后, 没有则排在最后
            List<JsonObject> nodes = s.table("node");
            JsonObject after = s.find("node", "nodeId", c.q("nodepId"));
            nodes.add(after == null ? nodes.size() : nodes.indexOf(after) + 1, node);
            return shape(TaskNode.class, node);
        });
        s.route("taskNode/update", c -> {
            JsonObject node = pending(c, s, c.q("nodeId"));
            String name = c.need("name", "请输入节点名称");
            node.addProperty("name", name);
            node.addProperty("nodeDateStr", given(c.q("nodeDateStr")));
            node.addProperty("content", given(c.q("content")));
            return shape(TaskNode.class, node);
        });
        s.route("taskNode/delete", c -> {
            JsonObject node = pending(c, s, c.q("nodeId"));
            if (s.where("node", "taskId", str(node, "taskId")).size() <= 1) throw new StandInServer.Refusal("至少有一个任务节点!");
            s.table("node").remove(node);
            return null;
        });
        s.route("taskNode/sureFinish", c -> {
            JsonObject node = s.get("node", "nodeId", c.q("nodeId"), "节点不存在");
            JsonObject task = s.find("task", "taskId", str(node, "taskId"));
            if (!confirms(c.userId(), task, node)) throw new StandInServer.Refusal("2".equals(str(node, "authStatus")) ? "节点已完成" : "无权确认该节点");
            node.addProperty("authStatus", "2");
            node.addProperty("authStatusName", "已完成");
            node.addProperty("nodeFinishDateStr", s.now());
            return detailNode(s, c.userId(), task, node);
        });
        s.route("taskNode/nodeFeedLook", c -> feedbackDetail(c, s));

        // ---- job contacts and asks ----
        s.route("taskHarmonize/addJobContact", c -> addHarmonize(c, s, "job", "taskJobContact", "工作联系单"));
        s.route("taskHarmonize/addSuperiorAsk", c -> addHarmonize(c, s, "ask", "taskSuperior", "请示"));
        s.route("taskHarmonize/detail", c -> {
            JsonObject h = s.get("harmonize", "harmonizeId", c.q("harmonizeId"), "联系单不存在");
            conclude(c, s);
            JsonObject detail = h.deepCopy();
            detail.addProperty("feedbackAuth", people(h).contains(c.userId()));
            detail.add("feedBackResults", shape(JobDetailFeedback.class, s.where("feedback", "dataId", str(h, "harmonizeId"))));
            return shape(JobDetail.class, detail);
        });
        s.route("taskHarmonize/harmonizeFeedLook", c -> feedbackDetail(c, s));
        s.route("taskHarmonize/queryPageJobContactList", c -> StandInServer.page(c, JobItem.class, harmonizes(s, "job", c.q("nodeId"))));
        s.route("taskHarmonize/queryPageSuperiorAskList", c -> StandInServer.page(c, JobItem.class, harmonizes(s, "ask", c.q("nodeId"))));

        // ---- feedback ----
        s.route("taskFeedBack/detail", c -> shape(FeedbackDetail.class, s.get("feedback", "feedbackId", c.q("feedbackId"), "反馈不存在")));
        s.route("taskFeedBack/queryListPage", c -> {
            List<JsonObject> rows = s.where("feedback", "dataId", c.q("dataId"));
            Collections.reverse(rows);
            return StandInServer.page(c, FeedbackItem.class, rows);
        });
        s.route("taskFeedBack/addTaskFeed", c -> {
            JsonObject task = s.get("task", "taskId", c.q("taskId").isEmpty() ? c.q("dataId") : c.q("taskId"), "任务不存在");
            return shape(FeedbackItem.class, addFeedback(c, s, "task", str(task, "taskId"), task, ""));
        });
        s.route("taskFeedBack/addTaskNodeFeed", c -> {
            JsonObject node = s.get("node", "nodeId", c.q("dataId"), "节点不存在");
            JsonObject task = s.find("task", "taskId", str(node, "taskId"));
            if (!works(c, task, node)) throw new StandInServer.Refusal("无权反馈该节点");
            JsonObject f = addFeedback(c, s, "node", str(node, "nodeId"), task, str(node, "name"));
            s.remind(str(task, "createUser"), str(task, "companyId"), "taskNodeFeedBack", "节点反馈", str(f, "feedbackId"), task, str(f, "content"), c.userName());
            return shape(FeedbackItem.class, f);
        });
        s.route("taskFeedBack/addJonContactFeed", c -> shape(FeedbackItem.class, answer(c, s, "job", "taskJobContactFeed", "工作联系单反馈")));
        s.route("taskFeedBack/addSuperiorAskFeed", c -> shape(FeedbackItem.class, answer(c, s, "ask", "taskConductor", "工作批示")));
    }

    /** The task's executors (taskUser may join several ids by commas). */
    private static List<String> executors(JsonObject task) { return Arrays.asList(str(task, "taskUser").split(",")); }

    /** The people a job contact or ask went to. */
    private static List<String> people(JsonObject h) { return Arrays.asList(str(h, "harmonizeUser").split(",")); }

    /** Creator or executor of a task that is not yet done (draft, to accept, in progress, review failed). */
    private static boolean manages(Call c, JsonObject task) {
        return (str(task, "createUser").equals(c.userId()) || executors(task).contains(c.userId()))
                && Arrays.asList("1", "2", "3", "6").contains(str(task, "authStatus"));
    }

    /** The executor, on a pending node of a task in progress. */
    private static boolean works(Call c, JsonObject task, JsonObject node) {
        return executors(task).contains(c.userId()) && "3".equals(str(task, "authStatus")) && "1".equals(str(node, "authStatus"));
    }

    /** Who confirms a node finished: the task's sender (who sent it and reviews it), on a pending node of a task under way (in progress, awaiting review, review not passed). */
    static boolean confirms(String userId, JsonObject task, JsonObject node) {
        return str(task, "createUser").equals(userId) && Arrays.asList("3", "4", "6").contains(str(task, "authStatus")) && "1".equals(str(node, "authStatus"));
    }

    /** A pending node the caller may change. */
    private static JsonObject pending(Call c, StandInServer s, String nodeId) {
        JsonObject node = s.get("node", "nodeId", nodeId, "节点不存在");
        if (!"1".equals(str(node, "authStatus"))) throw new StandInServer.Refusal("节点已完成");
        if (!manages(c, s.get("task", "taskId", str(node, "taskId"), "任务不存在"))) throw new StandInServer.Refusal("无权操作该任务的节点");
        return node;
    }

    /** The edit screen sends an unset field as the text "null". */
    private static String given(String value) { return "null".equals(value) ? "" : value; }

    /**
     * A task's nodes as the task detail lists them (TaskDetailNodeItem): counts of job contacts, asks and
     * node feedback, and what userId may do with each. For the task routes' detail.
     */
    static JsonArray detailNodes(StandInServer s, String userId, JsonObject task) {
        JsonArray out = new JsonArray();
        for (JsonObject node : s.where("node", "taskId", str(task, "taskId"))) out.add(detailNode(s, userId, task, node));
        return out;
    }

    static JsonObject detailNode(StandInServer s, String userId, JsonObject task, JsonObject node) {
        String nodeId = str(node, "nodeId"), status = str(task, "authStatus");
        boolean pending = "1".equals(str(node, "authStatus"));
        boolean manages = pending && (str(task, "createUser").equals(userId) || executors(task).contains(userId)) && Arrays.asList("1", "2", "3", "6").contains(status);
        boolean works = pending && executors(task).contains(userId) && "3".equals(status);
        JsonObject item = node.deepCopy();
        item.addProperty("jobCount", String.valueOf(harmonizes(s, "job", nodeId).size()));
        item.addProperty("askCount", String.valueOf(harmonizes(s, "ask", nodeId).size()));
        item.addProperty("feedCount", String.valueOf(s.where("feedback", "dataId", nodeId).size()));
        item.addProperty("isAddNode", manages);
        item.addProperty("isUpdateNode", manages);
        item.addProperty("isDelNode", manages && s.where("node", "taskId", str(task, "taskId")).size() > 1);
        item.addProperty("isSureNode", confirms(userId, task, node));
        item.addProperty("isAddJobContact", works);
        item.addProperty("isAddSuperiorask", works);
        item.addProperty("isAddNodeFeed", works);
        return shape(TaskDetailNodeItem.class, item);
    }

    /** A node's job contacts or asks, newest first. */
    private static List<JsonObject> harmonizes(StandInServer s, String kind, String nodeId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : s.where("harmonize", "nodeId", nodeId)) if (kind.equals(str(h, "kind"))) rows.add(0, h);
        return rows;
    }

    /** What a node's detail lists (TaskNodeDetailItem): its job contacts, asks, node feedback and their answers. */
    private static JsonArray related(StandInServer s, JsonObject node) {
        JsonArray out = new JsonArray();
        for (JsonObject h : s.where("harmonize", "nodeId", str(node, "nodeId"))) {
            boolean job = "job".equals(str(h, "kind"));
            out.add(obj("id", str(h, "harmonizeId"), "title", job ? "工作联系单" : "请示", "content", str(h, "content"),
                    "userName", str(h, "createName"), "date", str(h, "createTimeStr"), "type", job ? "job" : "ask"));
            for (JsonObject f : s.where("feedback", "dataId", str(h, "harmonizeId")))
                out.add(obj("id", str(f, "feedbackId"), "title", job ? "工作联系单反馈" : "工作批示", "content", str(f, "content"),
                        "userName", str(f, "createName"), "date", str(f, "createTimeStr"), "type", job ? "jobFeed" : "lead"));
        }
        for (JsonObject f : s.where("feedback", "dataId", str(node, "nodeId")))
            out.add(obj("id", str(f, "feedbackId"), "title", "节点反馈", "content", str(f, "content"),
                    "userName", str(f, "createName"), "date", str(f, "createTimeStr"), "type", "nodeFeed"));
        return out;
    }

    /** A job contact or ask on a node, with a reminder for each of its people. */
    private static JsonObject addHarmonize(Call c, StandInServer s, String kind, String remindType, String typeName) {
        String content = c.need("content", "请输入内容");
        String users = c.need("harmonizeUser", "请选择联系人员");
        JsonObject node = s.get("node", "nodeId", c.q("nodeId"), "节点不存在");
        JsonObject task = s.find("task", "taskId", str(node, "taskId"));
        if (!works(c, task, node)) throw new StandInServer.Refusal("无权在该节点发起" + typeName);
        JsonObject h = obj("harmonizeId", s.newId(), "kind", kind, "taskId", str(task, "taskId"), "nodeId", str(node, "nodeId"),
                "content", content, "harmonizeUser", users, "harmonizeUserName", c.q("harmonizeUserName"),
                "createUser", c.userId(), "createName", c.userName(), "createTimeStr", s.now(),
                "fileMap", FileRoutes.fileMap(s, c.q("files"), "harmonize"));
        s.table("harmonize").add(h);
        for (String user : people(h)) s.remind(user, str(task, "companyId"), remindType, typeName, str(h, "harmonizeId"), task, content, c.userName());
        return shape(JobItem.class, h);
    }

    /** A feedback row (fileMap from the form's uploads). */
    private static JsonObject addFeedback(Call c, StandInServer s, String kind, String dataId, JsonObject task, String nodeName) {
        String content = c.need("content", "请输入反馈内容");
        JsonObject f = obj("feedbackId", s.newId(), "kind", kind, "dataId", dataId, "taskId", str(task, "taskId"), "nodeName", nodeName,
                "content", content, "createUser", c.userId(), "createName", c.userName(), "createTimeStr", s.now(),
                "fileMap", FileRoutes.fileMap(s, c.q("files"), "feedBack"));
        s.table("feedback").add(f);
        return f;
    }

    /** Feedback on a job contact or ask, by one of its people; a reminder for the one who sent it. */
    private static JsonObject answer(Call c, StandInServer s, String kind, String remindType, String typeName) {
        JsonObject h = s.get("harmonize", "harmonizeId", c.q("dataId"), "联系单不存在");
        if (!kind.equals(str(h, "kind")) || !people(h).contains(c.userId())) throw new StandInServer.Refusal("无权反馈");
        JsonObject task = s.find("task", "taskId", str(h, "taskId"));
        JsonObject node = s.find("node", "nodeId", str(h, "nodeId"));
        JsonObject f = addFeedback(c, s, kind, str(h, "harmonizeId"), task, str(node, "name"));
        s.remind(str(h, "createUser"), str(task, "companyId"), remindType, typeName, str(h, "harmonizeId"), task, str(f, "content"), c.userName());
        return f;
    }

    /** A feedback's detail, looked at from a reminder. */
    private static JsonObject feedbackDetail(Call c, StandInServer s) {
        JsonObject f = s.get("feedback", "feedbackId", c.q("feedbackId"), "反馈不存在");
        conclude(c, s);
        return shape(FeedbackDetail.class, f);
    }

    /** Looking at what a reminder (remindId) of the caller's points to concludes it. */
    private static void conclude(Call c, StandInServer s) {
        JsonObject r = s.find("remind", "remindId", c.q("remindId"));
        if (r != null && str(r, "userId").equals(c.userId())) r.addProperty("done", true);
    }
}
