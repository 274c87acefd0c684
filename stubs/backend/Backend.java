// Stand-in for the app's backend: serves, on 127.0.0.1, the protocol of the app's two request stacks and keeps its data in JSON files.
/*
 * One file a feature area: Backend.java is the core (server, protocol, crypto, users, sessions, data store, dispatch);
 * FileArea.java serves area 1 "Files". Start (JDK 17; Gson, and for VideoArea's ffmpeg the jars of org.bytedeco:javacpp
 * 1.5.12 and org.bytedeco:ffmpeg 7.1.1-1.5.12 with their linux-<arch> ones, on the class path; --port 0 takes a free port):
 *   javac -d OUT -cp <jars> stubs/backend/*.java
 *   APP_CIPHER_KEY=<shared key> java -cp <jars>:OUT Backend --port 8787 --data /tmp/backend-data
 *   (or sh stubs/backend/run.sh --port 8787 --data DIR; --key K instead of the environment variable)
 * The first line printed is "backend stand-in on http://127.0.0.1:<port> data <DIR>".
 * The app is pointed at it with app.base.url / APP_BASE_URL = http://127.0.0.1:8787 and the same app.cipher.key /
 * APP_CIPHER_KEY.
 *
 * Requests accepted (answers are always plain JSON {code, msg, data}; success is code 1):
 *  - New stack (core/network FebBoxNetworkClient): POST <base>/<module, '/' written '-'> with the form fields appid, crypto
 *    ("app" | "session"), data, platform, app_version and, in session mode, open_udid, sk_ver, uid (the numeric uid_org).
 *    The same fields may come as a GET query. "data" is the Base64 of the JSON envelope
 *    {v, app_key, nonce, ciphertext, tag, verify}: AES-256-GCM under SHA-256(skey), verify = HMAC-SHA256 under the same
 *    key of app_key + nonce + ciphertext + tag. In app mode skey is the UTF-8 of the shared key (what the fbxrt stand-in
 *    hands out as its second array); in session mode skey is the UTF-8 of the session_key this server issued at login.
 *    app_key is not checked in v2 (it is MD5 of the runtime's first array, which this server does not know).
 *  - Legacy stack (http.HttpRequest, com.drake.net): POST <base>/ (or any /api/... path) with the form fields data, appid
 *    (27 = profile "febbox", 22 = "read" / "tts"), platform, version, medium; data is the same envelope with v 1 and
 *    app_key = MD5 of the profile name, key SHA-256(shared key). The module is the "module" field inside it.
 *  - Plain parameters: a request without "data" (GET query or form) is read as the parameters themselves, e.g.
 *    GET <base>/?module=ip_info or POST <base>/file_list with uid=<uid_v2>&parent_id=0.
 *  - Online configuration: GET <base>/api/index/get_param_by_id.html?id=78 gives data [{param_name, param_value, remark}]
 *    from DIR/config.json; "{base}" in a value becomes http://<Host header of the request>.
 * The caller's user is the session's (session mode), else the one whose uid_v2 or uid_org is the inner "uid".
 *
 * Test hooks (loopback only, not part of the app's protocol):
 *  - POST /__admin/approve?code=C&uid=U          confirms login code or QR code C for the existing user U (uid_org or uid_v2)
 *  - POST /__admin/approve?code=C&identity=I     the same for the user signed in with identity I (created when new,
 *                                                optional &email=&username=), as user_login_google would
 *  The other way is the app's own: a signed-in client sends user/login_code_verify {code} or qrcode_scan {qrcode}.
 *  - POST /__admin/vip?uid=U[&days=N][&family=1] makes user U a VIP for N days (365 when not given; 0 ends it): user_info
 *                                                then answers is_vip 1 and expire_time (epoch second). Users start non-VIP.
 *                                                &package_id=P: the purchase of that catalogue package (AccountArea.purchase)
 *  - POST /__admin/purchase?uid=U&package_id=P   the purchase of Febcoin package P (package_list_charge): the coins
 *  - POST /__admin/traffic?uid=U&mb=N            N MB of download traffic that user U used elsewhere (another device, the
 *                                                web), as the download servers count it (AccountArea.useTraffic)
 *  - POST /__admin/transcoder?run=0|1            0: the transcode queue waits, its jobs queued, until run=1 (VideoArea)
 *  - POST /__admin/novel?uid=U&fid=F&name=&author=&desc=&chapters=[{name, text}]  a novel of the read service (BookArea
 *                                                addNovel), which user U's book file F names (its third_data)
 *  - POST /__admin/reachable?up=0|1              0: every other request's connection is closed unanswered (the network
 *                                                gone), until up=1
 *  - POST /__admin/content?serve=0|1             0: the download links' requests (/__content/) wait unanswered, a
 *                                                download under way, until serve=1
 *  - POST /__admin/upload?take=0|1               0: the upload chunks' requests (<base>/upload-chunk) wait unanswered, an
 *                                                upload under way, until take=1
 *  - POST /__admin/ticket_reply?uid=U&ticket_id=T&content=C  support's reply to user U's ticket T (unread for the user)
 *
 * Data files in DIR: users.json, codes.json, files.json, devices.json, config.json, counters.json (written on change);
 * DIR/content/<oss_fid>: file content, served as GET <base>/__content/<oss_fid> (the download links); DIR/fonts/<language>/
 * <name>.ttf: the reader's fonts, served as GET <base>/__fonts/<language>/<name>.ttf.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Backend {

    static final int OK = 1;
    /** Failure code for a request that names no signed-in user; the app treats it as "log in again". */
    static final int NOT_LOGGED_IN = -10001;
    /** user_login_google: the identity has no account yet (the app then registers it). */
    static final int NEED_REGISTER = -1;
    static final int FAILED = 0;
    static final long SESSION_LIFETIME = 30L * 24 * 60 * 60;
    static final long CODE_LIFETIME = 10L * 60;
    static final long DEFAULT_QUOTA = 100L * 1024 * 1024 * 1024;

    static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().serializeNulls().create();
    static final Gson WIRE = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final SecureRandom RANDOM = new SecureRandom();

    final Path dir;
    final String sharedKey;
    final Map<String, JsonElement> tables = new LinkedHashMap<>();
    final java.util.Set<String> dirty = new java.util.HashSet<>();
    final FileArea files = new FileArea(this);

    Backend(Path dir, String sharedKey) throws IOException {
        this.dir = dir;
        this.sharedKey = sharedKey;
        Files.createDirectories(dir);
        load("users", new JsonObject());
        load("codes", new JsonObject());
        load("files", new JsonObject());
        load("devices", new JsonObject());
        load("counters", counters());
        load("config", defaultConfig());
        save();
    }

    public static void main(String[] args) throws Exception {
        int port = 8787;
        String data = null;
        String key = System.getenv("APP_CIPHER_KEY");
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[++i]); break;
                case "--data": data = args[++i]; break;
                case "--key": key = args[++i]; break;
                default: throw new IllegalArgumentException("unknown argument " + args[i]);
            }
        }
        if (data == null) throw new IllegalArgumentException("--data DIR is required");
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("no key: pass --key or set APP_CIPHER_KEY");
        Backend backend = new Backend(Paths.get(data), key);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", backend::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        VideoArea.transcoder(backend);
        System.out.println("backend stand-in on http://127.0.0.1:" + server.getAddress().getPort() + " data " + backend.dir);
    }

    // ---------------------------------------------------------------- storage

    static JsonObject counters() {
        JsonObject c = new JsonObject();
        c.addProperty("uid_org", 10000);
        c.addProperty("fid", 1000);
        c.addProperty("sk_ver", 0);
        return c;
    }

    static JsonObject defaultConfig() {
        JsonObject c = new JsonObject();
        JsonArray params = new JsonArray();
        param(params, "api_host", "{base}", "API host of both request stacks");
        param(params, "api_suffix_ssl", "", "suffix of the API host");
        param(params, "stone_read_url", "{base}/api/apiClient/index/", "read service");
        param(params, "zip_url", "{base}", "book service base");
        param(params, "oss_url", "{base}/api/client", "upload service");
        param(params, "openSubtitle_agent", "", "subtitle agent");
        c.add("params", params);
        // Answered by ip_info: this server has no address lookup, so the country is a setting.
        c.addProperty("ip_country_iso", "US");
        c.addProperty("traffic_limit_mb", 102400);
        return c;
    }

    static void param(JsonArray params, String name, String value, String remark) {
        JsonObject p = new JsonObject();
        p.addProperty("param_name", name);
        p.addProperty("param_value", value);
        p.addProperty("remark", remark);
        params.add(p);
    }

    void load(String name, JsonElement initial) throws IOException {
        Path file = dir.resolve(name + ".json");
        if (Files.exists(file)) {
            tables.put(name, JsonParser.parseString(Files.readString(file)));
        } else {
            tables.put(name, initial);
            dirty.add(name);
        }
    }

    JsonObject table(String name) {
        dirty.add(name);
        return tables.get(name).getAsJsonObject();
    }

    void save() throws IOException {
        for (String name : dirty) {
            Path file = dir.resolve(name + ".json");
            Path tmp = dir.resolve(name + ".json.tmp");
            Files.writeString(tmp, GSON.toJson(tables.get(name)));
            Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        }
        dirty.clear();
    }

    long next(String counter) {
        JsonObject c = table("counters");
        long v = c.get(counter).getAsLong() + 1;
        c.addProperty(counter, v);
        return v;
    }

    // ---------------------------------------------------------------- HTTP

    static final class Reply extends RuntimeException {
        final int code;
        Reply(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    /** A module's answer as a stream of JSON lines (read by the app line by line), in place of the one envelope. */
    static final class Lines extends RuntimeException {
        final JsonArray lines;
        Lines(JsonArray lines) {
            super(null, null, false, false);
            this.lines = lines;
        }
    }

    /** A module's answer as bytes of a media type (a picture), in place of the envelope. */
    static final class Bytes extends RuntimeException {
        final byte[] bytes;
        final String type;
        Bytes(byte[] bytes, String type) {
            super(null, null, false, false);
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** One decoded request. */
    final class Call {
        String module;
        JsonObject p = new JsonObject();
        Map<String, String> outer = new LinkedHashMap<>();
        JsonObject sessionUser;
        JsonObject session;
        String base;
        String ip;

        String s(String key) {
            JsonElement e = p.get(key);
            if (e == null || e.isJsonNull()) return "";
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        long n(String key, long def) {
            try {
                String v = s(key);
                return v.isEmpty() ? def : (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The signed-in user, or null. */
        JsonObject user() {
            if (sessionUser != null) return sessionUser;
            JsonObject u = findUser(s("uid"));
            if (u == null) u = findUser(outer.getOrDefault("uid", ""));
            return u;
        }

        JsonObject requireUser() {
            JsonObject u = user();
            if (u == null) throw new Reply(NOT_LOGGED_IN, "Please log in");
            return u;
        }
    }

    /** False while the test hook /__admin/reachable?up=0 has the server drop every other request unanswered. */
    volatile boolean reachable = true;

    /** False while the test hook /__admin/content?serve=0 holds the download links' requests. */
    boolean serving = true;

    /** False while the test hook /__admin/upload?take=0 holds the upload chunks' requests. */
    boolean taking = true;

    void handle(HttpExchange ex) throws IOException {
        JsonObject answer;
        String path = ex.getRequestURI().getPath();
        if (!reachable && !path.startsWith("/__admin/")) { // the connection closed with no answer, as a network gone
            ex.close();
            return;
        }
        synchronized (this) { // the download links' and the upload chunks' requests wait while a test hook holds them
            while (!serving && path.startsWith("/__content/") || !taking && path.equals("/upload-chunk")) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
        if (path.startsWith("/__content/") || path.startsWith("/__fonts/")) { // a font: BookArea's epub/font_list
            Path file = path.startsWith("/__fonts/") ? BookArea.font(dir, path.substring(9))
                    : dir.resolve("content").resolve(path.substring(11).replaceAll("[^A-Za-z0-9_.-]", "_"));
            byte[] out = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            log(ex.getRequestMethod() + " " + path + " " + out.length + " bytes");
            ex.sendResponseHeaders(out.length > 0 ? 200 : 404, out.length > 0 ? out.length : -1);
            ex.getResponseBody().write(out);
            ex.close();
            return;
        }
        if (path.startsWith("/__speedtest/")) {
            new SettingsArea(this).serveTestFile(ex, path);
            return;
        }
        try {
            synchronized (this) {
                try {
                    answer = route(ex, path);
                } finally {
                    save();
                }
            }
        } catch (Lines l) {
            StringBuilder text = new StringBuilder();
            for (JsonElement line : l.lines) text.append(WIRE.toJson(line)).append('\n');
            byte[] out = text.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/x-ndjson; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
            return;
        } catch (Bytes raw) {
            ex.getResponseHeaders().set("Content-Type", raw.type);
            ex.sendResponseHeaders(200, raw.bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(raw.bytes);
            }
            return;
        } catch (Reply r) {
            answer = envelope(r.code, r.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            answer = envelope(FAILED, "server error: " + e, null);
        }
        byte[] out = WIRE.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** {list: []}: the answer of a list this server holds nothing for. */
    static JsonObject emptyList() {
        JsonObject o = new JsonObject();
        o.add("list", new JsonArray());
        return o;
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    JsonObject route(HttpExchange ex, String path) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), fields);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (body.length > 0) {
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type, fields);
            } else if (type.contains("json")) {
                JsonObject o = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), fields);
            }
        }
        Call call = new Call();
        call.outer = fields;
        String host = ex.getRequestHeaders().getFirst("Host");
        call.base = "http://" + (host == null ? "127.0.0.1" : host);
        call.ip = ex.getRemoteAddress().getAddress().getHostAddress();
        log(ex.getRequestMethod() + " " + path + " " + fields.keySet());

        if (path.startsWith("/__admin/")) return admin(path.substring("/__admin/".length()), call);
        if (path.startsWith("/api/index/get_param_by_id")) return onlineConfig(call);

        boolean legacy = path.equals("/") || path.isEmpty() || path.startsWith("/api/");
        String data = fields.get("data");
        if (data != null && !data.isEmpty()) {
            String plain = legacy && !fields.containsKey("crypto") ? decryptLegacy(data, fields.get("appid")) : decryptV2(data, call);
            if (plain == null && "session".equals(fields.get("crypto"))) throw new Reply(NOT_LOGGED_IN, "Session not known: please log in");
            if (plain == null) throw new Reply(FAILED, "data could not be decrypted with the shared key");
            call.p = JsonParser.parseString(plain).getAsJsonObject();
        } else {
            for (Map.Entry<String, String> e : fields.entrySet()) call.p.addProperty(e.getKey(), e.getValue());
        }
        if (legacy) {
            call.module = call.s("module");
            // The book service (the app's book URL, /api/index/<action>) names no module: its action is the path's last
            // part, and it answers its object bare.
            if (call.module.isEmpty() && path.startsWith("/api/index/")) {
                call.module = "index/" + path.substring("/api/index/".length());
                log("  module " + call.module + " " + call.p);
                return module(call).getAsJsonObject();
            }
            // The read service (the app's read URL, /api/apiClient/index/) names its module and answers bare as well.
            if (path.startsWith("/api/apiClient/")) {
                log("  module " + call.module + " " + call.p);
                return module(call).getAsJsonObject();
            }
        } else {
            call.module = path.substring(1).replace('-', '/');
        }
        if (call.module.isEmpty()) throw new Reply(FAILED, "no module");
        log("  module " + call.module + " " + call.p);
        JsonElement result = module(call);
        return envelope(OK, "success", result);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /**
     * Parts of a multipart body: text parts by name, file parts as "file:<name>" (their bytes, one ISO-8859-1 char each) and
     * their file names as "filename:<name>".
     */
    static void parseMultipart(byte[] body, String type, Map<String, String> into) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[^e]name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            // A file part is kept as its bytes (one char each) under "file:<name>", for the modules that take files, and its
            // file name under "filename:<name>".
            java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (f.find()) into.put("filename:" + m.group(1), f.group(1));
            if (head.contains("filename=")) { into.put("file:" + m.group(1), value); continue; }
            into.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    static void log(String line) {
        System.out.println(line.length() > 600 ? line.substring(0, 600) + "..." : line);
    }

    // ---------------------------------------------------------------- envelope crypto

    static byte[] sha256(byte[] in) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(in);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte x : bytes) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    /** Opens an envelope with the AES/HMAC key [key]; null when the check fails or [expectedAppKey] differs. */
    static String open(String data, byte[] key, String expectedAppKey) {
        try {
            JsonObject env = JsonParser.parseString(new String(Base64.getDecoder().decode(data.trim()), StandardCharsets.UTF_8)).getAsJsonObject();
            String appKey = env.get("app_key").getAsString();
            String nonce = env.get("nonce").getAsString();
            String ct = env.get("ciphertext").getAsString();
            String tag = env.get("tag").getAsString();
            if (expectedAppKey != null && !expectedAppKey.equals(appKey)) return null;
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            String verify = hex(mac.doFinal((appKey + nonce + ct + tag).getBytes(StandardCharsets.UTF_8)));
            if (!MessageDigest.isEqual(verify.getBytes(StandardCharsets.UTF_8), env.get("verify").getAsString().getBytes(StandardCharsets.UTF_8))) return null;
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, Base64.getDecoder().decode(nonce)));
            byte[] ctBytes = Base64.getDecoder().decode(ct);
            byte[] tagBytes = Base64.getDecoder().decode(tag);
            byte[] joined = new byte[ctBytes.length + tagBytes.length];
            System.arraycopy(ctBytes, 0, joined, 0, ctBytes.length);
            System.arraycopy(tagBytes, 0, joined, ctBytes.length, tagBytes.length);
            return new String(c.doFinal(joined), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    byte[] appKey() {
        return sha256(sharedKey.getBytes(StandardCharsets.UTF_8));
    }

    String decryptLegacy(String data, String appid) {
        String[] profiles = "22".equals(appid) ? new String[]{"read", "tts"} : new String[]{"febbox"};
        for (String profile : profiles) {
            String plain = open(data, appKey(), md5(profile));
            if (plain != null) return plain;
        }
        return null;
    }

    String decryptV2(String data, Call call) {
        String crypto = call.outer.getOrDefault("crypto", "app");
        if (!"session".equals(crypto)) return open(data, appKey(), null);
        // Session mode: the outer uid is the user's uid_org; sk_ver picks the device's session.
        List<JsonObject> owners = new ArrayList<>();
        JsonObject named = findUser(call.outer.getOrDefault("uid", ""));
        if (named != null) owners.add(named);
        else for (Map.Entry<String, JsonElement> e : table("users").entrySet()) owners.add(e.getValue().getAsJsonObject());
        String skVer = call.outer.getOrDefault("sk_ver", "");
        for (int pass = 0; pass < 2; pass++) {
            for (JsonObject u : owners) {
                for (JsonElement se : u.getAsJsonArray("sessions")) {
                    JsonObject s = se.getAsJsonObject();
                    if (pass == 0 && !skVer.isEmpty() && !skVer.equals(s.get("sk_ver").getAsString())) continue;
                    String plain = open(data, sha256(s.get("session_key").getAsString().getBytes(StandardCharsets.UTF_8)), null);
                    if (plain != null) {
                        call.sessionUser = u;
                        call.session = s;
                        return plain;
                    }
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- users and sessions

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    JsonObject findUser(String uid) {
        if (uid == null || uid.isEmpty()) return null;
        JsonObject users = table("users");
        JsonElement byOrg = users.get(uid);
        if (byOrg != null) return byOrg.getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : users.entrySet()) {
            JsonObject u = e.getValue().getAsJsonObject();
            if (uid.equals(u.get("uid_v2").getAsString())) return u;
        }
        return null;
    }

    JsonObject findUserBy(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (Map.Entry<String, JsonElement> e : table("users").entrySet()) {
            JsonObject u = e.getValue().getAsJsonObject();
            JsonElement v = u.get(field);
            if (v != null && !v.isJsonNull() && value.equalsIgnoreCase(v.getAsString())) return u;
        }
        return null;
    }

    JsonObject createUser(String identity, String username, String email, String avatar, String openUdid) {
        String uidOrg = String.valueOf(next("uid_org"));
        JsonObject u = new JsonObject();
        u.addProperty("uid_org", uidOrg);
        u.addProperty("uid_v2", token(16));
        u.addProperty("identity", identity);
        u.addProperty("username", uniqueUsername(username.isEmpty() ? "user" + uidOrg : username));
        u.addProperty("nickname", "");
        u.addProperty("email", email);
        u.addProperty("avatar", avatar);
        u.addProperty("region", "world");
        u.addProperty("timezone", "UTC");
        u.addProperty("reg_time", now());
        u.addProperty("reg_open_udid", openUdid);
        u.addProperty("last_activity", now());
        u.addProperty("login_token", token(16));
        u.addProperty("quota", DEFAULT_QUOTA);
        u.addProperty("traffic_used_mb", 0);
        u.add("settings", new JsonObject());
        u.add("epub_settings", new JsonObject());
        u.add("home_dirs", new JsonArray());
        u.add("sessions", new JsonArray());
        table("users").add(uidOrg, u);
        table("files").add(uidOrg, new JsonArray());
        return u;
    }

    String uniqueUsername(String wanted) {
        String base = wanted.replaceAll("[^A-Za-z0-9_.-]", "");
        if (base.isEmpty()) base = "user";
        String name = base;
        for (int i = 1; findUserBy("username", name) != null; i++) name = base + i;
        return name;
    }

    /** A new session (session_key, sk_ver) for one device of [u]. */
    JsonObject newSession(JsonObject u, String openUdid, String deviceName, String deviceModel) {
        JsonArray sessions = u.getAsJsonArray("sessions");
        for (int i = sessions.size() - 1; i >= 0; i--) {
            JsonObject s = sessions.get(i).getAsJsonObject();
            if (!openUdid.isEmpty() && openUdid.equals(s.get("open_udid").getAsString())) sessions.remove(i);
        }
        JsonObject s = new JsonObject();
        s.addProperty("session_key", token(24));
        s.addProperty("sk_ver", String.valueOf(next("sk_ver")));
        s.addProperty("uid_v2_exp", now() + SESSION_LIFETIME);
        s.addProperty("open_udid", openUdid);
        s.addProperty("device_name", deviceName);
        s.addProperty("device_model", deviceModel);
        s.addProperty("add_time", now());
        sessions.add(s);
        table("users");
        return s;
    }

    /** The user fields of the login answers (AuthUserDto / GoogleLoginDataDto / UserInfoEntry). */
    JsonObject authUser(JsonObject u, JsonObject s) {
        JsonObject o = userEntry(u);
        o.addProperty("uid", u.get("uid_v2").getAsString());
        o.addProperty("login_token", u.get("login_token").getAsString());
        o.addProperty("session_key", s.get("session_key").getAsString());
        o.addProperty("sk_ver", s.get("sk_ver").getAsString());
        o.addProperty("uid_v2_exp", s.get("uid_v2_exp").getAsLong());
        return o;
    }

    JsonObject loginAnswer(JsonObject u, JsonObject s) {
        JsonObject user = authUser(u, s);
        JsonObject o = new JsonObject();
        o.add("user", user);
        for (String k : new String[]{"login_token", "uid_v2", "uid_org", "uid", "session_key", "sk_ver", "uid_v2_exp"}) {
            o.add(k, user.get(k));
        }
        return o;
    }

    long used(JsonObject u) {
        long total = 0;
        for (JsonElement e : userFiles(u)) total += e.getAsJsonObject().get("file_size").getAsLong();
        return total;
    }

    /** UserInfoEntry / UserInfoModel fields. */
    JsonObject userEntry(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"uid_v2", "uid_org", "username", "nickname", "email", "avatar", "region", "timezone", "reg_time", "last_activity", "login_token"}) {
            o.add(k, u.get(k));
        }
        long quota = u.get("quota").getAsLong();
        long used = used(u);
        long vip = u.has("vip_expire") ? u.get("vip_expire").getAsLong() : 0;
        o.addProperty("is_vip", vip > now() ? 1 : 0);
        o.addProperty("expire_time", vip > now() ? vip : 0);
        o.addProperty("quota", quota);
        o.addProperty("quota_total", quota);
        o.addProperty("quota_used", used);
        o.addProperty("quota_free", Math.max(0, quota - used));
        o.addProperty("quota_extra", 0);
        o.addProperty("quota_vip", 0);
        o.addProperty("quota_vip_2", 0);
        o.addProperty("quota_saved", 0);
        o.addProperty("quota_used_subscribe", 0);
        o.add("quota_extra_list", new JsonArray());
        o.add("quota_family", new JsonArray());
        o.addProperty("family", u.has("family") ? u.get("family").getAsInt() : 0); // 1 organizer, 2 member (AccountArea)
        o.addProperty("family_quota_total", 0);
        o.addProperty("amount", AccountArea.coins(u)); // Febcoins (AccountArea)
        o.addProperty("email_verified", 0);
        ChannelArea channels = new ChannelArea(this); // followers of the user's channel, and the channels the user follows
        o.addProperty("follow_count", channels.followers(u.get("uid_org").getAsString()).size());
        JsonElement following = channels.part("follows").get(u.get("uid_org").getAsString());
        o.addProperty("following_count", following == null ? 0 : following.getAsJsonArray().size());
        JsonObject settings = u.getAsJsonObject("settings");
        o.addProperty("ignore_reply_notice", intSetting(settings, "ignore_reply_notice"));
        o.addProperty("ignore_at_notice", intSetting(settings, "ignore_at_notice"));
        o.addProperty("private_pwd", u.has("private_pwd") ? "1" : "");
        o.add("settings", settings.deepCopy());
        return o;
    }

    static int intSetting(JsonObject settings, String key) {
        try {
            return settings.has(key) ? Integer.parseInt(settings.get(key).getAsString()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- login codes

    JsonObject newCode(String kind, String value, String openUdid) {
        JsonObject c = new JsonObject();
        c.addProperty("kind", kind);
        c.addProperty("status", "waiting");
        c.addProperty("created", now());
        c.addProperty("expires", now() + CODE_LIFETIME);
        c.addProperty("open_udid", openUdid);
        table("codes").add(value, c);
        return c;
    }

    JsonObject code(String value, String kind) {
        JsonElement e = table("codes").get(value);
        if (e == null || !kind.equals(e.getAsJsonObject().get("kind").getAsString())) throw new Reply(FAILED, "Unknown code");
        JsonObject c = e.getAsJsonObject();
        if (c.get("expires").getAsLong() < now()) throw new Reply(FAILED, "Code expired");
        return c;
    }

    void confirm(String value, JsonObject u) {
        JsonElement e = table("codes").get(value);
        if (e == null) throw new Reply(FAILED, "Unknown code");
        JsonObject c = e.getAsJsonObject();
        if (c.get("expires").getAsLong() < now()) throw new Reply(FAILED, "Code expired");
        if (!"waiting".equals(c.get("status").getAsString())) throw new Reply(FAILED, "Code already used");
        c.addProperty("status", "confirmed");
        c.addProperty("uid_org", u.get("uid_org").getAsString());
    }

    /** Answers a polling device: the user once the code is confirmed, which uses the code up. */
    JsonObject claim(Call call, String value, String kind) {
        JsonObject c = code(value, kind);
        String status = c.get("status").getAsString();
        if ("waiting".equals(status)) throw new Reply(FAILED, "Waiting for confirmation");
        if (!"confirmed".equals(status)) throw new Reply(FAILED, "Code already used");
        JsonObject u = findUser(c.get("uid_org").getAsString());
        c.addProperty("status", "used");
        JsonObject s = newSession(u, call.s("open_udid"), call.s("device_name"), call.s("device_model"));
        JsonObject o = new JsonObject();
        o.add("user", authUser(u, s));
        return o;
    }

    JsonObject admin(String action, Call call) throws IOException {
        if ("vip".equals(action)) {
            JsonObject u = findUser(call.outer.getOrDefault("uid", ""));
            if (u == null) throw new Reply(FAILED, "give uid= (existing user)");
            u.addProperty("vip_expire", now() + Long.parseLong(call.outer.getOrDefault("days", "365")) * 24 * 60 * 60);
            if ("1".equals(call.outer.get("family"))) u.addProperty("family", 1); // a family plan: its organizer
            if (call.outer.containsKey("package_id")) new AccountArea(this).purchase(u, call.outer.get("package_id")); // bought: plan, order
            table("users");
            return envelope(OK, "success", userEntry(u));
        }
        if ("purchase".equals(action)) { // a Febcoin package bought (AccountArea.purchase)
            JsonObject u = findUser(call.outer.getOrDefault("uid", ""));
            if (u == null) throw new Reply(FAILED, "give uid= (existing user)");
            new AccountArea(this).purchase(u, call.outer.getOrDefault("package_id", ""));
            table("users");
            return envelope(OK, "success", userEntry(u));
        }
        if ("traffic".equals(action)) { // download traffic the user used elsewhere, as the download servers count it
            JsonObject u = findUser(call.outer.getOrDefault("uid", ""));
            if (u == null) throw new Reply(FAILED, "give uid= (existing user)");
            AccountArea.useTraffic(u, Double.parseDouble(call.outer.getOrDefault("mb", "0")));
            table("users");
            return envelope(OK, "success", new JsonObject());
        }
        if ("reachable".equals(action)) {
            reachable = !"0".equals(call.outer.get("up"));
            return envelope(OK, "success", new JsonObject());
        }
        if ("content".equals(action)) {
            serving = !"0".equals(call.outer.get("serve"));
            notifyAll();
            return envelope(OK, "success", new JsonObject());
        }
        if ("upload".equals(action)) {
            taking = !"0".equals(call.outer.get("take"));
            notifyAll();
            return envelope(OK, "success", new JsonObject());
        }
        if ("transcoder".equals(action)) { // the transcode queue held (run=0) or running (VideoArea.transcoder)
            VideoArea.transcoding = !"0".equals(call.outer.get("run"));
            notifyAll();
            return envelope(OK, "success", new JsonObject());
        }
        if ("novel".equals(action)) return envelope(OK, "success", new BookArea(this).addNovel(call)); // the read service's novel of a book
        if ("ticket_reply".equals(action)) { // support answers a user's ticket (AccountArea.supportReply)
            for (Map.Entry<String, String> e : call.outer.entrySet()) call.p.addProperty(e.getKey(), e.getValue());
            return envelope(OK, "success", new AccountArea(this).supportReply(call));
        }
        if (!"approve".equals(action)) throw new Reply(FAILED, "unknown admin action " + action);
        String value = call.outer.getOrDefault("code", "");
        JsonObject u = findUser(call.outer.getOrDefault("uid", ""));
        String identity = call.outer.getOrDefault("identity", "");
        if (u == null && !identity.isEmpty()) {
            u = findUserBy("identity", identity);
            if (u == null) {
                u = createUser(identity, call.outer.getOrDefault("username", ""), call.outer.getOrDefault("email", ""), "", "");
            }
        }
        if (u == null) throw new Reply(FAILED, "give uid= (existing user) or identity=");
        confirm(value, u);
        JsonObject o = new JsonObject();
        o.addProperty("code", value);
        o.addProperty("uid_org", u.get("uid_org").getAsString());
        o.addProperty("uid_v2", u.get("uid_v2").getAsString());
        return envelope(OK, "success", o);
    }

    // ---------------------------------------------------------------- files (the modules: FileArea.java)

    JsonArray userFiles(JsonObject u) {
        JsonObject files = table("files");
        String uid = u.get("uid_org").getAsString();
        if (!files.has(uid)) files.add(uid, new JsonArray());
        return files.getAsJsonArray(uid);
    }

    // ---------------------------------------------------------------- online configuration

    JsonObject onlineConfig(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table("config").getAsJsonArray("params")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("param_value", p.get("param_value").getAsString().replace("{base}", call.base));
            out.add(p);
        }
        return envelope(OK, "success", out);
    }

    // ---------------------------------------------------------------- modules

    JsonElement module(Call call) {
        JsonObject empty = new JsonObject();
        switch (call.module) {
            case "ip_info": {
                JsonObject country = new JsonObject();
                country.addProperty("iso_code", table("config").get("ip_country_iso").getAsString());
                JsonObject names = new JsonObject(); // the country's English name, as the speed test shows it
                names.addProperty("en", new java.util.Locale("", country.get("iso_code").getAsString()).getDisplayCountry(java.util.Locale.ENGLISH));
                country.add("names", names);
                JsonObject location = new JsonObject();
                location.add("country", country);
                JsonObject o = new JsonObject();
                o.addProperty("ip", call.ip);
                o.add("location", location);
                return o;
            }

            // ---- sign-in by login code: the new device creates and polls, a signed-in device confirms
            case "user/add_login_code": {
                String value;
                do {
                    value = String.valueOf(100000 + RANDOM.nextInt(900000));
                } while (table("codes").has(value));
                newCode("login_code", value, call.s("open_udid"));
                JsonObject o = new JsonObject();
                o.addProperty("code", value);
                o.addProperty("expires", now() + CODE_LIFETIME);
                return o;
            }
            case "user/login_code_query":
                return claim(call, call.s("code"), "login_code");
            case "user/login_code_verify":
                confirm(call.s("code"), call.requireUser());
                return empty;

            // ---- sign-in by QR code (TV login)
            case "qrcode_create": {
                // A TV-login code says what it is for: the phone's scanner acts only on a code holding "tv_login".
                String value = ("tv_login".equals(call.s("type")) ? "tv_login_" : "") + token(16);
                newCode("qrcode", value, call.s("open_udid"));
                JsonObject o = new JsonObject();
                o.addProperty("qrcode", value);
                o.addProperty("type", call.s("type"));
                return o;
            }
            case "qrcode_query":
                return claim(call, call.s("qrcode"), "qrcode");
            case "qrcode_scan":
                confirm(call.s("qrcode"), call.requireUser());
                return empty;

            // ---- Google sign-in: the id token of the sign-in stand-in is taken as the identity itself
            case "user_login_google": {
                String identity = call.s("id_token");
                if (identity.isEmpty()) throw new Reply(FAILED, "id_token is required");
                JsonObject u = findUserBy("identity", identity);
                if (u == null) throw new Reply(NEED_REGISTER, "Account not registered");
                if (!call.s("avatar").isEmpty() && u.get("avatar").getAsString().isEmpty()) u.addProperty("avatar", call.s("avatar"));
                u.addProperty("last_activity", now());
                JsonObject s = newSession(u, call.s("open_udid"), call.s("device_name"), call.s("device_model"));
                return loginAnswer(u, s);
            }
            case "user_get_username": {
                JsonObject o = new JsonObject();
                o.addProperty("username", uniqueUsername(call.s("username")));
                return o;
            }
            case "user_reg_google": {
                String identity = call.s("id_token");
                if (identity.isEmpty()) throw new Reply(FAILED, "id_token is required");
                if (findUserBy("identity", identity) != null) throw new Reply(FAILED, "Account already registered");
                String username = call.s("username");
                if (!username.isEmpty() && findUserBy("username", username) != null) throw new Reply(FAILED, "Username taken");
                JsonObject u = createUser(identity, username, call.s("email"), call.s("avatar"), call.s("open_udid"));
                JsonObject o = new JsonObject();
                o.addProperty("uid_org", u.get("uid_org").getAsString());
                o.addProperty("uid_v2", u.get("uid_v2").getAsString());
                o.addProperty("username", u.get("username").getAsString());
                return o;
            }
            case "User_token": {
                JsonObject u = call.requireUser();
                JsonObject s = newSession(u, call.s("open_udid"), call.session == null ? "" : call.session.get("device_name").getAsString(),
                        call.session == null ? "" : call.session.get("device_model").getAsString());
                JsonObject o = new JsonObject();
                o.addProperty("uid", call.s("uid").isEmpty() ? u.get("uid_v2").getAsString() : call.s("uid"));
                o.addProperty("session_key", s.get("session_key").getAsString());
                o.addProperty("sk_ver", s.get("sk_ver").getAsString());
                o.addProperty("uid_v2_exp", s.get("uid_v2_exp").getAsLong());
                return o;
            }
            case "request_status":
                return empty;

            // ---- profile and settings
            case "user_info": {
                JsonObject u = call.requireUser();
                JsonObject o = new JsonObject();
                o.add("info", userEntry(u));
                return o;
            }
            case "profile_edit": {
                JsonObject u = call.requireUser();
                String name = call.s("newname").trim();
                if (name.isEmpty()) throw new Reply(FAILED, "Name is required");
                if (!name.equalsIgnoreCase(u.get("username").getAsString()) && findUserBy("username", name) != null) throw new Reply(FAILED, "Username taken");
                u.addProperty("username", name);
                return empty;
            }
            case "user_setting":
            case "epub/user_setting": {
                JsonObject u = call.user();
                // Right after user_reg_google the app sets the country before it has signed in: the
                // account just registered from the same device is meant.
                if (u == null) u = findUserBy("reg_open_udid", call.s("open_udid"));
                if (u == null) throw new Reply(NOT_LOGGED_IN, "Please log in");
                String key = call.s("key");
                if (key.isEmpty()) throw new Reply(FAILED, "key is required");
                String val = call.s("val");
                u.getAsJsonObject("user_setting".equals(call.module) ? "settings" : "epub_settings").addProperty(key, val);
                if ("timezone".equals(key)) u.addProperty("timezone", val);
                if ("country".equals(key)) u.addProperty("region", val);
                table("users");
                return empty;
            }
            case "user_traffic_query": {
                JsonObject u = call.requireUser();
                double limit = table("config").get("traffic_limit_mb").getAsDouble();
                double usedMb = u.get("traffic_used_mb").getAsDouble();
                JsonObject o = new JsonObject();
                o.addProperty("traffic_limit_mb", limit);
                o.addProperty("traffic_usage_mb", usedMb);
                o.addProperty("traffic_limit", formatMb(limit));
                o.addProperty("traffic_usage", formatMb(usedMb));
                double today = AccountArea.trafficOn(u, 0), yesterday = AccountArea.trafficOn(u, 1);
                o.addProperty("traffic_today_usage_mb", today);
                o.addProperty("traffic_today_usage", formatMb(today));
                o.addProperty("traffic_yesterday_usage_mb", yesterday);
                o.addProperty("traffic_yesterday_usage", formatMb(yesterday));
                o.add("is_vip", userEntry(u).get("is_vip"));
                o.add("desc", new JsonArray());
                return o;
            }

            // ---- device binding
            case "device": {
                JsonObject u = call.requireUser();
                String udid = call.s("open_udid");
                JsonObject devices = table("devices");
                String uid = u.get("uid_org").getAsString();
                if (!devices.has(uid)) devices.add(uid, new JsonObject());
                JsonObject d = new JsonObject();
                d.addProperty("uid", uid);
                d.addProperty("open_udid", udid);
                d.addProperty("token", call.s("token"));
                d.addProperty("device_name", call.s("device_name"));
                d.addProperty("device_model", call.s("device_model"));
                d.addProperty("name", (call.s("device_name") + " " + call.s("device_model")).trim());
                d.addProperty("platform_version", call.s("platform_version"));
                d.addProperty("receive", call.n("receive", 1));
                d.addProperty("add_time", now());
                d.addProperty("status", 1);
                d.addProperty("ip", call.ip);
                devices.getAsJsonObject(uid).add(udid, d);
                return empty;
            }
            case "device_list": {
                JsonObject u = call.requireUser();
                JsonArray list = new JsonArray();
                JsonElement mine = table("devices").get(u.get("uid_org").getAsString());
                if (mine != null) for (Map.Entry<String, JsonElement> e : mine.getAsJsonObject().entrySet()) list.add(e.getValue());
                JsonObject o = new JsonObject();
                o.add("device_list", list);
                return o;
            }
            case "device_quit": {
                JsonObject u = call.requireUser();
                String udid = call.s("open_udid_quit");
                if (udid.isEmpty()) udid = call.s("open_udid");
                JsonElement mine = table("devices").get(u.get("uid_org").getAsString());
                if (mine != null) mine.getAsJsonObject().remove(udid);
                JsonArray sessions = u.getAsJsonArray("sessions");
                for (int i = sessions.size() - 1; i >= 0; i--) {
                    if (udid.equals(sessions.get(i).getAsJsonObject().get("open_udid").getAsString())) sessions.remove(i);
                }
                table("users");
                return empty;
            }

            case "error_report":
                log("  error_report " + call.p);
                return empty;
            default:
                JsonElement r = new PhotoArea(this).module(call);
                if (r == null) r = new TheaterArea(this).module(call); // before files: the movies and TV shows home folders (-8, -9)
                if (r == null && "home_dir_file_list_v2".equals(call.module)) r = new MusicArea(this).module(call); // the music home folder (-3)
                if (r == null && "file_more_info".equals(call.module)) r = new MusicArea(this).module(call); // a song's detail (else PreviewArea)
                if (r == null) r = files.module(call);
                if (r == null) r = new UploadArea(this).module(call);
                if (r == null) r = new TransferArea(this).module(call);
                if (r == null) r = new ShareArea(this).module(call);
                if (r == null) r = new PreviewArea(this).module(call);
                if (r == null) r = new BookArea(this).module(call);
                if (r == null) r = new VideoArea(this).module(call);
                if (r == null) r = new MusicArea(this).module(call);
                if (r == null) r = new AccountArea(this).module(call);
                if (r == null) r = new ChannelArea(this).module(call);
                if (r == null) r = new SettingsArea(this).module(call);
                if (r != null) return r;
                throw new Reply(FAILED, "Module not served by the backend stand-in: " + call.module);
        }
    }

    static String formatMb(double mb) {
        if (mb >= 1024) return String.format(java.util.Locale.ROOT, "%.2f GB", mb / 1024);
        return String.format(java.util.Locale.ROOT, "%.2f MB", mb);
    }
}
