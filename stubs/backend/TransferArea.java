// Backend stand-in, area 4 "Transfers": cloud downloads by link or torrent (offline_download/*). Dispatched from
// Backend.module; see Backend.java for the protocol.
/*
 * State in DIR/transfers.json, one object a user (key uid_org): tasks (the cloud-download tasks, newest first) and
 * torrents (every torrent the user handed in: info hash, name, oss_fid of its bytes in DIR/content).
 * A task by link fetches its URL here and now (http/https only) into the user's drive, in the folder named by "path"
 * ("/A/B"; blank = root; missing folders are made): it is complete at once (status 2), or failed (status 3) with the
 * reason in "error". A task by torrent lists the chosen files of the torrent; no peer is reached from here, so it
 * waits (status 0) until it is deleted.
 * A torrent is read as a file format (bencode): its name, its files (single- and multi-file forms) and the info hash
 * (SHA-1 of the bencoded info dictionary), which is how a magnet link (xt=urn:btih:<hex>) finds a torrent handed in before.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the offline_download modules through module, which turns an IOException from serve into
 * FileArea.fail, while serve returns null for any module it does not name. mine loads the
 * transfers table on first use and gives a new user empty tasks and torrents arrays; newTask puts
 * each task at the front of that array, and fetchTask then fills in its outcome. Torrent bytes
 * come from the "file:torrent" part, turned back into bytes as ISO-8859-1 so each char up to
 * U+00FF gives one byte, and Bencode records the byte span of the top-level info value while
 * parsing, which readTorrent hashes for info_hash. readTorrent numbers file leaves first, in file
 * order, then folders depth-first after them, and sums each folder's length from its sons;
 * add_task keeps the leaves whose num is listed in select_file, or all of them when that list is
 * blank.
 */
final class TransferArea {

    static final int WAITING = 0, COMPLETE = 2, FAILED = 3;
    static final long MAX_FETCH = 512L * 1024 * 1024;

    final Backend b;

    TransferArea(Backend b) {
        this.b = b;
    }

    JsonObject mine(JsonObject u) {
        if (!b.tables.containsKey("transfers")) {
            try {
                b.load("transfers", new JsonObject());
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        JsonObject t = b.table("transfers");
        String uid = u.get("uid_org").getAsString();
        if (!t.has(uid)) {
            JsonObject o = new JsonObject();
            o.add("tasks", new JsonArray());
            o.add("torrents", new JsonArray());
            t.add(uid, o);
        }
        return t.getAsJsonObject(uid);
    }

    // ---------------------------------------------------------------- content

    String storeContent(byte[] bytes) throws IOException {
        String oss = "t" + b.next("fid") + "_" + Backend.hex(sha1(bytes)).substring(0, 12);
        Path dir = b.dir.resolve("content");
        Files.createDirectories(dir);
        Files.write(dir.resolve(oss), bytes);
        return oss;
    }

    static byte[] sha1(byte[] in) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(in);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The folder "/A/B" of the user's drive, made where missing; blank or "/" is the root. */
    String folderByPath(JsonObject u, String path) {
        String parent = "0";
        for (String part : path.replace('\\', '/').split("/")) {
            if (part.isBlank()) continue;
            JsonObject found = null;
            for (JsonObject f : b.files.children(u, parent, true)) {
                if (FileArea.name(f).equalsIgnoreCase(part.trim())) found = f;
            }
            if (found == null) found = b.files.createDir(u, parent, part.trim());
            parent = FileArea.fid(found);
        }
        return parent;
    }

    /** A new file in the drive holding [bytes] (a clashing name is numbered). */
    JsonObject addFile(JsonObject u, String parent, String name, byte[] bytes) throws IOException {
        JsonObject f = b.files.newEntry(u, parent, b.files.freeName(u, parent, FileArea.checkName(name)), 0);
        f.addProperty("file_size", bytes.length);
        f.addProperty("oss_fid", storeContent(bytes));
        f.addProperty("hash", Backend.hex(sha1(bytes)));
        f.addProperty("hash_type", "sha1");
        return f;
    }

    static String nameFromUrl(String url, String contentDisposition) {
        if (contentDisposition != null) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"?([^\";]+)").matcher(contentDisposition);
            if (m.find() && !m.group(1).isBlank()) return m.group(1).trim();
        }
        String path = URI.create(url).getPath();
        String last = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
        last = java.net.URLDecoder.decode(last, StandardCharsets.UTF_8);
        return last.isBlank() ? "download" : last;
    }

