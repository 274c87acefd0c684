import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Area 8, account, plans and settings: the modules its screens call beyond the core's profile, settings and devices.
 * Support tickets are kept on their user (users.json, "tickets"), numbered by the "ticket_id" counter; the ticket types the
 * create screen offers are the server's catalogue, config.json "ticket_types" (written there on first use).
 * - ticket/ticket_type -> {list: [{id, type, desc}]}.
 * - ticket/add_ticket {type, subject, content, desc} -> {} (type not in the catalogue -> "Choose a ticket type"; blank
 *   subject or content -> "Subject is required" / "Content is required"); the ticket is open (status 0), with the content
 *   as its first message.
 * - ticket/ticket_list {page, pagelimit} -> {list: [Ticket]} newest update first; Ticket: id, uid, username, type,
 *   type_name, subject, content, email, add_time, update_time, status, notice, email_notice, unread_count, img [].
 * - ticket/ticket_detail {ticket_id} -> {ticket: Ticket, replys: [{id, ticket_id, uid, aid, content, add_time, img}]};
 *   reading it clears the ticket's unread count. Unknown id -> "Ticket not found".
 * - ticket/ticket_reply {ticket_id, content} -> {} (a message of the user; blank -> "Content is required").
 * - ticket/ticket_status {ticket_id, status} -> {}; ticket/ticket_email_notice {ticket_id, status 0/1} -> {}.
 * - ticket/ticket_unread -> {unread_count: the sum over the user's tickets}.
 * - device_list_web -> {device_list: [{uniqid, ...}]}: the user's web sign-ins ("web_devices"; no web client signs in
 *   here, so it holds what was put there); device_quit_web {device_id} -> {} (that sign-in removed).
 */
final class AccountArea {
    final Backend b;

    AccountArea(Backend b) {
        this.b = b;
    }

