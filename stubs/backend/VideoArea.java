// Backend stand-in, area 5 "Video": the play URL and progress of a stored video file, and its subtitles (upload,
// list, select, delay, votes). Dispatched from Backend.module; see Backend.java for the protocol.
/*
 * A video's bytes are DIR/content/<oss_fid> (stored by the upload area), played from <base>/__content/<oss_fid>.
 * Kept on the user (users.json): video_progress {fid: {seconds, runtime, last_time}}, subtitles {sid: record},
 * subtitle_next (counter), subtitle_select {video oss_fid: sid}, subtitle_delay {sid: seconds}, subtitle_votes {sid: 1|2}.
 * A subtitle's text is DIR/content/<sid>.srt (UTF-8), its url <base>/__content/<sid>.srt.
 * - video_quality_list_v4 {fid, oss_fid, group, audio_only?} -> {hls_quality_list (PreviewArea.hlsQualities), org_file: null, list: [the file's
 *   original as one quality "ORG", isDefault 1, download_url]}; not a video -> "Not a video file"; content not stored ->
 *   "Video content not stored".
 * - file_download_v3 (UploadArea) of a video: each link also carries its qualities (addQualities).
 * - user_video_progress_query {fid} -> {seconds, runtime, last_time, over} (zeros before any submit);
 *   user_video_progress_submit {fid, seconds, runtime, imdb_id, ...} -> {} (over = 1 once seconds reach runtime).
 * - file_open {fid} -> {}: the file's last_open_time (what the recent list orders by) becomes now.
 * - video_audio_list {fid, oss_fid} -> {list: []} (no track is read out of the container here).
 * - file_imdb_info_v2 {fid, lang} -> {bind: {uid, imdb_id} of the file's IMDb binding (PreviewArea) or null, imdb_info: null
 *   (no title catalogue), last_play_file: null, file_list: []}; a video's transcode: PreviewArea.
 * - upload_subtitle_to_file {subtitle: file part, oss_fid, language, lang, sid?} / upload_subtitle {..., imdb_id}:
 *   the text must hold at least one cue ("00:00:01,000 --> 00:00:02,000"), else "Not a subtitle file"; empty ->
 *   "Empty subtitle file"; no video of the user with that oss_fid (or no imdb id) -> "Video not found". With a sid of
 *   the user's own subtitle its text is replaced, else a new sid. -> {subtitle_info: record}.
 * - file_subtitle_list {fid, owner_uid} -> {srt_list: [{language, subtitles: [records]}]}: the subtitles of the file's
 *   oss_fid or of its bound IMDb id, newest first, grouped by language; select and delay (milliseconds) from the user's choice.
 * - user_subtitle_list {imdb_id, oss_fid} -> {subtitle_list: [records]} (the user's uploads for that video or title).
 * - user_subtitle_select {sid, oss_fid, type?} -> {} (type "delete" clears it); unknown sid -> "Subtitle not found".
 *   subtitle_user_selected {oss_fid} -> {subtitle: record or null}.
 * - user_subtitle_delay {sid, delay: seconds} -> {}; subtitle_delay_query {sid} -> {delay}.
 * - file_subtitle_support {subtitle_id, support: 1 like | 2 dislike | 0 none} -> {}: the record's support / oppose
 *   counts follow the user's vote.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class VideoArea {

    static final Pattern CUE = Pattern.compile("\\d{1,2}:\\d{2}:\\d{2}[,.]\\d{1,3}\\s*-->\\s*\\d{1,2}:\\d{2}:\\d{2}[,.]\\d{1,3}");

    final Backend b;
    final FileArea files;

    VideoArea(Backend b) {
        this.b = b;
        this.files = new FileArea(b);
    }

    /**
     * A video's download link (file_download_v3, UploadArea) with its qualities, as the download quality chooser reads
     * them: quality_list holds the original as one quality "ORG" (the link's own URL, size and oss_fid), hls_quality_list
     * the video's transcode once done (PreviewArea.hlsQualities). A link whose content is not stored keeps its error and
     * gets an empty list.
     */
    static void addQualities(JsonObject link, JsonObject f, String base) {
        JsonArray list = new JsonArray();
        if (!str(link, "download_url").isEmpty()) list.add(link.deepCopy());
        link.add("quality_list", list);
        link.add("hls_quality_list", PreviewArea.hlsQualities(f, base));
    }

    /** The signed-in user; users.json is marked for writing, since the video state is kept on the user. */
    JsonObject user(Backend.Call call) {
        JsonObject u = call.requireUser();
        b.table("users");
        return u;
    }

    static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The user's live video file whose content is oss, or null. */
    JsonObject videoByOss(JsonObject u, String oss) {
        if (oss.isEmpty()) return null;
        for (JsonElement e : b.userFiles(u)) {
            JsonObject f = e.getAsJsonObject();
            if (oss.equals(str(f, "oss_fid")) && f.get("is_dir").getAsInt() == 0 && PreviewArea.video(FileArea.name(f))) {
                try {
                    return files.live(u, FileArea.fid(f));
                } catch (Backend.Reply gone) {
                    // deleted or hidden: not playable
                }
            }
        }
        return null;
    }

    /** A subtitle record as the app reads it (SubtitleInfoEntry), with the user's choice and delay. */
    JsonObject info(JsonObject u, JsonObject rec, String videoOss, Backend.Call call) {
        JsonObject o = rec.deepCopy();
        o.remove("owner");
        String sid = str(rec, "sid");
        o.addProperty("url", call.base + "/__content/" + sid + ".srt");
        o.addProperty("select", sid.equals(str(obj(u, "subtitle_select"), videoOss)));
        JsonObject delays = obj(u, "subtitle_delay");
        o.addProperty("delay", delays.has(sid) ? Math.round(delays.get(sid).getAsDouble() * 1000) : 0); // records carry milliseconds
        JsonObject votes = obj(u, "subtitle_votes");
        o.addProperty("support_status", votes.has(sid) ? votes.get(sid).getAsInt() : 0);
        o.addProperty("complete", true);
        return o;
    }

    JsonObject record(JsonObject u, String sid) {
        JsonObject subs = obj(u, "subtitles");
        if (sid.isEmpty() || !subs.has(sid)) throw FileArea.fail("Subtitle not found");
        return subs.getAsJsonObject(sid);
    }

    JsonObject upload(Backend.Call call, boolean toFile) throws IOException {
        JsonObject u = user(call);
        String raw = call.outer.getOrDefault("file:subtitle", "");
        String text = new String(raw.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        if (text.startsWith("\uFEFF")) text = text.substring(1);
        if (text.trim().isEmpty()) throw FileArea.fail("Empty subtitle file");
        if (!CUE.matcher(text).find()) throw FileArea.fail("Not a subtitle file");
        String oss = toFile ? call.s("oss_fid") : "";
        String imdb = toFile ? "" : call.s("imdb_id").trim();
        if (toFile && videoByOss(u, oss) == null) throw FileArea.fail("Video not found");
        if (!toFile && imdb.isEmpty()) throw FileArea.fail("Video not found");
        JsonObject subs = obj(u, "subtitles");
        String sid = call.s("sid");
        JsonObject rec;
        if (!sid.isEmpty() && subs.has(sid)) {
            rec = subs.getAsJsonObject(sid);
        } else {
            long n = (u.has("subtitle_next") ? u.get("subtitle_next").getAsLong() : 0) + 1;
            u.addProperty("subtitle_next", n);
            sid = "sub" + u.get("uid_org").getAsString().replaceAll("[^A-Za-z0-9]", "") + "_" + n;
            rec = new JsonObject();
            rec.addProperty("sid", sid);
            rec.addProperty("support", 0);
            rec.addProperty("oppose", 0);
            rec.addProperty("count", 0);
            subs.add(sid, rec);
        }
        String language = call.s("language").isEmpty() ? "English" : call.s("language");
        rec.addProperty("language", language);
        rec.addProperty("lang", call.s("lang").isEmpty() ? "en" : call.s("lang"));
        rec.addProperty("name", language + " subtitle " + sid);
        rec.addProperty("oss_fid", oss);
        rec.addProperty("imdb_id", imdb);
        rec.addProperty("add_time", Backend.now());
        rec.addProperty("owner", u.get("uid_v2").getAsString());
        Path dir = b.dir.resolve("content");
        Files.createDirectories(dir);
        Files.writeString(dir.resolve(sid + ".srt"), text, StandardCharsets.UTF_8);
        JsonObject out = new JsonObject();
        out.add("subtitle_info", info(u, rec, oss, call));
        return out;
    }

    JsonElement module(Backend.Call call) {
        try {
            return serve(call);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonElement serve(Backend.Call call) throws IOException {
        switch (call.module) {
            case "video_quality_list_v4": {
                JsonObject u = user(call);
                FileArea.ownShare(call, u);
                JsonObject f = files.live(u, call.s("fid"));
                if (f.get("is_dir").getAsInt() == 1 || !PreviewArea.video(FileArea.name(f))) throw FileArea.fail("Not a video file");
                String oss = str(f, "oss_fid");
                if (oss.isEmpty() || !Files.isRegularFile(b.dir.resolve("content").resolve(oss))) throw FileArea.fail("Video content not stored");
                JsonObject q = new JsonObject();
                q.addProperty("fid", FileArea.fid(f));
                q.addProperty("fid_org", "0");
                q.addProperty("oss_fid", oss);
                q.addProperty("quality_oss_fid", oss);
                q.addProperty("file_name", FileArea.name(f));
                q.addProperty("file_size", FileArea.n(f, "file_size"));
                q.addProperty("quality", "ORG");
                q.addProperty("isDefault", 1);
                q.addProperty("hls", false);
                q.addProperty("download_url", call.base + "/__content/" + oss);
                JsonObject progress = obj(obj(u, "video_progress"), FileArea.fid(f));
                q.addProperty("progress", progress.has("seconds") ? progress.get("seconds").getAsLong() : 0);
                JsonArray list = new JsonArray();
                list.add(q);
                JsonObject o = new JsonObject();
                o.add("hls_quality_list", PreviewArea.hlsQualities(f, call.base));
                o.add("org_file", JsonNull.INSTANCE);
                o.add("list", list);
                return o;
            }
            case "user_video_progress_query": {
                JsonObject u = user(call);
                JsonObject p = obj(u, "video_progress");
                JsonObject o = new JsonObject();
                JsonObject saved = p.has(call.s("fid")) ? p.getAsJsonObject(call.s("fid")) : new JsonObject();
                long seconds = saved.has("seconds") ? saved.get("seconds").getAsLong() : 0;
                long runtime = saved.has("runtime") ? saved.get("runtime").getAsLong() : 0;
                o.addProperty("seconds", seconds);
                o.addProperty("runtime", runtime);
                o.addProperty("last_time", saved.has("last_time") ? saved.get("last_time").getAsLong() : 0);
                o.addProperty("over", FileArea.progress(u, call.s("fid")).get("over").getAsInt()); // as marked (video_over), else reached the end
                return o;
            }
            case "user_video_progress_submit": {
                JsonObject u = user(call);
                JsonObject f = files.live(u, call.s("fid"));
                JsonObject saved = new JsonObject();
                saved.addProperty("seconds", Math.max(0, call.n("seconds", 0)));
                saved.addProperty("runtime", Math.max(0, call.n("runtime", 0)));
                saved.addProperty("last_time", Backend.now());
                if (!call.s("imdb_id").isEmpty()) saved.addProperty("imdb_id", call.s("imdb_id"));
                obj(u, "video_progress").add(FileArea.fid(f), saved);
                return new JsonObject();
            }
            case "file_open": {
                JsonObject u = user(call);
                JsonObject f = files.live(u, call.s("fid"));
                f.addProperty("last_open_time", Backend.now());
                return new JsonObject();
            }
            case "file_imdb_info_v2": {
                JsonObject u = user(call);
                FileArea.ownShare(call, u);
                JsonObject f = files.live(u, call.s("fid"));
                JsonObject o = new JsonObject();
                if (f.has("imdb_bind")) {
                    JsonObject bind = new JsonObject();
                    bind.addProperty("uid", u.get("uid_org").getAsString());
                    bind.addProperty("imdb_id", str(f.getAsJsonObject("imdb_bind"), "imdb_id"));
                    o.add("bind", bind);
                } else {
                    o.add("bind", JsonNull.INSTANCE);
                }
                o.add("imdb_info", JsonNull.INSTANCE);
                o.add("last_play_file", JsonNull.INSTANCE);
                o.add("file_list", new JsonArray());
                return o;
            }
            case "video_audio_list": {
                user(call);
                return Backend.emptyList();
            }
            case "upload_subtitle_to_file":
                return upload(call, true);
            case "upload_subtitle":
                return upload(call, false);
            case "file_subtitle_list": {
                JsonObject u = user(call);
                JsonObject f = files.live(u, call.s("fid"));
                String oss = str(f, "oss_fid");
                String imdb = f.has("imdb_bind") ? str(f.getAsJsonObject("imdb_bind"), "imdb_id") : "";
                List<JsonObject> rows = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : obj(u, "subtitles").entrySet()) {
                    JsonObject rec = e.getValue().getAsJsonObject();
                    boolean mine = (!oss.isEmpty() && oss.equals(str(rec, "oss_fid"))) || (!imdb.isEmpty() && imdb.equals(str(rec, "imdb_id")));
                    if (mine) rows.add(rec);
                }
                rows.sort((x, y) -> Long.compare(y.get("add_time").getAsLong(), x.get("add_time").getAsLong()));
                Map<String, JsonArray> byLanguage = new LinkedHashMap<>();
                for (JsonObject rec : rows) byLanguage.computeIfAbsent(str(rec, "language"), k -> new JsonArray()).add(info(u, rec, oss, call));
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonArray> e : byLanguage.entrySet()) {
                    JsonObject g = new JsonObject();
                    g.addProperty("language", e.getKey());
                    g.add("subtitles", e.getValue());
                    list.add(g);
                }
                JsonObject o = new JsonObject();
                o.add("srt_list", list);
                return o;
            }
            case "user_subtitle_list": {
                JsonObject u = user(call);
                String oss = call.s("oss_fid");
                String imdb = call.s("imdb_id");
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonElement> e : obj(u, "subtitles").entrySet()) {
                    JsonObject rec = e.getValue().getAsJsonObject();
                    if ((!oss.isEmpty() && oss.equals(str(rec, "oss_fid"))) || (!imdb.isEmpty() && imdb.equals(str(rec, "imdb_id")))) {
                        list.add(info(u, rec, oss, call));
                    }
                }
                JsonObject o = new JsonObject();
                o.add("subtitle_list", list);
                return o;
            }
            case "user_subtitle_select": {
                JsonObject u = user(call);
                String sid = call.s("sid");
                record(u, sid);
                String oss = call.s("oss_fid");
                JsonObject sel = obj(u, "subtitle_select");
                if ("delete".equals(call.s("type"))) {
                    if (sid.equals(str(sel, oss))) sel.remove(oss);
                } else {
                    sel.addProperty(oss, sid);
                }
                return new JsonObject();
            }
            case "subtitle_user_selected": {
                JsonObject u = user(call);
                String oss = call.s("oss_fid");
                String sid = str(obj(u, "subtitle_select"), oss);
                JsonObject subs = obj(u, "subtitles");
                JsonObject o = new JsonObject();
                o.add("subtitle", !sid.isEmpty() && subs.has(sid) ? info(u, subs.getAsJsonObject(sid), oss, call) : JsonNull.INSTANCE);
                return o;
            }
            case "user_subtitle_delay": {
                JsonObject u = user(call);
                String sid = call.s("sid");
                record(u, sid);
                double delay;
                try {
                    delay = Double.parseDouble(call.s("delay"));
                } catch (NumberFormatException e) {
                    throw FileArea.fail("Delay must be a number of seconds");
                }
                obj(u, "subtitle_delay").addProperty(sid, delay);
                return new JsonObject();
            }
            case "subtitle_delay_query": {
                JsonObject u = user(call);
                String sid = call.s("sid");
                record(u, sid);
                JsonObject delays = obj(u, "subtitle_delay");
                JsonObject o = new JsonObject();
                o.addProperty("delay", delays.has(sid) ? delays.get(sid).getAsDouble() : 0);
                return o;
            }
            case "file_subtitle_support": {
                JsonObject u = user(call);
                String sid = call.s("subtitle_id");
                JsonObject rec = record(u, sid);
                int vote = (int) call.n("support", 0);
                if (vote < 0 || vote > 2) throw FileArea.fail("Unknown vote");
                JsonObject votes = obj(u, "subtitle_votes");
                int before = votes.has(sid) ? votes.get(sid).getAsInt() : 0;
                if (before == 1) rec.addProperty("support", Math.max(0, rec.get("support").getAsInt() - 1));
                if (before == 2) rec.addProperty("oppose", Math.max(0, rec.get("oppose").getAsInt() - 1));
                if (vote == 1) rec.addProperty("support", rec.get("support").getAsInt() + 1);
                if (vote == 2) rec.addProperty("oppose", rec.get("oppose").getAsInt() + 1);
                if (vote == 0) votes.remove(sid); else votes.addProperty(sid, vote);
                return new JsonObject();
            }
            default:
                return null;
        }
    }
}
