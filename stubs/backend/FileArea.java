// Backend stand-in, area 1 "Files": file lists, folders, rename, move, copy, delete, recycle bin, starred, recent, hidden
// files and their PIN, home folders, file history. Dispatched from Backend.module; see Backend.java for the protocol.
/*
 * Entries live in DIR/files.json, one array a user (key uid_org). A stored entry holds fid, uid, parent_id ("0" = root),
 * file_name, is_dir, file_size, add_time, update_time, file_create_time, last_open_time; a file also hash, hash_type,
 * oss_fid and versions (its history, current version last; content bytes, when stored, are DIR/content/<oss_fid>).
 * Marks: collect_time (starred), delete_time (in the recycle bin; set on the deleted item only, its contents go with it),
 * hide_at (hidden) with start_time (shown again until that epoch second), recent_off (removed from recent).
 * The hidden files' PIN is the user's private_pwd (users.json). Parameters that list ids (fids, sort) take a JSON array,
 * a JSON array text or comma-separated ids.
 * Messages: the user's chats (ChannelArea's "messages") as conversations (conversations()), read and set-aside marks on the
 * user (message_read, message_ignored: {correspondent uid: last message id}): channel/message_conversation_list,
 * channel/message_unread_status (1 while any is unread), new_message_v2 (the newest unread conversation not set aside, as
 * {new_msg: {type "msg", info: conversation}, pending: how many such}), new_message_read / new_message_ignore {id, type ("all": every
 * one)}, channel/message_all_read.
 * search_file_hint {keyword, parent_id}: the names search suggests while the user types (file_search_v2's auto-complete).
 * A video's entry in lists carries video_progress {seconds, runtime, over} (the user's play progress, VideoArea);
 * video_over {fids, over 1|0} marks videos watched or not.
 * Share activity: what happens in a folder with members (ShareArea), kept in the shares store's "activity" (id -> {id, share_fid,
 * owner, fid, uid, operator (the acting user's uid_org), operator_avatar, type: add | update | rename | file_comment, add_time,
 * day (yyyy-MM-dd, UTC), desc, data: {fid, file_name, is_dir, username, share_fid, comment}}): a file or folder made in it
 * (file_add, create_dir; a same-named file_add is "update"), renamed (file_rename), commented on (ChannelArea's
 * file_comment). share_activity_list_v2 {share_fid, fid, page, pagelimit, ignore_ids}: the activity of one share (share_fid,
 * else the share fid lies in) or, when both are 0, of every share the caller owns or has joined, newest first, one row
 * for each operator's events of one type in a day (its newest, with operator_today_total), the others named in ignore_ids;
 * share_activity_list {share_fid, fid, operator, day, type, page, pagelimit}: those events themselves.
 * music_list/create_auto {parent_id, save_to_my_root_dir} -> {fid}: a new empty audio list, an entry with is_music_list 1.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class FileArea {

    static final long DAY = 24L * 60 * 60;
    /** Titles of the built-in home sections (the home tab shows file_name): the app's own labels for those screens. */
    static final java.util.Map<String, String> SECTIONS = java.util.Map.of("-1", "Photos", "-2", "Videos", "-3", "Music",
            "-4", "Books", "-5", "Recent", "-6", "Starred", "-7", "Share", "-8", "Movies", "-9", "Tv shows", "-10", "Offline file");

    final Backend b;

    FileArea(Backend b) {
        this.b = b;
    }

    /** The code of a refusal past the user's quota (the app opens its out-of-space page for -60100..-60001). */
    static final int OUT_OF_SPACE = -60001;

    static Backend.Reply fail(String msg) {
        return new Backend.Reply(Backend.FAILED, msg);
    }

    static long n(JsonObject f, String key) {
        JsonElement e = f.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static String name(JsonObject f) {
        return f.get("file_name").getAsString();
    }

    static String fid(JsonObject f) {
        return f.get("fid").getAsString();
    }

    static List<String> ids(Backend.Call call, String key) {
        JsonElement e = call.p.get(key);
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive()) {
            String v = e.getAsString().trim();
            if (!v.startsWith("[")) {
                for (String x : v.split(",")) if (!x.isBlank()) out.add(x.trim());
                return out;
            }
            e = JsonParser.parseString(v);
        }
        for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    static String rootId(String parent) {
        return parent == null || parent.isEmpty() || "0".equals(parent) || "-1".equals(parent) ? "0" : parent;
    }

    /** A share's owner (from_uid / to_uid), for a module that serves the caller's own files only: it can only be the caller. */
    static void ownShare(Backend.Call call, JsonObject u) {
        for (String key : new String[]{"from_uid", "to_uid"}) {
            String v = call.s(key);
            if (!v.isEmpty() && !"0".equals(v) && !v.equals(u.get("uid_org").getAsString()) && !v.equals(u.get("uid_v2").getAsString())) {
                throw fail("Folder not shared with you");
            }
        }
    }

    // ---------------------------------------------------------------- entries

    JsonObject findFile(JsonObject u, String fid) {
        for (JsonElement e : b.userFiles(u)) {
            if (fid.equals(fid(e.getAsJsonObject()))) return e.getAsJsonObject();
        }
        return null;
    }

    static boolean hidden(JsonObject f) {
        return n(f, "hide_at") > 0 && n(f, "start_time") <= Backend.now();
    }

    /** Neither in the recycle bin nor hidden, nor inside a folder that is. */
    boolean visible(JsonObject u, JsonObject f) {
        for (JsonObject x = f; x != null; x = findFile(u, x.get("parent_id").getAsString())) {
            if (n(x, "delete_time") > 0 || hidden(x)) return false;
        }
        return true;
    }

    JsonObject live(JsonObject u, String fid) {
        JsonObject f = findFile(u, fid);
        if (f == null || !visible(u, f)) throw fail("File not found");
        return f;
    }

    /** FilePreviewEntry fields of one stored entry. */
    JsonObject entry(JsonObject u, JsonObject f) {
        JsonObject o = f.deepCopy();
        o.remove("versions");
        o.remove("recent_off");
        o.addProperty("fid_org", "0"); // the app reads any other fid_org as a file inside a share it received
        o.addProperty("path", pathOf(u, f.get("parent_id").getAsString())); // the folder it is in: the app joins path and name
        o.addProperty("is_shared", n(f, "is_shared")); // 1 while ShareArea has members for it
        o.addProperty("read_only", 0);
        o.addProperty("is_collect", n(f, "collect_time") > 0 ? 1 : 0);
        o.addProperty("from_uid", "");
        for (String k : new String[]{"oss_fid", "hash", "thumb"}) if (!o.has(k)) o.addProperty(k, "");
        if (!o.has("is_music_list")) o.addProperty("is_music_list", -1); // the app opens any other value as an audio list
        if (n(f, "is_dir") == 0 && PreviewArea.video(name(f))) o.add("video_progress", progress(u, fid(f)));
        return o;
    }

    /**
     * The user's conversations, the latest first: {id (the correspondent's uid), uid, other_uid, username, avatar,
     * last_time, unread_total (their messages after the last one read: message_read), last_message, last_message_id}.
     */
    List<JsonObject> conversations(JsonObject u) {
        ChannelArea channels = new ChannelArea(b);
        String me = ChannelArea.uid(u);
        JsonObject read = VideoArea.obj(u, "message_read");
        java.util.Map<String, JsonObject> byOther = new java.util.LinkedHashMap<>();
        for (JsonElement e : channels.messages()) {
            JsonObject m = e.getAsJsonObject();
            String from = m.get("from_uid").getAsString(), to = m.get("to_uid").getAsString();
            if (!from.equals(me) && !to.equals(me)) continue;
            String other = from.equals(me) ? to : from;
            JsonObject c = byOther.computeIfAbsent(other, k -> {
                JsonObject who = channels.user(k), o = new JsonObject();
                o.addProperty("id", k);
                o.addProperty("uid", me);
                o.addProperty("other_uid", k);
                o.add("username", who.get("username"));
                o.add("avatar", who.get("avatar"));
                o.addProperty("unread_total", 0);
                return o;
            });
            long id = Long.parseLong(m.get("id").getAsString());
            if (from.equals(other) && id > n(read, other)) c.addProperty("unread_total", n(c, "unread_total") + 1);
            c.add("last_time", m.get("add_time"));
            c.add("last_message", m.deepCopy());
            c.addProperty("last_message_id", id);
        }
        List<JsonObject> rows = new ArrayList<>(byOther.values());
        rows.sort(Comparator.comparingLong((JsonObject c) -> n(c, "last_message_id")).reversed());
        return rows;
    }

    /** A video's play progress as lists carry it: {seconds, runtime, over} of the user's record (VideoArea), "over" as marked. */
    static JsonObject progress(JsonObject u, String fid) {
        JsonObject all = u.has("video_progress") ? u.getAsJsonObject("video_progress") : new JsonObject();
        JsonObject saved = all.has(fid) ? all.getAsJsonObject(fid) : new JsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("seconds", n(saved, "seconds"));
        o.addProperty("runtime", n(saved, "runtime"));
        o.addProperty("over", saved.has("over") ? n(saved, "over") : n(saved, "runtime") > 0 && n(saved, "seconds") >= n(saved, "runtime") ? 1 : 0);
        return o;
    }

    JsonObject page(JsonObject u, List<JsonObject> rows, Backend.Call call) {
        long page = Math.max(1, call.n("page", 1));
        long limit = Math.max(1, call.n("pagelimit", 50));
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * limit); i < rows.size() && i < page * limit; i++) list.add(entry(u, rows.get(i)));
        JsonObject o = new JsonObject();
        o.addProperty("total", rows.size());
        o.addProperty("page", page);
        o.addProperty("pagelimit", limit);
        o.add("file_list", list);
        return o;
    }

    /** The app's orders: name_, update_ / update_time_, add_time_, size_, ext_, collect_time_, delete_time_ with asc / desc. */
    static void sort(List<JsonObject> rows, String order) {
        String o = order == null ? "" : order;
        String key = o.startsWith("update") ? "update_time" : o.startsWith("add_time") || o.startsWith("time") ? "add_time"
                : o.startsWith("size") || o.startsWith("file_size") ? "file_size" : o.startsWith("collect_time") ? "collect_time"
                : o.startsWith("delete_time") ? "delete_time" : "";
        Comparator<JsonObject> cmp = key.isEmpty()
                ? Comparator.comparing(f -> (o.startsWith("ext") ? ext(f) + "/" : "") + name(f).toLowerCase())
                : Comparator.comparingLong(f -> n(f, key));
        if (o.endsWith("desc")) cmp = cmp.reversed();
        // Folders first, as the file screens show them.
        rows.sort(Comparator.<JsonObject>comparingInt(f -> -f.get("is_dir").getAsInt()).thenComparing(cmp));
    }

    static String ext(JsonObject f) {
        String name = name(f);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }

    List<JsonObject> children(JsonObject u, String parent, boolean dirOnly) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.userFiles(u)) {
            JsonObject f = e.getAsJsonObject();
            if (!parent.equals(f.get("parent_id").getAsString()) || n(f, "delete_time") > 0 || hidden(f)) continue;
            if (dirOnly && f.get("is_dir").getAsInt() != 1) continue;
            rows.add(f);
        }
        return rows;
    }

    /** Every visible entry that [keep] accepts. */
    List<JsonObject> all(JsonObject u, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.userFiles(u)) {
            JsonObject f = e.getAsJsonObject();
            if (keep.test(f) && visible(u, f)) rows.add(f);
        }
        return rows;
    }

    /** [f] and everything inside it. */
    List<JsonObject> tree(JsonObject u, JsonObject f) {
        List<JsonObject> out = new ArrayList<>();
        out.add(f);
        for (int i = 0; i < out.size(); i++) {
            for (JsonElement e : b.userFiles(u)) {
                if (fid(out.get(i)).equals(e.getAsJsonObject().get("parent_id").getAsString())) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    String pathOf(JsonObject u, String fid) {
        if ("0".equals(fid)) return "";
        JsonObject f = findFile(u, fid);
        if (f == null) return "";
        return pathOf(u, f.get("parent_id").getAsString()) + "/" + name(f);
    }

    JsonObject folder(JsonObject u, String parent) {
        parent = rootId(parent);
        if ("0".equals(parent)) return null;
        JsonObject p = findFile(u, parent);
        if (p == null || p.get("is_dir").getAsInt() != 1 || !visible(u, p)) throw fail("Parent folder not found");
        return p;
    }

    static String checkName(String name) {
        name = name.trim();
        if (name.isEmpty() || name.contains("/")) throw fail("Invalid name");
        return name;
    }

    boolean taken(JsonObject u, String parent, String name, JsonObject except) {
        for (JsonObject f : children(u, parent, false)) {
            if (f != except && name(f).equalsIgnoreCase(name)) return true;
        }
        return false;
    }

    /** [name], or "name (2).ext" and so on when the folder already holds it. */
    String freeName(JsonObject u, String parent, String name) {
        int dot = name.lastIndexOf('.');
        String stem = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        String out = name;
        for (int i = 2; taken(u, parent, out, null); i++) out = stem + " (" + i + ")" + ext;
        return out;
    }

    JsonObject newEntry(JsonObject u, String parent, String name, int isDir) {
        JsonObject f = new JsonObject();
        f.addProperty("fid", String.valueOf(b.next("fid")));
        f.addProperty("uid", u.get("uid_org").getAsString());
        f.addProperty("parent_id", parent);
        f.addProperty("file_name", name);
        f.addProperty("is_dir", isDir);
        f.addProperty("file_size", 0);
        f.addProperty("add_time", Backend.now());
        f.addProperty("update_time", Backend.now());
        f.addProperty("file_create_time", Backend.now());
        f.addProperty("last_open_time", 0);
        b.userFiles(u).add(f);
        return f;
    }

    JsonObject createDir(JsonObject u, String parent, String name) {
        parent = rootId(parent);
        name = checkName(name);
        folder(u, parent);
        if (taken(u, parent, name, null)) throw fail("A file with this name already exists");
        return newEntry(u, parent, name, 1);
    }

    /** Copies [f] (with its contents) into [to]; the copy is not starred and keeps no history. */
    void copy(JsonObject u, JsonObject f, String to, String name) {
        JsonObject c = f.deepCopy();
        c.addProperty("fid", String.valueOf(b.next("fid")));
        c.addProperty("parent_id", to);
        c.addProperty("file_name", name);
        c.addProperty("add_time", Backend.now());
        c.remove("collect_time");
        c.remove("versions");
        c.remove("recent_off");
        c.remove("is_shared"); // the copy has no members
        b.userFiles(u).add(c);
        if (f.get("is_dir").getAsInt() == 1) for (JsonObject child : children(u, fid(f), false)) copy(u, child, fid(c), name(child));
    }

    /** The space [f] takes, with its contents. */
    long size(JsonObject u, JsonObject f) {
        long size = n(f, "file_size");
        if (f.get("is_dir").getAsInt() == 1) for (JsonObject child : children(u, fid(f), false)) size += size(u, child);
        return size;
    }

    /** file_move / file_copy and their share forms: [fids] into the folder "to"; a copy past the quota is refused whole. */
    void moveOrCopy(Backend.Call call, boolean move) {
        JsonObject u = call.requireUser();
        ownShare(call, u);
        String to = rootId(call.s("to"));
        folder(u, to);
        List<String> fids = ids(call, "fids");
        if (fids.isEmpty()) throw fail("No files chosen");
        if (!move) {
            long size = 0;
            for (String id : fids) size += size(u, live(u, id));
            if (b.used(u) + size > u.get("quota").getAsLong()) throw new Backend.Reply(OUT_OF_SPACE, "Not enough space");
        }
        u.addProperty("last_save_dir", to);
        b.table("users");
        for (String id : fids) {
            JsonObject f = live(u, id);
            for (JsonObject x = findFile(u, to); x != null; x = findFile(u, x.get("parent_id").getAsString())) {
                if (x == f) throw fail("A folder cannot go into itself");
            }
            if (move && to.equals(f.get("parent_id").getAsString())) continue;
            String name = freeName(u, to, name(f));
            if (!move) {
                copy(u, f, to, name);
                continue;
            }
            f.addProperty("parent_id", to);
            f.addProperty("file_name", name);
            f.addProperty("update_time", Backend.now());
        }
    }

    // ---------------------------------------------------------------- history

    JsonObject version(JsonObject u, JsonObject f, String desc) {
        JsonObject v = new JsonObject();
        v.addProperty("id", String.valueOf(b.next("fid")));
        v.addProperty("fid", fid(f));
        v.addProperty("uid", u.get("uid_org").getAsString());
        v.addProperty("username", u.get("username").getAsString());
        v.addProperty("avatar", u.get("avatar").getAsString());
        v.addProperty("file_name", name(f));
        v.addProperty("desc", desc);
        v.addProperty("file_size", n(f, "file_size"));
        v.addProperty("dateline", Backend.now());
        v.add("oss_fid", f.has("oss_fid") ? f.get("oss_fid") : new JsonPrimitive(""));
        v.add("hash", f.has("hash") ? f.get("hash") : new JsonPrimitive(""));
        return v;
    }

    /** The versions of a file, oldest first, the current one last (one made from the file when it has none yet). */
    JsonArray versions(JsonObject u, JsonObject f) {
        if (f.get("is_dir").getAsInt() == 1) throw fail("Folders have no history");
        if (!f.has("versions")) {
            JsonArray a = new JsonArray();
            JsonObject v = version(u, f, "");
            v.addProperty("dateline", n(f, "update_time"));
            a.add(v);
            f.add("versions", a);
        }
        return f.getAsJsonArray("versions");
    }

    /** The file of a history action: the app sends the version's id as fid too (FileHistoryActionViewModel). */
    JsonObject historyFile(JsonObject u, String id) {
        for (JsonElement e : b.userFiles(u)) {
            JsonObject f = e.getAsJsonObject();
            if (f.has("versions")) for (JsonElement v : f.getAsJsonArray("versions")) {
                if (id.equals(v.getAsJsonObject().get("id").getAsString())) return live(u, fid(f));
            }
        }
        return live(u, id);
    }

    /** A version of the history (not the current one). */
    JsonObject oldVersion(JsonObject u, JsonObject f, String id) {
        JsonArray vs = versions(u, f);
        for (int i = 0; i < vs.size() - 1; i++) {
            if (id.equals(vs.get(i).getAsJsonObject().get("id").getAsString())) return vs.get(i).getAsJsonObject();
        }
        throw fail("Version not found");
    }

    /** Makes [v]'s content (size, oss_fid, hash) the file's. */
    static void setContent(JsonObject f, JsonObject v) {
        f.addProperty("file_size", n(v, "file_size"));
        f.add("oss_fid", v.get("oss_fid"));
        f.add("hash", v.get("hash"));
        f.addProperty("update_time", Backend.now());
    }

    // ---------------------------------------------------------------- share activity

    /** Keeps [type] done by [who] on [f] (an entry of [owner]) when [f] is or lies in a folder with members. */
    void activity(JsonObject owner, JsonObject who, JsonObject f, String type, String desc, String comment) {
        ShareArea shares = new ShareArea(b);
        String share = shares.sharedFolder(owner, fid(f), true);
        if ("0".equals(share)) return;
        JsonObject log = shares.store("activity");
        JsonObject data = new JsonObject();
        data.addProperty("fid", fid(f));
        data.addProperty("file_name", name(f));
        data.addProperty("is_dir", n(f, "is_dir"));
        data.add("username", who.get("username"));
        data.addProperty("share_fid", share);
        if (comment != null) data.addProperty("comment", comment);
        JsonObject e = new JsonObject();
        e.addProperty("id", String.valueOf(log.size() + 1));
        e.addProperty("share_fid", share);
        e.add("owner", owner.get("uid_org"));
        e.addProperty("fid", fid(f));
        e.add("uid", owner.get("uid_org"));
        e.addProperty("operator", who.get("uid_org").getAsLong());
        e.add("operator_avatar", who.get("avatar"));
        e.addProperty("type", type);
        e.addProperty("add_time", Backend.now());
        e.addProperty("day", java.time.LocalDate.ofEpochDay(Backend.now() / DAY).toString());
        e.addProperty("desc", desc);
        e.add("data", data);
        log.add(e.get("id").getAsString(), e);
    }

    /**
     * The activity [u] may see (of shares they own or have joined), newest first: of the share [share_fid], else of the
     * share that [fid] lies in, else (both 0) of all.
     */
    List<JsonObject> activities(JsonObject u, Backend.Call call) {
        ShareArea shares = new ShareArea(b);
        String share = rootId(call.s("share_fid"));
        if ("0".equals(share) && !"0".equals(rootId(call.s("fid")))) {
            share = shares.sharedFolder(u, call.s("fid"), true);
            if ("0".equals(share)) return new ArrayList<>();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement x : shares.store("activity").asMap().values()) {
            JsonObject e = x.getAsJsonObject();
            if (!"0".equals(share) && !share.equals(e.get("share_fid").getAsString())) continue;
            JsonElement m = shares.store("members").get(e.get("share_fid").getAsString());
            JsonObject me = m == null ? null : ShareArea.member(m.getAsJsonObject(), u.get("uid_org").getAsString());
            if (e.get("owner").getAsString().equals(u.get("uid_org").getAsString()) || me != null && ShareArea.accepted(me)) rows.add(e);
        }
        rows.sort(Comparator.comparingLong((JsonObject e) -> Long.parseLong(e.get("id").getAsString())).reversed());
        return rows;
    }

    JsonObject activityPage(List<JsonObject> rows, Backend.Call call, JsonArray ignored) {
        long page = Math.max(1, call.n("page", 1)), limit = Math.max(1, call.n("pagelimit", 20));
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * limit); i < rows.size() && i < page * limit; i++) list.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.add("ignore_ids", ignored);
        return o;
    }

    // ---------------------------------------------------------------- modules

    /** The answer of a Files module, or null when [call] names none. */
    JsonElement module(Backend.Call call) {
        JsonObject empty = new JsonObject();
        switch (call.module) {
            // ---- browsing
            case "user_share_file_list": {
                // A folder's files under a share root (fid); from_uid names the sharing owner: another user's are ShareArea's.
                JsonElement shared = new ShareArea(b).memberFolder(call);
                if (shared != null) return shared;
            }
                // falls through: listed as file_list lists them
            case "file_list": {
                JsonObject u = call.requireUser();
                String parent = rootId(call.s("parent_id"));
                folder(u, parent);
                List<JsonObject> rows = children(u, parent, call.n("dir_only", 0) == 1);
                sort(rows, call.s("order"));
                JsonObject o = page(u, rows, call);
                o.addProperty("parent_id", parent);
                o.addProperty("path", pathOf(u, parent));
                return o;
            }
            // ---- messages: the user's chats (ChannelArea's "messages"), one conversation a correspondent
            case "channel/message_conversation_list": {
                JsonObject u = call.requireUser();
                List<JsonObject> rows = conversations(u);
                long page = Math.max(1, call.n("page", 1)), limit = Math.max(1, call.n("pagelimit", 20));
                JsonArray list = new JsonArray();
                for (int i = (int) ((page - 1) * limit); i < rows.size() && i < page * limit; i++) list.add(rows.get(i));
                JsonObject o = new JsonObject();
                o.add("conversation_list", list);
                return o;
            }
            case "channel/message_unread_status": {
                JsonObject o = new JsonObject();
                o.addProperty("unread_message_status", conversations(call.requireUser()).stream().anyMatch(c -> n(c, "unread_total") > 0) ? 1 : 0);
                return o;
            }
            case "new_message_v2": {
                // The newest conversation with unread messages that the user has not set aside, and how many such there are.
                JsonObject u = call.requireUser();
                JsonObject ignored = VideoArea.obj(u, "message_ignored");
                List<JsonObject> waiting = new ArrayList<>();
                for (JsonObject c : conversations(u)) {
                    if (n(c, "unread_total") > 0 && n(ignored, c.get("id").getAsString()) < n(c, "last_message_id")) waiting.add(c);
                }
                JsonObject o = new JsonObject();
                if (!waiting.isEmpty()) {
                    JsonObject msg = new JsonObject();
                    msg.addProperty("type", "msg");
                    msg.add("info", waiting.get(0));
                    o.add("new_msg", msg);
                }
                o.addProperty("pending", waiting.size());
                return o;
            }
            case "new_message_read":
            case "new_message_ignore":
            case "channel/message_all_read": {
                // Read (or set aside) up to each conversation's last message: one conversation by its id, or all ("all").
                JsonObject u = call.requireUser();
                boolean all = call.module.equals("channel/message_all_read") || "all".equals(call.s("type"));
                JsonObject marks = VideoArea.obj(u, call.module.equals("new_message_ignore") ? "message_ignored" : "message_read");
                for (JsonObject c : conversations(u)) {
                    if (all || c.get("id").getAsString().equals(call.s("id"))) marks.addProperty(c.get("id").getAsString(), n(c, "last_message_id"));
                }
                b.table("users");
                return empty;
            }
            case "search_file_hint":
                // The names search suggests while the user types: file_search_v2's auto-complete (ChannelArea).
                call.p.addProperty("auto_complete", 1);
                return new ChannelArea(b).fileSearch(call);
            case "video_over": {
                // Videos marked watched (over 1) or not (0): kept in the user's play progress records (VideoArea).
                JsonObject u = call.requireUser();
                JsonObject all = VideoArea.obj(u, "video_progress");
                for (String id : ids(call, "fids")) VideoArea.obj(all, fid(live(u, id))).addProperty("over", call.n("over", 1) == 1 ? 1 : 0);
                b.table("users");
                return empty;
            }
            case "file_list_show_type":
            case "user_share_file_list_show_type": {
                // The view a folder opens in, by what it holds (the app's own choice of view stays in its database and is
                // sent nowhere): "dir" (thumbnails) for folders only, "img_video" (thumbnails without names) for pictures
                // and videos only, else "file" (a list).
                JsonObject u = call.requireUser();
                List<JsonObject> rows = children(u, rootId(call.s("parent_id")), false);
                boolean dirs = !rows.isEmpty(), media = !rows.isEmpty();
                for (JsonObject f : rows) {
                    dirs &= n(f, "is_dir") == 1;
                    media &= n(f, "is_dir") == 0 && (PreviewArea.image(name(f)) || PreviewArea.video(name(f)));
                }
                JsonObject o = new JsonObject();
                o.addProperty("list_type", dirs ? "dir" : media ? "img_video" : "file");
                return o;
            }
            case "share_activity_list_v2": {
                // One row for each operator's events of a type in a day: the newest, with how many there are.
                JsonObject u = call.requireUser();
                List<String> skip = ids(call, "ignore_ids");
                java.util.Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
                JsonArray ignored = new JsonArray();
                skip.forEach(ignored::add);
                for (JsonObject e : activities(u, call)) {
                    if (skip.contains(e.get("id").getAsString())) continue;
                    String key = e.get("share_fid").getAsString() + "/" + e.get("operator").getAsString() + "/" + e.get("day").getAsString() + "/" + e.get("type").getAsString();
                    JsonObject g = groups.get(key);
                    if (g == null) {
                        groups.put(key, g = e.deepCopy());
                        g.addProperty("is_read", 0);
                        g.addProperty("operator_today_total", 1);
                    } else {
                        g.addProperty("operator_today_total", n(g, "operator_today_total") + 1);
                        ignored.add(e.get("id"));
                    }
                }
                return activityPage(new ArrayList<>(groups.values()), call, ignored);
            }
            case "share_activity_list": {
                // One operator's events (of a day and a type, when given).
                JsonObject u = call.requireUser();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject e : activities(u, call)) {
                    if (!call.s("operator").isEmpty() && call.n("operator", 0) != 0 && call.n("operator", 0) != n(e, "operator")) continue;
                    if (!call.s("day").isEmpty() && !call.s("day").equals(e.get("day").getAsString())) continue;
                    if (!call.s("type").isEmpty() && !call.s("type").equals(e.get("type").getAsString())) continue;
                    JsonObject r = e.deepCopy();
                    r.addProperty("is_read", 0);
                    rows.add(r);
                }
                return activityPage(rows, call, new JsonArray());
            }
            case "file_parent_list": {
                // The file itself, then each folder above it up to the root's child (leaf first); in a share the caller
                // is a member of, up to the share's folder (ShareArea).
                JsonObject u = call.requireUser();
                JsonObject shared = new ShareArea(b).memberParents(u, call.s("fid"));
                if (shared != null) return shared;
                JsonArray list = new JsonArray();
                for (JsonObject f = live(u, call.s("fid")); f != null; f = findFile(u, f.get("parent_id").getAsString())) list.add(entry(u, f));
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "file_info": {
                JsonObject u = call.requireUser();
                JsonObject shared = new ShareArea(b).memberParents(u, call.s("fid"));
                if (shared == null) shared = new ShareArea(b).linkedFile(u, call.s("fid"));
                if (shared != null) return shared;
                JsonObject o = new JsonObject();
                o.add("file", entry(u, live(u, call.s("fid"))));
                o.addProperty("uid", u.get("uid_org").getAsString());
                return o;
            }
            case "user_recent_file_v4": {
                JsonObject u = call.requireUser();
                List<JsonObject> rows = all(u, f -> f.get("is_dir").getAsInt() == 0 && n(f, "recent_off") == 0);
                rows.sort(Comparator.comparingLong((JsonObject f) -> Math.max(n(f, "add_time"), n(f, "last_open_time"))).reversed());
                return page(u, rows, call);
            }
            case "user_recent_file_delete": {
                JsonObject u = call.requireUser();
                JsonObject f = findFile(u, call.s("fid"));
                if (f != null) f.addProperty("recent_off", 1);
                return empty;
            }

            // ---- folders and changes
            case "create_dir": {
                JsonObject u = call.requireUser();
                ownShare(call, u);
                JsonObject dir = createDir(u, call.s("parent_id"), call.s("name"));
                activity(u, u, dir, "add", "added " + name(dir), null);
                return entry(u, dir);
            }
            case "music_list/create_auto": {
                // Files › "+" › "New playlist": an empty audio list (a file the app opens as a list: is_music_list) in the
                // folder, or in the root when save_to_my_root_dir is 1, named "New playlist" (then "New playlist (2)" ...).
                JsonObject u = call.requireUser();
                ownShare(call, u);
                String parent = call.n("save_to_my_root_dir", 0) == 1 ? "0" : rootId(call.s("parent_id"));
                folder(u, parent);
                JsonObject list = newEntry(u, parent, freeName(u, parent, "New playlist"), 0);
                list.addProperty("is_music_list", 1);
                activity(u, u, list, "add", "added " + name(list), null);
                JsonObject o = new JsonObject();
                o.addProperty("fid", fid(list));
                return o;
            }
            case "file_rename": {
                JsonObject u = call.requireUser();
                ownShare(call, u);
                JsonObject f = live(u, call.s("fid"));
                String name = checkName(call.s("name"));
                if (taken(u, f.get("parent_id").getAsString(), name, f)) throw fail("A file with this name already exists");
                activity(u, u, f, "rename", "renamed " + name(f) + " to " + name, null);
                f.addProperty("file_name", name);
                f.addProperty("update_time", Backend.now());
                return entry(u, f);
            }
            case "file_move":
            case "file_move_to_self":
            case "file_move_to_sub":
            case "file_move_sub_to_sub":
            case "file_move_sub_to_other_sub":
                moveOrCopy(call, true);
                return empty;
            case "file_copy":
            case "file_copy_to_self":
            case "file_copy_to_sub":
            case "file_copy_sub_to_sub":
            case "file_copy_sub_to_other_sub":
                moveOrCopy(call, false);
                return empty;
            case "check_from_to": {
                // The shared folders (their fids) that the source fid and the target "to" lie in, "0" for none: move picks
                // its module by them.
                JsonObject u = call.requireUser();
                ShareArea shares = new ShareArea(b);
                JsonObject o = new JsonObject();
                o.addProperty("from_dir_is_sub", shares.sharedFolder(u, call.s("fid"), false));
                o.addProperty("to_dir_is_sub", "0".equals(FileArea.rootId(call.s("to"))) ? "0" : shares.sharedFolder(u, call.s("to"), true));
                return o;
            }
            case "user_last_save_dir": {
                // The folder the last move or copy went into (empty when none, or gone).
                JsonObject u = call.requireUser();
                JsonObject f = u.has("last_save_dir") ? findFile(u, u.get("last_save_dir").getAsString()) : null;
                return f == null || !visible(u, f) ? empty : entry(u, f);
            }
            case "file_add": {
                // Registers an uploaded file; one of the same name in the folder gets the new content as its next version.
                JsonObject u = call.requireUser();
                String parent = UploadArea.BY_PATH.equals(call.s("parent_id")) ? new UploadArea(b).folderFor(u, "0", call.s("path")) : rootId(call.s("parent_id"));
                folder(u, parent);
                String name = checkName(call.s("file_name"));
                JsonObject f = null;
                for (JsonObject x : children(u, parent, false)) if (name(x).equalsIgnoreCase(name)) f = x;
                if (f != null && f.get("is_dir").getAsInt() == 1) throw fail("A folder with this name already exists");
                boolean existed = f != null;
                if (b.used(u) - (existed ? n(f, "file_size") : 0) + call.n("size", 0) > u.get("quota").getAsLong()) {
                    throw new Backend.Reply(OUT_OF_SPACE, "Not enough space");
                }
                if (existed) versions(u, f);
                else f = newEntry(u, parent, name, 0);
                f.addProperty("file_size", call.n("size", 0));
                f.addProperty("oss_fid", call.s("oss_fid"));
                if (PreviewArea.image(name) && !call.s("oss_fid").isEmpty()) f.addProperty("thumb", call.base + "/__content/" + call.s("oss_fid"));
                f.addProperty("hash", call.s("hash"));
                f.addProperty("hash_type", call.s("hash_type"));
                if (call.n("file_create_time", 0) > 0) f.addProperty("file_create_time", call.n("file_create_time", 0));
                f.addProperty("update_time", Backend.now());
                if (existed) versions(u, f).add(version(u, f, ""));
                else versions(u, f);
                activity(u, u, f, existed ? "update" : "add", (existed ? "updated " : "added ") + name, null);
                return entry(u, f);
            }
            case "file_exists_check": {
                JsonObject u = call.requireUser();
                JsonObject o = new JsonObject();
                o.addProperty("exists", taken(u, rootId(call.s("parent_id")), call.s("file_name").trim(), null) ? 1 : 0);
                return o;
            }
            case "check_quota": {
                JsonObject u = call.requireUser();
                String check = call.s("check_uid");
                JsonObject owner = check.isEmpty() ? u : b.findUser(check);
                if (owner == null) owner = u;
                JsonObject o = new JsonObject();
                o.addProperty("free_space", Math.max(0, owner.get("quota").getAsLong() - b.used(owner)));
                return o;
            }

            // ---- delete and the recycle bin
            case "file_delete_v2": {
                JsonObject u = call.requireUser();
                ownShare(call, u);
                List<String> fids = ids(call, "fids");
                if (fids.isEmpty()) throw fail("No files chosen");
                for (String id : fids) live(u, id).addProperty("delete_time", Backend.now());
                return empty;
            }
            case "file_recycle_bin": {
                JsonObject u = call.requireUser();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : b.userFiles(u)) if (n(e.getAsJsonObject(), "delete_time") > 0) rows.add(e.getAsJsonObject());
                rows.sort(Comparator.comparingLong((JsonObject f) -> n(f, "delete_time")).reversed());
                return page(u, rows, call);
            }
            case "file_recovery": {
                // Back where it was, or to the root when that folder is gone; a clashing name gets a number.
                JsonObject u = call.requireUser();
                JsonObject f = findFile(u, call.s("fid"));
                if (f == null || n(f, "delete_time") == 0) throw fail("File not in the recycle bin");
                JsonObject p = findFile(u, f.get("parent_id").getAsString());
                if (p == null || !visible(u, p)) f.addProperty("parent_id", "0");
                f.addProperty("file_name", freeName(u, f.get("parent_id").getAsString(), name(f)));
                f.remove("delete_time");
                return entry(u, f);
            }
            case "file_delete_actually": {
                // fids, or "all" (what the app sends to empty the bin): gone for good, with their contents.
                JsonObject u = call.requireUser();
                List<String> fids = ids(call, "fids");
                List<JsonObject> gone = new ArrayList<>();
                for (JsonElement e : b.userFiles(u)) {
                    JsonObject f = e.getAsJsonObject();
                    if (n(f, "delete_time") > 0 && (fids.contains("all") || fids.contains(fid(f)))) gone.addAll(tree(u, f));
                }
                JsonArray files = b.userFiles(u);
                for (JsonObject f : gone) files.remove(f);
                return empty;
            }

            // ---- starred
            case "file_collect_v2": {
                JsonObject u = call.requireUser();
                ownShare(call, u);
                JsonObject f = live(u, call.s("fid"));
                if (n(f, "collect_time") == 0) f.addProperty("collect_time", Backend.now());
                return empty;
            }
            case "file_collect_cancel_v2": {
                JsonObject u = call.requireUser();
                for (String id : ids(call, "fids")) {
                    JsonObject f = findFile(u, id);
                    if (f != null) f.remove("collect_time");
                }
                return empty;
            }
            case "file_collect_list_v2": {
                JsonObject u = call.requireUser();
                List<JsonObject> rows = all(u, f -> n(f, "collect_time") > 0);
                sort(rows, call.s("order").isEmpty() ? "collect_time_desc" : call.s("order"));
                JsonObject o = page(u, rows, call);
                for (JsonElement e : o.getAsJsonArray("file_list")) {
                    JsonObject f = e.getAsJsonObject();
                    f.add("collect_fid", f.get("fid"));
                    f.add("collect_dateline", f.get("collect_time"));
                    f.add("collect_file_name", f.get("file_name"));
                }
                return o;
            }

            // ---- hidden files and their PIN
            case "file_hide": {
                JsonObject u = call.requireUser();
                ownShare(call, u);
                JsonObject f = live(u, call.s("fid"));
                f.addProperty("hide_at", Backend.now());
                f.addProperty("start_time", 0);
                return empty;
            }
            case "file_hide_list": {
                JsonObject u = call.requireUser();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : b.userFiles(u)) {
                    JsonObject f = e.getAsJsonObject();
                    if (n(f, "hide_at") > 0 && n(f, "delete_time") == 0) rows.add(f);
                }
                rows.sort(Comparator.comparingLong((JsonObject f) -> n(f, "hide_at")).reversed());
                JsonObject o = page(u, rows, call);
                for (JsonElement e : o.getAsJsonArray("file_list")) {
                    JsonObject f = e.getAsJsonObject();
                    if (n(f, "start_time") <= Backend.now()) f.addProperty("start_time", 0);
                }
                return o;
            }
            case "file_hide_delete": {
                JsonObject u = call.requireUser();
                for (String id : ids(call, "fids")) {
                    JsonObject f = findFile(u, id);
                    if (f != null) {
                        f.remove("hide_at");
                        f.remove("start_time");
                    }
                }
                return empty;
            }
            case "file_hide_update": {
                // start_time: seconds the files show in their folders before they hide again (0: hide now).
                JsonObject u = call.requireUser();
                long seconds = call.n("start_time", 0);
                for (String id : ids(call, "fids")) {
                    JsonObject f = findFile(u, id);
                    if (f != null && n(f, "hide_at") > 0) f.addProperty("start_time", seconds > 0 ? Backend.now() + seconds : 0);
                }
                return empty;
            }
            case "user/private_dir_password_set": {
                JsonObject u = call.requireUser();
                String pwd = call.s("password");
                if (pwd.isEmpty()) throw fail("Password is required");
                u.addProperty("private_pwd", pwd);
                b.table("users");
                return empty;
            }
            case "user/private_dir_password_verify": {
                JsonObject u = call.requireUser();
                if (!u.has("private_pwd")) throw fail("No password set");
                if (!u.get("private_pwd").getAsString().equals(call.s("password"))) throw fail("Wrong password");
                return empty;
            }
            case "user/private_dir_send_email": {
                // No mail leaves this server: the address a reset goes to is kept on the user (reset_emails), and the
                // answer names it.
                JsonObject u = call.requireUser();
                String email = u.get("email").getAsString();
                if (email.isEmpty()) throw fail("No e-mail address on this account");
                if (!u.has("reset_emails")) u.add("reset_emails", new JsonArray());
                u.getAsJsonArray("reset_emails").add(email);
                b.table("users");
                JsonObject o = new JsonObject();
                o.addProperty("email", email);
                return o;
            }

            // ---- home folders (fid of a folder, or of a built-in section: -5 recent, -6 starred, ...)
            case "home_dirs_v2": {
                JsonObject u = call.requireUser();
                JsonArray dirs = new JsonArray();
                for (JsonElement e : u.getAsJsonArray("home_dirs")) {
                    JsonObject h = e.getAsJsonObject().deepCopy();
                    String fid = h.get("fid").getAsString();
                    JsonObject f = fid.startsWith("-") ? null : findFile(u, fid);
                    if (!fid.startsWith("-") && (f == null || !visible(u, f))) continue;
                    h.addProperty("file_name", f == null ? SECTIONS.getOrDefault(fid, "") : name(f));
                    dirs.add(h);
                }
                JsonObject o = new JsonObject();
                o.add("dirs", dirs);
                return o;
            }
            case "home_dir_add": {
                JsonObject u = call.requireUser();
                String fid = call.s("fid");
                if (!fid.matches("-\\d+")) {
                    JsonObject f = findFile(u, fid);
                    if (f == null || f.get("is_dir").getAsInt() != 1 || !visible(u, f)) throw fail("Folder not found");
                }
                for (JsonElement e : u.getAsJsonArray("home_dirs")) {
                    if (fid.equals(e.getAsJsonObject().get("fid").getAsString())) throw fail("Already on the home page");
                }
                JsonObject h = new JsonObject();
                h.addProperty("id", String.valueOf(b.next("fid")));
                h.addProperty("uid", u.get("uid_org").getAsString());
                h.addProperty("fid", fid);
                h.addProperty("add_time", Backend.now());
                h.addProperty("enable", 1);
                u.getAsJsonArray("home_dirs").add(h);
                b.table("users");
                return h;
            }
            case "home_dir_delete": {
                JsonObject u = call.requireUser();
                JsonArray dirs = u.getAsJsonArray("home_dirs");
                for (int i = dirs.size() - 1; i >= 0; i--) {
                    if (call.s("fid").equals(dirs.get(i).getAsJsonObject().get("fid").getAsString())) dirs.remove(i);
                }
                b.table("users");
                return empty;
            }
            case "home_dir_enable": {
                JsonObject u = call.requireUser();
                for (JsonElement e : u.getAsJsonArray("home_dirs")) {
                    if (call.s("fid").equals(e.getAsJsonObject().get("fid").getAsString())) e.getAsJsonObject().addProperty("enable", call.n("enable", 1));
                }
                b.table("users");
                return empty;
            }
            case "home_dir_sort": {
                // sort: the fids (or home entry ids) in their new order; entries it does not name keep their place after them.
                JsonObject u = call.requireUser();
                JsonArray dirs = u.getAsJsonArray("home_dirs");
                JsonArray sorted = new JsonArray();
                for (String id : ids(call, "sort")) {
                    for (JsonElement e : dirs) {
                        JsonObject h = e.getAsJsonObject();
                        if (!sorted.contains(h) && (id.equals(h.get("fid").getAsString()) || id.equals(h.get("id").getAsString()))) sorted.add(h);
                    }
                }
                for (JsonElement e : dirs) if (!sorted.contains(e)) sorted.add(e);
                u.add("home_dirs", sorted);
                b.table("users");
                return empty;
            }
            case "home_dir_file_list_v2": {
                JsonObject u = call.requireUser();
                String fid = call.s("fid");
                if ("-5".equals(fid)) return module(withModule(call, "user_recent_file_v4"));
                if ("-6".equals(fid)) return module(withModule(call, "file_collect_list_v2"));
                List<JsonObject> rows = children(u, rootId(fid), false);
                String by = call.n("image_sort_by_create_time", 0) == 1 ? "file_create_time" : "add_time";
                rows.sort(Comparator.comparingLong((JsonObject f) -> n(f, by)).reversed());
                return page(u, rows, call);
            }

            // ---- file history (versions of a file's content)
            case "file_history_list": {
                JsonObject u = call.requireUser();
                ownShare(call, u);
                JsonObject f = live(u, call.s("fid"));
                JsonArray vs = versions(u, f);
                JsonObject file = new JsonObject();
                file.add("file_name", f.get("file_name"));
                file.addProperty("thumb", "");
                file.addProperty("file_size", n(f, "file_size"));
                file.add("last_version", vs.get(vs.size() - 1));
                JsonArray list = new JsonArray();
                long page = Math.max(1, call.n("page", 1));
                long limit = Math.max(1, call.n("pagelimit", 50));
                for (int i = vs.size() - 2 - (int) ((page - 1) * limit), k = 0; i >= 0 && k < limit; i--, k++) list.add(vs.get(i));
                JsonObject o = new JsonObject();
                o.add("file", file);
                o.add("list", list);
                return o;
            }
            case "file_history_delete": {
                JsonObject u = call.requireUser();
                ownShare(call, u);
                JsonObject f = historyFile(u, call.s("fid"));
                versions(u, f).remove(oldVersion(u, f, call.s("history_id")));
                return empty;
            }
            case "file_history_recovery": {
                // The version's content becomes the file's current version (the one it replaces stays in the history).
                JsonObject u = call.requireUser();
                ownShare(call, u);
                JsonObject f = historyFile(u, call.s("fid"));
                JsonObject v = oldVersion(u, f, call.s("history_id"));
                setContent(f, v);
                versions(u, f).add(version(u, f, v.get("desc").getAsString()));
                return empty;
            }
            case "file_history_save": {
                // Saves the version as a new file in parent_id.
                JsonObject u = call.requireUser();
                ownShare(call, u);
                JsonObject v = oldVersion(u, historyFile(u, call.s("fid")), call.s("history_id"));
                String parent = rootId(call.s("parent_id"));
                folder(u, parent);
                JsonObject f = newEntry(u, parent, freeName(u, parent, v.get("file_name").getAsString()), 0);
                setContent(f, v);
                return entry(u, f);
            }
            case "file_history_download": {
                JsonObject u = call.requireUser();
                ownShare(call, u);
                JsonObject f = historyFile(u, call.s("fid"));
                JsonObject v = oldVersion(u, f, call.s("history_id"));
                JsonObject d = new JsonObject();
                d.addProperty("download_url", call.base + "/__content/" + v.get("oss_fid").getAsString());
                d.addProperty("quality", "ORG");
                d.add("file_name", v.get("file_name"));
                d.add("oss_fid", v.get("oss_fid"));
                d.addProperty("from_uid", "");
                d.addProperty("fid_org", "0");
                JsonArray list = new JsonArray();
                list.add(d);
                return list;
            }
            default:
                return null;
        }
    }

    static Backend.Call withModule(Backend.Call call, String module) {
        call.module = module;
        return call;
    }
}