    /** Fetches [url] into the drive; the task records the outcome. */
    JsonObject fetchTask(JsonObject u, String url, String parent) {
        JsonObject task = newTask(u, url, parent);
        try {
            URI uri = URI.create(url.trim());
            String scheme = String.valueOf(uri.getScheme()).toLowerCase(java.util.Locale.ROOT);
            if (!scheme.equals("http") && !scheme.equals("https")) throw new IOException("Unsupported link: " + url);
            HttpURLConnection c = (HttpURLConnection) uri.toURL().openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(30000);
            c.setInstanceFollowRedirects(true);
            int status = c.getResponseCode();
            if (status / 100 != 2) throw new IOException("HTTP " + status);
            byte[] bytes;
            try (InputStream in = c.getInputStream()) {
                bytes = in.readNBytes((int) MAX_FETCH);
            }
            String name = nameFromUrl(url, c.getHeaderField("Content-Disposition"));
            JsonObject f = addFile(u, parent, name, bytes);
            task.addProperty("file_name", FileArea.name(f));
            task.addProperty("fid", FileArea.fid(f));
            task.addProperty("status", COMPLETE);
            task.addProperty("total_size", bytes.length);
            task.addProperty("complate_size", bytes.length);
            task.addProperty("success_time", Backend.now());
            JsonArray files = new JsonArray();
            JsonObject one = new JsonObject();
            one.addProperty("path", b.files.pathOf(u, FileArea.fid(f)));
            one.addProperty("length", bytes.length);
            one.addProperty("completedLength", bytes.length);
            files.add(one);
            task.add("files", files);
        } catch (Exception e) {
            task.addProperty("status", FAILED);
            task.addProperty("error", String.valueOf(e.getMessage()));
        }
        return task;
    }

    JsonObject newTask(JsonObject u, String url, String parent) {
        JsonObject task = new JsonObject();
        task.addProperty("id", String.valueOf(b.next("fid")));
        task.addProperty("url", url);
        task.addProperty("file_name", "");
        task.addProperty("path_fid", parent);
        task.addProperty("gid", Backend.token(8));
        task.addProperty("status", WAITING);
        task.addProperty("total_size", 0);
        task.addProperty("complate_size", 0);
        task.addProperty("success_time", 0);
        task.addProperty("add_time", Backend.now());
        task.add("files", new JsonArray());
        JsonArray tasks = mine(u).getAsJsonArray("tasks");
        JsonArray out = new JsonArray();
        out.add(task);
        out.addAll(tasks);
        mine(u).add("tasks", out);
        return task;
    }

    // ---------------------------------------------------------------- torrents (bencode)

    static final class Bencode {
        final byte[] d;
        int i;
        int infoStart = -1, infoEnd = -1;

        Bencode(byte[] d) {
            this.d = d;
        }

        Object value(int depth) throws IOException {
            if (i >= d.length) throw new IOException("Not a torrent file");
            byte c = d[i];
            if (c == 'i') {
                int e = indexOf('e', i);
                long v = Long.parseLong(new String(d, i + 1, e - i - 1, StandardCharsets.US_ASCII));
                i = e + 1;
                return v;
            }
            if (c == 'l') {
                i++;
                List<Object> list = new ArrayList<>();
                while (i < d.length && d[i] != 'e') list.add(value(depth + 1));
                i++;
                return list;
            }
            if (c == 'd') {
                i++;
                Map<String, Object> map = new LinkedHashMap<>();
                while (i < d.length && d[i] != 'e') {
                    String key = new String((byte[]) value(depth + 1), StandardCharsets.UTF_8);
                    int start = i;
                    Object v = value(depth + 1);
                    if (depth == 0 && key.equals("info")) {
                        infoStart = start;
                        infoEnd = i;
                    }
                    map.put(key, v);
                }
                i++;
                return map;
            }
            if (c >= '0' && c <= '9') {
                int colon = indexOf(':', i);
                int len = Integer.parseInt(new String(d, i, colon - i, StandardCharsets.US_ASCII));
                if (len < 0 || colon + 1 + len > d.length) throw new IOException("Not a torrent file");
                byte[] s = java.util.Arrays.copyOfRange(d, colon + 1, colon + 1 + len);
                i = colon + 1 + len;
                return s;
            }
            throw new IOException("Not a torrent file");
        }

