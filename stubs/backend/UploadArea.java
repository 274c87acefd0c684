// Backend stand-in, area 2 "Upload and offline": the upload host (server assignment, chunk plan, chunks), folder paths of
// uploads, the existence check by path, and download links. Dispatched from Backend.module; see Backend.java for the protocol.
/*
 * The app's upload (feature/febtransfer/impl/upload/UploadTask) goes:
 *  1. panda_file_upload_server {size, hash, file_name, hash_type, uid} on the oss_url host (legacy stack, module inside
 *     the envelope) -> {tfid, api_query, api_chunk, chunk_size, chunk_count, hash, path, server_id, server_path}, or
 *     {oss_fid} alone when content of that MD5 is already stored (the app then skips the chunks).
 *  2. POST <api_query> = <base>/upload-query, data {tfid, size, chunk_size, hash, ...} -> {tfid, chunk_size, chunk_count,
 *     not_upload: [chunk indexes still missing]} (ossFid when all are in).
 *  3. POST <api_chunk> = <base>/upload-chunk, multipart: data {tfid, chunk, chunk_hash, hash, hash_type, size, ...}, appid,
 *     file (the chunk's bytes) -> {not_upload, oss_fid once the last chunk is in}. A chunk whose MD5 differs from
 *     chunk_hash is refused; the whole file's MD5 is checked against hash (hash_type md5) before it is stored.
 *  4. file_add {oss_fid, parent_id, file_name, size, path} (FileArea) registers the file; for a folder upload parent_id is
 *     BY_PATH and "path" names its folder from the root, made here by folderFor.
 * The user's quota is checked at 1 and again at 4, when the file takes its space (content already stored skips 1); a
 * refusal carries the quota code FileArea.OUT_OF_SPACE. The app checks it first itself (check_quota).
 * State: DIR/uploads.json (one object a tfid: uid, file_name, size, hash, hash_type, chunk_size, chunk_count), the chunks
 * in DIR/uploads/<tfid>/<n> until the file is whole, then DIR/content/<oss_fid> (served as <base>/__content/<oss_fid>).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.List;

final class UploadArea {

    /**
     * file_add's parent_id when the app uploads a folder: "path" is then the folder from the root, the current folder's path
     * and the file's folder inside the uploaded one ("Trips/holiday/day 1"; UploadTask.addFileNormal).
     */
    static final String BY_PATH = "99999999";

    /** Chunk size the server assigns (the app reads it from the answer). */
    static final int CHUNK = 1 << 20;

    final Backend b;
    final FileArea files;

    UploadArea(Backend b) {
        this.b = b;
        this.files = b.files;
    }

    JsonObject uploads() {
        if (!b.tables.containsKey("uploads")) {
            Path file = b.dir.resolve("uploads.json");
            try {
                b.load("uploads", new JsonObject());
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
        return b.table("uploads");
    }

    Path chunkDir(String tfid) {
        return b.dir.resolve("uploads").resolve(tfid.replaceAll("[^A-Za-z0-9_-]", "_"));
    }

    static String md5(byte[] bytes) {
        try {
            return Backend.hex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The oss_fid of stored content with this MD5, or null. */
    String known(String hash) {
        if (hash.isEmpty()) return null;
        Path p = b.dir.resolve("content").resolve("md5-" + hash.toLowerCase().replaceAll("[^0-9a-f]", ""));
        return Files.isRegularFile(p) ? "md5-" + hash.toLowerCase() : null;
    }

    JsonArray missing(String tfid, JsonObject t) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < t.get("chunk_count").getAsInt(); i++) {
            if (!Files.isRegularFile(chunkDir(tfid).resolve(String.valueOf(i)))) out.add(i);
        }
        return out;
    }

    /** Joins the chunks when all are in; the content's name is md5-<its MD5>. Null while chunks are missing. */
    String finish(String tfid, JsonObject t) throws IOException {
        if (!missing(tfid, t).isEmpty()) return null;
        Path dir = chunkDir(tfid);
        Path joined = dir.resolve("whole");
        try (OutputStream out = Files.newOutputStream(joined)) {
            for (int i = 0; i < t.get("chunk_count").getAsInt(); i++) out.write(Files.readAllBytes(dir.resolve(String.valueOf(i))));
        }
        byte[] bytes = Files.readAllBytes(joined);
        String hash = md5(bytes);
        if (bytes.length != t.get("size").getAsLong()) throw FileArea.fail("Upload size does not match");
        if ("md5".equals(t.get("hash_type").getAsString()) && !hash.equalsIgnoreCase(t.get("hash").getAsString())) {
            for (int i = 0; i < t.get("chunk_count").getAsInt(); i++) Files.deleteIfExists(dir.resolve(String.valueOf(i)));
            Files.deleteIfExists(joined);
            throw FileArea.fail("File hash does not match; upload again");
        }
        String ossFid = "md5-" + hash;
        Files.createDirectories(b.dir.resolve("content"));
        Files.move(joined, b.dir.resolve("content").resolve(ossFid), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        for (int i = 0; i < t.get("chunk_count").getAsInt(); i++) Files.deleteIfExists(dir.resolve(String.valueOf(i)));
        Files.deleteIfExists(dir);
        t.addProperty("oss_fid", ossFid);
        uploads();
        return ossFid;
    }

    JsonObject task(Backend.Call call) {
        JsonObject t = uploads().has(call.s("tfid")) ? uploads().getAsJsonObject(call.s("tfid")) : null;
        if (t == null) throw FileArea.fail("Upload task not found");
        JsonObject u = call.user();
        if (u != null && !u.get("uid_org").getAsString().equals(t.get("uid").getAsString())) throw FileArea.fail("Upload task not found");
        return t;
    }

    /** The folder [path] ("a/b", relative to [parent]) names, made where missing; [parent] when path is blank. */
    String folderFor(JsonObject u, String parent, String path) {
        String at = parent;
        for (String part : path.split("/")) {
            if (part.isBlank()) continue;
            JsonObject found = null;
            for (JsonObject x : files.children(u, at, true)) if (FileArea.name(x).equalsIgnoreCase(part.trim())) found = x;
            at = found != null ? FileArea.fid(found) : files.createDir(u, at, part.trim()).get("fid").getAsString();
        }
        return at;
    }

    /** Folder of [path] under [parent] without making it; null when a part is missing. */
    String existingFolder(JsonObject u, String parent, String path) {
        String at = parent;
        for (String part : path.split("/")) {
            if (part.isBlank()) continue;
            JsonObject found = null;
            for (JsonObject x : files.children(u, at, true)) if (FileArea.name(x).equalsIgnoreCase(part.trim())) found = x;
            if (found == null) return null;
            at = FileArea.fid(found);
        }
        return at;
    }

    void addLinks(JsonObject u, JsonObject f, String path, Backend.Call call, JsonArray out) {
        if (f.get("is_dir").getAsInt() == 1) {
            String inner = path.isEmpty() ? FileArea.name(f) : path + "/" + FileArea.name(f);
            for (JsonObject x : files.children(u, FileArea.fid(f), false)) addLinks(u, x, inner, call, out);
            return;
        }
        String oss = f.has("oss_fid") ? f.get("oss_fid").getAsString() : "";
        JsonObject o = new JsonObject();
        o.addProperty("fid", FileArea.fid(f));
        o.addProperty("fid_org", "0");
        o.addProperty("from_uid", "");
        o.addProperty("file_name", FileArea.name(f));
        o.addProperty("file_size", FileArea.n(f, "file_size"));
        o.addProperty("oss_fid", oss);
        o.addProperty("path", path);
        o.addProperty("quality", "ORG");
        o.addProperty("add_time", FileArea.n(f, "add_time"));
        o.addProperty("thumb", f.has("thumb") ? f.get("thumb").getAsString() : "");
        boolean stored = !oss.isEmpty() && Files.isRegularFile(b.dir.resolve("content").resolve(oss));
        boolean usedUp = AccountArea.trafficUsedUp(b, u);
        o.addProperty("download_url", stored && !usedUp ? call.base + "/__content/" + oss : "");
        if (stored && !usedUp) { // a download link handed out counts its bytes as the user's traffic (user_traffic_query)
            AccountArea.useTraffic(u, FileArea.n(f, "file_size") / 1048576.0);
            b.table("users");
        }
        if (!stored || usedUp) { // no link once the user's traffic is used up
            o.addProperty("error", 1);
            o.addProperty("reason", stored ? AccountArea.TRAFFIC_EXCEEDS : "File content not stored");
        }
        if (PreviewArea.video(FileArea.name(f))) VideoArea.addQualities(o, f, call.base);
        out.add(o);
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
            case "panda_file_upload_server": {
                JsonObject u = call.requireUser();
                long size = call.n("size", -1);
                String name = FileArea.checkName(call.s("file_name"));
                if (size < 0) throw FileArea.fail("File size is required");
                String hashType = call.s("hash_type");
                String hash = call.s("hash");
                JsonObject o = new JsonObject();
                String known = "md5".equals(hashType) ? known(hash) : null;
                if (known != null) {
                    o.addProperty("oss_fid", known);
                    o.addProperty("hash", hash);
                    return o;
                }
                if (size > Math.max(0, u.get("quota").getAsLong() - b.used(u))) throw new Backend.Reply(FileArea.OUT_OF_SPACE, "Not enough space");
                String tfid = "t" + b.next("fid");
                JsonObject t = new JsonObject();
                t.addProperty("uid", u.get("uid_org").getAsString());
                t.addProperty("file_name", name);
                t.addProperty("size", size);
                t.addProperty("hash", hash);
                t.addProperty("hash_type", hashType);
                t.addProperty("chunk_size", CHUNK);
                t.addProperty("chunk_count", (int) Math.max(1, (size + CHUNK - 1) / CHUNK));
                t.addProperty("add_time", Backend.now());
                uploads().add(tfid, t);
                o.addProperty("tfid", tfid);
                o.addProperty("api_query", call.base + "/upload-query");
                o.addProperty("api_chunk", call.base + "/upload-chunk");
                o.addProperty("chunk_size", CHUNK);
                o.addProperty("chunk_count", t.get("chunk_count").getAsInt());
                o.addProperty("hash", hash);
                o.addProperty("path", tfid);
                o.addProperty("server_id", "1");
                o.addProperty("server_path", "uploads");
                return o;
            }
            case "upload/query": {
                JsonObject t = task(call);
                String tfid = call.s("tfid");
                JsonObject o = new JsonObject();
                o.addProperty("tfid", tfid);
                o.addProperty("hash", t.get("hash").getAsString());
                o.addProperty("chunk_size", t.get("chunk_size").getAsInt());
                o.addProperty("chunk_count", t.get("chunk_count").getAsInt());
                String oss = t.has("oss_fid") ? t.get("oss_fid").getAsString() : finish(tfid, t);
                o.add("not_upload", oss != null ? new JsonArray() : missing(tfid, t));
                if (oss != null) o.addProperty("ossFid", oss);
                return o;
            }
            case "upload/chunk": {
                JsonObject t = task(call);
                String tfid = call.s("tfid");
                int chunk = (int) call.n("chunk", -1);
                if (chunk < 0 || chunk >= t.get("chunk_count").getAsInt()) throw FileArea.fail("No such chunk");
                String part = call.outer.get("file:file");
                if (part == null) throw FileArea.fail("No chunk data");
                byte[] bytes = part.getBytes(StandardCharsets.ISO_8859_1);
                String chunkHash = call.s("chunk_hash");
                if (!chunkHash.isEmpty() && !chunkHash.equalsIgnoreCase(md5(bytes))) throw FileArea.fail("Chunk hash does not match");
                Files.createDirectories(chunkDir(tfid));
                Files.write(chunkDir(tfid).resolve(String.valueOf(chunk)), bytes);
                String oss = t.has("oss_fid") ? t.get("oss_fid").getAsString() : finish(tfid, t);
                JsonObject o = new JsonObject();
                o.add("not_upload", oss != null ? new JsonArray() : missing(tfid, t));
                if (oss != null) o.addProperty("oss_fid", oss);
                return o;
            }
            case "file_exists_check_by_path": {
                JsonObject u = call.requireUser();
                String folder = existingFolder(u, FileArea.rootId(call.s("parent_id")), call.s("path"));
                JsonObject o = new JsonObject();
                o.addProperty("exists", folder != null && files.taken(u, folder, call.s("file_name").trim(), null) ? 1 : 0);
                return o;
            }
            case "file_download_v3": {
                JsonElement shared = new ShareArea(b).memberDownload(call); // a member's, of another user's share
                if (shared != null) return shared;
                JsonObject u = call.requireUser();
                FileArea.ownShare(call, u);
                List<String> fids = FileArea.ids(call, "fids");
                if (fids.isEmpty()) throw FileArea.fail("No files chosen");
                JsonArray out = new JsonArray();
                for (String id : fids) addLinks(u, files.live(u, id), "", call, out);
                return out;
            }
            default:
                return null;
        }
    }
}
