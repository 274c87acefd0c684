// Backend stand-in, area 3 "File preview": the lists a preview swipes through, a file's details and metadata, the IMDb
// binding of a video file. Dispatched from Backend.module; see Backend.java for the protocol.
/*
 * The file's bytes are DIR/content/<oss_fid> (stored by the upload area), served as <base>/__content/<oss_fid>; the
 * preview fetches its download link by file_download_v3 (UploadArea). An image's thumbnail is its own content: file_add
 * (FileArea) sets `thumb` to that link for image names.
 * - file_slide_list / file_img_list / file_video_list {fid, order, slide_type both|forward|backward, pagelimit}: the
 *   files of fid's folder in that order (images only / videos only for the last two), pagelimit on each side of fid
 *   (the file itself included for "both"); a JSON array of entries.
 * - file_more_info {fid}: {type: image|video|audio|doc|other, file_info: {file: entry}, info: {ImageWidth, ImageHeight,
 *   ImageLength, MimeType} for an image the server can read, febbox_info: {width, height, fps} for an MP4/MOV video whose
 *   boxes the server can read (its video track's tkhd, mdhd and stts), bind: {bind: {uid, imdb_id}, imdb_info: the title
 *   as TheaterArea names it} or null, exif: []}.
 * - video_bind_imdb_v2 {fid, imdb_id, oss_fid}: binds a video file to an IMDb id (kept in the file's entry, the id in the
 *   user's recent list); video_unbind_imdb {fid, imdb_id}: removes it; user_last_bind_imdb_list: the user's recent ids,
 *   newest first, as {list: [{imdb_id, title}]} (no title catalogue here: title = id).
 * - file_remark {fid, remark (the music pages send it as "mark")}: the file's remark (kept in its entry, which lists and
 *   file_more_info then carry).
 * - file_more_info_thumb_upload {fid, share_fid, file part file_img} -> {img}: the picture (kept as ChannelArea keeps
 *   uploaded pictures) is the file's or folder's cover: its entry's thumb, is_custom_thumb 1; with clear (no picture) the
 *   cover is dropped (thumb "", is_custom_thumb 0).
 * - img_tags_v2 {fid} -> {list: [tag]}; img_tag_add {fid, tag}; img_tag_delete {fid, tag} (kept in the file's entry).
 * A video's transcode (file_hls_add, its status and queue) and the frames of its cover chooser: VideoArea.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class PreviewArea {

    final Backend b;
    final FileArea files;

    PreviewArea(Backend b) {
        this.b = b;
        this.files = new FileArea(b);
    }

    static String ext(String name) {
        int i = name.lastIndexOf('.');
        return i < 0 ? "" : name.substring(i + 1).toLowerCase(Locale.ROOT);
    }

    static boolean image(String name) {
        return List.of("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic").contains(ext(name));
    }

    static boolean video(String name) {
        return List.of("mp4", "mkv", "avi", "mov", "wmv", "flv", "webm", "m4v", "ts", "rmvb").contains(ext(name));
    }

    static String type(String name) {
        if (image(name)) return "image";
        if (video(name)) return "video";
        if (List.of("mp3", "flac", "wav", "aac", "m4a", "ogg").contains(ext(name))) return "audio";
        if (List.of("pdf", "txt", "epub", "doc", "docx", "mobi").contains(ext(name))) return "doc";
        return "other";
    }

    /** The files of f's folder (no folders), in the asked order; images or videos only when kind says so. */
    List<JsonObject> siblings(JsonObject u, JsonObject f, String order, String kind) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : files.children(u, f.get("parent_id").getAsString(), false)) {
            if (x.get("is_dir").getAsInt() == 1) continue;
            if ("image".equals(kind) && !image(FileArea.name(x))) continue;
            if ("video".equals(kind) && !video(FileArea.name(x))) continue;
            rows.add(x);
        }
        FileArea.sort(rows, order.isEmpty() ? "name_asc" : order);
        return rows;
    }

    JsonArray slide(Backend.Call call, String kind) {
        JsonObject u = call.requireUser();
        FileArea.ownShare(call, u);
        JsonObject f = files.live(u, call.s("fid"));
        List<JsonObject> rows = siblings(u, f, call.s("order"), kind);
        int at = -1;
        for (int i = 0; i < rows.size(); i++) if (FileArea.fid(rows.get(i)).equals(FileArea.fid(f))) at = i;
        int limit = (int) Math.max(1, call.n("pagelimit", 10));
        String side = call.s("slide_type").isEmpty() ? "both" : call.s("slide_type");
        int from = at, to = at;
        if (at < 0) { from = 0; to = -1; }
        else if ("forward".equals(side)) { from = at + 1; to = Math.min(rows.size() - 1, at + limit); }
        else if ("backward".equals(side)) { from = Math.max(0, at - limit); to = at - 1; }
        else { from = Math.max(0, at - limit); to = Math.min(rows.size() - 1, at + limit); }
        JsonArray out = new JsonArray();
        for (int i = from; i <= to; i++) out.add(files.entry(u, rows.get(i)));
        return out;
    }

    /** Width, height and type of a stored image, or null when the server can't read it. */
    JsonObject imageInfo(JsonObject f) {
        String oss = f.has("oss_fid") ? f.get("oss_fid").getAsString() : "";
        Path p = b.dir.resolve("content").resolve(oss.replaceAll("[^A-Za-z0-9_.-]", ""));
        if (oss.isEmpty() || !Files.isRegularFile(p)) return null;
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(p.toFile());
            if (img == null) return null;
            JsonObject o = new JsonObject();
            o.addProperty("ImageWidth", img.getWidth());
            o.addProperty("ImageHeight", img.getHeight());
            o.addProperty("ImageLength", img.getHeight());
            o.addProperty("MimeType", "image/" + ("jpg".equals(ext(FileArea.name(f))) ? "jpeg" : ext(FileArea.name(f))));
            return o;
        } catch (Exception e) {
            return null;
        }
    }

    /** Width, height and frame rate of a stored MP4/MOV's video track, read from its boxes, or null. */
    JsonObject videoInfo(JsonObject f) {
        String oss = f.has("oss_fid") ? f.get("oss_fid").getAsString() : "";
        Path p = b.dir.resolve("content").resolve(oss.replaceAll("[^A-Za-z0-9_.-]", ""));
        if (oss.isEmpty() || !Files.isRegularFile(p)) return null;
        try {
            java.nio.ByteBuffer buf = java.nio.ByteBuffer.wrap(Files.readAllBytes(p));
            long[] track = new long[5]; // width, height, timescale, sample delta, is video
            JsonObject o = new JsonObject();
            boxes(buf, 0, buf.limit(), track, o);
            return o.has("width") ? o : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Walks the boxes in [from, to); a trak's tkhd, mdhd, hdlr and stts give its numbers, a video trak's go into o. */
    static void boxes(java.nio.ByteBuffer buf, int from, int to, long[] t, JsonObject o) {
        for (int at = from; at + 8 <= to; ) {
            int size = buf.getInt(at);
            String type = new String(new byte[]{buf.get(at + 4), buf.get(at + 5), buf.get(at + 6), buf.get(at + 7)});
            if (size < 8 || at + size > to) return;
            int body = at + 8;
            switch (type) {
                case "moov": case "mdia": case "minf": case "stbl": boxes(buf, body, at + size, t, o); break;
                case "trak":
                    java.util.Arrays.fill(t, 0);
                    boxes(buf, body, at + size, t, o);
                    if (t[4] == 1 && t[0] > 0 && t[1] > 0 && !o.has("width")) {
                        o.addProperty("width", t[0]);
                        o.addProperty("height", t[1]);
                        o.addProperty("fps", t[3] > 0 ? Math.round((double) t[2] / t[3]) : 0);
                    }
                    break;
                case "tkhd": t[0] = buf.getInt(at + size - 8) >>> 16; t[1] = buf.getInt(at + size - 4) >>> 16; break;
                case "mdhd": t[2] = buf.getInt(body + (buf.get(body) == 1 ? 20 : 12)) & 0xffffffffL; break;
                case "hdlr": t[4] = "vide".equals(new String(new byte[]{buf.get(body + 8), buf.get(body + 9), buf.get(body + 10), buf.get(body + 11)})) ? 1 : 0; break;
                case "stts": if (buf.getInt(body + 4) > 0) t[3] = buf.getInt(body + 12) & 0xffffffffL; break;
                default: break;
            }
            at += size;
        }
    }

    /** A file's IMDb binding as file_more_info answers it: {bind: {uid, imdb_id}, imdb_info}, or null when unbound. */
    static JsonElement bind(JsonObject u, JsonObject f) {
        if (!f.has("imdb_bind")) return JsonNull.INSTANCE;
        String id = f.getAsJsonObject("imdb_bind").get("imdb_id").getAsString();
        JsonObject bind = new JsonObject();
        bind.addProperty("uid", u.get("uid_v2").getAsString());
        bind.addProperty("imdb_id", id);
        JsonObject o = new JsonObject();
        o.add("bind", bind);
        o.add("imdb_info", TheaterArea.info(id, List.of(f)));
        return o;
    }

    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    JsonElement module(Backend.Call call) {
        switch (call.module) {
            case "file_slide_list":
                return slide(call, "");
            case "file_img_list":
                return slide(call, "image");
            case "file_video_list":
                return slide(call, "video");
            case "file_more_info": {
                JsonObject u = call.requireUser();
                FileArea.ownShare(call, u);
                JsonObject f = files.live(u, call.s("fid"));
                JsonObject o = new JsonObject();
                o.addProperty("type", f.get("is_dir").getAsInt() == 1 ? "dir" : type(FileArea.name(f)));
                JsonObject info = new JsonObject();
                info.add("file", files.entry(u, f));
                o.add("file_info", info);
                JsonObject img = image(FileArea.name(f)) ? imageInfo(f) : null;
                o.add("info", img == null ? JsonNull.INSTANCE : img);
                JsonObject video = video(FileArea.name(f)) ? videoInfo(f) : null;
                if (video != null) o.add("febbox_info", video);
                o.add("bind", bind(u, f));
                o.add("exif", new JsonArray());
                return o;
            }
            case "video_bind_imdb_v2": {
                JsonObject u = call.requireUser();
                JsonObject f = files.live(u, call.s("fid"));
                String id = call.s("imdb_id").trim();
                if (id.isEmpty()) throw FileArea.fail("IMDb id is required");
                if (!video(FileArea.name(f))) throw FileArea.fail("Only a video file can be bound");
                JsonObject bind = new JsonObject();
                bind.addProperty("imdb_id", id);
                bind.addProperty("bind_time", Backend.now());
                f.add("imdb_bind", bind);
                JsonArray recent = arr(u, "recent_imdb");
                for (int i = recent.size() - 1; i >= 0; i--) if (recent.get(i).getAsString().equals(id)) recent.remove(i);
                JsonArray next = new JsonArray();
                next.add(id);
                next.addAll(recent);
                u.add("recent_imdb", next);
                return new JsonObject();
            }
            case "video_unbind_imdb": {
                JsonObject u = call.requireUser();
                JsonObject f = files.live(u, call.s("fid"));
                if (!f.has("imdb_bind")) throw FileArea.fail("File is not bound");
                f.remove("imdb_bind");
                return new JsonObject();
            }
            case "user_last_bind_imdb_list": {
                JsonObject u = call.requireUser();
                JsonArray out = new JsonArray();
                for (JsonElement id : arr(u, "recent_imdb")) {
                    JsonObject o = new JsonObject();
                    o.add("imdb_id", id);
                    o.add("title", id);
                    out.add(o);
                }
                JsonObject list = new JsonObject();
                list.add("list", out);
                return list;
            }
            case "file_remark": {
                JsonObject u = call.requireUser();
                JsonObject f = files.live(u, call.s("fid"));
                f.addProperty("remark", call.p.has("remark") ? call.s("remark") : call.s("mark"));
                return new JsonObject();
            }
            case "file_more_info_thumb_upload": {
                JsonObject u = call.requireUser();
                JsonObject f = files.live(u, call.s("fid"));
                String img = call.n("clear", 0) != 0 ? "" : new ChannelArea(b).image(u, call, "file_img").get("url").getAsString();
                f.addProperty("thumb", img);
                f.addProperty("is_custom_thumb", img.isEmpty() ? 0 : 1);
                JsonObject o = new JsonObject();
                o.addProperty("img", img);
                return o;
            }
            case "img_tags_v2": {
                JsonObject u = call.requireUser();
                JsonObject f = files.live(u, call.s("fid"));
                JsonObject o = new JsonObject();
                o.add("list", arr(f, "img_tags").deepCopy());
                return o;
            }
            case "img_tag_add":
            case "img_tag_delete": {
                JsonObject u = call.requireUser();
                JsonObject f = files.live(u, call.s("fid"));
                String tag = call.s("tag").trim();
                if (tag.isEmpty()) throw FileArea.fail("Tag is required");
                JsonArray tags = arr(f, "img_tags");
                for (int i = tags.size() - 1; i >= 0; i--) if (tags.get(i).getAsString().equals(tag)) tags.remove(i);
                if ("img_tag_add".equals(call.module)) tags.add(tag);
                return new JsonObject();
            }
            default:
                return null;
        }
    }
}
