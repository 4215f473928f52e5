// Stand-in server (see StandInServer): one request as a route reads it: query, JSON body or multipart
// files, and the signed-in user of its token.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class Call {

    /** One part of a multipart upload. */
    public static final class Part {
        public final String name, fileName, contentType; public final byte[] bytes;
        Part(String name, String fileName, String contentType, byte[] bytes) { this.name = name; this.fileName = fileName; this.contentType = contentType; this.bytes = bytes; }
    }

    public final StandInServer server;
    public final String path;
    public final Map<String, String> query;
    /** The JSON body (empty when there is none). */
    public final JsonObject body;
    public final List<Part> parts = new ArrayList<>();
    public final String token;
    /** The signed-in user's row and current company ("" for none); null user when the token is unknown. */
    public JsonObject user;
    public String companyId = "";

    Call(StandInServer server, HttpExchange ex, String path) throws IOException {
        this.server = server;
        this.path = path;
        this.query = StandInServer.query(ex.getRequestURI().getRawQuery());
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        this.token = auth == null ? "" : auth.replaceFirst("^Bearer ", "");
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject json = new JsonObject();
        if (type != null && type.startsWith("multipart/")) readParts(raw, type.replaceFirst(".*boundary=", ""));
        else if (raw.length > 0) {
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (e.isJsonObject()) json = e.getAsJsonObject();
        }
        this.body = json;
    }

    void signedIn(String userId, String companyId) {
        this.user = server.find("user", "userId", userId);
        this.companyId = companyId;
    }

    /** A query parameter, else a body field, else "". */
    public String q(String key) {
        String v = query.get(key);
        return v != null ? v : StandInServer.str(body, key);
    }

    public int num(String key, int otherwise) {
        try { return Integer.parseInt(q(key)); } catch (NumberFormatException e) { return otherwise; }
    }

    /** q(key), refused with message when empty. */
    public String need(String key, String message) {
        String v = q(key);
        if (v.isEmpty()) throw new StandInServer.Refusal(message);
        return v;
    }

    public String userId() { return StandInServer.str(user, "userId"); }

    public String userName() { return StandInServer.str(user, "name"); }

    private void readParts(byte[] raw, String boundary) {
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, mark, 0);
        while (at >= 0) {
            int start = at + mark.length;
            if (start + 2 <= raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            int next = indexOf(raw, mark, start);
            if (next < 0) break;
            byte[] part = Arrays.copyOfRange(raw, start + 2, next - 2); // past CRLF, before CRLF
            int split = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            String head = new String(part, 0, split, StandardCharsets.UTF_8);
            String name = attr(head, "name"), fileName = attr(head, "filename"), contentType = null;
            for (String line : head.split("\r\n")) if (line.toLowerCase().startsWith("content-type:")) contentType = line.substring(13).trim();
            parts.add(new Part(name, fileName, contentType, Arrays.copyOfRange(part, split + 4, part.length)));
            at = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return "";
        int from = i + key.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = from; i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (in[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
