// Backend stand-in, area 9 "Community and search": search over the user's files, channels (each user's own), their
// articles, follows, the reviews of articles, movies, actors and files, chat, paid levels and subscriptions (the review
// forum is ForumArea.java). Dispatched from Backend.module; see Backend.java for the protocol.
/*
 * A channel is a user: its uid is the user's uid_org (what the app holds as its own uid), its name the user's username.
 * State in DIR/channel.json: "articles" (id -> {id, uid, title, content, level, private, images, share_link_keys (its share links' URLs), add_time,
 * last_time, view_count, top_up, supporters: [uid]}), "comments" (id -> {comment_id, article_id, uid, text, at, dateline,
 * supporters: [uid]}), "follows" (uid -> [channel uids, newest first]), "seq" (the last id given to an article or comment).
 * Search history is kept in the user's entry of users.json: search_history [{id, word}] newest first (search_history_seq).
 *
 * Search:
 * - file_search_v2 {keyword, parent_id, private, auto_complete, exclude_ext_type, ext_type, tag_search, page, pagelimit}:
 *   the visible files and folders under parent_id ("0" = the whole drive) whose name holds every word of the keyword (any
 *   case); tag_search=1 matches the image tags instead. auto_complete=1 -> {list: [names]}; else {total, list: [entry]}
 *   and the keyword goes to the search history (private=0, page 1). ext_type / exclude_ext_type name kinds: audio, video,
 *   image, doc, book (BookArea's book extensions).
 * - user_search_history_list -> {history_list: [{id, word}]}; user_search_history_delete {id} -> {}.
 * - img_tag_search {keyword} -> {tag_list: [{name, language: []}]}: the user's image tags holding the keyword.
 *   music_tag_search: the same over the songs' tags (MusicArea's music_tags).
 * - user/search {keyword, page, pagelimit} -> {total, user_list: [channel user]}: users whose name holds the keyword.
 * - channel/article_search, channel/article_fuzzy_search {keyword, channel_uid ("0" = every channel), page, pagelimit,
 *   exclude_article_id} -> {total, article_list}: articles whose title or content holds every word.
 * Channels and articles (an article answers UserArticleDto's fields; support_status is the caller's like):
 * - channel/article_add {title, content, level, private, share_link, img_list} -> {article_id}; blank title -> "Title is
 *   required". channel/article_edit {article_id, ...} -> {} (own articles only); channel/article_delete {article_id}.
 * - channel/article_list {channel_uid, hot, page, pagelimit} -> {article_list (top_up first, then newest; with hot "week"
 *   or "month" the ranking: that period's articles, most liked first, then most viewed), channel_user,
 *   uid (the channel's), subscribe_info {follow, follow_notice, level, level_name, auto, color, expire_time: the paid
 *   level the caller joined, 0 and "" none}}; private articles only for their author. channel/article_last_list_logined {page, pagelimit} -> {article_list}:
 *   every channel's public articles, newest first. channel/article_prev {article_id, pagelimit} -> {article_list}: the
 *   same channel's articles older than that one.
 * - channel/article_detail {article_id} -> {article, channel_user} (counts a view); unknown -> "Article not found".
 * Paid levels ("levels" in channel.json, "channelUid:level" -> level; "subscriptions", "uid:channelUid" -> the caller's
 * running one; a channel user's level / level_name and an article's subscriber_level are the caller's joined level):
 * - channel/level_add {level (1 and up), name, amount_month, amount_year, description, color} -> {id}: the caller's channel's
 *   level (the site's channel settings make them; no module of the app does: tests make them as the owner would there).
 * - channel/level_list {channel_uid} -> {level_list: [{id, uid (the channel's), name, level, amount_month, amount_year,
 *   description, color, subscribed, subscribe_type month|year, auto, expire_time, next_renewal_time, subscriber_count}]
 *   by level, channel_level_annual_discount 100}.
 * - channel/subscribe {channel_uid, level, auto, confirm, type month|year} -> {}: joins for a month or a year, paid from
 *   the Febcoin balance (AccountArea's users.json "amount", logged); "Level not found", "Not enough Febcoins", "You cannot
 *   join your own channel"; replaces the caller's running subscription to that channel.
 * - package_list_charge_sub -> {list: [{product_id, product_name, price}]}: the monthly Febcoin subscriptions (AccountArea's
 *   config.json "coin_sub_packages"); user_current_febcoin_plan -> {renew_list: [{current_plan, package_name, type,
 *   base_plan_id "monthly", amount (its price in US$), current_plan_expire, auto_renew_status}]}: the caller's running
 *   ones (users.json "febcoin_plans", which only a test's own /__admin/purchase of such a package records, as for the
 *   one-time packages).
 * - channel/follow, channel/follow_delete {channel_uid}; channel/follow_notice_update {channel_uid, notice} -> {}.
 *   channel/follow_user_list {type 0 = followed channels, 1 = followers; page, pagelimit} -> {user_list: [channel user]};
 *   channel/last_update_channel_list_v2 {page, pagelimit} -> {list: [followed channel user with article_list: [its
 *   newest article]]}, the channel with the newest article first.
 * - channel/article_support {article_id, support 1|0}; channel/article_top_up {article_id, top_up 1|0} -> {}.
 * Comments:
 * - channel/article_comment {article_id, comment (its %XX sequences decoded: the app sends "%" as "%25"), at (comment id
 *   replied to, "" none)} -> {comment_id}; blank -> "Comment is required". channel/article_comment_list {article_id, sort ("hot" = most liked first, else newest), page,
 *   pagelimit} -> {list: [review]}: review = {comment_id, uid, username, avatar, dateline, support, support_status,
 *   reply (its replies' count), comment: [{text}] (a reply's first part names the user replied to: {uid, username,
 *   text "@name "}; a mention in the text, "[@]uid[/@]" as the app writes it, is a part {uid, username, text "@name"}),
 *   img_list (its pictures), is_delete 0, blocked (1 when the caller blocked its author)}; only top-level comments. channel/article_comment_list_by_id
 *   {comment_id, type, page, pagelimit} -> {list}: type 0 the parent chain (the comments it answers, up to the top-level
 *   one), else the replies in its thread, oldest first; channel/article_comment_get
 *   {comment_ids: JSON array} -> {list: [those reviews]}; channel/article_comment_delete {comment_id} (own only); channel/article_comment_support
 *   {comment_id, support}.
 * Chat ("messages" in channel.json: [{id, from_uid, to_uid, message, message_type, add_time}], oldest first):
 * - channel/send_message {to_uid, message, message_type text|image|share_link|article} -> {id}; blank text -> "Message is
 *   required". Image uploads (multipart) are not stored: no test sends one.
 * - channel/message_list {to_uid, message_id ("" or "0" none), pagelimit, slide_type backward|forward} -> {message_list:
 *   the two users' messages, oldest first, each {id, from_uid, to_uid, channel_id, message, message_type 0 text, 1 image,
 *   2 share link, 3 article, add_time, username, avatar (the sender's); an article's: article (by the id the message
 *   names), a share link's: link_info (the link its URL names)}}: backward the last pagelimit before message_id (or the
 *   newest), forward the first pagelimit after it.
 * - channel/article_share_link_create {files: JSON [{fid, from_uid}], type 0 a copy | 1 to work on together} ->
 *   {link_list: [link]}: a share link of each of the caller's files (ShareArea's "links"), which channel/article_add's
 *   share_link then names; an article's share_links are those links (the ones that still exist).
 * - Movie, actor and file reviews: movie_*, actor_* and file_* comment, comment_list, comment_list_by_id, comment_get,
 *   comment_delete, comment_support: the same as the article comment modules, on the movie of imdb_id, the actor of
 *   imdb_id (kept as actor_id) or the file fid of owner_uid instead of an article (kept in "comments" with article_id "").
 *   file_comment_count {fid, owner_uid} -> {count} (its top-level reviews).
 * - Pictures (*_comment_upload: the part comment_img; channel/article_image_upload: file_img; channel/background_pic_edit:
 *   channel_bg, the caller's channel background): stored as DIR/content/img-<id>, served as <base>/__content/img-<id>
 *   ("images" in channel.json, id -> {id, uid, url, img_path, width, height}); a review's img_list names its pictures' ids.
 * - file_comment_block {block_uid, type add|delete} -> {}: the caller's blocked reviewers (users.json "comment_blocks");
 *   file_comment_block_user_list {page, pagelimit} -> {user_list: [{uid, avatar, username, email}]}.
 * - Notices (AccountArea's notifications page): notices(u, "at") other users' comments that mention u, notices(u,
 *   "likes") other users' likes of u's comments (a like's time in the comment's "support_time").
 * Reports ("reports" in channel.json: [{id, article_id, uid, reason_id, reason_title, reason (the text), add_time}]):
 * - channel/article_report_reason_list -> {list: [{id, reason}]} (config.json "article_report_reasons", written on first use).
 * - channel/article_report {article_id, reason_id, reason} -> {}; an unknown reason -> "Please choose a reason".
 * Subscriptions (the paid levels above):
 * - channel/subscribe_query {channel_uid, level, auto, type} -> {}: the check before paying (the level exists, not one's own).
 * - channel/subscribe_delete, channel/subscribe_restart {channel_uid} -> {}: the caller's running subscription stops or
 *   starts renewing (auto 0 / 1; it runs to its expire_time either way); none -> "You have not joined this channel".
 * - channel/sub_info -> {month, year: {channel_count, amount_total, user_list}}; channel/user_subscribe_list {page,
 *   pagelimit, expire_only} -> {user_list}: the channels of the caller's running subscriptions (channel user with
 *   subscribe_type, auto, time (expiry), amount), with expire_only 1 those of its subscriptions that have ended.
 * - channel/channel_name_query {channel_id} -> {uid}: the channel a site link (https://<site>/<channel>) names, by its
 *   channel name (any case), else by its uid; unknown -> "Channel not found".
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ChannelArea {

    final Backend b;
    final FileArea files;

    ChannelArea(Backend b) {
        this.b = b;
        this.files = b.files;
    }

    JsonObject store() {
        if (!b.tables.containsKey("channel")) {
            JsonObject init = new JsonObject();
            init.add("articles", new JsonObject());
            init.add("comments", new JsonObject());
            init.add("follows", new JsonObject());
            init.addProperty("seq", 0);
            try {
                b.load("channel", init);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return b.table("channel");
    }

    JsonObject part(String name) {
        return store().getAsJsonObject(name);
    }

    String nextId() {
        JsonObject s = store();
        long id = s.get("seq").getAsLong() + 1;
        s.addProperty("seq", id);
        return String.valueOf(id);
    }

    static String uid(JsonObject u) {
        return u.get("uid_org").getAsString();
    }

    static String lower(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    /** Whether [text] holds every word of [keyword] (any case); a blank keyword holds nothing. */
    static boolean holds(String text, String keyword) {
        String t = lower(text);
        String[] words = lower(keyword).trim().split("\\s+");
        if (words.length == 0 || words[0].isEmpty()) return false;
        for (String w : words) if (!t.contains(w)) return false;
        return true;
    }

    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    /** A list parameter: a JSON array, its text, or "a,b". */
    static List<String> list(Backend.Call call, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = call.p.get(key);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (s.startsWith("[")) e = JsonParser.parseString(s);
            else {
                for (String x : s.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
                return out;
            }
        }
        for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        return out;
    }

    static <T> List<T> page(List<T> rows, Backend.Call call, int def) {
        long page = Math.max(1, call.n("page", 1));
        long limit = Math.max(1, call.n("pagelimit", def));
        List<T> out = new ArrayList<>();
        for (int i = (int) ((page - 1) * limit); i < rows.size() && i < page * limit; i++) out.add(rows.get(i));
        return out;
    }

    // ---------------------------------------------------------------- search

    /** The kind a file's extension names, as the search's ext_type values: audio, video, image, book, doc, other. */
    static String kind(JsonObject f) {
        String ext = FileArea.ext(f);
        if (BookArea.BOOKS.contains(ext)) return "book";
        String t = PreviewArea.type(FileArea.name(f));
        return t;
    }

    JsonElement fileSearch(Backend.Call call) {
        JsonObject u = call.requireUser();
        String keyword = call.s("keyword");
        String parent = FileArea.rootId(call.s("parent_id").isEmpty() ? "0" : call.s("parent_id"));
        boolean tags = call.n("tag_search", 0) == 1;
        String extType = call.s("ext_type");
        List<String> exclude = list(call, "exclude_ext_type");
        List<JsonObject> rows = files.all(u, f -> {
            if (tags) {
                boolean tagged = false;
                for (JsonElement t : arr(f.deepCopy(), "img_tags")) tagged |= lower(t.getAsString()).equals(lower(keyword.trim()));
                if (!tagged) return false;
            } else if (!holds(FileArea.name(f), keyword)) {
                return false;
            }
            boolean dir = f.get("is_dir").getAsInt() == 1;
            if (!extType.isEmpty() && (dir || !extType.equals(kind(f)))) return false;
            return dir || !exclude.contains(kind(f));
        });
        if (!"0".equals(parent)) {
            rows.removeIf(f -> !files.pathOf(u, FileArea.fid(f)).startsWith(files.pathOf(u, parent) + "/"));
        }
        FileArea.sort(rows, "name_asc");
        JsonObject o = new JsonObject();
        if (call.n("auto_complete", 0) == 1) {
            JsonArray names = new JsonArray();
            for (JsonObject f : page(rows, call, 20)) if (!names.contains(f.get("file_name"))) names.add(f.get("file_name"));
            o.add("list", names);
            return o;
        }
        if (call.n("private", 0) == 0 && call.n("page", 1) == 1 && !keyword.isBlank() && !tags) remember(u, keyword.trim());
        JsonArray list = new JsonArray();
        for (JsonObject f : page(rows, call, 20)) list.add(files.entry(u, f));
        o.addProperty("total", rows.size());
        o.add("list", list);
        return o;
    }

    void remember(JsonObject u, String word) {
        JsonArray history = arr(u, "search_history");
        for (int i = history.size() - 1; i >= 0; i--) {
            if (history.get(i).getAsJsonObject().get("word").getAsString().equalsIgnoreCase(word)) history.remove(i);
        }
        long id = FileArea.n(u, "search_history_seq") + 1;
        u.addProperty("search_history_seq", id);
        JsonObject h = new JsonObject();
        h.addProperty("id", String.valueOf(id));
        h.addProperty("word", word);
        JsonArray sorted = new JsonArray();
        sorted.add(h);
        sorted.addAll(history);
        u.add("search_history", sorted);
        b.table("users");
    }

    // ---------------------------------------------------------------- channels

    JsonObject user(String uid) {
        JsonObject u = b.findUser(uid);
        if (u == null) throw FileArea.fail("Channel not found");
        return u;
    }

    List<JsonObject> articlesOf(String channel) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : part("articles").entrySet()) {
            JsonObject a = e.getValue().getAsJsonObject();
            if (channel == null || channel.equals(a.get("uid").getAsString())) rows.add(a);
        }
        rows.sort(Comparator.comparingLong((JsonObject a) -> Long.parseLong(a.get("id").getAsString())).reversed());
        return rows;
    }

    /** The articles [viewer] may see: the public ones and their own. */
    List<JsonObject> readable(JsonObject viewer, String channel) {
        List<JsonObject> rows = articlesOf(channel);
        rows.removeIf(a -> FileArea.n(a, "private") == 1 && !a.get("uid").getAsString().equals(uid(viewer)));
        return rows;
    }

    JsonObject article(String id) {
        JsonElement a = part("articles").get(id);
        if (a == null) throw FileArea.fail("Article not found");
        return a.getAsJsonObject();
    }

    List<JsonObject> repliesTo(String commentId) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : part("comments").entrySet()) {
            JsonObject c = e.getValue().getAsJsonObject();
            if (commentId.equals(root(c))) rows.add(c);
        }
        rows.sort(Comparator.comparingLong(c -> Long.parseLong(c.get("comment_id").getAsString())));
        return rows;
    }

    /** The top-level comment a comment belongs to ("" for a top-level one). */
    String root(JsonObject c) {
        String at = c.get("at").getAsString();
        if (at.isEmpty()) return "";
        JsonElement parent = part("comments").get(at);
        if (parent == null) return at;
        String up = root(parent.getAsJsonObject());
        return up.isEmpty() ? at : up;
    }

    int commentCount(String articleId) {
        int n = 0;
        for (Map.Entry<String, JsonElement> e : part("comments").entrySet()) {
            if (articleId.equals(e.getValue().getAsJsonObject().get("article_id").getAsString())) n++;
        }
        return n;
    }

    String channelName(JsonObject u) {
        return u.has("channel_name") ? u.get("channel_name").getAsString() : u.get("username").getAsString();
    }

    /** UserArticleDto's fields of one article, as [viewer] sees it. */
    JsonObject articleEntry(JsonObject viewer, JsonObject a) {
        JsonObject author = user(a.get("uid").getAsString());
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "uid", "title", "content", "level", "private", "add_time", "last_time", "view_count", "top_up"}) {
            o.add(k, a.get(k));
        }
        JsonArray supporters = arr(a, "supporters");
        o.addProperty("support", supporters.size());
        o.addProperty("support_status", viewer != null && supporters.contains(new JsonPrimitive(uid(viewer))) ? 1 : 0);
        o.addProperty("comment_count", commentCount(a.get("id").getAsString()));
        o.addProperty("rand", a.get("id").getAsString());
        o.addProperty("channel_name", channelName(author));
        o.add("avatar", author.get("avatar"));
        o.add("username", author.get("username"));
        o.addProperty("subscribe_level", 0);
        JsonObject joined = viewer == null ? null : joined(viewer, author);
        o.addProperty("subscriber_level", joined == null ? 0 : FileArea.n(joined, "level"));
        o.add("images", arr(a, "images").deepCopy());
        o.add("share_links", sharedLinks(arr(a, "share_link_keys")));
        return o;
    }

    /** The share links (ShareArea's, by their URLs <base>/share/<key>) that still exist, as the share link list answers them. */
    JsonArray sharedLinks(JsonArray urls) {
        ShareArea shares = new ShareArea(b);
        JsonArray out = new JsonArray();
        for (JsonElement e : urls) {
            String url = e.getAsString();
            int at = url.lastIndexOf("/share/");
            JsonElement link = at < 0 ? null : shares.store("links").get(url.substring(at + 7));
            if (link != null) out.add(shares.linkEntry(link.getAsJsonObject(), url.substring(0, at)));
        }
        return out;
    }

    JsonArray articleList(JsonObject viewer, List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject a : rows) list.add(articleEntry(viewer, a));
        return list;
    }

    JsonArray follows(String uid) {
        JsonObject f = part("follows");
        if (!f.has(uid)) f.add(uid, new JsonArray());
        return f.getAsJsonArray(uid);
    }

    List<String> followers(String channel) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : part("follows").entrySet()) {
            if (e.getValue().getAsJsonArray().contains(new JsonPrimitive(channel))) out.add(e.getKey());
        }
        return out;
    }

    /** ChannelFollowUserDto / FollowUser / ChannelUserDto fields of a channel, as [viewer] sees it. */
    JsonObject channelUser(JsonObject viewer, JsonObject u) {
        String id = uid(u);
        JsonObject o = new JsonObject();
        o.addProperty("uid", id);
        o.addProperty("channel_uid", id);
        o.addProperty("channel_id", id);
        o.add("username", u.get("username"));
        o.add("avatar", u.get("avatar"));
        o.add("email", u.get("email"));
        o.addProperty("channel_name", channelName(u));
        o.addProperty("channel_desc", u.has("channel_desc") ? u.get("channel_desc").getAsString() : "");
        o.addProperty("channel_bg", u.has("channel_bg") ? u.get("channel_bg").getAsString() : "");
        JsonObject level = viewer == null ? null : joined(viewer, u);
        o.addProperty("level_name", level == null ? "" : level.get("name").getAsString());
        o.addProperty("article_count", readable(viewer, id).size());
        o.addProperty("follow_count", followers(id).size());
        boolean followed = viewer != null && follows(uid(viewer)).contains(new JsonPrimitive(id));
        o.addProperty("followed", followed ? 1 : 0);
        JsonObject notices = viewer == null ? null : u.getAsJsonObject("follow_notice");
        o.addProperty("follow_notice", notices != null && notices.has(uid(viewer)) ? notices.get(uid(viewer)).getAsInt() : 0);
        o.addProperty("level", level == null ? 0 : FileArea.n(level, "level"));
        o.addProperty("is_created_level", table("levels").keySet().stream().anyMatch(k -> k.startsWith(id + ":")) ? 1 : 0);
        o.addProperty("new_article_status", 0);
        return o;
    }

    /** SubscribeInfoDto of [viewer] on channel [u]: whether they follow it and its notice, the paid level they joined. */
    JsonObject subscribeInfo(JsonObject viewer, JsonObject u) {
        JsonObject c = channelUser(viewer, u);
        JsonObject o = new JsonObject();
        o.add("follow", c.get("followed"));
        o.add("follow_notice", c.get("follow_notice"));
        JsonObject sub = subscription(viewer, u);
        JsonObject level = joined(viewer, u);
        o.addProperty("level", level == null ? 0 : FileArea.n(level, "level"));
        o.addProperty("auto", level == null ? 0 : FileArea.n(sub, "auto"));
        o.addProperty("level_name", level == null ? "" : level.get("name").getAsString());
        o.addProperty("color", level == null ? "" : level.get("color").getAsString());
        o.addProperty("expire_time", level == null ? 0 : FileArea.n(sub, "expire_time"));
        return o;
    }

    /** A part of channel.json that older data folders lack ("levels", "subscriptions"). */
    JsonObject table(String name) {
        if (!store().has(name)) store().add(name, new JsonObject());
        return part(name);
    }

    /** The channel's paid level of that number, or null. */
    JsonObject level(String channel, long number) {
        JsonElement l = table("levels").get(channel + ":" + number);
        return l == null ? null : l.getAsJsonObject();
    }

    /** The paid level of u's channel that the viewer's running subscription holds, or null. */
    JsonObject joined(JsonObject viewer, JsonObject u) {
        JsonObject sub = subscription(viewer, u);
        return sub == null ? null : level(uid(u), FileArea.n(sub, "level"));
    }

    /** The viewer's running subscription to the channel of u (one a channel), or null. */
    JsonObject subscription(JsonObject viewer, JsonObject u) {
        JsonElement s = table("subscriptions").get(uid(viewer) + ":" + uid(u));
        if (s == null || FileArea.n(s.getAsJsonObject(), "expire_time") < Backend.now()) return null;
        return s.getAsJsonObject();
    }

    JsonObject review(JsonObject viewer, JsonObject c) {
        JsonObject author = user(c.get("uid").getAsString());
        JsonObject o = new JsonObject();
        o.add("comment_id", c.get("comment_id"));
        o.add("uid", c.get("uid"));
        o.add("username", author.get("username"));
        o.add("avatar", author.get("avatar"));
        o.add("dateline", c.get("dateline"));
        JsonArray supporters = arr(c, "supporters");
        o.addProperty("support", supporters.size());
        o.addProperty("support_status", viewer != null && supporters.contains(new JsonPrimitive(uid(viewer))) ? 1 : 0);
        o.addProperty("reply", root(c).isEmpty() ? repliesTo(c.get("comment_id").getAsString()).size() : 0);
        JsonArray parts = new JsonArray();
        String at = c.get("at").getAsString();
        JsonElement replied = at.isEmpty() ? null : part("comments").get(at);
        if (replied != null && !root(c).equals(at)) {
            JsonObject to = user(replied.getAsJsonObject().get("uid").getAsString());
            JsonObject p = new JsonObject();
            p.add("uid", replied.getAsJsonObject().get("uid"));
            p.add("username", to.get("username"));
            p.addProperty("text", "@" + to.get("username").getAsString() + " ");
            parts.add(p);
        }
        // The text, its mentions ("[@]uid[/@]", as the app's composer writes them) a part each that names the user.
        java.util.regex.Matcher m = MENTION.matcher(c.get("text").getAsString());
        int from = 0;
        while (m.find()) {
            if (m.start() > from) parts.add(textPart(c.get("text").getAsString().substring(from, m.start())));
            JsonObject named = b.findUser(m.group(1)), p = textPart(named == null ? m.group() : "@" + named.get("username").getAsString());
            if (named != null) p.addProperty("uid", uid(named));
            if (named != null) p.add("username", named.get("username"));
            parts.add(p);
            from = m.end();
        }
        if (from < c.get("text").getAsString().length() || parts.size() == 0) parts.add(textPart(c.get("text").getAsString().substring(from)));
        o.add("comment", parts);
        o.add("img_list", arr(c, "images").deepCopy());
        o.addProperty("is_delete", 0);
        o.addProperty("blocked", viewer != null && arr(viewer, "comment_blocks").contains(new JsonPrimitive(c.get("uid").getAsString())) ? 1 : 0);
        return o;
    }

    static final java.util.regex.Pattern MENTION = java.util.regex.Pattern.compile("\\[@\\](\\w+)\\[/@\\]");

    static JsonObject textPart(String text) {
        JsonObject p = new JsonObject();
        p.addProperty("text", text);
        return p;
    }

    /** A comment's text as a person reads it: each mention "@name". */
    String plain(String text) {
        java.util.regex.Matcher m = MENTION.matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            JsonObject named = b.findUser(m.group(1));
            m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(named == null ? m.group() : "@" + named.get("username").getAsString()));
        }
        return m.appendTail(out).toString();
    }

    JsonObject comment(String id) {
        JsonElement c = part("comments").get(id);
        if (c == null) throw FileArea.fail("Comment not found");
        return c.getAsJsonObject();
    }

    void toggle(JsonObject o, JsonObject viewer, Backend.Call call) {
        JsonArray supporters = arr(o, "supporters");
        JsonPrimitive me = new JsonPrimitive(uid(viewer));
        supporters.remove(me);
        if (call.n("support", 1) == 1) supporters.add(me);
        if (!o.has("support_time")) o.add("support_time", new JsonObject());
        o.getAsJsonObject("support_time").addProperty(uid(viewer), Backend.now());
        store();
    }

    /**
     * The notifications page's "at" notices of u (other users' comments that mention u) or its "likes" notices (other
     * users' likes of u's comments), newest first, in user_activity_list's shape; is_read by the ids in [read].
     */
    List<JsonObject> notices(JsonObject u, String type, JsonArray read) {
        String me = uid(u);
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : part("comments").entrySet()) {
            JsonObject c = e.getValue().getAsJsonObject();
            String text = c.get("text").getAsString(), author = c.get("uid").getAsString();
            if ("at".equals(type)) {
                java.util.regex.Matcher m = MENTION.matcher(text);
                boolean named = false;
                while (m.find()) named |= b.findUser(m.group(1)) != null && me.equals(uid(b.findUser(m.group(1))));
                if (named && !me.equals(author)) rows.add(notice(u, c, "at-" + c.get("comment_id").getAsString(), author, FileArea.n(c, "dateline"), "mentioned you", read));
            } else if (me.equals(author)) {
                for (JsonElement s : arr(c, "supporters")) {
                    if (me.equals(s.getAsString())) continue;
                    long at = c.has("support_time") ? FileArea.n(c.getAsJsonObject("support_time"), s.getAsString()) : FileArea.n(c, "dateline");
                    rows.add(notice(u, c, "like-" + c.get("comment_id").getAsString() + "-" + s.getAsString(), s.getAsString(), at, "liked your comment", read));
                }
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject n) -> n.get("add_time").getAsLong()).thenComparing(n -> n.get("id").getAsString()).reversed());
        return rows;
    }

    /** One notice about comment c from user [from]: what the comment is on (an article, a movie, an actor or a file), its text. */
    JsonObject notice(JsonObject u, JsonObject c, String id, String from, long time, String desc, JsonArray read) {
        JsonObject sender = user(from), data = new JsonObject(), said = new JsonObject();
        data.add("comment_id", c.get("comment_id"));
        data.addProperty("uid", from);
        data.addProperty("from_uid", from);
        data.add("from_username", sender.get("username"));
        data.add("from_user_avatar", sender.get("avatar"));
        said.add("id", c.get("comment_id"));
        said.addProperty("comment", plain(c.get("text").getAsString()));
        data.add("comment", said);
        if (!c.get("article_id").getAsString().isEmpty()) {
            data.add("article_id", c.get("article_id"));
            JsonElement a = part("articles").get(c.get("article_id").getAsString());
            if (a != null) data.add("article", articleEntry(u, a.getAsJsonObject()));
        } else if (c.has("fid")) {
            JsonObject owner = user(c.get("owner_uid").getAsString());
            JsonObject f = files.findFile(owner, c.get("fid").getAsString());
            data.add("fid", c.get("fid"));
            data.add("uid", c.get("owner_uid"));
            data.addProperty("file_name", f == null ? "" : FileArea.name(f));
            data.addProperty("is_dir", f == null ? 0 : FileArea.n(f, "is_dir"));
        } else {
            JsonObject subject = new JsonObject();
            subject.add("imdb_id", c.has("imdb_id") ? c.get("imdb_id") : c.get("actor_id"));
            if (c.has("actor_id")) subject.add("actor_id", c.get("actor_id"));
            data.add(c.has("actor_id") ? "actor" : "imdb_info", subject);
        }
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("type", desc.startsWith("liked") ? "likes" : "at");
        n.addProperty("uid", uid(u));
        n.add("pk", c.get("comment_id"));
        n.addProperty("add_time", time);
        n.addProperty("is_read", read.contains(new JsonPrimitive(id)) ? 1 : 0);
        n.addProperty("desc", desc);
        n.add("data", data);
        return n;
    }

    void fillArticle(JsonObject a, Backend.Call call) {
        String title = call.s("title").trim();
        if (title.isEmpty()) throw FileArea.fail("Title is required");
        a.addProperty("title", title);
        a.addProperty("content", call.s("content"));
        a.addProperty("level", call.n("level", 0));
        a.addProperty("private", call.n("private", 0));
        JsonArray links = new JsonArray();
        for (String l : list(call, "share_link")) links.add(l);
        a.add("share_link_keys", links);
        JsonArray images = new JsonArray();
        String img = call.s("img_list");
        if (img.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(img).getAsJsonArray()) {
                if (e.isJsonObject()) images.add(e);
                else {
                    JsonObject i = new JsonObject();
                    i.addProperty("url", e.getAsString());
                    i.addProperty("img_path", e.getAsString());
                    images.add(i);
                }
            }
        }
        a.add("images", images);
        a.addProperty("last_time", Backend.now());
    }

    JsonObject own(JsonObject u, String articleId) {
        JsonObject a = article(articleId);
        if (!a.get("uid").getAsString().equals(uid(u))) throw FileArea.fail("Not your article");
        return a;
    }

    JsonElement module(Backend.Call call) {
        JsonObject empty = new JsonObject();
        switch (call.module) {
            case "file_search_v2":
                return fileSearch(call);
            case "user_search_history_list": {
                JsonObject o = new JsonObject();
                o.add("history_list", arr(call.requireUser(), "search_history").deepCopy());
                return o;
            }
            case "user_search_history_delete": {
                JsonArray history = arr(call.requireUser(), "search_history");
                for (int i = history.size() - 1; i >= 0; i--) {
                    if (history.get(i).getAsJsonObject().get("id").getAsString().equals(call.s("id"))) history.remove(i);
                }
                b.table("users");
                return empty;
            }
            case "img_tag_search":
            case "music_tag_search": {
                JsonObject u = call.requireUser();
                String keyword = lower(call.s("keyword").trim());
                String field = call.module.startsWith("img") ? "img_tags" : "music_tags";
                JsonArray tags = new JsonArray();
                List<String> seen = new ArrayList<>();
                for (JsonObject f : files.all(u, f -> f.has(field))) {
                    for (JsonElement t : f.getAsJsonArray(field)) {
                        String name = t.getAsString();
                        if (keyword.isEmpty() || !lower(name).contains(keyword) || seen.contains(lower(name))) continue;
                        seen.add(lower(name));
                        JsonObject tag = new JsonObject();
                        tag.addProperty("name", name);
                        tag.add("language", new JsonArray());
                        tags.add(tag);
                    }
                }
                JsonObject o = new JsonObject();
                o.add("tag_list", tags);
                return o;
            }
            case "user/search": {
                JsonObject viewer = call.requireUser();
                String keyword = call.s("keyword");
                List<JsonObject> rows = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : b.table("users").entrySet()) {
                    JsonObject u = e.getValue().getAsJsonObject();
                    if (holds(u.get("username").getAsString() + " " + channelName(u), keyword)) rows.add(u);
                }
                JsonArray list = new JsonArray();
                for (JsonObject u : page(rows, call, 20)) list.add(channelUser(viewer, u));
                JsonObject o = new JsonObject();
                o.addProperty("total", rows.size());
                o.add("user_list", list);
                return o;
            }
            case "channel/article_search":
            case "channel/article_fuzzy_search": {
                JsonObject viewer = call.requireUser();
                String channel = call.s("channel_uid");
                String keyword = call.s("keyword");
                String exclude = call.s("exclude_article_id");
                List<JsonObject> rows = readable(viewer, channel.isEmpty() || "0".equals(channel) ? null : channel);
                rows.removeIf(a -> a.get("id").getAsString().equals(exclude)
                        || !holds(a.get("title").getAsString() + " " + a.get("content").getAsString(), keyword));
                JsonObject o = new JsonObject();
                o.addProperty("total", rows.size());
                o.add("article_list", articleList(viewer, page(rows, call, 20)));
                return o;
            }
            case "channel/article_add": {
                JsonObject u = call.requireUser();
                JsonObject a = new JsonObject();
                String id = nextId();
                a.addProperty("id", id);
                a.addProperty("uid", uid(u));
                a.addProperty("add_time", Backend.now());
                a.addProperty("view_count", 0);
                a.addProperty("top_up", 0);
                a.add("supporters", new JsonArray());
                fillArticle(a, call);
                part("articles").add(id, a);
                JsonObject o = new JsonObject();
                o.addProperty("article_id", id);
                return o;
            }
            case "channel/article_edit": {
                fillArticle(own(call.requireUser(), call.s("article_id")), call);
                store();
                return empty;
            }
            case "channel/article_delete": {
                JsonObject a = own(call.requireUser(), call.s("article_id"));
                part("articles").remove(a.get("id").getAsString());
                part("comments").entrySet().removeIf(e -> a.get("id").equals(e.getValue().getAsJsonObject().get("article_id")));
                return empty;
            }
            case "channel/article_top_up": {
                own(call.requireUser(), call.s("article_id")).addProperty("top_up", call.n("top_up", 1) == 1 ? 1 : 0);
                store();
                return empty;
            }
            case "channel/article_list": {
                JsonObject viewer = call.requireUser();
                String channel = call.s("channel_uid");
                JsonObject author = user(channel.isEmpty() || "0".equals(channel) ? uid(viewer) : channel);
                List<JsonObject> rows = readable(viewer, uid(author));
                String hot = call.s("hot");
                if (hot.isEmpty() || "0".equals(hot)) {
                    rows.sort(Comparator.comparingLong((JsonObject a) -> FileArea.n(a, "top_up")).reversed());
                } else {
                    // The ranking: the period's articles (week, month; else all), most liked first, then most viewed.
                    long since = "week".equals(hot) ? 7 : "month".equals(hot) ? 30 : -1;
                    if (since > 0) rows.removeIf(a -> FileArea.n(a, "add_time") < Backend.now() - since * 24 * 60 * 60);
                    rows.sort(Comparator.comparingInt((JsonObject a) -> arr(a, "supporters").size())
                            .thenComparingLong(a -> FileArea.n(a, "view_count")).reversed());
                }
                JsonObject o = new JsonObject();
                o.add("article_list", articleList(viewer, page(rows, call, 20)));
                o.add("channel_user", channelUser(viewer, author));
                o.addProperty("uid", uid(author));
                o.add("subscribe_info", subscribeInfo(viewer, author));
                return o;
            }
            case "channel/level_list": {
                JsonObject viewer = call.requireUser();
                JsonObject channel = user(call.s("channel_uid").isEmpty() ? uid(viewer) : call.s("channel_uid"));
                JsonObject sub = subscription(viewer, channel);
                List<JsonObject> rows = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : table("levels").entrySet()) {
                    JsonObject l = e.getValue().getAsJsonObject();
                    if (!l.get("uid").getAsString().equals(uid(channel))) continue;
                    JsonObject r = l.deepCopy();
                    boolean mine = sub != null && FileArea.n(sub, "level") == FileArea.n(l, "level");
                    r.addProperty("subscribed", mine ? 1 : 0);
                    r.addProperty("subscribe_type", mine ? sub.get("type").getAsString() : "");
                    r.addProperty("auto", mine ? FileArea.n(sub, "auto") : 0);
                    r.addProperty("expire_time", mine ? FileArea.n(sub, "expire_time") : 0);
                    r.addProperty("next_renewal_time", mine && FileArea.n(sub, "auto") == 1 ? FileArea.n(sub, "expire_time") : 0);
                    int count = 0;
                    for (Map.Entry<String, JsonElement> s : table("subscriptions").entrySet()) {
                        JsonObject x = s.getValue().getAsJsonObject();
                        if (x.get("channel_uid").getAsString().equals(uid(channel)) && FileArea.n(x, "level") == FileArea.n(l, "level")
                                && FileArea.n(x, "expire_time") >= Backend.now()) count++;
                    }
                    r.addProperty("subscriber_count", count);
                    rows.add(r);
                }
                rows.sort(Comparator.comparingLong(l -> FileArea.n(l, "level")));
                JsonArray list = new JsonArray();
                rows.forEach(list::add);
                JsonObject o = new JsonObject();
                o.add("level_list", list);
                o.addProperty("channel_level_annual_discount", 100);
                return o;
            }
            case "channel/level_add": {
                // The owner's paid level of their channel (the site's channel settings make them; no module of the app
                // does, so a test makes them here as the owner would there); the same level number again replaces it.
                JsonObject owner = call.requireUser();
                long number = call.n("level", 0);
                if (number < 1) throw FileArea.fail("Level must be 1 or more");
                if (call.s("name").trim().isEmpty()) throw FileArea.fail("Name is required");
                JsonObject l = new JsonObject();
                l.addProperty("id", uid(owner) + ":" + number);
                l.addProperty("uid", uid(owner));
                l.addProperty("level", number);
                l.addProperty("name", call.s("name").trim());
                l.addProperty("amount_month", Float.parseFloat(call.s("amount_month").isEmpty() ? "0" : call.s("amount_month")));
                l.addProperty("amount_year", Float.parseFloat(call.s("amount_year").isEmpty() ? "0" : call.s("amount_year")));
                l.addProperty("description", call.s("description"));
                l.addProperty("color", call.s("color"));
                l.addProperty("add_time", Backend.now());
                table("levels").add(l.get("id").getAsString(), l);
                JsonObject o = new JsonObject();
                o.add("id", l.get("id"));
                return o;
            }
            case "channel/subscribe": {
                // Joins the channel at that level for a month or a year ("type"), paid from the Febcoin balance; one
                // subscription a channel (a new one replaces the one running).
                JsonObject viewer = call.requireUser();
                JsonObject channel = user(call.s("channel_uid"));
                if (uid(channel).equals(uid(viewer))) throw FileArea.fail("You cannot join your own channel");
                JsonObject l = level(uid(channel), call.n("level", 0));
                if (l == null) throw FileArea.fail("Level not found");
                boolean year = "year".equals(call.s("type"));
                long cost = (long) Math.ceil(l.get(year ? "amount_year" : "amount_month").getAsDouble());
                if (AccountArea.coins(viewer) < cost) throw FileArea.fail("Not enough Febcoins");
                new AccountArea(b).coinChange(viewer, -cost, "channel_subscribe", l.get("name").getAsString());
                b.table("users");
                JsonObject sub = new JsonObject();
                sub.addProperty("uid", uid(viewer));
                sub.addProperty("channel_uid", uid(channel));
                sub.add("level", l.get("level"));
                sub.addProperty("type", year ? "year" : "month");
                sub.addProperty("auto", call.n("auto", 0) == 1 ? 1 : 0);
                sub.addProperty("add_time", Backend.now());
                sub.addProperty("expire_time", Backend.now() + (year ? 365L : 30L) * 24 * 60 * 60);
                table("subscriptions").add(uid(viewer) + ":" + uid(channel), sub);
                return new JsonObject();
            }
            case "channel/subscribe_query": {
                // The check before paying for a level: the level exists and is not the caller's own channel's.
                JsonObject viewer = call.requireUser();
                JsonObject channel = user(call.s("channel_uid"));
                if (uid(channel).equals(uid(viewer))) throw FileArea.fail("You cannot join your own channel");
                if (level(uid(channel), call.n("level", 0)) == null) throw FileArea.fail("Level not found");
                return empty;
            }
            case "channel/subscribe_delete":
            case "channel/subscribe_restart": {
                // Ends the renewal of the caller's running subscription (it runs on to its expiry), or restarts it.
                JsonObject sub = subscription(call.requireUser(), user(call.s("channel_uid")));
                if (sub == null) throw FileArea.fail("You have not joined this channel");
                sub.addProperty("auto", call.module.endsWith("restart") ? 1 : 0);
                store();
                return empty;
            }
            case "channel/sub_info": {
                // The caller's running subscriptions by period: how many, what they cost, the channels.
                JsonObject viewer = call.requireUser(), o = new JsonObject();
                for (String type : new String[]{"month", "year"}) {
                    JsonArray users = new JsonArray();
                    float total = 0;
                    for (JsonObject x : subscribed(viewer, false)) {
                        if (!type.equals(x.get("subscribe_type").getAsString())) continue;
                        users.add(x);
                        total += x.get("amount").getAsFloat();
                    }
                    JsonObject count = new JsonObject();
                    count.addProperty("channel_count", users.size());
                    count.addProperty("amount_total", total);
                    count.add("user_list", users);
                    o.add(type, count);
                }
                return o;
            }
            case "channel/user_subscribe_list": {
                JsonArray list = new JsonArray();
                page(subscribed(call.requireUser(), call.n("expire_only", 0) == 1), call, 20).forEach(list::add);
                JsonObject o = new JsonObject();
                o.add("user_list", list);
                return o;
            }
            case "channel/article_report_reason_list": {
                JsonObject o = new JsonObject();
                o.add("list", reportReasons().deepCopy());
                return o;
            }
            case "channel/article_report": {
                // A reader's report of an article: one of the server's reasons, and the text they wrote.
                JsonObject viewer = call.requireUser();
                JsonObject a = article(call.s("article_id"));
                JsonObject reason = null;
                for (JsonElement e : reportReasons()) if (e.getAsJsonObject().get("id").getAsLong() == call.n("reason_id", 0)) reason = e.getAsJsonObject();
                if (reason == null) throw FileArea.fail("Please choose a reason");
                JsonObject r = new JsonObject();
                r.addProperty("id", nextId());
                r.add("article_id", a.get("id"));
                r.addProperty("uid", uid(viewer));
                r.add("reason_id", reason.get("id"));
                r.add("reason_title", reason.get("reason"));
                r.addProperty("reason", call.s("reason"));
                r.addProperty("add_time", Backend.now());
                arr(store(), "reports").add(r);
                return empty;
            }
            case "channel/channel_name_query": {
                // The channel a site link names (https://<site>/<channel>): by its channel name, else its uid.
                String name = call.s("channel_id").trim();
                JsonObject found = null;
                for (Map.Entry<String, JsonElement> e : b.table("users").entrySet()) {
                    if (channelName(e.getValue().getAsJsonObject()).equalsIgnoreCase(name)) found = e.getValue().getAsJsonObject();
                }
                if (found == null) found = user(name);
                JsonObject o = new JsonObject();
                o.addProperty("uid", uid(found));
                return o;
            }
            case "channel/article_image_upload": {
                JsonObject o = new JsonObject();
                o.add("img_path", image(call.requireUser(), call, "file_img").get("url"));
                return o;
            }
            case "channel/background_pic_edit": {
                JsonObject u = call.requireUser();
                u.add("channel_bg", image(u, call, "channel_bg").get("url"));
                b.table("users");
                JsonObject o = new JsonObject();
                o.add("channel_bg", u.get("channel_bg"));
                return o;
            }
            case "channel/article_share_link_create": {
                // A share link of each of the caller's files (ShareArea's links: type 0 a copy to save, 1 to work on
                // together), for an article to name.
                JsonObject u = call.requireUser();
                ShareArea shares = new ShareArea(b);
                JsonArray list = new JsonArray();
                for (JsonElement e : JsonParser.parseString(call.s("files").isEmpty() ? "[]" : call.s("files")).getAsJsonArray()) {
                    String fid = FileArea.fid(b.files.live(u, e.getAsJsonObject().get("fid").getAsString()));
                    String key;
                    do {
                        key = Backend.token(6);
                    } while (shares.store("links").has(key));
                    JsonObject link = new JsonObject();
                    link.addProperty("key", key);
                    link.addProperty("uid", uid(u));
                    JsonArray fids = new JsonArray();
                    fids.add(fid);
                    link.add("fids", fids);
                    link.addProperty("password", "");
                    link.addProperty("expire", 0);
                    link.addProperty("read_only", 0);
                    link.addProperty("type", call.n("type", 0));
                    link.addProperty("add_time", Backend.now());
                    link.addProperty("transfer_id", "");
                    shares.store("links").add(key, link);
                    list.add(shares.linkEntry(link, call.base));
                }
                JsonObject o = new JsonObject();
                o.add("link_list", list);
                return o;
            }
            case "package_list_charge_sub": {
                // The renewal page's monthly Febcoin subscriptions (AccountArea's catalogue).
                JsonObject o = new JsonObject();
                o.add("list", new AccountArea(b).coinSubPackages().deepCopy());
                return o;
            }
            case "user_current_febcoin_plan": {
                // The caller's running Febcoin subscriptions (a purchase of one of those records it: AccountArea.purchase).
                JsonObject o = new JsonObject();
                o.add("renew_list", new AccountArea(b).febcoinPlans(call.requireUser()));
                return o;
            }
            case "channel/article_last_list_logined": {
                JsonObject viewer = call.requireUser();
                List<JsonObject> rows = readable(viewer, null);
                rows.removeIf(a -> FileArea.n(a, "private") == 1);
                JsonObject o = new JsonObject();
                o.add("article_list", articleList(viewer, page(rows, call, 20)));
                return o;
            }
            case "channel/article_prev": {
                JsonObject viewer = call.requireUser();
                JsonObject a = article(call.s("article_id"));
                List<JsonObject> rows = readable(viewer, a.get("uid").getAsString());
                long id = Long.parseLong(a.get("id").getAsString());
                rows.removeIf(x -> Long.parseLong(x.get("id").getAsString()) >= id);
                JsonObject o = new JsonObject();
                o.add("article_list", articleList(viewer, rows.subList(0, (int) Math.min(rows.size(), Math.max(1, call.n("pagelimit", 10))))));
                return o;
            }
            case "channel/article_detail": {
                JsonObject viewer = call.requireUser();
                JsonObject a = article(call.s("article_id"));
                if (FileArea.n(a, "private") == 1 && !a.get("uid").getAsString().equals(uid(viewer))) throw FileArea.fail("Article not found");
                a.addProperty("view_count", FileArea.n(a, "view_count") + 1);
                store();
                JsonObject o = new JsonObject();
                o.add("article", articleEntry(viewer, a));
                o.add("channel_user", channelUser(viewer, user(a.get("uid").getAsString())));
                return o;
            }
            case "channel/send_message": {
                JsonObject viewer = call.requireUser();
                JsonObject to = user(call.s("to_uid"));
                if (uid(to).equals(uid(viewer))) throw FileArea.fail("You cannot message yourself");
                String type = call.s("message_type").isEmpty() ? "text" : call.s("message_type");
                int code = MESSAGE_TYPES.indexOf(type);
                if (code < 0) throw FileArea.fail("Unknown message type");
                String text = call.s("message");
                if (code != 1 && text.trim().isEmpty()) throw FileArea.fail("Message is required");
                JsonObject m = new JsonObject();
                String id = nextId();
                m.addProperty("id", id);
                m.addProperty("from_uid", uid(viewer));
                m.addProperty("to_uid", uid(to));
                m.addProperty("message", text);
                m.addProperty("message_type", code);
                m.addProperty("add_time", Backend.now());
                messages().add(m);
                store();
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                return o;
            }
            case "channel/message_list": {
                JsonObject viewer = call.requireUser();
                String other = uid(user(call.s("to_uid")));
                String me = uid(viewer);
                String anchor = call.s("message_id");
                long at = anchor.isEmpty() || "0".equals(anchor) ? -1 : Long.parseLong(anchor);
                boolean forward = "forward".equals(call.s("slide_type"));
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : messages()) {
                    JsonObject m = e.getAsJsonObject();
                    String from = m.get("from_uid").getAsString(), to = m.get("to_uid").getAsString();
                    if (!(from.equals(me) && to.equals(other) || from.equals(other) && to.equals(me))) continue;
                    long id = Long.parseLong(m.get("id").getAsString());
                    if (at >= 0 && (forward ? id <= at : id >= at)) continue;
                    rows.add(m);
                }
                int limit = (int) Math.max(1, call.n("pagelimit", 20));
                // Oldest first: forward the first [limit] after the anchor, backward the last [limit] before it (or the newest).
                List<JsonObject> pageRows = forward ? rows.subList(0, Math.min(limit, rows.size()))
                        : rows.subList(Math.max(0, rows.size() - limit), rows.size());
                JsonArray list = new JsonArray();
                for (JsonObject m : pageRows) {
                    JsonObject from = user(m.get("from_uid").getAsString());
                    JsonObject o = m.deepCopy();
                    o.add("channel_id", m.get("from_uid"));
                    o.add("username", from.get("username"));
                    o.add("avatar", from.get("avatar"));
                    int type = m.get("message_type").getAsInt();
                    JsonElement a = type == 3 ? part("articles").get(m.get("message").getAsString()) : null;
                    if (a != null) o.add("article", articleEntry(viewer, a.getAsJsonObject()));
                    JsonArray urls = new JsonArray();
                    if (type == 2) urls.add(m.get("message"));
                    JsonArray link = sharedLinks(urls);
                    if (!link.isEmpty()) {
                        JsonObject info = link.get(0).getAsJsonObject();
                        info.add("owner_uid", info.get("uid"));
                        o.add("link_info", info);
                    }
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("message_list", list);
                return o;
            }
            case "channel/article_support":
                toggle(article(call.s("article_id")), call.requireUser(), call);
                return empty;
            case "channel/follow":
            case "channel/follow_delete": {
                JsonObject viewer = call.requireUser();
                String channel = uid(user(call.s("channel_uid")));
                if (channel.equals(uid(viewer))) throw FileArea.fail("You cannot follow your own channel");
                JsonArray mine = follows(uid(viewer));
                JsonPrimitive id = new JsonPrimitive(channel);
                mine.remove(id);
                if (call.module.equals("channel/follow")) {
                    JsonArray sorted = new JsonArray();
                    sorted.add(id);
                    sorted.addAll(mine);
                    part("follows").add(uid(viewer), sorted);
                }
                return empty;
            }
            case "channel/follow_notice_update": {
                JsonObject viewer = call.requireUser();
                JsonObject channel = user(call.s("channel_uid"));
                if (!channel.has("follow_notice")) channel.add("follow_notice", new JsonObject());
                channel.getAsJsonObject("follow_notice").addProperty(uid(viewer), call.n("notice", 0));
                b.table("users");
                return empty;
            }
            case "channel/follow_user_list": {
                JsonObject viewer = call.requireUser();
                List<String> ids = new ArrayList<>();
                if (call.n("type", 0) == 1) ids.addAll(followers(uid(viewer)));
                else for (JsonElement e : follows(uid(viewer))) ids.add(e.getAsString());
                List<JsonObject> rows = new ArrayList<>();
                for (String id : ids) if (b.findUser(id) != null) rows.add(b.findUser(id));
                if (call.s("sort").startsWith("last_article_time")) {
                    rows.sort(Comparator.comparingLong((JsonObject u) -> latest(viewer, uid(u))).reversed());
                }
                JsonArray list = new JsonArray();
                for (JsonObject u : page(rows, call, 20)) list.add(channelUser(viewer, u));
                JsonObject o = new JsonObject();
                o.add("user_list", list);
                return o;
            }
            case "channel/last_update_channel_list_v2": {
                JsonObject viewer = call.requireUser();
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : follows(uid(viewer))) {
                    JsonObject u = b.findUser(e.getAsString());
                    if (u != null && latest(viewer, uid(u)) > 0) rows.add(u);
                }
                rows.sort(Comparator.comparingLong((JsonObject u) -> latest(viewer, uid(u))).reversed());
                JsonArray list = new JsonArray();
                for (JsonObject u : page(rows, call, 20)) {
                    JsonObject c = channelUser(viewer, u);
                    c.add("article_list", articleList(viewer, readable(viewer, uid(u)).subList(0, 1)));
                    list.add(c);
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "channel/article_comment":
            case "movie_comment":
            case "actor_comment":
            case "file_comment": {
                JsonObject viewer = call.requireUser();
                String[] subject = subject(call);
                String text = unescape(call.s("comment")).trim();
                if (text.isEmpty()) throw FileArea.fail("Comment is required");
                String at = call.s("at");
                if ("0".equals(at)) at = "";
                if (!at.isEmpty() && !new JsonPrimitive(subject[1]).equals(comment(at).get(subject[0]))) throw FileArea.fail("Comment not found");
                JsonObject c = new JsonObject();
                String id = nextId();
                c.addProperty("comment_id", id);
                c.addProperty("article_id", "article_id".equals(subject[0]) ? subject[1] : "");
                c.addProperty(subject[0], subject[1]);
                if ("fid".equals(subject[0])) c.addProperty("owner_uid", subject[2]);
                c.addProperty("uid", uid(viewer));
                c.addProperty("text", text);
                c.addProperty("at", at);
                c.addProperty("dateline", Backend.now());
                c.add("supporters", new JsonArray());
                c.add("images", images(viewer, call));
                part("comments").add(id, c);
                if ("fid".equals(subject[0])) {
                    JsonObject owner = user(subject[2]);
                    JsonObject f = files.live(owner, subject[1]);
                    b.files.activity(owner, viewer, f, "file_comment", "commented on " + FileArea.name(f), text);
                }
                if ("article_id".equals(subject[0])) article(subject[1]).addProperty("last_time", Backend.now());
                JsonObject o = new JsonObject();
                o.addProperty("comment_id", id);
                return o;
            }
            case "channel/article_comment_list":
            case "movie_comment_list":
            case "actor_comment_list":
            case "file_comment_list":
            case "file_comment_count": {
                JsonObject viewer = call.requireUser();
                String[] subject = subject(call);
                List<JsonObject> rows = reviews(subject[0], subject[1]);
                JsonObject o = new JsonObject();
                if (call.module.endsWith("_count")) {
                    o.addProperty("count", rows.size());
                    return o;
                }
                Comparator<JsonObject> newest = Comparator.comparingLong(c -> Long.parseLong(c.get("comment_id").getAsString()));
                rows.sort("hot".equals(call.s("sort"))
                        ? Comparator.comparingInt((JsonObject c) -> arr(c, "supporters").size()).thenComparing(newest).reversed()
                        : newest.reversed());
                JsonArray list = new JsonArray();
                for (JsonObject c : page(rows, call, 20)) list.add(review(viewer, c));
                o.add("list", list);
                return o;
            }
            case "channel/article_comment_list_by_id":
            case "movie_comment_list_by_id":
            case "actor_comment_list_by_id":
            case "file_comment_list_by_id": {
                JsonObject viewer = call.requireUser();
                JsonObject opened = comment(call.s("comment_id"));
                List<JsonObject> rows = new ArrayList<>();
                if (call.n("type", 2) == 0) {
                    // The parent chain: the comments it answers, the one answered first, up to the top-level one.
                    for (JsonObject c = opened; c != null; ) {
                        if (c != opened) rows.add(c);
                        JsonElement up = c.get("at").getAsString().isEmpty() ? null : part("comments").get(c.get("at").getAsString());
                        c = up == null ? null : up.getAsJsonObject();
                    }
                } else {
                    rows = repliesTo(opened.get("comment_id").getAsString());
                }
                JsonArray list = new JsonArray();
                for (JsonObject c : page(rows, call, 20)) list.add(review(viewer, c));
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "channel/article_comment_get":
            case "movie_comment_get":
            case "actor_comment_get":
            case "file_comment_get": {
                JsonObject viewer = call.requireUser();
                List<String> ids = list(call, "comment_ids");
                if (ids.isEmpty()) ids.add(call.s("comment_id"));
                JsonArray list = new JsonArray();
                for (String id : ids) list.add(review(viewer, comment(id)));
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "channel/article_comment_delete":
            case "movie_comment_delete":
            case "actor_comment_delete":
            case "file_comment_delete": {
                JsonObject viewer = call.requireUser();
                JsonObject c = comment(call.s("comment_id"));
                if (!c.get("uid").getAsString().equals(uid(viewer))) throw FileArea.fail("Not your comment");
                String id = c.get("comment_id").getAsString();
                part("comments").entrySet().removeIf(e -> e.getKey().equals(id) || id.equals(root(e.getValue().getAsJsonObject())));
                return empty;
            }
            case "channel/article_comment_support":
            case "movie_comment_support":
            case "actor_comment_support":
            case "file_comment_support":
                toggle(comment(call.s("comment_id")), call.requireUser(), call);
                return empty;
            case "channel/article_comment_upload":
            case "movie_comment_upload":
            case "actor_comment_upload":
            case "file_comment_upload": {
                // A review's picture, kept until the review that sends its id in img_list takes it.
                JsonObject o = new JsonObject();
                o.add("img", image(call.requireUser(), call, "comment_img"));
                return o;
            }
            case "file_comment_block": {
                // The caller's blocked reviewers (users.json "comment_blocks", uid_org): their reviews come marked blocked.
                JsonObject viewer = call.requireUser();
                JsonPrimitive who = new JsonPrimitive(uid(user(call.s("block_uid"))));
                JsonArray blocks = arr(viewer, "comment_blocks");
                blocks.remove(who);
                if (!"delete".equals(call.s("type"))) blocks.add(who);
                b.table("users");
                return empty;
            }
            case "file_comment_block_user_list": {
                JsonArray list = new JsonArray();
                List<JsonElement> blocks = new ArrayList<>();
                arr(call.requireUser(), "comment_blocks").forEach(blocks::add);
                for (JsonElement e : page(blocks, call, 20)) {
                    JsonObject u = user(e.getAsString()), o = new JsonObject();
                    o.addProperty("uid", uid(u));
                    for (String k : new String[]{"avatar", "username", "email"}) o.add(k, u.get(k));
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("user_list", list);
                return o;
            }
            default:
                return new ForumArea(this).module(call);
        }
    }

    /** channel/send_message's message_type values, by the number message_list answers (ChatScreen's bubbles). */
    static final List<String> MESSAGE_TYPES = List.of("text", "image", "share_link", "article");

    JsonArray messages() {
        return arr(store(), "messages");
    }

    /** The server's reasons for reporting an article (config.json "article_report_reasons", written on first use). */
    JsonArray reportReasons() {
        JsonObject config = b.table("config");
        if (!config.has("article_report_reasons")) {
            JsonArray reasons = new JsonArray();
            String[] known = {"Spam or advertising", "Copyright infringement", "Violence or hate", "Adult content", "Other"};
            for (int i = 0; i < known.length; i++) {
                JsonObject r = new JsonObject();
                r.addProperty("id", i + 1);
                r.addProperty("reason", known[i]);
                reasons.add(r);
            }
            config.add("article_report_reasons", reasons);
        }
        return config.getAsJsonArray("article_report_reasons");
    }

    /**
     * The channels the viewer's running subscriptions are to (those that have ended, when ended), each a channel user with
     * the subscription's terms.
     */
    List<JsonObject> subscribed(JsonObject viewer, boolean ended) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : table("subscriptions").entrySet()) {
            JsonObject s = e.getValue().getAsJsonObject();
            JsonObject channel = b.findUser(s.get("channel_uid").getAsString());
            if (!s.get("uid").getAsString().equals(uid(viewer)) || channel == null || (subscription(viewer, channel) == null) != ended) continue;
            JsonObject l = level(uid(channel), FileArea.n(s, "level"));
            JsonObject o = channelUser(viewer, channel);
            o.add("subscribe_type", s.get("type"));
            o.add("auto", s.get("auto"));
            o.add("time", s.get("expire_time"));
            o.add("amount", l.get("month".equals(s.get("type").getAsString()) ? "amount_month" : "amount_year"));
            rows.add(o);
        }
        return rows;
    }

    /** The top-level reviews of what field names by id (an article_id, imdb_id, actor_id or fid). */
    List<JsonObject> reviews(String field, String id) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : part("comments").entrySet()) {
            JsonObject c = e.getValue().getAsJsonObject();
            if (c.has(field) && id.equals(c.get(field).getAsString()) && c.get("at").getAsString().isEmpty()) rows.add(c);
        }
        return rows;
    }

    /**
     * What a comment module is about: {the comment's field that names it, its id[, a file's owner]}: an article
     * (channel/article_*: article_id), a movie (movie_*: imdb_id), an actor (actor_*: the actor's imdb_id, kept as
     * actor_id) or a file (file_*: fid of the owner_uid's file, the caller's when none is named).
     */
    String[] subject(Backend.Call call) {
        String m = call.module;
        if (m.startsWith("channel/")) return new String[]{"article_id", article(call.s("article_id")).get("id").getAsString()};
        if (m.startsWith("file_")) {
            JsonObject owner = call.s("owner_uid").isEmpty() ? call.requireUser() : user(call.s("owner_uid"));
            return new String[]{"fid", FileArea.fid(files.live(owner, call.s("fid"))), uid(owner)};
        }
        String id = call.s("imdb_id").trim();
        if (id.isEmpty()) throw FileArea.fail(m.startsWith("actor_") ? "Actor not found" : "Movie not found");
        return new String[]{m.startsWith("actor_") ? "actor_id" : "imdb_id", id};
    }

    /**
     * A picture uploaded in the multipart part [field], stored as DIR/content/img-<id> (served as <base>/__content/img-<id>)
     * and kept in "images" (id -> {id, uid, url, width, height}) -> that entry.
     */
    JsonObject image(JsonObject u, Backend.Call call, String field) {
        String bytes = call.outer.get("file:" + field);
        if (bytes == null) throw FileArea.fail("No picture uploaded");
        String id = "img-" + nextId();
        try {
            java.nio.file.Files.createDirectories(b.dir.resolve("content"));
            java.nio.file.Files.write(b.dir.resolve("content").resolve(id), bytes.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        JsonObject i = new JsonObject();
        i.addProperty("id", id);
        i.addProperty("uid", uid(u));
        i.addProperty("url", call.base + "/__content/" + id);
        i.addProperty("img_path", id);
        i.addProperty("width", call.n("width", 0));
        i.addProperty("height", call.n("height", 0));
        table("images").add(id, i);
        return i;
    }

    /** The pictures a review's img_list names (the ids its uploads answered), the caller's own. */
    JsonArray images(JsonObject u, Backend.Call call) {
        JsonArray out = new JsonArray();
        for (String id : list(call, "img_list")) {
            JsonElement i = table("images").get(id);
            if (i == null || !uid(u).equals(i.getAsJsonObject().get("uid").getAsString())) throw FileArea.fail("Picture not found");
            out.add(i);
        }
        return out;
    }

    /** The app escapes each "%" of a comment as "%25": its %XX sequences stand for their characters. */
    static String unescape(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '%' && i + 2 < text.length()
                    && Character.digit(text.charAt(i + 1), 16) >= 0 && Character.digit(text.charAt(i + 2), 16) >= 0) {
                out.append((char) Integer.parseInt(text.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /** The add time of the newest article of [channel] that [viewer] may read, 0 when none. */
    long latest(JsonObject viewer, String channel) {
        List<JsonObject> rows = readable(viewer, channel);
        return rows.isEmpty() ? 0 : FileArea.n(rows.get(0), "add_time") * 1000000 + Long.parseLong(rows.get(0).get("id").getAsString());
    }
}
