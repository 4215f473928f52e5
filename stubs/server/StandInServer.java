// Stand-in for the organisation's task server (the paths guns-cloud-worktask/... that the app's service
// interfaces declare), which can't be had here. A small working replacement on loopback, on the JDK's HTTP
// server and Gson: state in memory, seeded from stubs/server/seed.json (organisations, departments, duties,
// people, dictionaries, app version, notices); tokens issued, checked and retired; SMS codes go to an outbox.
// Each area's answers are in a file of its own beside this one (the *Routes classes).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/*
 * Tables (JsonObject rows; the app's model classes name the fields, shape() fills the rest):
 *   company{companyId, companyName, companyLogo}  dept{deptId, companyId, deptName, parentId ("0" top)}
 *   duty{dutyId, companyId, dutyName}  member{userId, companyId, deptId, dutyId, admin}
 *   user{userId, name, mobilePhone, password, sex, birthday, email, birthplace, avatarUrl, companyId (the current organisation, kept across sign-ins)}
 *   dict{type, dictCode, dictName}  version{version, forcedUpdate, url, content, ...}  file{id, name, contentType, text}
 *   notice{noticeId, companyId, title, content, isBanner "1"/"0", files [{fileName, fileUrl}], ...}
 *   task{taskId, taskSerial, parentId ("" top), companyId, title, content, priority A/B/C, abortDateStr,
 *        taskUser, taskUserName (the executor), createUser, createName, createTime, createTimeStr,
 *        updateTimeStr, authStatus (1 draft, 2 to accept, 3 in progress, 4 awaiting review, 5 done,
 *        6 review failed, 7 terminated, 8 refused), finishTime, fileMap{taskPicOrVid, taskAffix, taskVoi}}
 *   authLog{authLogId, taskId, authStatus, authStatusName, title, content, authName, createName, createTimeStr, fileMap}
 *   node{nodeId, taskId, nodepId, name, content, nodeDateStr, nodeFinishDateStr, authStatus, createUser, createName, createTimeStr}
 *   harmonize{harmonizeId, kind "job"/"ask", taskId, nodeId, content, harmonizeUser, harmonizeUserName,
 *        createUser, createName, createTimeStr, fileMap{harmonizePicOrVid, harmonizeVoi, harmonizeAffix}}
 *   feedback{feedbackId, kind "task"/"node"/"job"/"ask"/"abort", dataId, taskId, nodeName, content,
 *        createUser, createName, createTimeStr, fileMap{feedBackPicOrVid, feedBackAffix, feedBackVoi}}
 *   remind{remindId, userId, companyId, type, typeName, dataId, taskId, ..., done}  (see remind())
 *   apply{applyOrgId, companyId, userId, applyName, applyPhone, sexName, applyReason, authStatus 1/2/3, deptId, dutyId}
 *   sms{mobile, code, messageId}
 * Files: uploads are kept in files and served at /files/{id}/{name} (store(), url()).
 */
public final class StandInServer {

    /** The path prefix of every answer the app asks for. */
    public static final String PREFIX = "/guns-cloud-worktask/";
    /** The body code the app reads as "token no longer valid". */
    public static final int TOKEN_INVALID = 401;

    public interface Route { Object answer(Call call); }

    /** Thrown by a route: the reply is {code, message, success:false}. */
    public static final class Refusal extends RuntimeException {
        final int code;
        public Refusal(int code, String message) { super(message); this.code = code; }
        public Refusal(String message) { this(500, message); }
    }

    /** One uploaded or served file. */
    public static final class StoredFile {
        public final String id, name, contentType; public final byte[] bytes;
        StoredFile(String id, String name, String contentType, byte[] bytes) { this.id = id; this.name = name; this.contentType = contentType; this.bytes = bytes; }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    /** Paths answered without a token. */
    private final List<String> open = new ArrayList<>();
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** token -> {userId, companyId} */
    private final Map<String, String[]> tokens = new HashMap<>();
    public final Map<String, StoredFile> files = new HashMap<>();
    /** SMS codes sent, "mobile code" each, newest last. */
    public final List<String> outbox = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Random random = new Random();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        reset();
        new UserRoutes(this);
        new HomeRoutes(this);
        new ContactRoutes(this);
        new OrgRoutes(this);
        new TaskRoutes(this);
        new NodeRoutes(this);
        new ListRoutes(this);
        new FileRoutes(this);
    }

    /** Starts on the given loopback port (0: a free one). */
    public static StandInServer start(int port) {
        try {
            StandInServer server = new StandInServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The README's start: java -cp ... server.StandInServer [port] */
    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + server.baseUrl());
        for (JsonObject user : server.table("user"))
            System.out.println("  account " + str(user, "mobilePhone") + " / " + str(user, "password") + "  " + str(user, "name"));
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** Empties every table and loads the seed file again (stubs/server/seed.json, or -Dserver.seed). */
    public synchronized void reset() {
        tables.clear();
        tokens.clear();
        files.clear();
        outbox.clear();
        try {
            String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("server.seed", "stubs/server/seed.json"))), StandardCharsets.UTF_8);
            for (Map.Entry<String, JsonElement> table : JsonParser.parseString(seed).getAsJsonObject().entrySet())
                for (JsonElement row : table.getValue().getAsJsonArray()) table(table.getKey()).add(row.getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("seed file: " + e.getMessage(), e);
        }
        for (JsonObject f : table("file"))
            files.put(str(f, "id"), new StoredFile(str(f, "id"), str(f, "name"), str(f, "contentType"), str(f, "text").getBytes(StandardCharsets.UTF_8)));
    }

    /** A stored path (files/...) as the URL it is served at; a full URL stays as it is. */
    public String url(String path) { return path.isEmpty() || path.startsWith("http") ? path : baseUrl() + path; }

    // ---- routes ----

    /** Answers path (after guns-cloud-worktask/) for signed-in callers. */
    public void route(String path, Route route) { routes.put(path, route); }

    /** Answers path without a token. */
    public void openRoute(String path, Route route) { routes.put(path, route); open.add(path); }

    // ---- store ----

    public synchronized List<JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>())); }

    /** The first row whose key holds value, or null. */
    public JsonObject find(String table, String key, String value) {
        for (JsonObject row : table(table)) if (value != null && value.equals(str(row, key))) return row;
        return null;
    }

    /** As find, refused with message when there is none. */
    public JsonObject get(String table, String key, String value, String message) {
        JsonObject row = find(table, key, value);
        if (row == null) throw new Refusal(message);
        return row;
    }

    public List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) if (value != null && value.equals(str(row, key))) rows.add(row);
        return rows;
    }

    public String newId() { return String.valueOf(ids.incrementAndGet()); }

    public String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    // ---- people and sessions ----

    /** A new token for the user in the company (companyId may be ""); a company becomes the user's current one, kept for the next sign-in. */
    public synchronized String issueToken(String userId, String companyId) {
        if (!companyId.isEmpty()) find("user", "userId", userId).addProperty("companyId", companyId);
        String token = "tk" + newId() + Long.toHexString(random.nextLong());
        tokens.put(token, new String[]{userId, companyId});
        return token;
    }

    public synchronized void retire(String token) { tokens.remove(token); }

    /** Sends a four-digit SMS code (the app's code input takes four) to mobile (the outbox, and the console); returns its message id. */
    public String sendCode(String mobile) {
        String code = String.format("%04d", random.nextInt(10_000));
        String messageId = "m" + newId();
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", mobile);
        sms.addProperty("code", code);
        sms.addProperty("messageId", messageId);
        table("sms").add(sms);
        outbox.add(mobile + " " + code);
        System.out.println("[stand-in SMS] " + mobile + ": " + code);
        return messageId;
    }

    /** The last code sent to mobile, or null. */
    public String codeFor(String mobile) {
        String code = null;
        for (JsonObject sms : table("sms")) if (mobile.equals(str(sms, "mobile"))) code = str(sms, "code");
        return code;
    }

    /** Checks a code against the message it was sent in; a used code can't be used again. */
    public void checkCode(String mobile, String messageId, String code) {
        for (JsonObject sms : table("sms"))
            if (str(sms, "mobile").equals(mobile) && str(sms, "code").equals(code) && (messageId == null || messageId.isEmpty() || str(sms, "messageId").equals(messageId))) {
                table("sms").remove(sms);
                return;
            }
        throw new Refusal("验证码错误");
    }

    /** The name of a status code of a dictionary type (as the seed's dict rows give it). */
    public String dictName(String type, String code) {
        for (JsonObject d : where("dict", "type", type)) if (str(d, "dictCode").equals(code)) return str(d, "dictName");
        return "";
    }

    /** A copy of a task row with the names of its status and priority codes. */
    public JsonObject named(JsonObject task) {
        JsonObject out = task.deepCopy();
        out.addProperty("authStatusName", dictName("authStatus", str(task, "authStatus")));
        out.addProperty("priorityName", dictName("priority", str(task, "priority")));
        return out;
    }

    /**
     * A reminder for userId in companyId (MyPendingItem's fields): type is one of the push types that
     * PushMessageReceiver names (taskJobContact, taskJobContactFeed, taskConductor, taskSuperior,
     * taskNodeFeedBack, applyEnterPass, applyEnterNoPass; "task" for a task; "apply" for an application, which
     * the push names applyEnter); dataId the id the screen opens (pushId). A new reminder is dealing (done false) until concluded.
     */
    public JsonObject remind(String userId, String companyId, String type, String typeName, String dataId, JsonObject task, String content, String createName) {
        JsonObject r = obj("remindId", newId(), "userId", userId, "companyId", companyId, "type", type, "typeName", typeName,
                "category", type, "dataId", dataId, "taskId", str(task, "taskId"), "title", str(task, "title"), "content", content,
                "priority", str(task, "priority"), "priorityName", dictName("priority", str(task, "priority")), "taskSerial", str(task, "taskSerial"),
                "createName", createName, "createTimeStr", now(), "done", false, "checked", false);
        table("remind").add(r);
        return r;
    }

    /** The membership row of user in company, or null. */
    public JsonObject member(String userId, String companyId) {
        for (JsonObject m : where("member", "userId", userId)) if (str(m, "companyId").equals(companyId)) return m;
        return null;
    }

    // ---- JSON ----

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A new object from key, value pairs. */
    public static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    /** A copy of row holding every field of the app's model class: given ones kept, the rest empty. */
    public static JsonObject shape(Class<?> model, JsonObject row) {
        JsonObject out = new JsonObject();
        for (Class<?> c = model; c != null && c != Object.class; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                JsonElement given = row == null ? null : row.get(f.getName());
                JsonElement value = fill(f.getGenericType(), given);
                if (value != null) out.add(f.getName(), value);
            }
        return out;
    }

    public static JsonArray shape(Class<?> model, List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) out.add(shape(model, row));
        return out;
    }

    private static JsonElement fill(Type type, JsonElement given) {
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : type instanceof Class ? (Class<?>) type : Object.class;
        boolean present = given != null && !given.isJsonNull();
        if (raw == String.class) return present ? new JsonPrimitive(given.isJsonPrimitive() ? given.getAsString() : given.toString()) : new JsonPrimitive("");
        if (raw == boolean.class || raw == Boolean.class) return present ? given : new JsonPrimitive(false);
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) return present ? given : new JsonPrimitive(0);
        if (List.class.isAssignableFrom(raw)) {
            JsonArray out = new JsonArray();
            Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            if (present && given.isJsonArray()) for (JsonElement e : given.getAsJsonArray()) out.add(fill(item, e));
            return out;
        }
        if (raw.getName().startsWith("com.wellalin.")) return shape(raw, present && given.isJsonObject() ? given.getAsJsonObject() : null);
        if (raw == JsonArray.class) return present ? given : new JsonArray();
        if (type instanceof java.lang.reflect.WildcardType) return fill(((java.lang.reflect.WildcardType) type).getUpperBounds()[0], given);
        return present ? given : null;
    }

    /** A Page{page, pageSize, rows, totalPage, totalRows} of rows, by the call's page and pageSize (from 1; 20 a page if unsaid). */
    public static JsonObject page(Call call, Class<?> model, List<JsonObject> rows) {
        int page = Math.max(1, call.num("page", 1)), size = Math.max(1, call.num("pageSize", 20));
        List<JsonObject> slice = rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size));
        return obj("page", page, "pageSize", size, "rows", shape(model, slice), "totalPage", (rows.size() + size - 1) / size, "totalRows", rows.size());
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) { serveFile(ex, path.substring(7)); return; }
            if (!path.startsWith(PREFIX)) { send(ex, 200, "text/html; charset=utf-8", AGREEMENT.getBytes(StandardCharsets.UTF_8)); return; }
            String key = path.substring(PREFIX.length());
            Route route = routes.get(key);
            JsonObject reply;
            if (route == null) reply = obj("code", 404, "data", null, "message", "no such path: " + key, "success", false);
            else {
                Call call = new Call(this, ex, key);
                synchronized (this) {
                    String[] session = tokens.get(call.token);
                    if (session != null) call.signedIn(session[0], session[1]);
                    if (session == null && !open.contains(key)) reply = obj("code", TOKEN_INVALID, "data", null, "message", "登录已失效, 请重新登录", "success", false);
                    else {
                        Object data;
                        try {
                            data = route.answer(call);
                            reply = new JsonObject();
                            reply.addProperty("code", 200);
                            reply.add("data", data instanceof JsonElement ? (JsonElement) data : data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
                            reply.addProperty("message", "");
                            reply.addProperty("success", true);
                        } catch (Refusal refusal) {
                            reply = obj("code", refusal.code, "data", null, "message", refusal.getMessage(), "success", false);
                        }
                    }
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(obj("code", 500, "data", null, "message", String.valueOf(e), "success", false)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String rest) throws IOException {
        StoredFile file = files.get(rest.split("/")[0]);
        if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, file.contentType, file.bytes);
    }

    /** Keeps bytes under a new id; returns the URL it is served at. */
    public String store(String name, String contentType, byte[] bytes) {
        String id = newId();
        files.put(id, new StoredFile(id, name, contentType == null ? "application/octet-stream" : contentType, bytes));
        return baseUrl() + "files/" + id + "/" + name;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            q.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The privacy agreement page the app opens (any path outside the API). */
    static final String AGREEMENT = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>用户隐私协议</title></head>"
            + "<body><h1>用户隐私协议</h1><p>本应用仅为完成任务管理所需收集您的账号、组织与任务信息, 不向第三方提供。</p></body></html>";
}
