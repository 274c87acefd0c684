// Backend stand-in, area 9 "Community": the review forum, whose threads are a video's reviews. Dispatched from
// ChannelArea.module; see Backend.java for the protocol.
/*
 * The app posts to <base>/api/mobile/client.php with the module in the request data, signed in to the forum by its own
 * account (bbs uid and author name in the request; auth, authkey and formhash its session, which is not checked here).
 * State in DIR/channel.json "forum": "threads" (tid -> {tid, fid (the board), video_id, box_type, subject, video_title,
 * video_poster, video_year, video_score, pid (its first post), add_time}) and "posts" (pid -> {pid, tid, fid, authorid,
 * author, subject, message, repquote (the pid answered, "" none), dateline, supporters: [auth]}); ids from ChannelArea's seq.
 * - forumdisplay {video_id, box_type, fid, page, pagelimit, order 0 latest | 1 oldest | 2 most liked | 3 most replies |
 *   4 last post} -> {list: [the threads' first posts], count, totalPage}.
 * - viewthread {pid} -> {list: [that post]}; editpost_info {pid} -> that post (the edit page's fields).
 * - newthread {uid, author, fid, subject, message (URL-encoded), video_id, box_type, user_file, video_title, video_poster,
 *   video_year, video_score} -> {message: {messageval "post_newthread_succeed"}}; a blank subject or message ->
 *   "post_sm_isnull".
 * - sendreply {uid, author, tid, message, repquote} -> {message: {messageval "post_reply_succeed"}}.
 * - editpost {tid, pid, subject, message} -> {tid, pid, fid, subject} (the post's new subject and text).
 * - support {tid, pid, do "add" | "delete"} -> {message: {messageval "recommend_succeed"}}: the caller's like, by its auth.
 * A post answers ReviewEntry's fields: tid, pid, fid, subject, title, message, content, author, username, authorid, avatar,
 * dateline, add_time, replies (its thread's answers, for a first post), recommends and support (its likes), quote.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ForumArea {

    final ChannelArea channels;

    ForumArea(ChannelArea channels) {
        this.channels = channels;
    }

    JsonObject part(String name) {
        JsonObject forum = channels.table("forum");
        if (!forum.has(name)) forum.add(name, new JsonObject());
        return forum.getAsJsonObject(name);
    }

    JsonObject post(String pid) {
        JsonElement p = part("posts").get(pid);
        if (p == null) throw FileArea.fail("Post not found");
        return p.getAsJsonObject();
    }

    /** The posts of a thread after its first one, oldest first. */
    List<JsonObject> answers(String tid) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : part("posts").entrySet()) {
            JsonObject p = e.getValue().getAsJsonObject();
            if (p.get("tid").getAsString().equals(tid) && FileArea.n(p, "first") == 0) rows.add(p);
        }
        rows.sort(Comparator.comparingLong(p -> Long.parseLong(p.get("pid").getAsString())));
        return rows;
    }

    JsonObject entry(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"tid", "pid", "fid", "subject", "message", "author", "authorid", "dateline"}) o.add(k, p.get(k));
        o.add("title", p.get("subject"));
        o.add("content", p.get("message"));
        o.add("username", p.get("author"));
        o.add("add_time", p.get("dateline"));
        o.addProperty("avatar", "");
        o.addProperty("quote", "");
        o.addProperty("replies", FileArea.n(p, "first") == 1 ? answers(p.get("tid").getAsString()).size() : 0);
        o.addProperty("recommends", ChannelArea.arr(p, "supporters").size());
        o.addProperty("support", ChannelArea.arr(p, "supporters").size());
        return o;
    }

    JsonObject newPost(Backend.Call call, String tid, String fid, String subject, boolean first) {
        JsonObject p = new JsonObject();
        String pid = channels.nextId();
        p.addProperty("pid", pid);
        p.addProperty("tid", tid);
        p.addProperty("fid", fid);
        p.addProperty("authorid", call.s("uid"));
        p.addProperty("author", call.s("author"));
        p.addProperty("subject", subject);
        p.addProperty("message", text(call.s("message")));
        p.addProperty("repquote", call.s("repquote"));
        p.addProperty("first", first ? 1 : 0);
        p.addProperty("dateline", Backend.now());
        p.add("supporters", new JsonArray());
        part("posts").add(pid, p);
        return p;
    }

    static String text(String encoded) {
        return URLDecoder.decode(encoded, StandardCharsets.UTF_8).trim();
    }

    static JsonObject message(String value) {
        JsonObject m = new JsonObject(), o = new JsonObject();
        m.addProperty("messageval", value);
        m.addProperty("messagestr", value);
        o.add("message", m);
        return o;
    }

    JsonElement module(Backend.Call call) {
        switch (call.module) {
            case "forumdisplay": {
                List<JsonObject> rows = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : part("threads").entrySet()) {
                    JsonObject t = e.getValue().getAsJsonObject();
                    if (t.get("video_id").getAsString().equals(call.s("video_id")) && t.get("fid").getAsString().equals(call.s("fid"))
                            && t.get("box_type").getAsString().equals(call.s("box_type"))) rows.add(entry(post(t.get("pid").getAsString())));
                }
                Comparator<JsonObject> newest = Comparator.comparingLong(o -> Long.parseLong(o.get("pid").getAsString()));
                long order = call.n("order", 0);
                rows.sort(order == 1 ? newest : order == 2 ? Comparator.comparingInt((JsonObject o) -> o.get("support").getAsInt()).thenComparing(newest).reversed()
                        : order == 3 ? Comparator.comparingInt((JsonObject o) -> o.get("replies").getAsInt()).thenComparing(newest).reversed()
                        : order == 4 ? Comparator.comparingLong(this::lastPost).reversed() : newest.reversed());
                long limit = Math.max(1, call.n("pagelimit", 20));
                JsonArray list = new JsonArray();
                ChannelArea.page(rows, call, 20).forEach(list::add);
                JsonObject o = new JsonObject();
                o.add("list", list);
                o.addProperty("count", String.valueOf(rows.size()));
                o.addProperty("totalPage", (rows.size() + limit - 1) / limit);
                return o;
            }
            case "viewthread": {
                JsonArray list = new JsonArray();
                list.add(entry(post(call.s("pid"))));
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "editpost_info":
                return entry(post(call.s("pid")));
            case "newthread": {
                String subject = call.s("subject").trim();
                if (subject.isEmpty() || text(call.s("message")).isEmpty()) return message("post_sm_isnull");
                JsonObject t = new JsonObject();
                String tid = channels.nextId();
                t.addProperty("tid", tid);
                for (String k : new String[]{"fid", "video_id", "box_type", "video_title", "video_poster", "video_year", "video_score", "user_file"}) {
                    t.addProperty(k, call.s(k));
                }
                t.addProperty("subject", subject);
                t.addProperty("add_time", Backend.now());
                t.addProperty("pid", newPost(call, tid, call.s("fid"), subject, true).get("pid").getAsString());
                part("threads").add(tid, t);
                return message("post_newthread_succeed");
            }
            case "sendreply": {
                JsonElement t = part("threads").get(call.s("tid"));
                if (t == null) throw FileArea.fail("Thread not found");
                if (text(call.s("message")).isEmpty()) return message("post_sm_isnull");
                newPost(call, call.s("tid"), t.getAsJsonObject().get("fid").getAsString(), "", false);
                return message("post_reply_succeed");
            }
            case "editpost": {
                JsonObject p = post(call.s("pid"));
                if (!call.s("subject").trim().isEmpty()) p.addProperty("subject", call.s("subject").trim());
                p.addProperty("message", text(call.s("message")));
                JsonObject o = new JsonObject();
                for (String k : new String[]{"tid", "pid", "fid", "subject"}) o.add(k, p.get(k));
                return o;
            }
            case "support": {
                JsonObject p = post(call.s("pid"));
                JsonArray supporters = ChannelArea.arr(p, "supporters");
                JsonPrimitive who = new JsonPrimitive(call.s("auth"));
                supporters.remove(who);
                if (!call.s("do").startsWith("del")) supporters.add(who);
                return message("recommend_succeed");
            }
            default:
                return null;
        }
    }

    /** When a thread (a first post's entry) was last posted to. */
    long lastPost(JsonObject first) {
        List<JsonObject> rows = answers(first.get("tid").getAsString());
        return rows.isEmpty() ? first.get("dateline").getAsLong() : rows.get(rows.size() - 1).get("dateline").getAsLong();
    }
}
