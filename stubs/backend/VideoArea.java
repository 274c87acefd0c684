// Backend stand-in, area 5 "Video": the play URL and progress of a stored video file, its transcode to HLS and the frames
// of its cover chooser, and its subtitles (upload, list, select, delay, votes). Dispatched from Backend.module; see
// Backend.java for the protocol. Transcodes and frames are handed to the ffmpeg and ffprobe executables of the served
// org.bytedeco:ffmpeg package (javacpp's Loader gives their paths; its jars are on the server's class path), run as
// processes of this machine.
/*
 * A video's bytes are DIR/content/<oss_fid> (stored by the upload area), played from <base>/__content/<oss_fid>.
 * Kept on the user (users.json): video_progress {fid: {seconds, runtime, last_time}}, subtitles {sid: record},
 * subtitle_next (counter), subtitle_select {video oss_fid: sid}, subtitle_delay {sid: seconds}, subtitle_votes {sid: 1|2}.
 * A subtitle's text is DIR/content/<sid>.srt (UTF-8), its url <base>/__content/<sid>.srt.
 * - video_quality_list_v4 {fid, oss_fid, group, audio_only?} -> {hls_quality_list (hlsQualities), org_file: the original
 *   once transcoded, else null, list: [the file's original as one quality "ORG", isDefault 1, download_url]}; not a video ->
 *   "Not a video file"; content not stored -> "Video content not stored".
 * - file_hls_add {fid, fps?} -> {}: the video queued for transcoding (config.json "transcodes": [{uid, fid, fps, add_time,
 *   base, running, vip}], first come first served; the entry's "hls": {status, fps, add_time, ...}); asked again while queued,
 *   its fps; already transcoded and no fps -> "The video is already transcoded". The server's transcoder (transcoder(),
 *   one thread) takes the queue's first job: status 2 while ffmpeg makes its HLS (H.264 and AAC, at most 720 lines, MPEG-TS
 *   segments of about 2 s: DIR/content/hls-<fid>-video.m3u8 and hls-<fid>-<n>.ts, and a master playlist
 *   hls-<fid>-master.m3u8 naming it by its full URL, as the request that queued it reached the server), then 3 (quality "720P", "480P" or "360P" by its lines, master, size of the
 *   segments, done_time), or 4 when ffmpeg fails; the job leaves the queue. The test hook /__admin/transcoder?run=0 holds
 *   the queue (its jobs wait) until run=1.
 * - video_ffmpeg_status_v3 {fid} -> {ffmpeg_status: -1 never transcoded | 1 queued | 99 queued by a VIP's jump | 2
 *   transcoding | 3 done | 4 failed, queue_count: the jobs before it in the queue while queued, else 0}.
 * - ffmpeg_vip_queue_jump {fid} -> {}: a VIP's queued job moves before every waiting job but those that jumped before it
 *   (the one being transcoded keeps its place), status 99; a user who is not VIP -> "Jumping the transcode queue is for
 *   VIP members"; a job not waiting -> "The video is not waiting in the transcode queue".
 * - video_frame_shot {fid} -> a JPEG's bytes (no envelope): the frame ffmpeg cuts from the stored video at the next of five
 *   evenly spaced times of its length (ffprobe's): the chooser asks for frames one after another, and the entry's
 *   "frame_shots" counts those served. Content not stored -> "Video content not stored". The chooser's pick comes back as
 *   the video's cover through file_more_info_thumb_upload (PreviewArea).
 * - file_download_v3 (UploadArea) of a video: each link also carries its qualities (addQualities).
 * - user_video_progress_query {fid} -> {seconds, runtime, last_time, over} (zeros before any submit);
 *   user_video_progress_submit {fid, seconds, runtime, imdb_id, ...} -> {} (over = 1 once seconds reach runtime).
 * - file_open {fid} -> {}: the file's last_open_time (what the recent list orders by) becomes now.
 * - video_audio_list {fid | oss_fid} -> {list: [{map: the track's index in the file, org: 1 for the first, lang, name,
 *   format, channel, sample_rate, quality "ORG", download_url: the file's}]}: the sound tracks read out of a stored MP4/MOV
 *   (another container lists none); no such video -> "Video not found".
 * - video_hls_cast_url {url: a play URL, URL-encoded} -> {cast_url}: a play URL of a video of the user's (its original) is
 *   cast as it is; any other URL -> "Video not found".
 * - file_imdb_info_v2 {fid, lang} -> {bind: {uid, imdb_id} of the file's IMDb binding (PreviewArea) or null, imdb_info: the
 *   bound title as the catalogue holds it (TheaterArea.fileTitle: an episode's with its show as parent_imdb_info) or null,
 *   last_play_file: null, file_list: []}.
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
 * - file_subtitle_auto {fid, owner_uid, lang} -> {srt_list: [records]}: the file's subtitles as file_subtitle_list finds
 *   them, those in lang first (what a video's offline download saves beside it).
 * - file_imdb_info {oss_fid | fid, from_uid?} -> {bind, imdb_info: {imdb_id, title} of the video's IMDb binding or null}
 *   (the title as TheaterArea names it).
 * - imdb/episode_prev_next {episode_imdb_id: an episode's IMDb id (or its show's id, TheaterArea), type prev | next | both}
 *   -> {episode_list: [BindEpisode {imdb_id, title, type 3, season, episode, file_list: [its videos' entries, with season and
 *   episode]}]}: the episode before it, the one after it, or both with it, in the order of season and episode;
 *   an id of no episode of the user's -> "Episode not found".
 * Subtitle search: the server's catalogue of subtitles is the folder DIR/opensubtitles, one folder per IMDb id, in it one
 * per language code (ISO 639-1), in that the subtitle files (.srt), put there by whoever runs the server.
 * - opensubtitles_search {imdb_id, languages: codes joined by ",", or "" for all, page, season, episode, text} -> {list:
 *   [{subtitle_id, language, upload_date (the file's time, UTC), download_count, files: [{file_id, file_name (without its
 *   extension)}]}]}, by language then name; subtitle_id and file_id are "<imdb_id>/<language>/<file name>".
 * - opensubtitles_download {subtitle_id} -> {link, file_name}: the file copied to DIR/content/os-<md5 of the id>.<ext>
 *   (served as the other contents); counts the download (config.json "opensubtitles_downloads"); unknown id ->
 *   "Subtitle not found".
 * - subtitle_encoding_list -> {list: {language group: [charset names]}}: the groups of the charsets this server decodes.
 * - subtitle_convert_encoding {zip_file: file part (a subtitle file, or a zip holding one), encoding} -> {srt_content: the
 *   text decoded from that charset, srt_name}; an unknown charset -> "Unknown encoding"; no cue -> "Not a subtitle file".
 * - subtitle_trans_v3 {sid, from, to, language}: a translation service is not rebuilt here. The answer is a stream of JSON
 *   lines, as the app reads it: {event meta, data {total}}, then {event cues, data {done, total, cues: [{i, num, time,
 *   content}]}} a batch of up to 10 cues, then {event done, data {total, done}}; a cue's content is a stand-in for its
 *   translation: its text marked "[<to>] ". Unknown sid -> an error line "Subtitle not found".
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
     * the video's transcode once done (hlsQualities). A link whose content is not stored keeps its error and
     * gets an empty list; one refused for the user's traffic lists its original with that reason.
     */
    static void addQualities(JsonObject link, JsonObject f, String base) {
        JsonArray list = new JsonArray();
        if (!str(link, "download_url").isEmpty() || AccountArea.TRAFFIC_EXCEEDS.equals(str(link, "reason"))) list.add(link.deepCopy());
        link.add("quality_list", list);
        link.add("hls_quality_list", hlsQualities(f, base));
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
            // No "_" in it: the app names a subtitle it keeps on the device "<sid>_<name>" and reads the sid back up to the first "_".
            sid = "sub" + u.get("uid_org").getAsString().replaceAll("[^A-Za-z0-9]", "") + "-" + n;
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

    /** The user's subtitles of this video: of its oss_fid or of its bound IMDb id, newest first. */
    List<JsonObject> subtitlesOf(JsonObject u, JsonObject f) {
        String oss = str(f, "oss_fid");
        String imdb = f.has("imdb_bind") ? str(f.getAsJsonObject("imdb_bind"), "imdb_id") : "";
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : obj(u, "subtitles").entrySet()) {
            JsonObject rec = e.getValue().getAsJsonObject();
            boolean mine = (!oss.isEmpty() && oss.equals(str(rec, "oss_fid"))) || (!imdb.isEmpty() && imdb.equals(str(rec, "imdb_id")));
            if (mine) rows.add(rec);
        }
        rows.sort((x, y) -> Long.compare(y.get("add_time").getAsLong(), x.get("add_time").getAsLong()));
        return rows;
    }

    /**
     * The sound tracks of a stored MP4/MOV, read from its boxes (moov, trak, mdia: hdlr "soun", mdhd language, stsd's first
     * sample entry: format, channels, sample rate); none for another container.
     */
    JsonArray audioTracks(String oss, Backend.Call call) throws IOException {
        JsonArray list = new JsonArray();
        Path p = b.dir.resolve("content").resolve(oss.replaceAll("[^A-Za-z0-9_.-]", ""));
        if (oss.isEmpty() || !Files.isRegularFile(p)) return list;
        java.nio.ByteBuffer buf = java.nio.ByteBuffer.wrap(Files.readAllBytes(p));
        List<String[]> tracks = new ArrayList<>();
        soundBoxes(buf, 0, buf.limit(), new String[5], tracks);
        for (String[] t : tracks) {
            if (!"soun".equals(t[0])) continue;
            JsonObject o = new JsonObject();
            o.addProperty("map", tracks.indexOf(t));
            o.addProperty("org", list.size() == 0 ? 1 : 0);
            o.addProperty("lang", t[1]);
            o.addProperty("name", t[1]);
            o.addProperty("format", t[2]);
            o.addProperty("channel", t[3]);
            o.addProperty("sample_rate", t[4]);
            o.addProperty("quality", "ORG");
            o.addProperty("download_url", call.base + "/__content/" + oss);
            list.add(o);
        }
        return list;
    }

    /** Walks the boxes in [from, to); each trak adds {handler, language, format, channels, sample rate} to tracks. */
    static void soundBoxes(java.nio.ByteBuffer buf, int from, int to, String[] t, List<String[]> tracks) {
        for (int at = from; at + 8 <= to; ) {
            int size = buf.getInt(at);
            String type = new String(new byte[]{buf.get(at + 4), buf.get(at + 5), buf.get(at + 6), buf.get(at + 7)}, StandardCharsets.ISO_8859_1);
            if (size < 8 || at + size > to) return;
            int body = at + 8;
            switch (type) {
                case "moov": case "mdia": case "minf": case "stbl": soundBoxes(buf, body, at + size, t, tracks); break;
                case "trak":
                    String[] track = new String[5];
                    soundBoxes(buf, body, at + size, track, tracks);
                    tracks.add(track);
                    break;
                case "hdlr": t[0] = new String(new byte[]{buf.get(body + 8), buf.get(body + 9), buf.get(body + 10), buf.get(body + 11)}, StandardCharsets.ISO_8859_1); break;
                case "mdhd": {
                    int code = buf.getShort(body + (buf.get(body) == 1 ? 32 : 20)) & 0x7fff;
                    t[1] = "" + (char) ((code >> 10) + 0x60) + (char) (((code >> 5) & 31) + 0x60) + (char) ((code & 31) + 0x60);
                    break;
                }
                case "stsd": {
                    int entry = body + 8;
                    if (entry + 36 > at + size) break;
                    t[2] = new String(new byte[]{buf.get(entry + 4), buf.get(entry + 5), buf.get(entry + 6), buf.get(entry + 7)}, StandardCharsets.ISO_8859_1);
                    t[3] = String.valueOf(buf.getShort(entry + 24) & 0xffff);
                    t[4] = String.valueOf(buf.getInt(entry + 32) >>> 16);
                    break;
                }
                default: break;
            }
            at += size;
        }
    }

    /** A BindEpisode of these videos of one episode: its id, title, season and number, the videos' entries carrying them too. */
    JsonObject episodeOf(JsonObject u, List<JsonObject> videos) {
        java.util.regex.Matcher m = TheaterArea.episode(videos.get(0));
        int season = Integer.parseInt(m.group(2)), number = Integer.parseInt(m.group(3));
        JsonObject o = new JsonObject();
        o.addProperty("imdb_id", str(videos.get(0).getAsJsonObject("imdb_bind"), "imdb_id"));
        o.addProperty("title", TheaterArea.showName(m) + " " + String.format("S%02dE%02d", season, number));
        o.addProperty("type", 3);
        o.addProperty("season", season);
        o.addProperty("episode", number);
        JsonArray fileList = new JsonArray();
        for (JsonObject f : videos) {
            JsonObject e = files.entry(u, f);
            e.addProperty("season", season);
            e.addProperty("episode", number);
            fileList.add(e);
        }
        o.add("file_list", fileList);
        return o;
    }

    /** Language groups of subtitle charsets: the group's name, then its charsets (those the JVM lacks are left out). */
    static final String[][] ENCODINGS = {
        {"Full Unicode", "UTF-8", "UTF-16", "UTF-16LE", "UTF-16BE"},
        {"Western European", "ISO-8859-1", "windows-1252", "ISO-8859-15"},
        {"Central European", "windows-1250", "ISO-8859-2"},
        {"Cyrillic", "windows-1251", "KOI8-R", "ISO-8859-5"},
        {"Greek", "windows-1253", "ISO-8859-7"},
        {"Turkish", "windows-1254", "ISO-8859-9"},
        {"Hebrew", "windows-1255", "ISO-8859-8"},
        {"Arabic", "windows-1256", "ISO-8859-6"},
        {"Chinese Simplified", "GBK", "GB18030", "GB2312"},
        {"Chinese Traditional", "Big5", "Big5-HKSCS"},
        {"Japanese", "Shift_JIS", "EUC-JP", "ISO-2022-JP"},
        {"Korean", "EUC-KR"},
        {"Thai", "TIS-620", "windows-874"},
        {"Vietnamese", "windows-1258"},
    };

    /** A catalogue subtitle by its id "<imdb_id>/<language>/<file name>"; "Subtitle not found" for any other. */
    Path catalogueFile(String id) {
        Path root = b.dir.resolve("opensubtitles").toAbsolutePath().normalize();
        Path file = root.resolve(id).normalize();
        if (id.split("/").length != 3 || !file.startsWith(root) || !Files.isRegularFile(file)) throw FileArea.fail("Subtitle not found");
        return file;
    }

    JsonObject searchCatalogue(Backend.Call call) throws IOException {
        user(call);
        String imdb = call.s("imdb_id").trim();
        Path title = b.dir.resolve("opensubtitles").resolve(imdb.replaceAll("[^A-Za-z0-9_-]", "_"));
        List<String> wanted = new ArrayList<>();
        for (String code : call.s("languages").split(",")) if (!code.trim().isEmpty()) wanted.add(code.trim());
        JsonObject counts = obj(b.table("config"), "opensubtitles_downloads");
        JsonArray list = new JsonArray();
        if (!imdb.isEmpty() && Files.isDirectory(title)) {
            List<Path> found = new ArrayList<>();
            try (java.util.stream.Stream<Path> walk = Files.walk(title, 2)) {
                walk.filter(Files::isRegularFile).filter(p -> wanted.isEmpty() || wanted.contains(p.getParent().getFileName().toString())).sorted().forEach(found::add);
            }
            java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.ROOT);
            utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            for (Path p : found) {
                String lang = p.getParent().getFileName().toString();
                String name = p.getFileName().toString();
                String id = imdb + "/" + lang + "/" + name;
                JsonObject file = new JsonObject();
                file.addProperty("file_id", id);
                file.addProperty("file_name", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
                JsonArray fileList = new JsonArray();
                fileList.add(file);
                JsonObject item = new JsonObject();
                item.addProperty("subtitle_id", id);
                item.addProperty("language", lang);
                item.addProperty("upload_date", utc.format(new java.util.Date(Files.getLastModifiedTime(p).toMillis())));
                item.addProperty("download_count", counts.has(id) ? counts.get(id).getAsLong() : 0);
                item.add("files", fileList);
                list.add(item);
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** The first .srt entry of a zip archive; "Not a subtitle file" when it holds none. */
    static byte[] firstSubtitleInZip(byte[] zip) throws IOException {
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(zip))) {
            for (java.util.zip.ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                if (e.getName().toLowerCase(java.util.Locale.ROOT).endsWith(".srt")) return in.readAllBytes();
            }
        }
        throw FileArea.fail("Not a subtitle file");
    }

    /** subtitle_trans_v3's lines: the subtitle's cues (blocks of number, time, text) in batches, each cue's text marked. */
    JsonArray translate(Backend.Call call) throws IOException {
        JsonObject u = user(call);
        JsonArray lines = new JsonArray();
        String sid = call.s("sid");
        Path text = b.dir.resolve("content").resolve(sid.replaceAll("[^A-Za-z0-9_-]", "_") + ".srt");
        if (!obj(u, "subtitles").has(sid) || !Files.isRegularFile(text)) {
            lines.add(Backend.envelope(Backend.FAILED, "Subtitle not found", null));
            return lines;
        }
        List<JsonObject> cues = new ArrayList<>();
        for (String block : Files.readString(text, StandardCharsets.UTF_8).replace("\r", "").split("\n\\s*\n")) {
            String[] rows = block.trim().split("\n");
            int at = 0;
            while (at < rows.length && !CUE.matcher(rows[at]).find()) at++;
            if (at >= rows.length) continue;
            JsonObject cue = new JsonObject();
            cue.addProperty("i", cues.size());
            cue.addProperty("num", at > 0 ? rows[at - 1].trim() : String.valueOf(cues.size() + 1));
            cue.addProperty("time", rows[at].trim());
            cue.addProperty("content", "[" + call.s("to") + "] " + String.join("\n", java.util.Arrays.copyOfRange(rows, at + 1, rows.length)).trim());
            cues.add(cue);
        }
        lines.add(event("meta", cues.size(), 0, null));
        for (int from = 0; from < cues.size(); from += 10) {
            JsonArray batch = new JsonArray();
            cues.subList(from, Math.min(cues.size(), from + 10)).forEach(batch::add);
            lines.add(event("cues", cues.size(), Math.min(cues.size(), from + 10), batch));
        }
        lines.add(event("done", cues.size(), cues.size(), null));
        return lines;
    }

    static JsonObject event(String kind, int total, int done, JsonArray cues) {
        JsonObject data = new JsonObject();
        data.addProperty("total", total);
        data.addProperty("done", done);
        if (cues != null) data.add("cues", cues);
        JsonObject o = Backend.envelope(Backend.OK, kind, data);
        o.addProperty("event", kind);
        return o;
    }

    // ---------------------------------------------------------------- transcodes and frames (the served ffmpeg)

    static final int NONE = -1, QUEUED = 1, RUNNING = 2, DONE = 3, FAILED = 4, VIP_QUEUED = 99;
    static final int FRAMES = 5;

    /** False while the test hook /__admin/transcoder?run=0 holds the transcode queue. */
    static volatile boolean transcoding = true;

    private static String ffmpeg, ffprobe;

    /** The served ffmpeg's executable, or its ffprobe, where javacpp's Loader extracts them. */
    static synchronized String executable(boolean probe) {
        if (ffmpeg == null) {
            ffmpeg = org.bytedeco.javacpp.Loader.load(org.bytedeco.ffmpeg.ffmpeg.class);
            ffprobe = org.bytedeco.javacpp.Loader.load(org.bytedeco.ffmpeg.ffprobe.class);
        }
        return probe ? ffprobe : ffmpeg;
    }

    /** Runs ffmpeg (or ffprobe) with these arguments; its output, or null when it fails (its errors go to the server's). */
    static byte[] run(boolean probe, String... args) {
        try {
            List<String> command = new ArrayList<>(List.of(executable(probe), "-v", "error"));
            if (!probe) command.add("-nostdin");
            command.addAll(List.of(args));
            Process p = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            byte[] out = p.getInputStream().readAllBytes();
            return p.waitFor() == 0 ? out : null;
        } catch (IOException | InterruptedException | UnsatisfiedLinkError e) {
            e.printStackTrace();
            return null;
        }
    }

    /** ffprobe's duration (seconds) and height (lines) of a stored video's first video stream; zeros where it reads none. */
    static double[] probe(Path video) {
        byte[] out = run(true, "-select_streams", "v:0", "-show_entries", "stream=height:format=duration", "-of", "default=nw=1", video.toString());
        double[] found = new double[2];
        for (String line : out == null ? new String[0] : new String(out, StandardCharsets.UTF_8).split("\n")) {
            String[] kv = line.trim().split("=", 2);
            if (kv.length < 2) continue;
            try {
                if ("duration".equals(kv[0])) found[0] = Double.parseDouble(kv[1]);
                if ("height".equals(kv[0])) found[1] = Double.parseDouble(kv[1]);
            } catch (NumberFormatException e) {
                // "N/A"
            }
        }
        return found;
    }

    /** The user's live video file of this fid. */
    JsonObject video(JsonObject u, String fid) {
        JsonObject f = files.live(u, fid);
        if (f.get("is_dir").getAsInt() == 1 || !PreviewArea.video(FileArea.name(f))) throw FileArea.fail("Not a video file");
        return f;
    }

    /** The stored content of a video entry. */
    Path content(JsonObject f) {
        String oss = str(f, "oss_fid");
        Path p = b.dir.resolve("content").resolve(oss.replaceAll("[^A-Za-z0-9_.-]", "_"));
        if (oss.isEmpty() || !Files.isRegularFile(p)) throw FileArea.fail("Video content not stored");
        return p;
    }

    static int status(JsonObject f) {
        return f.has("hls") ? f.getAsJsonObject("hls").get("status").getAsInt() : NONE;
    }

    /** The server's transcode queue, oldest first (read; a change marks config.json for writing). */
    static JsonArray queue(Backend b) {
        JsonObject config = b.tables.get("config").getAsJsonObject();
        if (!config.has("transcodes")) config.add("transcodes", new JsonArray());
        return config.getAsJsonArray("transcodes");
    }

    /** The place in the queue of the job of this user's file, or -1. */
    static int place(JsonArray queue, JsonObject u, String fid) {
        for (int i = 0; i < queue.size(); i++) {
            JsonObject job = queue.get(i).getAsJsonObject();
            if (str(job, "uid").equals(str(u, "uid_org")) && str(job, "fid").equals(fid)) return i;
        }
        return -1;
    }

    /**
     * The HLS qualities of a video entry (file_download_v3's, the player's and the details' hls_quality_list): its transcode
     * once done, the master playlist served from DIR/content.
     */
    static JsonArray hlsQualities(JsonObject f, String base) {
        JsonArray list = new JsonArray();
        if (status(f) != DONE) return list;
        JsonObject t = f.getAsJsonObject("hls");
        String url = base + "/__content/" + str(t, "master");
        JsonObject q = new JsonObject();
        q.addProperty("type", "video");
        q.addProperty("quality", str(t, "quality"));
        q.addProperty("format", "h264");
        q.addProperty("oss_fid", str(t, "master"));
        q.addProperty("download_url", url);
        q.addProperty("m3u8_url", url);
        q.addProperty("file_size", FileArea.n(t, "size"));
        q.addProperty("add_time", FileArea.n(t, "done_time"));
        q.addProperty("hls", true);
        list.add(q);
        return list;
    }

    /** Starts the server's transcoder: one thread, transcoding the queue's first job whenever the queue runs. */
    static void transcoder(Backend b) {
        Thread t = new Thread(() -> {
            while (true) {
                try {
                    transcodeNext(b);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "transcoder");
        t.setDaemon(true);
        t.start();
    }

    /** Waits for a job, has ffmpeg make its HLS outside the server's lock, and keeps the result. */
    static void transcodeNext(Backend b) throws Exception {
        VideoArea area = new VideoArea(b);
        JsonObject job;
        Path source;
        synchronized (b) {
            while (!transcoding || queue(b).size() == 0) b.wait(1000);
            job = queue(b).get(0).getAsJsonObject();
            JsonObject u = b.findUser(str(job, "uid"));
            JsonObject f = u == null ? null : area.files.findFile(u, str(job, "fid"));
            try {
                source = area.content(f);
            } catch (RuntimeException gone) { // the file or its content is gone: the job is dropped
                queue(b).remove(0);
                b.table("config");
                b.save();
                return;
            }
            job.addProperty("running", 1);
            obj(f, "hls").addProperty("status", RUNNING);
            b.table("config");
            b.table("files");
            b.save();
        }
        Path content = b.dir.resolve("content");
        String prefix = "hls-" + str(job, "fid") + "-";
        int lines = (int) Math.min(720, probe(source)[1]);
        List<String> args = new ArrayList<>(List.of("-y", "-i", source.toString(), "-map", "0:v:0", "-map", "0:a:0?",
                "-vf", "scale=-2:'min(720,ih)'", "-pix_fmt", "yuv420p", "-c:v", "libopenh264", "-c:a", "aac"));
        if (FileArea.n(job, "fps") > 0) args.addAll(List.of("-r", String.valueOf(FileArea.n(job, "fps"))));
        args.addAll(List.of("-f", "hls", "-hls_time", "2", "-hls_list_size", "0",
                "-hls_segment_filename", content.resolve(prefix + "%d.ts").toString(), content.resolve(prefix + "video.m3u8").toString()));
        boolean made = run(false, args.toArray(new String[0])) != null;
        long size = 0;
        try (java.util.stream.Stream<Path> all = Files.list(content)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                String name = p.getFileName().toString();
                if (name.startsWith(prefix) && name.endsWith(".ts")) size += Files.size(p);
            }
        }
        if (made) {
            String master = "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=" + Math.max(1, size * 8) + "\n" + str(job, "base") + "/__content/" + prefix + "video.m3u8\n";
            Files.writeString(content.resolve(prefix + "master.m3u8"), master);
        }
        synchronized (b) {
            JsonObject u = b.findUser(str(job, "uid"));
            JsonObject f = u == null ? null : area.files.findFile(u, str(job, "fid"));
            JsonArray queue = queue(b);
            int at = u == null ? -1 : place(queue, u, str(job, "fid"));
            if (at >= 0) queue.remove(at);
            if (f != null) {
                JsonObject t = obj(f, "hls");
                t.addProperty("status", made ? DONE : FAILED);
                t.addProperty("quality", lines >= 720 ? "720P" : lines >= 480 ? "480P" : "360P");
                t.addProperty("master", prefix + "master.m3u8");
                t.addProperty("size", size);
                t.addProperty("done_time", Backend.now());
            }
            b.table("config");
            b.table("files");
            b.save();
        }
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
            case "file_hls_add": {
                JsonObject u = call.requireUser();
                JsonObject f = video(u, call.s("fid"));
                content(f);
                long fps = call.n("fps", 0);
                if (status(f) == DONE && fps == 0) throw FileArea.fail("The video is already transcoded");
                JsonArray queue = queue(b);
                int at = place(queue, u, FileArea.fid(f));
                JsonObject job = at < 0 ? new JsonObject() : queue.get(at).getAsJsonObject();
                if (at < 0) {
                    job.addProperty("uid", str(u, "uid_org"));
                    job.addProperty("fid", FileArea.fid(f));
                    job.addProperty("add_time", Backend.now());
                    job.addProperty("base", call.base);
                    queue.add(job);
                    JsonObject t = obj(f, "hls");
                    t.addProperty("status", QUEUED);
                    t.addProperty("add_time", Backend.now());
                }
                job.addProperty("fps", fps);
                obj(f, "hls").addProperty("fps", fps);
                b.table("config");
                b.table("files");
                b.notifyAll();
                return new JsonObject();
            }
            case "video_ffmpeg_status_v3": {
                JsonObject u = call.requireUser();
                JsonObject f = video(u, call.s("fid"));
                int status = status(f);
                JsonObject o = new JsonObject();
                o.addProperty("ffmpeg_status", status);
                o.addProperty("queue_count", status == QUEUED || status == VIP_QUEUED ? Math.max(0, place(queue(b), u, FileArea.fid(f))) : 0);
                o.addProperty("notify_me_status", 0);
                o.addProperty("vip_ranking", 0);
                return o;
            }
            case "ffmpeg_vip_queue_jump": {
                JsonObject u = call.requireUser();
                JsonObject f = video(u, call.s("fid"));
                if (b.userEntry(u).get("is_vip").getAsInt() != 1) throw FileArea.fail("Jumping the transcode queue is for VIP members");
                JsonArray queue = queue(b);
                int at = place(queue, u, FileArea.fid(f));
                if (at < 0 || status(f) != QUEUED) throw FileArea.fail("The video is not waiting in the transcode queue");
                JsonElement job = queue.remove(at);
                job.getAsJsonObject().addProperty("vip", 1);
                JsonArray moved = new JsonArray();
                int front = 0;
                while (front < queue.size() && (FileArea.n(queue.get(front).getAsJsonObject(), "running") == 1
                        || FileArea.n(queue.get(front).getAsJsonObject(), "vip") == 1)) moved.add(queue.get(front++));
                moved.add(job);
                for (int i = front; i < queue.size(); i++) moved.add(queue.get(i));
                b.table("config").add("transcodes", moved);
                obj(f, "hls").addProperty("status", VIP_QUEUED);
                b.table("files");
                return new JsonObject();
            }
            case "video_frame_shot": {
                JsonObject u = call.requireUser();
                JsonObject f = video(u, call.s("fid"));
                Path source = content(f);
                long shot = FileArea.n(f, "frame_shots");
                f.addProperty("frame_shots", shot + 1);
                b.table("files");
                double at = probe(source)[0] * (shot % FRAMES + 0.5) / FRAMES;
                byte[] jpeg = run(false, "-ss", String.format(java.util.Locale.ROOT, "%.3f", at), "-i", source.toString(),
                        "-frames:v", "1", "-f", "image2pipe", "-c:v", "mjpeg", "-");
                if (jpeg == null || jpeg.length == 0) throw FileArea.fail("No frame at that time");
                throw new Backend.Bytes(jpeg, "image/jpeg");
            }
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
                o.add("hls_quality_list", hlsQualities(f, call.base));
                o.add("org_file", status(f) == DONE ? q.deepCopy() : JsonNull.INSTANCE);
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
                o.add("imdb_info", f.has("imdb_bind") ? new TheaterArea(b).fileTitle(u, f) : JsonNull.INSTANCE);
                o.add("last_play_file", JsonNull.INSTANCE);
                o.add("file_list", new JsonArray());
                return o;
            }
            case "video_audio_list": {
                JsonObject u = user(call);
                JsonObject f = call.s("fid").isEmpty() ? videoByOss(u, call.s("oss_fid")) : files.live(u, call.s("fid"));
                if (f == null) throw FileArea.fail("Video not found");
                JsonObject o = new JsonObject();
                o.add("list", audioTracks(str(f, "oss_fid"), call));
                return o;
            }
            case "video_hls_cast_url": {
                JsonObject u = user(call);
                String url = java.net.URLDecoder.decode(call.s("url"), StandardCharsets.UTF_8);
                String prefix = call.base + "/__content/";
                if (!url.startsWith(prefix) || videoByOss(u, url.substring(prefix.length())) == null) throw FileArea.fail("Video not found");
                JsonObject o = new JsonObject();
                o.addProperty("cast_url", url);
                return o;
            }
            case "file_imdb_info": {
                JsonObject u = user(call);
                JsonObject f = call.s("fid").isEmpty() ? videoByOss(u, call.s("oss_fid")) : files.live(u, call.s("fid"));
                if (f == null) throw FileArea.fail("Video not found");
                JsonElement bound = PreviewArea.bind(u, f);
                if (!bound.isJsonNull()) return bound;
                JsonObject o = new JsonObject();
                o.add("bind", JsonNull.INSTANCE);
                o.add("imdb_info", JsonNull.INSTANCE);
                return o;
            }
            case "imdb/episode_prev_next": {
                JsonObject u = user(call);
                String id = call.s("episode_imdb_id");
                for (Map.Entry<String, List<JsonObject>> show : new TheaterArea(b).titles(u, true).entrySet()) {
                    // The show's episodes in order (season, then episode), each with its bound videos.
                    Map<Long, List<JsonObject>> byNumber = new java.util.TreeMap<>();
                    for (JsonObject f : show.getValue()) {
                        java.util.regex.Matcher m = TheaterArea.episode(f);
                        byNumber.computeIfAbsent(Long.parseLong(m.group(2)) * 1000 + Long.parseLong(m.group(3)), k -> new ArrayList<>()).add(f);
                    }
                    List<List<JsonObject>> episodes = new ArrayList<>(byNumber.values());
                    int at = show.getKey().equals(id) ? 0 : -1;
                    for (int i = 0; i < episodes.size() && at < 0; i++) if (id.equals(str(episodes.get(i).get(0).getAsJsonObject("imdb_bind"), "imdb_id"))) at = i;
                    if (at < 0) continue;
                    String type = call.s("type");
                    int from = "next".equals(type) ? at + 1 : at - 1, to = "prev".equals(type) ? at - 1 : at + 1;
                    JsonArray list = new JsonArray();
                    for (int i = Math.max(0, from); i <= Math.min(episodes.size() - 1, to); i++) {
                        if (i == at && !"both".equals(type)) continue;
                        list.add(episodeOf(u, episodes.get(i)));
                    }
                    JsonObject o = new JsonObject();
                    o.add("episode_list", list);
                    return o;
                }
                throw FileArea.fail("Episode not found");
            }
            case "opensubtitles_search":
                return searchCatalogue(call);
            case "opensubtitles_download": {
                user(call);
                Path file = catalogueFile(call.s("subtitle_id"));
                String name = file.getFileName().toString();
                String stored = "os-" + Backend.md5(call.s("subtitle_id")) + name.substring(Math.max(0, name.lastIndexOf('.')));
                Files.createDirectories(b.dir.resolve("content"));
                Files.copy(file, b.dir.resolve("content").resolve(stored), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                JsonObject counts = obj(b.table("config"), "opensubtitles_downloads");
                counts.addProperty(call.s("subtitle_id"), (counts.has(call.s("subtitle_id")) ? counts.get(call.s("subtitle_id")).getAsLong() : 0) + 1);
                JsonObject o = new JsonObject();
                o.addProperty("link", call.base + "/__content/" + stored);
                o.addProperty("file_name", name);
                return o;
            }
            case "subtitle_encoding_list": {
                JsonObject groups = new JsonObject();
                for (String[] g : ENCODINGS) {
                    JsonArray codes = new JsonArray();
                    for (int i = 1; i < g.length; i++) if (java.nio.charset.Charset.isSupported(g[i])) codes.add(g[i]);
                    if (codes.size() > 0) groups.add(g[0], codes);
                }
                JsonObject o = new JsonObject();
                o.add("list", groups);
                return o;
            }
            case "subtitle_convert_encoding": {
                user(call);
                byte[] raw = call.outer.getOrDefault("file:zip_file", "").getBytes(StandardCharsets.ISO_8859_1);
                if (raw.length > 1 && raw[0] == 'P' && raw[1] == 'K') raw = firstSubtitleInZip(raw);
                String code = call.s("encoding").isEmpty() ? "UTF-8" : call.s("encoding");
                if (!java.nio.charset.Charset.isSupported(code)) throw FileArea.fail("Unknown encoding");
                String text = new String(raw, java.nio.charset.Charset.forName(code));
                if (text.startsWith("\uFEFF")) text = text.substring(1);
                if (!CUE.matcher(text).find()) throw FileArea.fail("Not a subtitle file");
                JsonObject o = new JsonObject();
                o.addProperty("srt_content", text);
                o.addProperty("srt_name", "subtitle-" + Backend.md5(text).substring(0, 12) + ".srt");
                return o;
            }
            case "subtitle_trans_v3":
                throw new Backend.Lines(translate(call));
            case "upload_subtitle_to_file":
                return upload(call, true);
            case "upload_subtitle":
                return upload(call, false);
            case "file_subtitle_auto": {
                JsonObject u = user(call);
                JsonObject f = files.live(u, call.s("fid"));
                List<JsonObject> rows = subtitlesOf(u, f);
                rows.sort((x, y) -> Boolean.compare(!call.s("lang").equals(str(x, "lang")), !call.s("lang").equals(str(y, "lang"))));
                JsonArray list = new JsonArray();
                for (JsonObject rec : rows) list.add(info(u, rec, str(f, "oss_fid"), call));
                JsonObject o = new JsonObject();
                o.add("srt_list", list);
                return o;
            }
            case "file_subtitle_list": {
                JsonObject u = user(call);
                JsonObject f = files.live(u, call.s("fid"));
                String oss = str(f, "oss_fid");
                Map<String, JsonArray> byLanguage = new LinkedHashMap<>();
                for (JsonObject rec : subtitlesOf(u, f)) byLanguage.computeIfAbsent(str(rec, "language"), k -> new JsonArray()).add(info(u, rec, oss, call));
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