        int indexOf(char ch, int from) throws IOException {
            for (int k = from; k < d.length; k++) if (d[k] == ch) return k;
            throw new IOException("Not a torrent file");
        }
    }

    static String str(Object o) {
        return o instanceof byte[] ? new String((byte[]) o, StandardCharsets.UTF_8) : String.valueOf(o);
    }

    static long num(Object o) {
        return o instanceof Long ? (Long) o : 0L;
    }

    /** The torrent's tree in the app's TorrentFileItem form: the root (name, length) with son; leaves numbered from 1. */
    static JsonObject readTorrent(byte[] bytes) throws IOException {
        Bencode p = new Bencode(bytes);
        Object top = p.value(0);
        if (!(top instanceof Map) || !(((Map<?, ?>) top).get("info") instanceof Map)) throw new IOException("Not a torrent file");
        Map<?, ?> info = (Map<?, ?>) ((Map<?, ?>) top).get("info");
        Object utf8 = info.get("name.utf-8");
        String name = str(utf8 != null ? utf8 : info.get("name"));
        JsonObject root = node(name, 0);
        int[] numbers = {1};
        if (info.get("files") instanceof List) {
            for (Object fo : (List<?>) info.get("files")) {
                Map<?, ?> f = (Map<?, ?>) fo;
                Object pathList = f.get("path.utf-8") != null ? f.get("path.utf-8") : f.get("path");
                List<?> parts = (List<?>) pathList;
                JsonObject at = root;
                for (int k = 0; k < parts.size(); k++) {
                    String part = str(parts.get(k));
                    boolean leaf = k == parts.size() - 1;
                    JsonObject next = null;
                    for (JsonElement s : at.getAsJsonArray("son")) {
                        JsonObject so = s.getAsJsonObject();
                        if (!leaf && so.get("name").getAsString().equals(part) && so.has("folder")) next = so;
                    }
                    if (next == null) {
                        next = node(part, 0);
                        if (!leaf) next.addProperty("folder", true);
                        at.getAsJsonArray("son").add(next);
                    }
                    at = next;
                }
                at.addProperty("length", num(f.get("length")));
                at.addProperty("num", numbers[0]++);
                at.remove("son");
            }
        } else {
            JsonObject leaf = node(name, num(info.get("length")));
            leaf.addProperty("num", numbers[0]++);
            leaf.remove("son");
            root.getAsJsonArray("son").add(leaf);
        }
        numberFolders(root, numbers);
        sumLengths(root);
        root.addProperty("info_hash", Backend.hex(sha1(java.util.Arrays.copyOfRange(bytes, p.infoStart, p.infoEnd))));
        return root;
    }

