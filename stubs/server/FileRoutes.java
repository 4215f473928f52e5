// Stand-in server (see StandInServer): uploads (file/upload, file/uploads, file/userUpload), kept and served
// back at the URL each FileResult gives; the other areas group a form's comma-joined file ids into its fileMap.
package server;

import static server.StandInServer.obj;
import static server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class FileRoutes {

    FileRoutes(StandInServer s) {
        s.route("file/upload", c -> save(c, c.parts.get(0), c.q("category"), c.q("type"), c.q("duration")));
        s.route("file/userUpload", c -> save(c, c.parts.get(0), "1", c.q("type"), ""));
        s.route("file/uploads", c -> {
            JsonArray saved = new JsonArray();
            for (Call.Part part : c.parts) saved.add(save(c, part, c.q("category"), c.q("type"), ""));
            return saved;
        });
    }

    /** Keeps one part; the row has FileResult's fields. */
    private static JsonObject save(Call c, Call.Part part, String category, String type, String duration) {
        String name = part.fileName.isEmpty() ? "file" : part.fileName;
        int dot = name.lastIndexOf('.');
        String url = c.server.store(name, part.contentType, part.bytes);
        JsonObject file = obj("fileId", url.substring(url.indexOf("/files/") + 7, url.lastIndexOf('/')), "category", category.isEmpty() ? "0" : category,
                "duration", duration, "fileName", name, "fileFinalName", name, "fileSize", part.bytes.length,
                "fileSuffix", dot < 0 ? "" : name.substring(dot + 1), "fileType", type, "fileUrl", url);
        c.server.table("upload").add(file);
        return file;
    }

    /**
     * The uploads named by ids (joined by commas) as a fileMap: pictures and videos (category 1, 2) under
     * prefix + "PicOrVid", voice (3) under prefix + "Voi", other files under prefix + "Affix".
     */
    static JsonObject fileMap(StandInServer s, String ids, String prefix) {
        JsonObject map = obj(prefix + "PicOrVid", new JsonArray(), prefix + "Affix", new JsonArray(), prefix + "Voi", new JsonArray());
        for (String id : ids.split(",")) {
            JsonObject file = s.find("upload", "fileId", id.trim());
            if (file == null) continue;
            String category = str(file, "category");
            String group = category.equals("1") || category.equals("2") ? "PicOrVid" : category.equals("3") ? "Voi" : "Affix";
            map.getAsJsonArray(prefix + group).add(file);
        }
        return map;
    }
}