    JsonElement module(Backend.Call call) {
        switch (call.module) {
            case "ticket/ticket_type": {
                JsonObject o = new JsonObject();
                o.add("list", types().deepCopy());
                return o;
            }
            case "ticket/add_ticket": {
                JsonObject u = call.requireUser();
                JsonObject type = type(call.n("type", -1));
                if (type == null) throw new Backend.Reply(Backend.FAILED, "Choose a ticket type");
                String subject = call.s("subject").trim();
                String content = call.s("content").trim();
                if (subject.isEmpty()) throw new Backend.Reply(Backend.FAILED, "Subject is required");
                if (content.isEmpty()) throw new Backend.Reply(Backend.FAILED, "Content is required");
                long now = Backend.now();
                JsonObject t = new JsonObject();
                t.addProperty("id", counter("ticket_id"));
                t.addProperty("uid", Long.parseLong(u.get("uid_org").getAsString()));
                t.addProperty("username", u.get("username").getAsString());
                t.addProperty("type", type.get("id").getAsInt());
                t.addProperty("type_name", type.get("type").getAsString());
                t.addProperty("subject", subject);
                t.addProperty("content", content);
                t.addProperty("desc", call.s("desc"));
                t.addProperty("email", u.get("email").getAsString());
                t.addProperty("add_time", now);
                t.addProperty("update_time", now);
                t.addProperty("status", 0);
                t.addProperty("notice", 0);
                t.addProperty("email_notice", 0);
                t.addProperty("unread_count", 0);
                t.addProperty("ip", call.ip);
                t.add("img", new JsonArray());
                t.add("replys", new JsonArray());
                t.getAsJsonArray("replys").add(message(t, u, content, now));
                tickets(u).add(t);
                b.table("users");
                return new JsonObject();
            }
            case "ticket/ticket_list": {
                JsonObject u = call.requireUser();
                java.util.List<JsonObject> all = new java.util.ArrayList<>();
                for (JsonElement e : tickets(u)) all.add(e.getAsJsonObject());
                all.sort((x, y) -> Long.compare(y.get("update_time").getAsLong(), x.get("update_time").getAsLong()));
                long size = Math.max(1, call.n("pagelimit", 20));
                long from = (Math.max(1, call.n("page", 1)) - 1) * size;
                JsonArray list = new JsonArray();
                for (int i = (int) from; i < all.size() && i < from + size; i++) list.add(entry(all.get(i)));
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "ticket/ticket_detail": {
                JsonObject t = ticket(call);
                t.addProperty("unread_count", 0);
                b.table("users");
                JsonObject o = new JsonObject();
                o.add("ticket", entry(t));
                o.add("replys", t.getAsJsonArray("replys").deepCopy());
                return o;
            }
            case "ticket/ticket_reply": {
                JsonObject u = call.requireUser();
                JsonObject t = ticket(call);
                String content = call.s("content").trim();
                if (content.isEmpty()) throw new Backend.Reply(Backend.FAILED, "Content is required");
                long now = Backend.now();
                t.getAsJsonArray("replys").add(message(t, u, content, now));
                t.addProperty("update_time", now);
                b.table("users");
                return new JsonObject();
            }
            case "ticket/ticket_status": {
                ticket(call).addProperty("status", call.n("status", 0));
                b.table("users");
                return new JsonObject();
            }
            case "ticket/ticket_email_notice": {
                ticket(call).addProperty("email_notice", call.n("status", 0) == 1 ? 1 : 0);
                b.table("users");
                return new JsonObject();
            }
            case "ticket/ticket_unread": {
                int unread = 0;
                for (JsonElement e : tickets(call.requireUser())) unread += e.getAsJsonObject().get("unread_count").getAsInt();
                JsonObject o = new JsonObject();
                o.addProperty("unread_count", unread);
                return o;
            }
            case "device_list_web": {
                JsonObject o = new JsonObject();
                o.add("device_list", web(call.requireUser()).deepCopy());
                return o;
            }
            case "device_quit_web": {
                JsonArray web = web(call.requireUser());
                for (int i = web.size() - 1; i >= 0; i--) {
                    if (call.s("device_id").equals(web.get(i).getAsJsonObject().get("uniqid").getAsString())) web.remove(i);
                }
                b.table("users");
                return new JsonObject();
            }
            default:
                return null;
        }
    }

    JsonArray tickets(JsonObject u) {
        if (!u.has("tickets")) u.add("tickets", new JsonArray());
        return u.getAsJsonArray("tickets");
    }

    JsonArray web(JsonObject u) {
        if (!u.has("web_devices")) u.add("web_devices", new JsonArray());
        return u.getAsJsonArray("web_devices");
    }

    JsonObject ticket(Backend.Call call) {
        long id = call.n("ticket_id", -1);
        for (JsonElement e : tickets(call.requireUser())) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new Backend.Reply(Backend.FAILED, "Ticket not found");
    }

    /** The ticket as the list and detail answer it (its messages apart). */
    static JsonObject entry(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.remove("replys");
        return o;
    }

    static JsonObject message(JsonObject t, JsonObject u, String content, long time) {
        JsonObject m = new JsonObject();
        m.addProperty("id", t.getAsJsonArray("replys").size() + 1);
        m.addProperty("ticket_id", t.get("id").getAsLong());
        m.addProperty("uid", Long.parseLong(u.get("uid_org").getAsString()));
        m.addProperty("aid", 0);
        m.addProperty("username", u.get("username").getAsString());
        m.addProperty("content", content);
        m.addProperty("add_time", time);
        m.add("img", new JsonArray());
        return m;
    }

    /** The server's ticket types (config.json), put there on first use. */
    JsonArray types() {
        JsonObject config = b.table("config");
        if (!config.has("ticket_types")) {
            JsonArray types = new JsonArray();
            String[][] known = {
                {"Account", "Sign-in, profile and devices"},
                {"Payment", "Plans, storage and coins"},
                {"Files", "Uploading, downloading and sharing"},
                {"Other", "Anything else"},
            };
            for (int i = 0; i < known.length; i++) {
                JsonObject t = new JsonObject();
                t.addProperty("id", i + 1);
                t.addProperty("type", known[i][0]);
                t.addProperty("desc", known[i][1]);
                types.add(t);
            }
            config.add("ticket_types", types);
        }
        return config.getAsJsonArray("ticket_types");
    }

    JsonObject type(long id) {
        for (JsonElement e : types()) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        return null;
    }

    long counter(String name) {
        JsonObject c = b.table("counters");
        if (!c.has(name)) c.addProperty(name, 0);
        return b.next(name);
    }
}
