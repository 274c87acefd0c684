// Backend stand-in, area 7 "Photos": the photo and video timelines and the albums. Dispatched from Backend.module (before
// FileArea, which serves the other home sections); see Backend.java for the protocol.
/*
 * An album is a folder of the user's files kept outside the folder tree (parent_id "album"): My files never lists it,
 * while file_list {parent_id: the album's fid} lists its photos and file_copy {to: that fid} adds to it (FileArea serves
 * both). The album's record (id, name, remark, fid, thumb, add_time, update_time) is kept in the user's entry of
 * users.json, under "albums" (ids from the user's "album_seq"); its counts are those of its folder.
 * - home_dir_file_list_v2 {fid -1 | -2, page, pagelimit, image_sort_by_create_time}: every visible image (-1) or video
 *   (-2) of the user outside the albums, newest first (by file_create_time when that flag is 1, else add_time); other
 *   fids are FileArea's.
 * - album/list {order, page, pagelimit} -> {album_list: [album]}: id, uid, name, fid, image_count, video_count, thumb,
 *   thumb_small, thumb_big, remark; newest first (update_ / add_time_ / name_ with asc / desc).
 * - album/create {name, remark, cover_fid | a "file_img" part} -> {fid}; album/detail {album_id} -> {album};
 *   album/edit {album_id, name, remark, cover_fid? | file_img?} -> {}; album/delete {album_id} -> {} (its folder and
 *   the copies in it go too). A cover is the chosen file's thumb, or an uploaded image kept as DIR/content/album-<md5>.
 *   A blank name -> "Album name is required"; an unknown album -> "Album not found".
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class PhotoArea {

    /** parent_id of the albums' folders: no folder has this fid, so they stand outside the tree. */
    static final String ALBUMS = "album";

    final Backend b;
    final FileArea files;

    PhotoArea(Backend b) {
        this.b = b;
        this.files = b.files;
    }

    static JsonArray albums(JsonObject u) {
        if (!u.has("albums")) u.add("albums", new JsonArray());
        return u.getAsJsonArray("albums");
    }

    JsonObject album(JsonObject u, Backend.Call call) {
        long id = call.n("album_id", -1);
        for (JsonElement e : albums(u)) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw FileArea.fail("Album not found");
    }

    /** Inside an album's folder (its chain of parents ends at ALBUMS). */
    boolean inAlbum(JsonObject u, JsonObject f) {
        for (JsonObject x = f; x != null; x = files.findFile(u, x.get("parent_id").getAsString())) {
            if (ALBUMS.equals(x.get("parent_id").getAsString())) return true;
        }
        return false;
    }

    /** The album as the app's Album reads it, counted from its folder. */
    JsonObject answer(JsonObject u, JsonObject a) {
        long images = 0, videos = 0;
        for (JsonObject f : files.children(u, a.get("fid").getAsString(), false)) {
            if (PreviewArea.image(FileArea.name(f))) images++;
            else if (PreviewArea.video(FileArea.name(f))) videos++;
        }
        JsonObject o = new JsonObject();
        o.add("id", a.get("id"));
        o.add("uid", u.get("uid_org"));
        o.add("name", a.get("name"));
        o.add("fid", a.get("fid"));
        o.addProperty("image_count", images);
        o.addProperty("video_count", videos);
        o.add("thumb", a.get("thumb"));
        o.add("thumb_small", a.get("thumb"));
        o.add("thumb_big", a.get("thumb"));
        o.add("remark", a.get("remark"));
        return o;
    }

    /** Sets the album's cover from cover_fid (that file's thumb) or an uploaded "file_img" part; neither leaves it. */
    void cover(JsonObject u, JsonObject a, Backend.Call call) {
        cover(u, a, call, "file_img");
    }

    /** As cover(u, a, call), the upload in the file part of this name. */
    void cover(JsonObject u, JsonObject a, Backend.Call call, String partName) {
        String part = call.outer.get("file:" + partName);
        if (part != null) {
            byte[] bytes = part.getBytes(StandardCharsets.ISO_8859_1);
            String name = "album-" + UploadArea.md5(bytes);
            try {
                Files.createDirectories(b.dir.resolve("content"));
                Files.write(b.dir.resolve("content").resolve(name), bytes);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            a.addProperty("thumb", call.base + "/__content/" + name);
        } else if (!call.s("cover_fid").isEmpty()) {
            JsonObject f = files.live(u, call.s("cover_fid"));
            a.addProperty("thumb", f.has("thumb") ? f.get("thumb").getAsString() : "");
        }
    }

    static String albumName(Backend.Call call) {
        String name = call.s("name").trim();
        if (name.isEmpty()) throw FileArea.fail("Album name is required");
        return name;
    }

    JsonElement module(Backend.Call call) {
        JsonObject empty = new JsonObject();
        switch (call.module) {
            case "home_dir_file_list_v2": {
                String fid = call.s("fid");
                if (!"-1".equals(fid) && !"-2".equals(fid)) return null;
                JsonObject u = call.requireUser();
                boolean images = "-1".equals(fid);
                List<JsonObject> rows = files.all(u, f -> f.get("is_dir").getAsInt() == 0
                        && (images ? PreviewArea.image(FileArea.name(f)) : PreviewArea.video(FileArea.name(f))));
                rows.removeIf(f -> inAlbum(u, f));
                String by = call.n("image_sort_by_create_time", 0) == 1 ? "file_create_time" : "add_time";
                rows.sort(Comparator.comparingLong((JsonObject f) -> FileArea.n(f, by)).reversed());
                return files.page(u, rows, call);
            }
            case "album/list": {
                JsonObject u = call.requireUser();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : albums(u)) rows.add(e.getAsJsonObject());
                String order = call.s("order");
                Comparator<JsonObject> cmp = order.startsWith("name")
                        ? Comparator.comparing(a -> a.get("name").getAsString().toLowerCase())
                        : Comparator.comparingLong(a -> FileArea.n(a, order.startsWith("add_time") ? "add_time" : "update_time"));
                rows.sort(order.endsWith("asc") ? cmp : cmp.reversed());
                long page = Math.max(1, call.n("page", 1));
                long limit = Math.max(1, call.n("pagelimit", 20));
                JsonArray list = new JsonArray();
                for (int i = (int) ((page - 1) * limit); i < rows.size() && i < page * limit; i++) list.add(answer(u, rows.get(i)));
                JsonObject o = new JsonObject();
                o.add("album_list", list);
                return o;
            }
            case "album/create": {
                JsonObject u = call.requireUser();
                String name = albumName(call);
                long id = FileArea.n(u, "album_seq") + 1; // never reused, also after a delete
                u.addProperty("album_seq", id);
                JsonObject a = new JsonObject();
                a.addProperty("id", id);
                a.addProperty("name", name);
                a.addProperty("remark", call.s("remark"));
                a.addProperty("thumb", "");
                a.addProperty("add_time", Backend.now());
                a.addProperty("update_time", Backend.now());
                cover(u, a, call);
                JsonObject folder = files.newEntry(u, ALBUMS, name, 1);
                a.add("fid", folder.get("fid"));
                albums(u).add(a);
                b.table("users");
                JsonObject o = new JsonObject();
                o.add("fid", folder.get("fid"));
                return o;
            }
            case "album/detail": {
                JsonObject u = call.requireUser();
                JsonObject o = new JsonObject();
                o.add("album", answer(u, album(u, call)));
                return o;
            }
            case "album/edit": {
                JsonObject u = call.requireUser();
                JsonObject a = album(u, call);
                String name = albumName(call);
                cover(u, a, call);
                a.addProperty("name", name);
                a.addProperty("remark", call.s("remark"));
                a.addProperty("update_time", Backend.now());
                JsonObject folder = files.findFile(u, a.get("fid").getAsString());
                if (folder != null) folder.addProperty("file_name", name);
                b.table("users");
                return empty;
            }
            case "album/delete": {
                JsonObject u = call.requireUser();
                JsonObject a = album(u, call);
                JsonObject folder = files.findFile(u, a.get("fid").getAsString());
                if (folder != null) b.userFiles(u).asList().removeAll(files.tree(u, folder));
                albums(u).remove(a);
                b.table("users");
                return empty;
            }
            default:
                return null;
        }
    }
}
