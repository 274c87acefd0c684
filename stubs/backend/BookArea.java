// Backend stand-in, area 7 "Books": the bookshelf (the user's book files) and its groups. Dispatched from
// Backend.module; see Backend.java for the protocol.
/*
 * A book is any visible file of the user named .pdf, .epub, .txt, .mobi, .azw or .azw3. Groups are kept in the user's
 * entry of users.json: book_groups [{id, name, fids}] in the user's order, ids from book_group_seq.
 * - epub/search {over, sort, ext, file_name, page, pagelimit} -> {list: [book]}: fid, file_name, parent_id, thumb,
 *   is_shared 0, fid_org "0", read_only 0, file_size, book_progress {progress, over}. over: "" all, "0" not started,
 *   "-1" started, "1" finished (by the reading progress that epub/progress_submit keeps); sort "add_time desc"
 *   (the default), "file_name asc|desc"; ext one extension or all; file_name a part of the name, any case.
 * - epub/group_list -> {group_list: [{id, name}]}; epub/group_file_list {book_group_id, + the search's filters} -> {list};
 *   epub/group_create {name} -> {book_group_id} (blank -> "Group name is required", taken -> "A group with this name
 *   already exists"); epub/group_rename {book_group_id, name}; epub/group_delete {book_group_id} (the books stay);
 *   epub/group_add_file / epub/group_delete_file {book_group_id, fids: JSON array}; epub/group_top_up {book_group_id}
 *   (to the front); epub/group_sort {sort: JSON array of {id | book_group_id}} (that order). Unknown group -> "Group not found".
 * Reading (the reader reads a downloaded book from the device; what it asks of the server):
 * - epub/progress_submit {fid, progress "chapter,percent,total"} -> {}: kept in the user's entry, book_progress {fid:
 *   {progress, last_time, over}}; over 1 once the last chapter is read to its end (percent 1). epub/search reports it.
 * - epub/novel_voice_list -> {list: [{key, name, lang, country, url}]}: the online voices, the server's catalogue
 *   (config.json "tts_voices", written there on first use); url, where the reader sends a voice's speech requests, is
 *   this server as the request reached it (its Host header), so a run stays on this machine.
 * - novel_tts_request {content, key, speed} (sent to a voice's url) -> {path}: the speech stand-in (no speech engine is
 *   rebuilt here): an MP3 of silent MPEG frames as long as the text takes to read at that speed (60 ms a character at 50),
 *   kept as content/tts-<n>.mp3 and served from path. An unknown voice -> "Unknown voice"; no text -> "Nothing to read".
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class BookArea {

    static final List<String> BOOKS = List.of("pdf", "epub", "txt", "mobi", "azw", "azw3");

    final Backend b;
    final FileArea files;

    BookArea(Backend b) {
        this.b = b;
        this.files = b.files;
    }

    /** The server's online voices (config.json), put there on first use: {key, name, lang, country}. */
    JsonArray voices() {
        JsonObject config = b.table("config");
        if (!config.has("tts_voices")) {
            JsonArray voices = new JsonArray();
            String[][] known = {
                {"en-US-ava", "Ava", "en", "US"},
                {"en-GB-oliver", "Oliver", "en", "GB"},
                {"fr-FR-lea", "Léa", "fr", "FR"},
                {"zh-CN-xiaoyun", "Xiaoyun", "zh-CN", "CN"},
            };
            for (String[] k : known) {
                JsonObject v = new JsonObject();
                v.addProperty("key", k[0]);
                v.addProperty("name", k[1]);
                v.addProperty("lang", k[2]);
                v.addProperty("country", k[3]);
                voices.add(v);
            }
            config.add("tts_voices", voices);
        }
        return config.getAsJsonArray("tts_voices");
    }

    static JsonArray groups(JsonObject u) {
        if (!u.has("book_groups")) u.add("book_groups", new JsonArray());
        return u.getAsJsonArray("book_groups");
    }

    static JsonObject group(JsonObject u, String id) {
        for (JsonElement e : groups(u)) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw FileArea.fail("Group not found");
    }

    static String groupName(JsonObject u, Backend.Call call, JsonObject except) {
        String name = call.s("name").trim();
        if (name.isEmpty()) throw FileArea.fail("Group name is required");
        for (JsonElement e : groups(u)) {
            if (e != except && e.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name)) {
                throw FileArea.fail("A group with this name already exists");
            }
        }
        return name;
    }

    static JsonObject progresses(JsonObject u) {
        if (!u.has("book_progress")) u.add("book_progress", new JsonObject());
        return u.getAsJsonObject("book_progress");
    }

    /** The reading progress of this book: the last one submitted, else "0" (not started). */
    static JsonObject progress(JsonObject u, String fid) {
        JsonObject p = progresses(u).getAsJsonObject(fid);
        if (p != null) return p.deepCopy();
        JsonObject o = new JsonObject();
        o.addProperty("progress", "0");
        o.addProperty("over", 0);
        return o;
    }

    /** The search's "over" filter value this book answers: "0" not started, "-1" started, "1" finished. */
    static String overState(JsonObject u, String fid) {
        JsonObject p = progresses(u).getAsJsonObject(fid);
        if (p == null) return "0";
        return p.get("over").getAsInt() == 1 ? "1" : "-1";
    }

    /** The user's books that pass the search's filters (and lie in [only] when given), in the asked order, as a list page. */
    JsonObject search(JsonObject u, Backend.Call call, JsonArray only) {
        String ext = call.s("ext").toLowerCase(Locale.ROOT);
        String part = call.s("file_name").toLowerCase(Locale.ROOT);
        String over = call.s("over");
        List<JsonObject> rows = files.all(u, f -> f.get("is_dir").getAsInt() == 0 && BOOKS.contains(FileArea.ext(f)));
        rows.removeIf(f -> (!ext.isEmpty() && !ext.equals(FileArea.ext(f)))
                || (!part.isEmpty() && !FileArea.name(f).toLowerCase(Locale.ROOT).contains(part))
                || (only != null && !only.contains(f.get("fid")))
                || (!over.isEmpty() && !over.equals(overState(u, FileArea.fid(f)))));
        String sort = call.s("sort");
        Comparator<JsonObject> cmp = sort.startsWith("file_name")
                ? Comparator.comparing(f -> FileArea.name(f).toLowerCase(Locale.ROOT))
                : Comparator.comparingLong(f -> FileArea.n(f, "add_time"));
        rows.sort(sort.startsWith("file_name") && sort.endsWith("asc") ? cmp : cmp.reversed());
        long page = Math.max(1, call.n("page", 1));
        long limit = Math.max(1, call.n("pagelimit", 20));
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * limit); i < rows.size() && i < page * limit; i++) {
            JsonObject f = rows.get(i);
            JsonObject o = new JsonObject();
            o.add("fid", f.get("fid"));
            o.add("file_name", f.get("file_name"));
            o.add("parent_id", f.get("parent_id"));
            o.addProperty("thumb", f.has("thumb") ? f.get("thumb").getAsString() : "");
            o.addProperty("is_shared", 0);
            o.addProperty("fid_org", "0");
            o.addProperty("read_only", 0);
            o.addProperty("file_size", FileArea.n(f, "file_size"));
            o.add("book_progress", progress(u, FileArea.fid(f)));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    JsonElement module(Backend.Call call) {
        JsonObject empty = new JsonObject();
        switch (call.module) {
            case "epub/search":
                return search(call.requireUser(), call, null);
            case "epub/group_file_list": {
                JsonObject u = call.requireUser();
                return search(u, call, group(u, call.s("book_group_id")).getAsJsonArray("fids"));
            }
            case "epub/group_list": {
                JsonObject u = call.requireUser();
                JsonArray list = new JsonArray();
                for (JsonElement e : groups(u)) {
                    JsonObject g = new JsonObject();
                    g.add("id", e.getAsJsonObject().get("id"));
                    g.add("name", e.getAsJsonObject().get("name"));
                    list.add(g);
                }
                JsonObject o = new JsonObject();
                o.add("group_list", list);
                return o;
            }
            case "epub/group_create": {
                JsonObject u = call.requireUser();
                JsonObject g = new JsonObject();
                String name = groupName(u, call, null);
                long id = FileArea.n(u, "book_group_seq") + 1;
                u.addProperty("book_group_seq", id);
                g.addProperty("id", String.valueOf(id));
                g.addProperty("name", name);
                g.add("fids", new JsonArray());
                groups(u).add(g);
                b.table("users");
                JsonObject o = new JsonObject();
                o.addProperty("book_group_id", String.valueOf(id));
                return o;
            }
            case "epub/group_rename": {
                JsonObject u = call.requireUser();
                JsonObject g = group(u, call.s("book_group_id"));
                g.addProperty("name", groupName(u, call, g));
                b.table("users");
                return empty;
            }
            case "epub/group_delete": {
                JsonObject u = call.requireUser();
                groups(u).remove(group(u, call.s("book_group_id")));
                b.table("users");
                return empty;
            }
            case "epub/group_add_file":
            case "epub/group_delete_file": {
                JsonObject u = call.requireUser();
                JsonArray fids = group(u, call.s("book_group_id")).getAsJsonArray("fids");
                for (String fid : FileArea.ids(call, "fids")) {
                    JsonElement id = new com.google.gson.JsonPrimitive(fid);
                    if (call.module.endsWith("add_file")) {
                        files.live(u, fid);
                        if (!fids.contains(id)) fids.add(id);
                    } else {
                        fids.remove(id);
                    }
                }
                b.table("users");
                return empty;
            }
            case "epub/group_top_up": {
                JsonObject u = call.requireUser();
                JsonObject g = group(u, call.s("book_group_id"));
                groups(u).remove(g);
                JsonArray sorted = new JsonArray();
                sorted.add(g);
                sorted.addAll(groups(u));
                u.add("book_groups", sorted);
                b.table("users");
                return empty;
            }
            case "epub/group_sort": {
                JsonObject u = call.requireUser();
                String text = call.s("sort");
                JsonArray order = text.isEmpty() ? new JsonArray() : JsonParser.parseString(text).getAsJsonArray();
                JsonArray sorted = new JsonArray();
                for (JsonElement e : order) {
                    JsonObject m = e.getAsJsonObject();
                    String id = (m.has("book_group_id") ? m.get("book_group_id") : m.get("id")).getAsString();
                    JsonObject g = group(u, id);
                    if (!sorted.contains(g)) sorted.add(g);
                }
                for (JsonElement e : groups(u)) if (!sorted.contains(e)) sorted.add(e);
                u.add("book_groups", sorted);
                b.table("users");
                return empty;
            }
            case "epub/progress_submit": {
                JsonObject u = call.requireUser();
                String fid = call.s("fid");
                files.live(u, fid);
                String[] parts = call.s("progress").split(",");
                if (parts.length != 3) throw FileArea.fail("Invalid progress");
                int chapter;
                int total;
                double percent;
                try {
                    chapter = Integer.parseInt(parts[0].trim());
                    percent = Double.parseDouble(parts[1].trim());
                    total = Integer.parseInt(parts[2].trim());
                } catch (NumberFormatException e) {
                    throw FileArea.fail("Invalid progress");
                }
                JsonObject p = new JsonObject();
                p.addProperty("progress", call.s("progress"));
                p.addProperty("last_time", Backend.now());
                p.addProperty("over", chapter >= total && percent >= 1.0 ? 1 : 0);
                progresses(u).add(fid, p);
                b.table("users");
                return empty;
            }
            case "novel_tts_request": {
                JsonObject voice = null;
                for (JsonElement e : voices()) if (e.getAsJsonObject().get("key").getAsString().equals(call.s("key"))) voice = e.getAsJsonObject();
                if (voice == null) throw FileArea.fail("Unknown voice");
                String text = call.s("content").trim();
                if (text.isEmpty()) throw FileArea.fail("Nothing to read");
                long ms = text.length() * 60L * 50 / Math.max(1, call.n("speed", 50));
                byte[] mp3 = new byte[417 * (int) Math.max(1, ms / 26)];
                for (int i = 0; i < mp3.length; i += 417) {
                    mp3[i] = (byte) 0xff; mp3[i + 1] = (byte) 0xfb; mp3[i + 2] = (byte) 0x90; mp3[i + 3] = 0x64;
                }
                JsonObject counters = b.table("counters");
                if (!counters.has("tts")) counters.addProperty("tts", 0);
                String name = "tts-" + b.next("tts") + ".mp3";
                try {
                    java.nio.file.Files.createDirectories(b.dir.resolve("content"));
                    java.nio.file.Files.write(b.dir.resolve("content").resolve(name), mp3);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                JsonObject o = new JsonObject();
                o.addProperty("path", call.base + "/__content/" + name);
                return o;
            }
            case "epub/novel_voice_list": {
                call.requireUser();
                JsonArray list = voices().deepCopy();
                for (JsonElement e : list) e.getAsJsonObject().addProperty("url", call.base + "/api/tts");
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            default:
                return null;
        }
    }
}
