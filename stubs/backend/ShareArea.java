// Backend stand-in, area 4 "Sharing": share links (made by one user, opened by any other), the app's transfers (links
// and e-mails sent for a set of files). Dispatched from Backend.module; see Backend.java for the protocol.
/*
 * State in DIR/shares.json: "links" (key -> {key, uid (owner uid_org), fids, password ("" = none), expire (epoch second,
 * 0 = never), read_only, type, add_time, transfer_id ("" = none)}) and "transfers" (id -> {id, uid, fids, add_time,
 * save_count, emails: [{id, email, remark, notify, add_time, last_notify_time, expire, saved}]}) and "members" (the
 * owner's fid -> {fid, owner (uid_org), invite_permission, rules: {allow_copy, allow_delete, allow_download,
 * allow_comment, hide_location, hide_email}, users: [{uid (uid_org), read_only, receive_time, user_remark, accepted, pk}]}):
 * a file or folder shared with other users of the backend, invited by their e-mail; the owner's file is marked is_shared
 * while it has members. An invitation waits (accepted 0) until the invited user accepts it: its notice (the notifications'
 * "files" tab, type "invite") names pk, the key of a link of type 1 kept for that user alone ("invite_uid"), which the
 * share's page opens and whose save (file_share_save, or user_share_invite_receive) accepts it. A link of type 1 that
 * the owner made ("invite via links") makes whoever saves it a member the same way. Members see the shared item and what
 * lies in it as the owner's entries, with fid_org the entry's own fid and from_uid the owner: in their received shares
 * (user_receive_file_list, once accepted) and its folders (user_share_file_list with from_uid).
 * A link's URL is <base>/share/<key>; the app opens a share by its key from the deep link pandadisk://share?shareid=<key>
 * (MainActivity2's incoming-intent handler), which the link's web page hands over.
 * A link shows the owner's files as they are now (deleted or hidden ones drop out); saving copies them, with their
 * contents, into the caller's drive.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class ShareArea {

    static final long DAY = 24L * 60 * 60;

    final Backend b;

    ShareArea(Backend b) {
        this.b = b;
    }

    JsonObject store(String part) {
        if (!b.tables.containsKey("shares")) {
            JsonObject init = new JsonObject();
            init.add("links", new JsonObject());
            init.add("transfers", new JsonObject());
            try {
                b.load("shares", init);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        JsonObject t = b.table("shares");
        if (!t.has(part)) t.add(part, new JsonObject());
        return t.getAsJsonObject(part);
    }

    static String uid(JsonObject u) {
        return u.get("uid_org").getAsString();
    }

    JsonObject owner(JsonObject link) {
        JsonObject u = b.findUser(link.get("uid").getAsString());
        if (u == null) throw FileArea.fail("Share not found");
        return u;
    }

    /** The link [key] as any user may open it: it exists, has not expired, and [pwd] matches its password. */
    JsonObject openLink(String key, String pwd) {
        JsonElement e = store("links").get(key);
        if (e == null) throw FileArea.fail("Share not found");
        JsonObject link = e.getAsJsonObject();
        long expire = link.get("expire").getAsLong();
        if (expire > 0 && expire < Backend.now()) throw FileArea.fail("The share link has expired");
        String password = link.get("password").getAsString();
        if (!password.isEmpty() && !password.equalsIgnoreCase(pwd.trim())) throw FileArea.fail("Wrong password");
        return link;
    }

    /** The owner's shared items that still exist. */
    List<JsonObject> roots(JsonObject owner, JsonObject link) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement f : link.getAsJsonArray("fids")) {
            JsonObject x = b.files.findFile(owner, f.getAsString());
            if (x != null && b.files.visible(owner, x)) out.add(x);
        }
        return out;
    }

    /** [fid] lies in one of the link's items (or is one). */
    boolean inside(JsonObject owner, JsonObject link, String fid) {
        List<String> shared = new ArrayList<>();
        for (JsonElement f : link.getAsJsonArray("fids")) shared.add(f.getAsString());
        for (JsonObject x = b.files.findFile(owner, fid); x != null; x = b.files.findFile(owner, x.get("parent_id").getAsString())) {
            if (shared.contains(FileArea.fid(x))) return b.files.visible(owner, x);
        }
        return false;
    }

    JsonObject userEntry(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"username", "nickname", "avatar", "email", "uid_v2", "uid_org"}) {
            JsonElement v = u.get(k);
            o.addProperty(k, v == null || v.isJsonNull() ? "" : v.getAsString());
        }
        o.addProperty("uid", uid(u));
        return o;
    }

    JsonObject linkEntry(JsonObject link, String base) {
        JsonObject owner = b.findUser(link.get("uid").getAsString());
        JsonObject o = new JsonObject();
        String key = link.get("key").getAsString();
        JsonArray fids = link.getAsJsonArray("fids");
        JsonObject first = owner == null || fids.isEmpty() ? null : b.files.findFile(owner, fids.get(0).getAsString());
        o.addProperty("uid", link.get("uid").getAsString());
        o.addProperty("fid", fids.isEmpty() ? "" : fids.get(0).getAsString());
        o.addProperty("id", key);
        o.addProperty("key", key);
        o.addProperty("password", link.get("password").getAsString());
        o.addProperty("file_name", first == null ? "" : FileArea.name(first));
        o.addProperty("is_dir", first == null ? 0 : FileArea.n(first, "is_dir"));
        o.addProperty("url", base + "/share/" + key);
        o.addProperty("link", base + "/share/" + key);
        o.addProperty("share_link", base + "/share/" + key);
        o.addProperty("avatar", owner == null || !owner.has("avatar") ? "" : owner.get("avatar").getAsString());
        o.addProperty("username", owner == null || !owner.has("username") ? "" : owner.get("username").getAsString());
        o.addProperty("expire", link.get("expire").getAsLong());
        o.addProperty("add_time", link.get("add_time").getAsLong());
        o.addProperty("read_only", link.get("read_only").getAsInt());
        o.addProperty("type", link.get("type").getAsInt());
        o.addProperty("thumb", "");
        return o;
    }

    /** Copies the owner's item [f] (and its contents) into the caller's folder [to]; the copy gets new fids. */
    JsonObject copyAcross(JsonObject owner, JsonObject f, JsonObject u, String to) {
        String name = b.files.freeName(u, to, FileArea.name(f));
        JsonObject c = b.files.newEntry(u, to, name, (int) FileArea.n(f, "is_dir"));
        for (String k : new String[]{"file_size", "oss_fid", "hash", "hash_type", "thumb", "file_create_time"}) {
            if (f.has(k)) c.add(k, f.get(k).deepCopy());
        }
        if (FileArea.n(f, "is_dir") == 1) {
            for (JsonObject child : b.files.children(owner, FileArea.fid(f), false)) copyAcross(owner, child, u, FileArea.fid(c));
        }
        return c;
    }

    JsonObject transfer(JsonObject u, String id) {
        JsonElement e = store("transfers").get(id);
        if (e == null || !uid(u).equals(e.getAsJsonObject().get("uid").getAsString())) throw FileArea.fail("Transfer not found");
        return e.getAsJsonObject();
    }

    JsonObject newTransfer(JsonObject u, List<String> fids) {
        if (fids.isEmpty()) throw FileArea.fail("Please choose files");
        for (String fid : fids) b.files.live(u, fid);
        JsonObject t = new JsonObject();
        String id = String.valueOf(b.next("fid"));
        t.addProperty("id", id);
        t.addProperty("uid", uid(u));
        JsonArray a = new JsonArray();
        fids.forEach(a::add);
        t.add("fids", a);
        t.addProperty("add_time", Backend.now());
        t.addProperty("save_count", 0);
        t.add("emails", new JsonArray());
        store("transfers").add(id, t);
        return t;
    }

    JsonObject transferEntry(JsonObject u, JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.get("id").getAsString());
        o.add("fids", t.get("fids").deepCopy());
        o.addProperty("add_time", t.get("add_time").getAsLong());
        JsonArray list = new JsonArray();
        long total = 0;
        for (JsonElement f : t.getAsJsonArray("fids")) {
            JsonObject x = b.files.findFile(u, f.getAsString());
            if (x == null || !b.files.visible(u, x)) continue;
            list.add(b.files.entry(u, x));
            total += FileArea.n(x, "file_size");
        }
        o.add("file_list", list);
        o.addProperty("file_count", list.size());
        o.addProperty("total_size", total);
        o.addProperty("save_count", t.get("save_count").getAsInt());
        return o;
    }

    JsonObject emailEntry(JsonObject t, JsonObject e) {
        JsonObject o = e.deepCopy();
        o.addProperty("transfer_id", t.get("id").getAsString());
        o.addProperty("notify_not_received", 0);
        o.addProperty("addTimeFormat", "");
        o.addProperty("expiredTime", "");
        return o;
    }

    static boolean isEmail(String s) {
        return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    // ---------------------------------------------------------------- members

    /** The members record of the owner's [fid] the caller may see (the owner's, or one they are a member of), or null. */
    JsonObject shared(JsonObject u, String fid) {
        JsonElement e = store("members").get(fid);
        if (e == null) {
            b.files.live(u, fid);
            return null;
        }
        JsonObject m = e.getAsJsonObject();
        if (!uid(u).equals(m.get("owner").getAsString()) && member(m, uid(u)) == null) throw FileArea.fail("File not shared with you");
        return m;
    }

    /** The members record of [fid], for its owner only; made (with the default rules) when [create]. */
    JsonObject owned(JsonObject u, String fid, boolean create) {
        b.files.live(u, fid);
        JsonElement e = store("members").get(fid);
        if (e != null) return e.getAsJsonObject();
        JsonObject m = new JsonObject();
        m.addProperty("fid", fid);
        m.addProperty("owner", uid(u));
        m.addProperty("invite_permission", 0);
        JsonObject rules = new JsonObject();
        for (String k : new String[]{"allow_copy", "allow_delete", "allow_download", "allow_comment", "hide_location", "hide_email"}) {
            rules.addProperty(k, k.startsWith("allow_") ? 1 : 0);
        }
        m.add("rules", rules);
        m.add("users", new JsonArray());
        if (create) store("members").add(fid, m);
        return m;
    }

    static JsonObject member(JsonObject m, String uidOrg) {
        for (JsonElement x : m.getAsJsonArray("users")) if (uidOrg.equals(x.getAsJsonObject().get("uid").getAsString())) return x.getAsJsonObject();
        return null;
    }

    /** The user named by a uid_org or uid_v2. */
    JsonObject someone(String uid) {
        JsonObject u = b.findUser(uid);
        if (u == null) throw FileArea.fail("User not found");
        return u;
    }

    /** Drops a member; the last one gone, the file is no longer shared. */
    void leave(JsonObject m, String uidOrg) {
        JsonArray users = m.getAsJsonArray("users");
        users.remove(member(m, uidOrg));
        if (users.isEmpty()) unshare(m);
    }

    void unshare(JsonObject m) {
        store("members").remove(m.get("fid").getAsString());
        JsonObject owner = b.findUser(m.get("owner").getAsString());
        JsonObject f = owner == null ? null : b.files.findFile(owner, m.get("fid").getAsString());
        if (f != null) f.remove("is_shared");
    }

    JsonObject memberEntry(JsonObject user, int owner, int readOnly, long time, String remark) {
        JsonObject o = userEntry(user);
        o.addProperty("owner", owner);
        o.addProperty("read_only", readOnly);
        o.addProperty("receive_time", time);
        o.addProperty("user_remark", remark);
        o.addProperty("channel_id", "");
        return o;
    }


    /** An invited member who has accepted (a waiting invitation has accepted 0). */
    static boolean accepted(JsonObject member) {
        return FileArea.n(member, "accepted") == 1;
    }

    /** The members record of a share of [owner]'s holding [fid] (or being it) that [u] has accepted, or null. */
    JsonObject membership(JsonObject owner, JsonObject u, String fid) {
        for (JsonObject x = b.files.findFile(owner, fid); x != null; x = b.files.findFile(owner, x.get("parent_id").getAsString())) {
            JsonElement e = store("members").get(FileArea.fid(x));
            if (e == null || !b.files.visible(owner, x)) continue;
            JsonObject me = member(e.getAsJsonObject(), uid(u));
            if (me != null && accepted(me)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The owner's entry [f] as a member sees it: fid_org its own fid, from_uid the owner, the member's permission. */
    JsonObject received(JsonObject owner, JsonObject f, JsonObject member) {
        JsonObject o = b.files.entry(owner, f);
        o.addProperty("fid_org", FileArea.fid(f));
        o.addProperty("uid", uid(owner));
        o.addProperty("from_uid", uid(owner));
        o.addProperty("is_shared", 0);
        o.addProperty("read_only", member.get("read_only").getAsInt());
        o.addProperty("path", "");
        return o;
    }

    /** [u] joins the share of [link] (an invitation of theirs, or an owner's link of type 1); their view of the item. */
    JsonObject join(JsonObject u, JsonObject link) {
        JsonObject owner = owner(link);
        if (link.get("type").getAsInt() != 1) throw FileArea.fail("Not an invitation");
        if (link.has("invite_uid") && !uid(u).equals(link.get("invite_uid").getAsString())) throw FileArea.fail("This invitation is for another user");
        if (uid(owner).equals(uid(u))) throw FileArea.fail("You cannot share with yourself");
        String fid = link.getAsJsonArray("fids").get(0).getAsString();
        JsonObject f = b.files.live(owner, fid);
        JsonObject m = owned(owner, fid, true);
        f.addProperty("is_shared", 1);
        JsonObject e = member(m, uid(u));
        if (e == null) {
            e = new JsonObject();
            e.addProperty("uid", uid(u));
            e.addProperty("user_remark", "");
            e.addProperty("read_only", link.get("read_only").getAsInt());
            m.getAsJsonArray("users").add(e);
        }
        e.addProperty("accepted", 1);
        e.addProperty("receive_time", Backend.now());
        if (link.has("invite_uid")) store("links").remove(link.get("key").getAsString());
        return received(owner, f, e);
    }

    /** The user's waiting invitations as notices of the notifications' "files" tab (type "invite", opened by pk). */
    List<JsonObject> inviteNotices(JsonObject u) {
        List<JsonObject> rows = new ArrayList<>();
        for (java.util.Map.Entry<String, JsonElement> e : store("members").entrySet()) {
            JsonObject m = e.getValue().getAsJsonObject();
            JsonObject me = member(m, uid(u));
            JsonObject owner = b.findUser(m.get("owner").getAsString());
            JsonObject f = owner == null ? null : b.files.findFile(owner, e.getKey());
            if (me == null || accepted(me) || !me.has("pk") || f == null) continue;
            JsonObject data = new JsonObject();
            data.addProperty("fid", e.getKey());
            data.addProperty("file_name", FileArea.name(f));
            data.addProperty("is_dir", FileArea.n(f, "is_dir"));
            data.addProperty("file_size", FileArea.n(f, "file_size"));
            data.addProperty("from_uid", uid(owner));
            data.addProperty("from_username", owner.get("username").getAsString());
            data.addProperty("read_only", me.get("read_only").getAsInt());
            JsonObject n = new JsonObject();
            n.addProperty("id", "invite-" + me.get("pk").getAsString());
            n.addProperty("type", "invite");
            n.addProperty("uid", uid(owner));
            n.addProperty("pk", me.get("pk").getAsString());
            n.addProperty("add_time", me.get("receive_time").getAsLong());
            n.addProperty("is_read", 0);
            n.addProperty("desc", owner.get("username").getAsString() + " invites you to work on " + FileArea.name(f));
            n.add("data", data);
            rows.add(n);
        }
        return rows;
    }

    /**
     * The shared folder that [fid] lies in (for [self], [fid] itself counts), "0" for none: one of the caller's own that
     * has members, or one of a share they are a member of.
     */
    String sharedFolder(JsonObject u, String fid, boolean self) {
        JsonObject owner = b.files.findFile(u, fid) != null ? u : sharer(u, fid);
        JsonObject f = owner == null ? null : b.files.findFile(owner, fid);
        for (JsonObject x = f == null || self ? f : b.files.findFile(owner, f.get("parent_id").getAsString()); x != null;
             x = b.files.findFile(owner, x.get("parent_id").getAsString())) {
            if (store("members").has(FileArea.fid(x))) return FileArea.fid(x);
        }
        return "0";
    }

    /** The owner of another user's share that holds [fid] and that [u] has accepted; null for none (or [u]'s own file). */
    JsonObject sharer(JsonObject u, String fid) {
        if (b.files.findFile(u, fid) != null) return null;
        for (JsonElement e : store("members").asMap().values()) {
            JsonObject o = b.findUser(e.getAsJsonObject().get("owner").getAsString());
            if (o != null && !uid(o).equals(uid(u)) && membership(o, u, fid) != null) return o;
        }
        return null;
    }

    /** file_parent_list / file_info of a file in a share the caller accepted: the file, then its folders up to the share's. */
    JsonObject memberParents(JsonObject u, String fid) {
        JsonObject owner = sharer(u, fid);
        if (owner == null) return null;
        JsonObject m = membership(owner, u, fid);
        JsonObject me = member(m, uid(u));
        JsonArray list = new JsonArray();
        for (JsonObject x = b.files.findFile(owner, fid); x != null; x = b.files.findFile(owner, x.get("parent_id").getAsString())) {
            list.add(received(owner, x, me));
            if (FileArea.fid(x).equals(m.get("fid").getAsString())) break;
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.add("file", list.get(0));
        o.addProperty("uid", uid(owner));
        return o;
    }

    /**
     * file_info of another user's file that one of their share links holds (a channel article names the link): the owner's
     * entry, which the app opens through the link's share page; null for the caller's own files and files in no link.
     */
    JsonObject linkedFile(JsonObject u, String fid) {
        if (b.files.findFile(u, fid) != null) return null;
        for (JsonElement e : store("links").asMap().values()) {
            JsonObject owner = b.findUser(e.getAsJsonObject().get("uid").getAsString());
            if (owner == null || !inside(owner, e.getAsJsonObject(), fid)) continue;
            JsonObject o = new JsonObject();
            o.add("file", b.files.entry(owner, b.files.findFile(owner, fid)));
            o.addProperty("uid", uid(owner));
            return o;
        }
        return null;
    }

    /** A folder of another user's share the caller is a member of (user_share_file_list with from_uid); null for their own. */
    JsonElement memberFolder(Backend.Call call) {
        JsonObject u = call.requireUser();
        JsonObject owner = b.findUser(call.s("from_uid"));
        if (owner == null || uid(owner).equals(uid(u))) return null;
        String parent = FileArea.rootId(call.s("parent_id"));
        if ("0".equals(parent)) parent = call.s("fid");
        JsonObject m = membership(owner, u, parent);
        if (m == null) throw FileArea.fail("Folder not shared with you");
        List<JsonObject> rows = b.files.children(owner, parent, call.n("dir_only", 0) == 1);
        FileArea.sort(rows, call.s("order"));
        JsonObject o = b.files.page(owner, rows, call);
        JsonArray list = new JsonArray();
        JsonObject me = member(m, uid(u));
        for (JsonElement e : o.getAsJsonArray("file_list")) list.add(received(owner, b.files.findFile(owner, e.getAsJsonObject().get("fid").getAsString()), me));
        o.add("file_list", list);
        o.addProperty("parent_id", parent);
        return o;
    }

    /** The owner's download links of [files] (as file_download_v3 gives them), their bytes counted as [u]'s traffic. */
    JsonArray links(JsonObject u, JsonObject owner, List<JsonObject> files, Backend.Call call) {
        double traffic = owner.get("traffic_used_mb").getAsDouble();
        JsonArray out = new JsonArray();
        for (JsonObject f : files) new UploadArea(b).addLinks(owner, f, "", call, out);
        double used = owner.get("traffic_used_mb").getAsDouble() - traffic;
        owner.addProperty("traffic_used_mb", traffic);
        u.addProperty("traffic_used_mb", u.get("traffic_used_mb").getAsDouble() + used);
        return out;
    }

    /**
     * file_download_v3 of files in another user's share the caller accepted (from_uid the owner): their download links,
     * unless the share's rules forbid downloads; null for the caller's own files.
     */
    JsonElement memberDownload(Backend.Call call) {
        JsonObject u = call.requireUser();
        JsonObject owner = b.findUser(call.s("from_uid"));
        if (owner == null || uid(owner).equals(uid(u))) return null;
        List<String> fids = FileArea.ids(call, "fids");
        if (fids.isEmpty()) throw FileArea.fail("No files chosen");
        List<JsonObject> files = new ArrayList<>();
        for (String fid : fids) {
            JsonObject m = membership(owner, u, fid);
            if (m == null) throw FileArea.fail("Folder not shared with you");
            if (m.getAsJsonObject("rules").get("allow_download").getAsInt() == 0) throw FileArea.fail("The owner does not allow downloads");
            files.add(b.files.findFile(owner, fid));
        }
        return links(u, owner, files, call);
    }

    /** Users other than [u] whose name (or, with [byEmail], e-mail) holds [q]. */
    JsonArray users(JsonObject u, String q, boolean byEmail) {
        JsonArray list = new JsonArray();
        String word = q.trim().toLowerCase();
        if (word.isEmpty()) return list;
        for (java.util.Map.Entry<String, JsonElement> e : b.table("users").entrySet()) {
            JsonObject x = e.getValue().getAsJsonObject();
            if (uid(x).equals(uid(u))) continue;
            JsonObject entry = userEntry(x);
            if ((byEmail && entry.get("email").getAsString().toLowerCase().contains(word)) || entry.get("username").getAsString().toLowerCase().contains(word)) list.add(entry);
        }
        return list;
    }

    /** A new link of [u]'s files [fids], kept under a new key. */
    JsonObject newLink(JsonObject u, List<String> fids, String password, long expire, long readOnly, long type, String transferId) {
        String key;
        do {
            key = Backend.token(6);
        } while (store("links").has(key));
        JsonObject link = new JsonObject();
        link.addProperty("key", key);
        link.addProperty("uid", uid(u));
        JsonArray a = new JsonArray();
        fids.forEach(a::add);
        link.add("fids", a);
        link.addProperty("password", password);
        link.addProperty("expire", expire);
        link.addProperty("read_only", readOnly);
        link.addProperty("type", type);
        link.addProperty("add_time", Backend.now());
        link.addProperty("transfer_id", transferId);
        store("links").add(key, link);
        return link;
    }

    // ---------------------------------------------------------------- modules

    JsonElement module(Backend.Call call) {
        switch (call.module) {
            case "file_share": {
                JsonObject u = call.requireUser();
                List<String> fids = FileArea.ids(call, "fids");
                if (fids.isEmpty()) throw FileArea.fail("Please choose files");
                List<JsonObject> items = new ArrayList<>();
                for (String fid : fids) items.add(b.files.live(u, fid));
                if (call.n("check", 0) == 1) {
                    JsonObject o = new JsonObject();
                    o.addProperty("path", b.files.pathOf(u, FileArea.fid(items.get(0))));
                    o.addProperty("file_name", FileArea.name(items.get(0)));
                    o.add("file", b.files.entry(u, items.get(0)));
                    return o;
                }
                String password = call.n("pwd", 0) == 1 ? Backend.token(2) : "";
                long days = call.n("expire", 0);
                String transferId = call.s("is_transfer");
                if ("-1".equals(transferId)) transferId = newTransfer(u, fids).get("id").getAsString();
                else if (!transferId.isEmpty() && !"0".equals(transferId)) transfer(u, transferId);
                else transferId = "";
                JsonObject link = newLink(u, fids, password, days > 0 ? Backend.now() + days * DAY : 0, call.n("read_only", 0), call.n("type", 0), transferId);
                JsonObject o = new JsonObject();
                o.addProperty("link", call.base + "/share/" + link.get("key").getAsString());
                o.addProperty("password", password);
                o.addProperty("transfer_id", transferId);
                return o;
            }
            case "file_share_list": {
                JsonObject u = call.requireUser();
                String fid = call.s("fid");
                JsonArray list = new JsonArray();
                for (java.util.Map.Entry<String, JsonElement> e : store("links").entrySet()) {
                    JsonObject link = e.getValue().getAsJsonObject();
                    if (!uid(u).equals(link.get("uid").getAsString()) || link.has("invite_uid")) continue;
                    if (!link.getAsJsonArray("fids").contains(new com.google.gson.JsonPrimitive(fid))) continue;
                    if (!call.s("type").isEmpty() && call.n("type", 0) != link.get("type").getAsInt()) continue;
                    list.add(linkEntry(link, call.base));
                }
                JsonObject o = new JsonObject();
                o.add("share_list", list);
                return o;
            }
            case "user_share_link_delete": {
                JsonObject u = call.requireUser();
                JsonElement e = store("links").get(call.s("share_key"));
                if (e == null || !uid(u).equals(e.getAsJsonObject().get("uid").getAsString())) throw FileArea.fail("Share not found");
                store("links").remove(call.s("share_key"));
                return new JsonObject();
            }
            case "user_share_link_delete_by_fid": {
                JsonObject u = call.requireUser();
                JsonObject links = store("links");
                for (String key : new ArrayList<>(links.keySet())) {
                    JsonObject link = links.getAsJsonObject(key);
                    if (!uid(u).equals(link.get("uid").getAsString())) continue;
                    if (!link.getAsJsonArray("fids").contains(new com.google.gson.JsonPrimitive(call.s("fid")))) continue;
                    if (!call.s("type").isEmpty() && call.n("type", 0) != link.get("type").getAsInt()) continue;
                    links.remove(key);
                }
                return new JsonObject();
            }
            case "my_share_file_list": {
                JsonObject u = call.requireUser();
                List<JsonObject> rows = new ArrayList<>();
                for (java.util.Map.Entry<String, JsonElement> e : store("links").entrySet()) {
                    JsonObject link = e.getValue().getAsJsonObject();
                    if (!uid(u).equals(link.get("uid").getAsString()) || link.has("invite_uid")) continue;
                    for (JsonObject f : roots(u, link)) if (!rows.contains(f)) rows.add(f);
                }
                return b.files.page(u, rows, call);
            }
            case "get_share_by_pk": {
                JsonElement e = store("links").get(call.s("pk"));
                if (e == null) throw FileArea.fail("Share not found");
                JsonObject o = new JsonObject();
                o.addProperty("share_key", call.s("pk"));
                o.addProperty("pwd", e.getAsJsonObject().get("password").getAsString());
                return o;
            }
            case "file_share_query": {
                JsonObject link = openLink(call.s("share_key"), call.s("pwd"));
                JsonObject owner = owner(link);
                JsonArray list = new JsonArray();
                for (JsonObject f : roots(owner, link)) list.add(b.files.entry(owner, f));
                if (list.isEmpty()) throw FileArea.fail("The shared files no longer exist");
                JsonObject share = new JsonObject();
                share.addProperty("type", link.get("type").getAsInt());
                share.addProperty("key", link.get("key").getAsString());
                share.addProperty("fid", link.getAsJsonArray("fids").get(0).getAsString());
                share.addProperty("add_time", link.get("add_time").getAsLong());
                share.addProperty("expire", link.get("expire").getAsLong());
                share.addProperty("file_name", list.get(0).getAsJsonObject().get("file_name").getAsString());
                share.addProperty("owner_uid", link.get("uid").getAsString());
                JsonObject o = new JsonObject();
                o.add("file_list", list);
                o.add("user", userEntry(owner));
                o.add("share", share);
                return o;
            }
            case "file_share_file_list_v2": {
                JsonObject link = openLink(call.s("share_key"), call.s("pwd"));
                JsonObject owner = owner(link);
                String parent = call.s("parent_id");
                List<JsonObject> rows;
                if (parent.isEmpty() || "0".equals(parent)) {
                    rows = roots(owner, link);
                } else {
                    if (!inside(owner, link, parent)) throw FileArea.fail("Folder not in this share");
                    rows = b.files.children(owner, parent, false);
                }
                FileArea.sort(rows, call.s("order").isEmpty() ? "update_desc" : call.s("order"));
                return b.files.page(owner, rows, call);
            }
            case "file_share_save": {
                JsonObject u = call.requireUser();
                JsonObject link = openLink(call.s("share_key"), call.s("pwd"));
                JsonObject owner = owner(link);
                String to = FileArea.rootId(call.s("parent_id"));
                b.files.folder(u, to);
                if (link.get("type").getAsInt() == 1) return join(u, link); // an invitation: accepting it makes a member
                List<String> fids = FileArea.ids(call, "save_fids");
                if (fids.isEmpty()) for (JsonObject f : roots(owner, link)) fids.add(FileArea.fid(f));
                for (String fid : fids) {
                    if (!inside(owner, link, fid)) throw FileArea.fail("File not in this share");
                }
                for (String fid : fids) copyAcross(owner, b.files.findFile(owner, fid), u, to);
                String tid = link.get("transfer_id").getAsString();
                JsonElement t = tid.isEmpty() ? null : store("transfers").get(tid);
                if (t != null) t.getAsJsonObject().addProperty("save_count", t.getAsJsonObject().get("save_count").getAsInt() + 1);
                return new JsonObject();
            }

            // ---- transfers: a set of files sent by link or e-mail
            case "transfer_list": {
                JsonObject u = call.requireUser();
                List<JsonObject> rows = new ArrayList<>();
                for (java.util.Map.Entry<String, JsonElement> e : store("transfers").entrySet()) {
                    if (uid(u).equals(e.getValue().getAsJsonObject().get("uid").getAsString())) rows.add(e.getValue().getAsJsonObject());
                }
                rows.sort((x, y) -> Long.compare(y.get("add_time").getAsLong() * 1000000 + y.get("id").getAsLong(),
                        x.get("add_time").getAsLong() * 1000000 + x.get("id").getAsLong()));
                long page = Math.max(1, call.n("page", 1));
                long limit = Math.max(1, call.n("pagelimit", 20));
                JsonArray list = new JsonArray();
                for (int i = (int) ((page - 1) * limit); i < rows.size() && i < page * limit; i++) list.add(transferEntry(u, rows.get(i)));
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "transfer_detail": {
                JsonObject u = call.requireUser();
                JsonObject o = new JsonObject();
                o.add("transfer", transferEntry(u, transfer(u, call.s("transfer_id"))));
                return o;
            }
            case "transfer_link_list": {
                JsonObject u = call.requireUser();
                JsonObject t = transfer(u, call.s("transfer_id"));
                JsonArray list = new JsonArray();
                for (java.util.Map.Entry<String, JsonElement> e : store("links").entrySet()) {
                    JsonObject link = e.getValue().getAsJsonObject();
                    if (t.get("id").getAsString().equals(link.get("transfer_id").getAsString())) list.add(linkEntry(link, call.base));
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "transfer_email_list": {
                JsonObject u = call.requireUser();
                JsonObject t = transfer(u, call.s("transfer_id"));
                JsonArray list = new JsonArray();
                for (JsonElement e : t.getAsJsonArray("emails")) list.add(emailEntry(t, e.getAsJsonObject()));
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "transfer_email_send": {
                JsonObject u = call.requireUser();
                String email = call.s("email").trim();
                if (!isEmail(email)) throw FileArea.fail("Invalid email");
                String id = call.s("transfer_id");
                JsonObject t = id.isEmpty() || "0".equals(id) || "-1".equals(id) ? newTransfer(u, FileArea.ids(call, "fids")) : transfer(u, id);
                JsonObject e = new JsonObject();
                e.addProperty("id", String.valueOf(b.next("fid")));
                e.addProperty("email", email);
                e.addProperty("remark", call.s("remark"));
                e.addProperty("notify", call.n("notify", 0));
                e.addProperty("add_time", Backend.now());
                e.addProperty("last_notify_time", Backend.now());
                long days = call.n("expire", 0);
                e.addProperty("expire", days > 0 ? Backend.now() + days * DAY : 0);
                e.addProperty("saved", 0);
                t.getAsJsonArray("emails").add(e);
                JsonObject o = new JsonObject();
                o.addProperty("transfer_id", t.get("id").getAsString());
                return o;
            }
            case "transfer_email_resend": {
                JsonObject u = call.requireUser();
                JsonObject t = transfer(u, call.s("transfer_id"));
                for (JsonElement e : t.getAsJsonArray("emails")) {
                    if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(call.s("email").trim())) {
                        e.getAsJsonObject().addProperty("last_notify_time", Backend.now());
                        return new JsonObject();
                    }
                }
                throw FileArea.fail("E-mail not found");
            }
            case "transfer_delete": {
                JsonObject u = call.requireUser();
                JsonObject t = transfer(u, call.s("transfer_id"));
                store("transfers").remove(t.get("id").getAsString());
                JsonObject links = store("links");
                for (String key : new ArrayList<>(links.keySet())) {
                    if (t.get("id").getAsString().equals(links.getAsJsonObject(key).get("transfer_id").getAsString())) links.remove(key);
                }
                return new JsonObject();
            }
            case "transfer_link_clear": {
                JsonObject u = call.requireUser();
                JsonObject t = transfer(u, call.s("transfer_id"));
                JsonObject links = store("links");
                for (String key : new ArrayList<>(links.keySet())) {
                    if (t.get("id").getAsString().equals(links.getAsJsonObject(key).get("transfer_id").getAsString())) links.remove(key);
                }
                return new JsonObject();
            }
            // ---- members: the owner's file shared with other users, invited by e-mail
            case "user_share_invite": {
                JsonObject u = call.requireUser();
                List<JsonObject> to = new ArrayList<>();
                for (String email : FileArea.ids(call, "email_list")) {
                    JsonObject x = b.findUserBy("email", email.trim());
                    if (x == null) throw FileArea.fail("No user with the e-mail " + email.trim());
                    to.add(x);
                }
                for (String id : FileArea.ids(call, "uid_list")) to.add(someone(id));
                if (to.isEmpty()) throw FileArea.fail("Please enter an email address");
                for (JsonObject x : to) if (uid(x).equals(uid(u))) throw FileArea.fail("You cannot share with yourself");
                JsonObject m = owned(u, call.s("fid"), true);
                b.files.live(u, call.s("fid")).addProperty("is_shared", 1);
                for (JsonObject x : to) {
                    JsonObject e = member(m, uid(x));
                    if (e == null) {
                        e = new JsonObject();
                        e.addProperty("uid", uid(x));
                        e.addProperty("user_remark", "");
                        e.addProperty("accepted", 0);
                        m.getAsJsonArray("users").add(e);
                    }
                    e.addProperty("read_only", call.n("read_only", 0));
                    e.addProperty("receive_time", Backend.now());
                    if (!accepted(e)) { // the invitation the invited user accepts: a link of type 1 for them alone
                        if (e.has("pk")) store("links").remove(e.get("pk").getAsString());
                        String key;
                        do {
                            key = Backend.token(6);
                        } while (store("links").has(key));
                        JsonObject link = new JsonObject();
                        link.addProperty("key", key);
                        link.addProperty("uid", uid(u));
                        JsonArray a = new JsonArray();
                        a.add(call.s("fid"));
                        link.add("fids", a);
                        link.addProperty("password", "");
                        link.addProperty("expire", 0);
                        link.addProperty("read_only", call.n("read_only", 0));
                        link.addProperty("type", 1);
                        link.addProperty("add_time", Backend.now());
                        link.addProperty("transfer_id", "");
                        link.addProperty("invite_uid", uid(x));
                        store("links").add(key, link);
                        e.addProperty("pk", key);
                    }
                }
                return new JsonObject();
            }
            case "user_file_receive_list": {
                JsonObject u = call.requireUser();
                JsonObject m = shared(u, call.s("fid"));
                if (m == null) m = owned(u, call.s("fid"), false);
                JsonObject owner = someone(m.get("owner").getAsString());
                String word = call.s("key_word").trim().toLowerCase();
                List<JsonObject> rows = new ArrayList<>();
                rows.add(memberEntry(owner, 1, 0, 0, ""));
                for (JsonElement x : m.getAsJsonArray("users")) {
                    JsonObject e = x.getAsJsonObject();
                    JsonObject who = b.findUser(e.get("uid").getAsString());
                    if (who == null) continue;
                    rows.add(memberEntry(who, 0, e.get("read_only").getAsInt(), e.get("receive_time").getAsLong(), e.get("user_remark").getAsString()));
                }
                if (!word.isEmpty()) {
                    rows.removeIf(r -> !(r.get("username").getAsString() + " " + r.get("email").getAsString()).toLowerCase().contains(word));
                }
                long page = Math.max(1, call.n("page", 1));
                long limit = Math.max(1, call.n("pagelimit", 20));
                JsonArray list = new JsonArray();
                for (int i = (int) ((page - 1) * limit); i < rows.size() && i < page * limit; i++) list.add(rows.get(i));
                JsonObject o = new JsonObject();
                o.addProperty("owner_uid", m.get("owner").getAsString());
                o.addProperty("invite_permission", m.get("invite_permission").getAsInt());
                o.addProperty("total", rows.size());
                o.add("user_list", list);
                o.add("rules", m.get("rules").deepCopy());
                return o;
            }
            case "user_file_receive_delete": {
                JsonObject u = call.requireUser();
                JsonObject m = owned(u, call.s("fid"), false);
                JsonObject who = someone(call.s("receive_uid"));
                if (member(m, uid(who)) == null) throw FileArea.fail("Not a member of this share");
                // copy=1: the member keeps a copy of the shared item in their drive's root.
                if (call.n("copy", 0) == 1) copyAcross(u, b.files.live(u, call.s("fid")), who, "0");
                leave(m, uid(who));
                return new JsonObject();
            }
            case "user_file_receive_update":
            case "user_file_receive_remark": {
                JsonObject u = call.requireUser();
                JsonObject e = member(owned(u, call.s("fid"), false), uid(someone(call.s("receive_uid"))));
                if (e == null) throw FileArea.fail("Not a member of this share");
                if ("user_file_receive_update".equals(call.module)) e.addProperty("read_only", call.n("read_only", 0));
                else e.addProperty("user_remark", call.s("user_remark"));
                return new JsonObject();
            }
            case "user_file_invite_update": {
                JsonObject u = call.requireUser();
                owned(u, call.s("fid"), true).addProperty("invite_permission", call.n("invite_permission", 0));
                return new JsonObject();
            }
            case "file_share_rules_get": {
                JsonObject u = call.requireUser();
                JsonObject m = shared(u, call.s("fid"));
                return (m == null ? owned(u, call.s("fid"), false) : m).get("rules").deepCopy();
            }
            case "file_share_rules_set":
            case "file_share_hide_email_set": {
                JsonObject u = call.requireUser();
                JsonObject rules = owned(u, call.s("fid"), true).getAsJsonObject("rules");
                String[] keys = "file_share_rules_set".equals(call.module)
                        ? new String[]{"allow_copy", "allow_delete", "allow_download", "allow_comment", "hide_location"}
                        : new String[]{"hide_email"};
                for (String k : keys) if (!call.s(k).isEmpty()) rules.addProperty(k, call.n(k, 0));
                return new JsonObject();
            }
            case "user_share_file_delete": {
                JsonObject u = call.requireUser();
                JsonElement e = store("members").get(call.s("fid"));
                if (e == null) return new JsonObject();
                JsonObject m = owned(u, call.s("fid"), false);
                for (JsonElement x : m.getAsJsonArray("users")) {
                    JsonObject who = b.findUser(x.getAsJsonObject().get("uid").getAsString());
                    if (who != null && call.n("copy", 0) == 1) copyAcross(u, b.files.live(u, call.s("fid")), who, "0");
                }
                unshare(m);
                return new JsonObject();
            }
            case "user_receive_exit": {
                JsonObject u = call.requireUser();
                JsonObject m = shared(u, call.s("fid"));
                if (m == null || member(m, uid(u)) == null) throw FileArea.fail("Not a member of this share");
                leave(m, uid(u));
                return new JsonObject();
            }
            case "last_share_user_list": {
                JsonObject u = call.requireUser();
                List<JsonObject> rows = new ArrayList<>();
                for (java.util.Map.Entry<String, JsonElement> e : store("members").entrySet()) {
                    JsonObject m = e.getValue().getAsJsonObject();
                    if (uid(u).equals(m.get("owner").getAsString())) for (JsonElement x : m.getAsJsonArray("users")) rows.add(x.getAsJsonObject());
                }
                rows.sort((x, y) -> Long.compare(y.get("receive_time").getAsLong(), x.get("receive_time").getAsLong()));
                List<String> seen = new ArrayList<>();
                JsonArray list = new JsonArray();
                for (JsonObject r : rows) {
                    JsonObject who = b.findUser(r.get("uid").getAsString());
                    if (who == null || seen.contains(uid(who)) || list.size() >= Math.max(1, call.n("pagelimit", 14))) continue;
                    seen.add(uid(who));
                    list.add(userEntry(who));
                }
                JsonObject o = new JsonObject();
                o.add("user_list", list);
                return o;
            }
            case "user_share_list": {
                // The user's own items that have members, newest share first.
                JsonObject u = call.requireUser();
                List<JsonObject> rows = new ArrayList<>();
                for (java.util.Map.Entry<String, JsonElement> e : store("members").entrySet()) {
                    JsonObject f = uid(u).equals(e.getValue().getAsJsonObject().get("owner").getAsString()) ? b.files.findFile(u, e.getKey()) : null;
                    if (f != null && b.files.visible(u, f)) rows.add(f);
                }
                java.util.Collections.reverse(rows);
                JsonArray list = new JsonArray();
                for (JsonObject f : ChannelArea.page(rows, call, 20)) list.add(b.files.entry(u, f));
                JsonObject o = new JsonObject();
                o.addProperty("total", rows.size());
                o.add("share_list", list);
                return o;
            }
            case "user_receive_file_list": {
                // The shares the user accepted, last accepted first.
                JsonObject u = call.requireUser();
                List<JsonObject> rows = new ArrayList<>();
                for (java.util.Map.Entry<String, JsonElement> e : store("members").entrySet()) {
                    JsonObject m = e.getValue().getAsJsonObject();
                    JsonObject me = member(m, uid(u));
                    JsonObject owner = me == null || !accepted(me) ? null : b.findUser(m.get("owner").getAsString());
                    JsonObject f = owner == null ? null : b.files.findFile(owner, e.getKey());
                    if (f == null || !b.files.visible(owner, f)) continue;
                    JsonObject r = received(owner, f, me);
                    r.addProperty("receive_time", me.get("receive_time").getAsLong());
                    rows.add(r);
                }
                rows.sort((x, y) -> Long.compare(y.get("receive_time").getAsLong(), x.get("receive_time").getAsLong()));
                JsonArray list = new JsonArray();
                for (JsonObject f : ChannelArea.page(rows, call, 20)) list.add(f);
                JsonObject o = new JsonObject();
                o.addProperty("total", rows.size());
                o.add("share_list", list);
                return o;
            }
            case "user_share_invite_receive": {
                // An invitation (its pk) accepted from its notice; the shared item as the member sees it.
                JsonObject u = call.requireUser();
                b.files.folder(u, FileArea.rootId(call.s("parent_id")));
                JsonElement e = store("links").get(call.s("pk"));
                if (e == null) throw FileArea.fail("Share not found");
                return join(u, e.getAsJsonObject());
            }
            case "user_share_file_transfer": {
                // The owner hands the shared item (and what is in it) to a member, who becomes its owner; the former owner
                // stays as a member who may edit. The item moves to the new owner's drive root, keeping its fids.
                JsonObject u = call.requireUser();
                if (!store("members").has(call.s("fid"))) throw FileArea.fail("File not shared");
                JsonObject m = owned(u, call.s("fid"), false);
                if (!uid(u).equals(m.get("owner").getAsString())) throw FileArea.fail("Only the owner can do this");
                JsonObject to = someone(call.s("transfer_uid"));
                JsonObject e = member(m, uid(to));
                if (e == null || !accepted(e)) throw FileArea.fail("Not a member of this share");
                JsonObject f = b.files.live(u, call.s("fid"));
                List<JsonObject> tree = b.files.tree(u, f);
                tree.forEach(b.userFiles(u)::remove);
                f.addProperty("file_name", b.files.freeName(to, "0", FileArea.name(f)));
                f.addProperty("parent_id", "0");
                tree.forEach(b.userFiles(to)::add);
                m.getAsJsonArray("users").remove(e);
                JsonObject former = new JsonObject();
                former.addProperty("uid", uid(u));
                former.addProperty("user_remark", "");
                former.addProperty("read_only", 0);
                former.addProperty("receive_time", Backend.now());
                former.addProperty("accepted", 1);
                m.getAsJsonArray("users").add(former);
                m.addProperty("owner", uid(to));
                return new JsonObject();
            }
            case "file_download_copy_share": {
                // Download links of a share's files (folders: the files in them), as file_download_v3 gives the owner's;
                // the bytes count as the caller's traffic.
                JsonObject u = call.requireUser();
                JsonObject link = openLink(call.s("share_key"), call.s("pwd"));
                JsonObject owner = owner(link);
                List<String> fids = FileArea.ids(call, "fids");
                if (fids.isEmpty()) throw FileArea.fail("No files chosen");
                List<JsonObject> files = new ArrayList<>();
                for (String fid : fids) {
                    if (!inside(owner, link, fid)) throw FileArea.fail("File not in this share");
                    files.add(b.files.findFile(owner, fid));
                }
                return links(u, owner, files, call);
            }
            case "user_search_by_username": {
                // Users by name (the @mention search), a page of them.
                JsonObject u = call.requireUser();
                List<JsonElement> rows = users(u, call.s("q"), false).asList();
                JsonArray list = new JsonArray();
                for (JsonElement x : ChannelArea.page(rows, call, 20)) list.add(x);
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "share_user_search": {
                JsonObject o = new JsonObject();
                o.add("user_list", users(call.requireUser(), call.s("q"), true));
                return o;
            }
            default:
                return null;
        }
    }
}
