// Backend stand-in, area 8 "Settings": the speed test and its report. Dispatched from Backend.module; see Backend.java for
// the protocol.
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

/**
 * Area 8, settings: the speed test (settings/diagnostics). The test servers are the server's catalogue, config.json
 * "speed_servers" (written there on first use): [{id, country, description, group_id, size (bytes), our 1/0}]. Each is
 * served by this host: its test file is GET <base>/__speedtest/<id>, `size` pseudo-random bytes (seeded by the id), which
 * the app downloads and times. What the app reports back is kept on the user (users.json "speed_reports").
 * - test_network_url {platform} -> {our: [NetTestServer], third: [NetTestServer]}; NetTestServer: id, country,
 *   description, domain, domainIp (the host the request came to), 100m_url (the test file), group_id.
 * - test_network_speed_feedback {ip, gps_location, ip_location, speed: [{test_url_id, group, average (KB/s)}], content}
 *   -> {}; a server id not in the catalogue -> "Unknown test server"; no results -> "No speed results". Kept as
 *   {add_time, ip (as the app saw it), request_ip, gps_location, ip_location, content, speed}.
 */
final class SettingsArea {
    final Backend b;

    SettingsArea(Backend b) {
        this.b = b;
    }

    JsonElement module(Backend.Call call) {
        switch (call.module) {
            case "test_network_url": {
                String host = call.base.replaceFirst("^https?://", "").replaceFirst(":\\d+$", "");
                JsonArray our = new JsonArray();
                JsonArray third = new JsonArray();
                for (JsonElement e : servers()) {
                    JsonObject s = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("id", s.get("id").getAsInt());
                    o.addProperty("country", s.get("country").getAsString());
                    o.addProperty("description", s.get("description").getAsString());
                    o.addProperty("domain", host);
                    o.addProperty("domainIp", host);
                    o.addProperty("100m_url", call.base + "/__speedtest/" + s.get("id").getAsInt());
                    o.addProperty("group_id", s.get("group_id").getAsString());
                    (s.get("our").getAsInt() == 1 ? our : third).add(o);
                }
                JsonObject o = new JsonObject();
                o.add("our", our);
                o.add("third", third);
                return o;
            }
            case "test_network_speed_feedback": {
                JsonObject u = call.requireUser();
                JsonElement given = call.p.get("speed");
                JsonArray speed = given == null || given.isJsonNull() ? new JsonArray()
                    : given.isJsonArray() ? given.getAsJsonArray() : JsonParser.parseString(given.getAsString()).getAsJsonArray();
                if (speed.isEmpty()) throw new Backend.Reply(Backend.FAILED, "No speed results");
                JsonArray kept = new JsonArray();
                for (JsonElement e : speed) {
                    JsonObject r = e.getAsJsonObject();
                    int id = (int) Double.parseDouble(r.get("test_url_id").getAsString());
                    if (server(id) == null) throw new Backend.Reply(Backend.FAILED, "Unknown test server");
                    JsonObject k = new JsonObject();
                    k.addProperty("test_url_id", id);
                    k.addProperty("group", r.has("group") ? r.get("group").getAsString() : "");
                    k.addProperty("average", r.has("average") ? r.get("average").getAsLong() : 0);
                    kept.add(k);
                }
                JsonObject report = new JsonObject();
                report.addProperty("add_time", Backend.now());
                report.addProperty("ip", call.s("ip"));
                report.addProperty("request_ip", call.ip);
                report.addProperty("gps_location", call.s("gps_location"));
                report.addProperty("ip_location", call.s("ip_location"));
                report.addProperty("content", call.s("content"));
                report.add("speed", kept);
                if (!u.has("speed_reports")) u.add("speed_reports", new JsonArray());
                u.getAsJsonArray("speed_reports").add(report);
                b.table("users");
                return new JsonObject();
            }
            default:
                return null;
        }
    }

    /** GET /__speedtest/<id>: the test file of that server, streamed; 404 for a server not in the catalogue. */
    void serveTestFile(HttpExchange ex, String path) throws IOException {
        JsonObject s;
        synchronized (b) {
            int id;
            try {
                id = Integer.parseInt(path.substring("/__speedtest/".length()));
            } catch (NumberFormatException e) {
                id = -1;
            }
            s = server(id);
            b.save();
        }
        if (s == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        long size = s.get("size").getAsLong();
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, size);
        Random random = new Random(s.get("id").getAsLong());
        byte[] chunk = new byte[64 * 1024];
        try (OutputStream os = ex.getResponseBody()) {
            for (long left = size; left > 0; left -= chunk.length) {
                random.nextBytes(chunk);
                os.write(chunk, 0, (int) Math.min(chunk.length, left));
            }
        } catch (IOException e) {
            // the app stops a test by cancelling its download
        }
    }

    /** The server's test servers (config.json), put there on first use. */
    JsonArray servers() {
        JsonObject config = b.table("config");
        if (!config.has("speed_servers")) {
            JsonArray servers = new JsonArray();
            Object[][] known = {
                {"Main", "The server's own line", "1", 4L << 20},
                {"Backup", "The second line of this server", "2", 2L << 20},
            };
            for (int i = 0; i < known.length; i++) {
                JsonObject s = new JsonObject();
                s.addProperty("id", i + 1);
                s.addProperty("country", (String) known[i][0]);
                s.addProperty("description", (String) known[i][1]);
                s.addProperty("group_id", (String) known[i][2]);
                s.addProperty("size", (Long) known[i][3]);
                s.addProperty("our", 1);
                servers.add(s);
            }
            config.add("speed_servers", servers);
        }
        return config.getAsJsonArray("speed_servers");
    }

    JsonObject server(int id) {
        for (JsonElement e : servers()) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }
}