    static JsonObject node(String name, long length) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("length", length);
        o.addProperty("num", 0);
        o.addProperty("select", 0);
        o.add("son", new JsonArray());
        return o;
    }

    static void numberFolders(JsonObject n, int[] numbers) {
        if (!n.has("son")) return;
        for (JsonElement s : n.getAsJsonArray("son")) {
            JsonObject so = s.getAsJsonObject();
            so.remove("folder");
            if (so.has("son")) {
                so.addProperty("num", numbers[0]++);
                numberFolders(so, numbers);
            }
        }
    }

    static long sumLengths(JsonObject n) {
        if (!n.has("son")) return n.get("length").getAsLong();
        long total = 0;
        for (JsonElement s : n.getAsJsonArray("son")) total += sumLengths(s.getAsJsonObject());
        n.addProperty("length", total);
        n.addProperty("count", n.getAsJsonArray("son").size());
        return total;
    }

    static void leaves(JsonObject n, String prefix, List<JsonObject> out) {
        if (!n.has("son")) {
            JsonObject o = n.deepCopy();
            o.addProperty("path", prefix + n.get("name").getAsString());
            out.add(o);
            return;
        }
        for (JsonElement s : n.getAsJsonArray("son")) leaves(s.getAsJsonObject(), prefix + n.get("name").getAsString() + "/", out);
    }

    byte[] torrentPart(Backend.Call call) {
        String raw = call.outer.get("file:torrent");
        if (raw == null || raw.isEmpty()) throw FileArea.fail("No torrent file");
        return raw.getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Reads a torrent handed in and keeps it (once per info hash) among the user's torrents. */
    JsonObject takeTorrent(JsonObject u, byte[] bytes) throws IOException {
        JsonObject tree;
        try {
            tree = readTorrent(bytes);
        } catch (IOException | RuntimeException e) {
            throw FileArea.fail("Not a torrent file");
        }
        String hash = tree.get("info_hash").getAsString();
        JsonArray torrents = mine(u).getAsJsonArray("torrents");
        for (JsonElement e : torrents) {
            if (hash.equals(e.getAsJsonObject().get("info_hash").getAsString())) {
                e.getAsJsonObject().addProperty("update_time", Backend.now());
                return tree;
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("info_hash", hash);
        t.addProperty("name", tree.get("name").getAsString());
        t.addProperty("file_size", bytes.length);
        t.addProperty("oss_fid", storeContent(bytes));
        t.addProperty("add_time", Backend.now());
        t.addProperty("update_time", Backend.now());
        torrents.add(t);
        return tree;
    }

    static String magnetHash(String magnet) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("xt=urn:btih:([0-9A-Za-z]+)").matcher(magnet);
        return m.find() ? m.group(1).toLowerCase(java.util.Locale.ROOT) : "";
    }

    // ---------------------------------------------------------------- modules

    JsonElement module(Backend.Call call) {
        try {
            return serve(call);
        } catch (IOException e) {
            throw FileArea.fail(String.valueOf(e.getMessage()));
        }
    }

    JsonElement serve(Backend.Call call) throws IOException {
        switch (call.module) {
            case "offline_download/add_task": {
                JsonObject u = call.requireUser();
                String parent = folderByPath(u, call.s("path"));
                String torrent = call.outer.get("file:torrent");
                if (torrent != null && !torrent.isEmpty()) {
                    JsonObject tree = takeTorrent(u, torrentPart(call));
                    List<String> chosen = new ArrayList<>();
                    for (String x : call.s("select_file").split(",")) if (!x.isBlank()) chosen.add(x.trim());
                    List<JsonObject> all = new ArrayList<>();
                    leaves(tree, "", all);
                    JsonArray files = new JsonArray();
                    long total = 0;
                    for (JsonObject leaf : all) {
                        if (!chosen.isEmpty() && !chosen.contains(leaf.get("num").getAsString())) continue;
                        JsonObject one = new JsonObject();
                        one.addProperty("path", leaf.get("path").getAsString());
                        one.addProperty("length", leaf.get("length").getAsLong());
                        one.addProperty("completedLength", 0);
                        files.add(one);
                        total += leaf.get("length").getAsLong();
                    }
                    if (files.size() == 0) throw FileArea.fail("Please select file");
                    JsonObject task = newTask(u, "magnet:?xt=urn:btih:" + tree.get("info_hash").getAsString()
                            + "&dn=" + java.net.URLEncoder.encode(tree.get("name").getAsString(), StandardCharsets.UTF_8), parent);
                    task.addProperty("file_name", tree.get("name").getAsString());
                    task.addProperty("total_size", total);
                    task.add("files", files);
                    return new JsonObject();
                }
                List<String> urls = FileArea.ids(call, "url");
                urls.removeIf(String::isBlank);
                if (urls.isEmpty()) throw FileArea.fail("Url is empty");
                for (String url : urls) {
                    if (url.startsWith("magnet:")) {
                        JsonObject task = newTask(u, url, parent);
                        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[?&]dn=([^&]+)").matcher(url);
                        task.addProperty("file_name", m.find() ? java.net.URLDecoder.decode(m.group(1), StandardCharsets.UTF_8) : magnetHash(url));
                    } else {
                        fetchTask(u, url, parent);
                    }
                }
                return new JsonObject();
            }
            case "offline_download/task_list": {
                JsonObject u = call.user();
                if (u == null) u = new JsonObject(); // asked before sign-in (the transfer badge): no tasks
                boolean complete = call.s("type").startsWith("compl");
                List<JsonObject> rows = new ArrayList<>();
                int downloading = 0, completed = 0;
                for (JsonElement e : u.has("uid_org") ? mine(u).getAsJsonArray("tasks") : new JsonArray()) {
                    JsonObject t = e.getAsJsonObject();
                    boolean done = t.get("status").getAsInt() == COMPLETE;
                    if (done) completed++; else downloading++;
                    if (done == complete) rows.add(t);
                }
                long page = Math.max(1, call.n("page", 1));
                long limit = Math.max(1, call.n("pagelimit", 20));
                JsonArray list = new JsonArray();
                for (int i = (int) ((page - 1) * limit); i < rows.size() && i < page * limit; i++) list.add(rows.get(i));
                JsonObject o = new JsonObject();
                o.add("task_list", list);
                o.addProperty("downloading_count", downloading);
                o.addProperty("completed_count", completed);
                return o;
            }
            case "offline_download/delete_task": {
                JsonObject u = call.requireUser();
                JsonArray tasks = mine(u).getAsJsonArray("tasks");
                for (int i = 0; i < tasks.size(); i++) {
                    if (call.s("task_id").equals(tasks.get(i).getAsJsonObject().get("id").getAsString())) {
                        tasks.remove(i);
                        return new JsonObject();
                    }
                }
                throw FileArea.fail("Task not found");
            }
            case "offline_download/clear_complate_task": {
                JsonObject u = call.requireUser();
                JsonArray tasks = mine(u).getAsJsonArray("tasks");
                for (int i = tasks.size() - 1; i >= 0; i--) {
                    if (tasks.get(i).getAsJsonObject().get("status").getAsInt() == COMPLETE) tasks.remove(i);
                }
                return new JsonObject();
            }
            case "offline_download/parse_torrent": {
                JsonObject u = call.requireUser();
                JsonObject tree = takeTorrent(u, torrentPart(call));
                tree.remove("info_hash");
                JsonObject o = new JsonObject();
                o.add("info", tree);
                return o;
            }
            case "offline_download/parse_magnet": {
                JsonObject u = call.requireUser();
                String hash = magnetHash(call.s("url"));
                JsonObject o = new JsonObject();
                o.addProperty("parse_magnet", 0);
                if (hash.isEmpty()) throw FileArea.fail("Not a magnet link");
                for (JsonElement e : mine(u).getAsJsonArray("torrents")) {
                    JsonObject t = e.getAsJsonObject();
                    if (!hash.equals(t.get("info_hash").getAsString())) continue;
                    byte[] bytes = Files.readAllBytes(b.dir.resolve("content").resolve(t.get("oss_fid").getAsString()));
                    JsonObject tree = readTorrent(bytes);
                    tree.remove("info_hash");
                    o.addProperty("parse_magnet", 1);
                    o.addProperty("torrent", call.base + "/__content/" + t.get("oss_fid").getAsString());
                    o.add("info", tree);
                }
                return o;
            }
            case "offline_download/torrent_file_list": {
                JsonObject u = call.requireUser();
                List<JsonObject> rows = b.files.all(u, f -> FileArea.n(f, "is_dir") == 0
                        && FileArea.name(f).toLowerCase(java.util.Locale.ROOT).endsWith(".torrent"));
                rows.sort((x, y) -> Long.compare(FileArea.n(y, "update_time"), FileArea.n(x, "update_time")));
                JsonObject page = b.files.page(u, rows, call);
                JsonObject o = new JsonObject();
                o.add("torrent_list", page.get("file_list"));
                return o;
            }
            default:
                return null;
        }
    }
}
