// Backend stand-in, area 8 "Account, plans and settings": support tickets, web devices, notifications, plans, family
// members, news, transactions. Dispatched from Backend.module; see Backend.java for the protocol.
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Area 8, account, plans and settings: the modules its screens call beyond the core's profile, settings and devices.
 * Support tickets are kept on their user (users.json, "tickets"), numbered by the "ticket_id" counter; the ticket types the
 * create screen offers are the server's catalogue, config.json "ticket_types" (written there on first use).
 * - ticket/ticket_type -> {list: [{id, type, desc}]}.
 * - ticket/add_ticket {type, subject, content, desc} -> {} (type not in the catalogue -> "Choose a ticket type"; blank
 *   subject or content -> "Subject is required" / "Content is required"); the ticket is open (status 0); its content is its
 *   first message, and its replys the messages after it. Its attachment (the multipart part "file", a picture or a video)
 *   is stored as DIR/content/ticket-<id>-<file name>, and its URL is the ticket's img.
 * - ticket/ticket_list {page, pagelimit} -> {list: [Ticket]} newest update first; Ticket: id, uid, username, type,
 *   type_name, subject, content, email, add_time, update_time, status, notice, email_notice, unread_count, img [].
 * - ticket/ticket_detail {ticket_id} -> {ticket: Ticket, replys: [{id, ticket_id, uid, aid, content, add_time, img}]};
 *   reading it clears the ticket's unread count. Unknown id -> "Ticket not found".
 * - ticket/ticket_reply {ticket_id, content} -> {} (a message of the user; blank -> "Content is required").
 * - ticket/ticket_status {ticket_id, status} -> {}; ticket/ticket_email_notice {ticket_id, status 0/1} -> {}.
 * - ticket/ticket_unread -> {unread_count: the sum over the user's tickets}.
 * - device_list_web -> {device_list: [{uniqid, ...}]}: the user's web sign-ins ("web_devices"; no web client signs in
 *   here, so it holds what was put there); device_quit_web {device_id} -> {} (that sign-in removed).
 * Notices (the notifications page): a "replies" notice is another user's comment answering one of the user's own article
 * comments (ChannelArea's comments, as the run made them); which ones the user has seen is kept on the user (users.json
 * "notices_read": comment ids). Opening a tab's list is reading it: user_activity_list answers each notice's is_read as it
 * was, then marks them read.
 * - user_activity_unread_count {type} -> {user_activity_count, share_activity_count 0, type_replies, type_at 0,
 *   type_files (the waiting family invitations), type_likes 0}.
 * - user_activity_list {type, page, pagelimit} -> {list: [{id, type, uid, pk, add_time, is_read, desc, data: {comment_id,
 *   article_id, uid, username, from_uid, from_username, comment: {id, comment}, at_comment: {id, uid, username, comment},
 *   article: the article as channel/article_detail answers it}}]}, newest first ("files": family invitations, below).
 * - activity_read_all {type "share_activity", type2} -> {} (every notice of type2 read).
 * Plans: the server's catalogue of VIP packages is config.json "vip_packages" (written on first use). A user is VIP while
 * "vip_expire" lies ahead (only /__admin/vip sets it: no purchase is ever verified here, Play Billing being a device).
 * - package_list_vip_v2 -> {list: [{name, desc, packages: [{name, plan, title, desc, price, pricePer, discount, packageId,
 *   subPackageId}]}]}.
 * - user_current_plan -> {current_plan, current_plan_expire, package_name, family 0, type, auto_renew 0, renew_info:
 *   {auto_renew_status 0, purchase_date 0}}: "" and 0 for a user who is not VIP.
 * Family (a family plan's organizer has users.json "family" 1, set by /__admin/vip&family=1; a member 2 with
 * "family_master"; the organizer's "family_invites": [{email, add_time, status 0 waiting / 1 joined}]):
 * - family_user_list -> {user_list: [FamilyMember: is_master, uid, avatar, username, email, quota, quota_used, update_time,
 *   status] (organizer first, then invited users with an account), email_list: [{email, add_time}] (invited, no account)}.
 * - family_invite {email} (organizer only) -> {}; blank -> "Email is required"; twice -> "Already invited".
 * - family_invite_accept {master_uid, accept 1/0} -> {} (the invited user joins, or the invitation goes).
 * - user_activity_list type "files": the user's waiting invitations as notices {id, type "family_invite", uid, add_time,
 *   is_read 0, desc, data: {master_uid, master_username, master_email, master_avatar}}, then those to a share (ShareArea).
 * - family_quit / family_user_delete {delete_uid, delete_email} -> {} (the member leaves / is removed).
 * Orders (users.json "orders"): a purchase that /__admin/vip&package_id=P (a VIP package: the plan user_current_plan then
 * names) or /__admin/purchase?uid=U&package_id=P (a Febcoin package: the coins) records, and a space bought with coins.
 * Febcoins: the balance is users.json "amount" (user_info "amount"), each change logged in "amount_log".
 * - package_list_charge -> {list: [{product_id, product_name, price}]} (config.json "coin_packages").
 * - package_list_space -> {title, desc, amount (the balance), list: [{name, space, expire, plans: [{plan_name,
 *   money_month, money_total, febcoins_month, febcoins_total, discount, subPackageId, unSubpackageId}]}]} (config.json
 *   "space_packages"). buy_space_amount {package_id (unSubpackageId), quantity} -> {}: VIP only ("Extra space is for
 *   Premium members only"), "Package not found", "Not enough Febcoins"; the coins go, the quota grows by the package's
 *   space, an order (type "space", currency "febcoin") and a log entry are kept.
 * News: the public articles (ChannelArea's) of the operator's news channel, uid 359229 (newsChannel(), made on first use).
 * - article/news_list {page, pagelimit} -> {news_list: [{id, title, update_time}]}, newest first.
 * - user_amount_log {page, pagelimit} -> {list: [{amount, after_amount, type, dateline, remark_en}]}, newest first.
 * - order_list {income_or_expenses all/income/expenses, type all/vip/space/..., page, pagelimit} -> {order_list: [{id,
 *   order_id, transaction_id, package_id, family, cancelled, vip, platform, after_amount, purchase_date, expires_date,
 *   add_time, amount, price, currency, package_price, type, package_name, income_or_expenses, continue, cancel,
 *   level_name}]}, newest first.
 * - user_renew_check {package_id} -> {type, package_id, token} of the subscription the user holds ("" each: none is ever
 *   stored); a package not in the catalogue -> "Package not found".
 * Profile: user_update_avatar (multipart, the picture in the part "imgupload") -> {avatar}: the picture kept as content,
 * the user's avatar its /__content/ URL. auth_token -> {auth}: a web-console sign-in token, kept on the user
 * ("auth_tokens": {auth, add_time, expires}). home_dir_file_reload -> {}: the user's home-page rescan queued (rescans()),
 * once while one waits; home_dir_file_reload_status -> {queue: the rescans waiting up to the user's own, 0 for none}.
 * Settings: timezone_list -> {timezone_identifiers: [{timezone, country_code, comments}]} (zones()). Duplicate files:
 * file_duplicate_dir {fid} -> {list: [[file entry, ...]]}: the files under the folder whose content (oss_fid) is the same,
 * groups of two or more, oldest first; file_delete_really {fids} -> {}: gone for good (no recycle bin), with their contents.
 * Ignored files and folders (users.json "ignored": {fid, type book/image/video/audio, share_fid, from_uid, add_time}):
 * ignore_list/add {fid, type, share_fid, from_uid} -> {}; ignore_list/file_list {type, page, pagelimit} -> {list: [file
 * entry]}; ignore_list/delete {fid, type} -> {} ("Not in the ignored list"). pay_page -> {premium_privilege {title, desc
 * []}, subscription_desc {title, desc}}: the plans page's copy, from the config and the plan catalogue. Traffic: each
 * download link's bytes count on the day they are handed out (useTraffic, "traffic_days"), which user_traffic_query's
 * today and yesterday read; once the used traffic reaches the limit, file_download_v3 hands out no link, its reason
 * "Traffic exceeds" (trafficUsedUp). user_activity_unread_count's type_files counts the waiting family invitations.
 * Support's reply to a ticket comes from its desk (/__admin/ticket_reply, supportReply): uid 0, aid 1, "Support".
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
                String file = call.outer.get("file:file"); // the form's picture or video, served under its own file name
                if (file != null && !file.isEmpty()) {
                    String name = ("ticket-" + t.get("id").getAsLong() + "-" + call.outer.getOrDefault("filename:file", "attachment"))
                            .replaceAll("[^A-Za-z0-9_.-]", "_");
                    try {
                        java.nio.file.Files.createDirectories(b.dir.resolve("content"));
                        java.nio.file.Files.write(b.dir.resolve("content").resolve(name), file.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
                    } catch (java.io.IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                    t.getAsJsonArray("img").add(call.base + "/__content/" + name);
                }
                t.add("replys", new JsonArray()); // the messages after the ticket's own (its content)
                tickets(u).add(t);
                b.table("users");
                return new JsonObject();
            }
            case "ticket/ticket_list": {
                JsonObject u = call.requireUser();
                java.util.List<JsonObject> all = new java.util.ArrayList<>();
                for (JsonElement e : tickets(u)) all.add(e.getAsJsonObject());
                all.sort((x, y) -> Long.compare(y.get("update_time").getAsLong(), x.get("update_time").getAsLong()));
                JsonArray list = new JsonArray();
                for (JsonObject t : ChannelArea.page(all, call, 20)) list.add(entry(t));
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
            case "user_activity_unread_count": {
                JsonObject u = call.requireUser();
                int replies = 0;
                for (JsonObject n : replyNotices(u)) if (n.get("is_read").getAsInt() == 0) replies++;
                int at = unread(new ChannelArea(b).notices(u, "at", read(u))), likes = unread(new ChannelArea(b).notices(u, "likes", read(u)));
                JsonObject o = new JsonObject();
                o.addProperty("user_activity_count", replies + at + likes + familyNotices(u).size());
                o.addProperty("share_activity_count", 0);
                o.addProperty("type_replies", replies);
                o.addProperty("type_at", at);
                o.addProperty("type_files", familyNotices(u).size()); // waiting family invitations
                o.addProperty("type_likes", likes);
                return o;
            }
            case "user_activity_list": {
                JsonObject u = call.requireUser();
                java.util.List<JsonObject> rows = "replies".equals(call.s("type")) ? replyNotices(u)
                        : "files".equals(call.s("type")) ? familyNotices(u) : new ChannelArea(b).notices(u, call.s("type"), read(u));
                if ("files".equals(call.s("type"))) rows.addAll(new ShareArea(b).inviteNotices(u)); // invitations to a share
                JsonArray list = new JsonArray();
                for (JsonObject n : ChannelArea.page(rows, call, 20)) {
                    list.add(n);
                    if (n.get("is_read").getAsInt() == 0) read(u).add(n.get("id").getAsString());
                }
                b.table("users");
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "activity_read_all": {
                JsonObject u = call.requireUser();
                if ("replies".equals(call.s("type2"))) {
                    for (JsonObject n : replyNotices(u)) if (n.get("is_read").getAsInt() == 0) read(u).add(n.get("id").getAsString());
                }
                if ("at".equals(call.s("type2")) || "likes".equals(call.s("type2"))) {
                    for (JsonObject n : new ChannelArea(b).notices(u, call.s("type2"), read(u))) if (n.get("is_read").getAsInt() == 0) read(u).add(n.get("id").getAsString());
                }
                b.table("users");
                return new JsonObject();
            }
            case "package_list_vip_v2": {
                JsonObject o = new JsonObject();
                o.add("list", packages().deepCopy());
                return o;
            }
            case "user_current_plan": {
                JsonObject u = call.requireUser();
                boolean vip = b.userEntry(u).get("is_vip").getAsInt() == 1;
                JsonObject plan = vip && u.has("plan") ? u.getAsJsonObject("plan") : new JsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("current_plan", plan.has("package_id") ? plan.get("package_id").getAsString() : "");
                o.addProperty("current_plan_expire", vip ? u.get("vip_expire").getAsLong() : 0);
                o.addProperty("package_name", plan.has("package_name") ? plan.get("package_name").getAsString() : "");
                o.addProperty("family", 0);
                o.addProperty("type", plan.has("platform") ? plan.get("platform").getAsString() : "");
                o.addProperty("auto_renew", 0);
                JsonObject renew = new JsonObject();
                renew.addProperty("auto_renew_status", 0);
                renew.addProperty("purchase_date", 0);
                o.add("renew_info", renew);
                return o;
            }
            case "user_renew_check": {
                JsonObject u = call.requireUser();
                if (vipPackage(call.s("package_id")) == null) throw new Backend.Reply(Backend.FAILED, "Package not found");
                JsonObject sub = u.has("subscription") ? u.getAsJsonObject("subscription") : new JsonObject();
                JsonObject o = new JsonObject();
                for (String k : new String[]{"type", "package_id", "token"}) o.addProperty(k, sub.has(k) ? sub.get(k).getAsString() : "");
                return o;
            }
            case "family_user_list": {
                JsonObject master = familyOf(call.requireUser());
                JsonArray users = new JsonArray(), emails = new JsonArray();
                if (master != null) {
                    users.add(member(master, 1, master.get("reg_time").getAsLong()));
                    for (JsonElement e : invites(master)) {
                        JsonObject i = e.getAsJsonObject();
                        JsonObject m = b.findUserBy("email", i.get("email").getAsString());
                        if (m != null) users.add(member(m, i.get("status").getAsInt(), i.get("add_time").getAsLong()));
                        else emails.add(i.deepCopy());
                    }
                }
                JsonObject o = new JsonObject();
                o.add("user_list", users);
                o.add("email_list", emails);
                return o;
            }
            case "family_invite": {
                JsonObject u = call.requireUser();
                if (!u.has("family") || u.get("family").getAsInt() != 1) throw new Backend.Reply(Backend.FAILED, "A family plan is required");
                String email = call.s("email").trim();
                if (email.isEmpty()) throw new Backend.Reply(Backend.FAILED, "Email is required");
                if (email.equalsIgnoreCase(u.get("email").getAsString()) || invite(u, email) != null) throw new Backend.Reply(Backend.FAILED, "Already invited");
                JsonObject i = new JsonObject();
                i.addProperty("email", email);
                i.addProperty("add_time", Backend.now());
                i.addProperty("status", 0);
                invites(u).add(i);
                b.table("users");
                return new JsonObject();
            }
            case "family_invite_accept": {
                JsonObject u = call.requireUser();
                JsonObject master = b.findUser(call.s("master_uid"));
                JsonObject i = master == null ? null : invite(master, u.get("email").getAsString());
                if (i == null || i.get("status").getAsInt() != 0) throw new Backend.Reply(Backend.FAILED, "Invitation not found");
                if (u.has("family") && u.get("family").getAsInt() != 0) throw new Backend.Reply(Backend.FAILED, "Already in a family");
                if (call.n("accept", 0) == 1) {
                    i.addProperty("status", 1);
                    i.addProperty("add_time", Backend.now());
                    u.addProperty("family", 2);
                    u.addProperty("family_master", master.get("uid_org").getAsString());
                } else {
                    invites(master).remove(i);
                }
                b.table("users");
                return new JsonObject();
            }
            case "family_quit":
            case "family_user_delete": {
                JsonObject u = call.requireUser();
                JsonObject master = "family_quit".equals(call.module) ? familyOf(u) : u;
                String email = call.s("delete_email");
                JsonObject gone = call.s("delete_uid").isEmpty() ? b.findUserBy("email", email) : b.findUser(call.s("delete_uid"));
                if (gone != null) email = gone.get("email").getAsString();
                JsonObject i = master == null ? null : invite(master, email);
                if (i == null) throw new Backend.Reply(Backend.FAILED, "Not in the family");
                invites(master).remove(i);
                if (gone != null && gone.has("family_master")) {
                    gone.remove("family_master");
                    gone.addProperty("family", 0);
                }
                b.table("users");
                return new JsonObject();
            }
            case "package_list_charge": {
                JsonObject o = new JsonObject();
                o.add("list", coinPackages().deepCopy());
                return o;
            }
            case "package_list_space": {
                JsonObject u = call.requireUser();
                JsonObject o = new JsonObject();
                o.addProperty("title", "Extra storage");
                o.addProperty("desc", "Extra space on top of your plan's, paid for one month.");
                o.addProperty("amount", coins(u));
                o.add("list", spacePackages().deepCopy());
                return o;
            }
            case "buy_space_amount": {
                JsonObject u = call.requireUser();
                if (b.userEntry(u).get("is_vip").getAsInt() != 1) throw new Backend.Reply(Backend.FAILED, "Extra space is for Premium members only");
                JsonObject product = null, plan = null;
                for (JsonElement e : spacePackages()) {
                    for (JsonElement q : e.getAsJsonObject().getAsJsonArray("plans")) {
                        if (q.getAsJsonObject().get("unSubpackageId").getAsString().equals(call.s("package_id"))) {
                            product = e.getAsJsonObject();
                            plan = q.getAsJsonObject();
                        }
                    }
                }
                if (plan == null) throw new Backend.Reply(Backend.FAILED, "Package not found");
                long quantity = Math.max(1, call.n("quantity", 1));
                long cost = plan.get("febcoins_total").getAsLong() * quantity;
                if (coins(u) < cost) throw new Backend.Reply(Backend.FAILED, "Not enough Febcoins");
                u.addProperty("quota", u.get("quota").getAsLong() + product.get("space_bytes").getAsLong() * quantity);
                String name = product.get("name").getAsString() + " extra space";
                coinChange(u, -cost, "space", name);
                order(u, "space", "expenses", product.get("name").getAsString(), plan.get("unSubpackageId").getAsString(),
                        String.valueOf(cost), "febcoin", "febcoin", 0);
                b.table("users");
                return new JsonObject();
            }
            case "user_amount_log": {
                JsonObject u = call.requireUser();
                java.util.List<JsonElement> log = new java.util.ArrayList<>(u.has("amount_log") ? u.getAsJsonArray("amount_log").asList() : java.util.List.of());
                java.util.Collections.reverse(log); // newest first
                JsonArray list = new JsonArray();
                for (JsonElement e : ChannelArea.page(log, call, 20)) list.add(e.deepCopy());
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "article/news_list": {
                call.requireUser();
                java.util.List<JsonObject> all = new ChannelArea(b).articlesOf(newsChannel().get("uid_org").getAsString());
                all.removeIf(x -> FileArea.n(x, "private") == 1);
                JsonArray list = new JsonArray();
                for (JsonObject a : ChannelArea.page(all, call, 20)) {
                    JsonObject n = new JsonObject();
                    n.addProperty("id", Long.parseLong(a.get("id").getAsString()));
                    n.addProperty("title", a.get("title").getAsString());
                    n.addProperty("update_time", FileArea.n(a, "last_time"));
                    list.add(n);
                }
                JsonObject o = new JsonObject();
                o.add("news_list", list);
                return o;
            }
            case "order_list": {
                JsonObject u = call.requireUser();
                String side = call.s("income_or_expenses"), type = call.s("type");
                java.util.List<JsonObject> all = new java.util.ArrayList<>();
                for (JsonElement e : orders(u)) {
                    JsonObject o = e.getAsJsonObject();
                    if ((side.isEmpty() || "all".equals(side) || side.equals(o.get("income_or_expenses").getAsString()))
                            && (type.isEmpty() || "all".equals(type) || type.equals(o.get("type").getAsString()))) all.add(o);
                }
                all.sort((x, y) -> Long.compare(y.get("add_time").getAsLong(), x.get("add_time").getAsLong()));
                JsonArray list = new JsonArray();
                for (JsonObject x : ChannelArea.page(all, call, 20)) list.add(x.deepCopy());
                JsonObject o = new JsonObject();
                o.add("order_list", list);
                return o;
            }
            case "user_update_avatar": {
                JsonObject u = call.requireUser();
                String part = call.outer.get("file:imgupload");
                if (part == null || part.isEmpty()) throw new Backend.Reply(Backend.FAILED, "No image");
                byte[] bytes = part.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
                String name = "avatar-" + UploadArea.md5(bytes);
                try {
                    java.nio.file.Files.createDirectories(b.dir.resolve("content"));
                    java.nio.file.Files.write(b.dir.resolve("content").resolve(name), bytes);
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                u.addProperty("avatar", call.base + "/__content/" + name);
                b.table("users");
                JsonObject o = new JsonObject();
                o.add("avatar", u.get("avatar"));
                return o;
            }
            case "auth_token": {
                JsonObject u = call.requireUser();
                JsonObject t = new JsonObject();
                t.addProperty("auth", Backend.token(16));
                t.addProperty("add_time", Backend.now());
                t.addProperty("expires", Backend.now() + Backend.CODE_LIFETIME);
                if (!u.has("auth_tokens")) u.add("auth_tokens", new JsonArray());
                u.getAsJsonArray("auth_tokens").add(t);
                b.table("users");
                JsonObject o = new JsonObject();
                o.add("auth", t.get("auth"));
                return o;
            }
            case "home_dir_file_reload": {
                JsonObject u = call.requireUser();
                if (rescansAhead(u) == 0) {
                    JsonObject r = new JsonObject();
                    r.addProperty("uid", u.get("uid_org").getAsString());
                    r.addProperty("add_time", Backend.now());
                    rescans().add(r);
                    b.table("config");
                }
                return new JsonObject();
            }
            case "home_dir_file_reload_status": {
                JsonObject o = new JsonObject();
                o.addProperty("queue", rescansAhead(call.requireUser()));
                return o;
            }
            case "timezone_list": {
                JsonArray list = new JsonArray();
                for (String[] z : zones()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("timezone", z[0]);
                    o.addProperty("country_code", z[1]);
                    o.addProperty("comments", z[2]);
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("timezone_identifiers", list);
                return o;
            }
            case "file_duplicate_dir": {
                // The files under the folder (all its depth) whose content is the same: groups of two or more, oldest first.
                JsonObject u = call.requireUser();
                FileArea files = new FileArea(b);
                String root = FileArea.rootId(call.s("fid"));
                java.util.Map<String, java.util.List<JsonObject>> same = new java.util.LinkedHashMap<>();
                java.util.List<JsonObject> all = files.all(u, f -> f.get("is_dir").getAsInt() == 0 && FileArea.n(f, "file_size") > 0 && under(files, u, f, root));
                all.sort(java.util.Comparator.comparingLong((JsonObject f) -> FileArea.n(f, "add_time")).thenComparingLong(f -> Long.parseLong(FileArea.fid(f))));
                for (JsonObject f : all) {
                    String content = f.has("oss_fid") && !f.get("oss_fid").getAsString().isEmpty() ? f.get("oss_fid").getAsString() : f.has("hash") ? f.get("hash").getAsString() : "";
                    if (!content.isEmpty()) same.computeIfAbsent(content, k -> new java.util.ArrayList<>()).add(f);
                }
                JsonArray groups = new JsonArray();
                for (java.util.List<JsonObject> g : same.values()) {
                    if (g.size() < 2) continue;
                    JsonArray group = new JsonArray();
                    for (JsonObject f : g) group.add(files.entry(u, f));
                    groups.add(group);
                }
                JsonObject o = new JsonObject();
                o.add("list", groups);
                return o;
            }
            case "file_delete_really": {
                // Gone for good at once (not through the recycle bin), with what a folder holds.
                JsonObject u = call.requireUser();
                FileArea files = new FileArea(b);
                java.util.List<JsonObject> gone = new java.util.ArrayList<>();
                for (String id : FileArea.ids(call, "fids")) gone.addAll(files.tree(u, files.live(u, id)));
                JsonArray mine = b.userFiles(u);
                for (JsonObject f : gone) mine.remove(f);
                b.table("files");
                return new JsonObject();
            }
            case "pay_page": {
                // The plans page's copy, from the catalogue: what a plan adds, and its price range.
                java.util.List<String> prices = new java.util.ArrayList<>();
                for (JsonElement g : packages()) {
                    for (JsonElement p : g.getAsJsonObject().getAsJsonArray("packages")) prices.add(p.getAsJsonObject().get("pricePer").getAsString());
                }
                JsonObject privilege = new JsonObject();
                privilege.addProperty("title", "Premium privileges");
                JsonArray desc = new JsonArray();
                desc.add(Backend.formatMb(b.table("config").get("traffic_limit_mb").getAsDouble()) + " of download traffic");
                desc.add("Hidden files behind a PIN");
                desc.add("Family members on a family plan");
                privilege.add("desc", desc);
                JsonObject sub = new JsonObject();
                sub.addProperty("title", "Subscription");
                sub.addProperty("desc", "From " + prices.get(0) + ", renewed until cancelled");
                JsonObject o = new JsonObject();
                o.add("premium_privilege", privilege);
                o.add("subscription_desc", sub);
                return o;
            }
            case "ignore_list/add": {
                JsonObject u = call.requireUser();
                new FileArea(b).live(u, call.s("fid"));
                if (ignored(u, call.s("fid"), call.s("type")) != null) return new JsonObject();
                JsonObject i = new JsonObject();
                for (String k : new String[]{"fid", "type", "share_fid", "from_uid"}) i.addProperty(k, call.s(k));
                i.addProperty("add_time", Backend.now());
                ignoredList(u).add(i);
                b.table("users");
                return new JsonObject();
            }
            case "ignore_list/file_list": {
                JsonObject u = call.requireUser();
                FileArea files = new FileArea(b);
                java.util.List<JsonObject> rows = new java.util.ArrayList<>();
                for (JsonElement e : ignoredList(u)) {
                    JsonObject i = e.getAsJsonObject();
                    JsonObject f = files.findFile(u, i.get("fid").getAsString());
                    if (f != null && files.visible(u, f) && (call.s("type").isEmpty() || call.s("type").equals(i.get("type").getAsString()))) rows.add(f);
                }
                JsonArray list = new JsonArray();
                for (JsonObject f : ChannelArea.page(rows, call, 20)) list.add(files.entry(u, f));
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "ignore_list/delete": {
                JsonObject u = call.requireUser();
                JsonObject i = ignored(u, call.s("fid"), call.s("type"));
                if (i == null) throw new Backend.Reply(Backend.FAILED, "Not in the ignored list");
                ignoredList(u).remove(i);
                b.table("users");
                return new JsonObject();
            }
            default:
                return null;
        }
    }

    /** The user's ignored files and folders (users.json "ignored": {fid, type, share_fid, from_uid, add_time}). */
    JsonArray ignoredList(JsonObject u) {
        if (!u.has("ignored")) u.add("ignored", new JsonArray());
        return u.getAsJsonArray("ignored");
    }

    JsonObject ignored(JsonObject u, String fid, String type) {
        for (JsonElement e : ignoredList(u)) {
            JsonObject i = e.getAsJsonObject();
            if (i.get("fid").getAsString().equals(fid) && i.get("type").getAsString().equals(type)) return i;
        }
        return null;
    }

    /** A download link's reason once the user's traffic is used up (the app then offers more traffic: nohighdata). */
    static final String TRAFFIC_EXCEEDS = "Traffic exceeds";

    /** Whether the user's download traffic has reached the limit (config.json "traffic_limit_mb"). */
    static boolean trafficUsedUp(Backend b, JsonObject u) {
        return u.get("traffic_used_mb").getAsDouble() >= b.table("config").get("traffic_limit_mb").getAsDouble();
    }

    /** Download traffic used: the plan's running total and the day's (users.json "traffic_days": UTC date -> MB). */
    static void useTraffic(JsonObject u, double mb) {
        u.addProperty("traffic_used_mb", u.get("traffic_used_mb").getAsDouble() + mb);
        if (!u.has("traffic_days")) u.add("traffic_days", new JsonObject());
        String day = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString();
        JsonObject days = u.getAsJsonObject("traffic_days");
        days.addProperty(day, (days.has(day) ? days.get(day).getAsDouble() : 0) + mb);
    }

    /** The MB used [daysAgo] days before today (UTC). */
    static double trafficOn(JsonObject u, int daysAgo) {
        String day = java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(daysAgo).toString();
        JsonObject days = u.has("traffic_days") ? u.getAsJsonObject("traffic_days") : new JsonObject();
        return days.has(day) ? days.get(day).getAsDouble() : 0;
    }

    /** Whether the entry lies in the folder [root] ("0": everywhere), at any depth. */
    static boolean under(FileArea files, JsonObject u, JsonObject f, String root) {
        for (JsonObject x = f; x != null; x = files.findFile(u, x.get("parent_id").getAsString())) {
            if (root.equals(x.get("parent_id").getAsString())) return true;
        }
        return "0".equals(root);
    }

    /**
     * The time zones the server offers: the JDK's region zones (Area/City), sorted, with the country and comment of the
     * machine's tz database table (zone1970.tab) where it has one.
     */
    static java.util.List<String[]> zones() {
        java.util.Map<String, String[]> known = new java.util.HashMap<>();
        try {
            for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get("/usr/share/zoneinfo/zone1970.tab"))) {
                String[] f = line.split("\t");
                if (line.startsWith("#") || f.length < 3) continue;
                known.put(f[2], new String[]{f[2], f[0].split(",")[0], f.length > 3 ? f[3] : ""});
            }
        } catch (java.io.IOException e) {
            // no table on this machine: the zones alone
        }
        java.util.List<String[]> out = new java.util.ArrayList<>();
        for (String id : new java.util.TreeSet<>(java.time.ZoneId.getAvailableZoneIds())) {
            if (id.matches("(Africa|America|Antarctica|Asia|Atlantic|Australia|Europe|Indian|Pacific)/.+")) out.add(known.getOrDefault(id, new String[]{id, "", ""}));
        }
        return out;
    }

    /**
     * The server's queue of home-page rescans (config.json "rescans": {uid, add_time}, oldest first). One rescan at a time,
     * each taking RESCAN_SECONDS from when the one before it ended (the home lists here are read live from the files, so
     * the rescan has nothing more to rebuild); a finished one leaves the queue.
     */
    JsonArray rescans() {
        JsonObject config = b.table("config");
        if (!config.has("rescans")) config.add("rescans", new JsonArray());
        JsonArray queue = config.getAsJsonArray("rescans");
        long end = 0;
        for (int i = 0; i < queue.size(); i++) {
            end = Math.max(end, queue.get(i).getAsJsonObject().get("add_time").getAsLong()) + RESCAN_SECONDS;
            if (end <= Backend.now()) queue.remove(i--);
        }
        return queue;
    }

    static final long RESCAN_SECONDS = 60;

    /** The rescans in the queue up to and including the user's own; 0 when the user has none waiting. */
    int rescansAhead(JsonObject u) {
        JsonArray queue = rescans();
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getAsJsonObject().get("uid").getAsString().equals(u.get("uid_org").getAsString())) return i + 1;
        }
        return 0;
    }

    /** A reply of support to the user's ticket (the support desk's own call; /__admin/ticket_reply): unread for the user. */
    JsonObject supportReply(Backend.Call call) {
        JsonObject t = ticket(call);
        String content = call.s("content").trim();
        if (content.isEmpty()) throw new Backend.Reply(Backend.FAILED, "Content is required");
        long now = Backend.now();
        JsonObject m = message(t, call.requireUser(), content, now);
        m.addProperty("uid", 0);
        m.addProperty("aid", 1);
        m.addProperty("username", "Support");
        t.getAsJsonArray("replys").add(m);
        t.addProperty("update_time", now);
        t.addProperty("unread_count", t.get("unread_count").getAsInt() + 1);
        b.table("users");
        return new JsonObject();
    }

    /** The family's organizer for this user (the user, when organizer), or null. */
    JsonObject familyOf(JsonObject u) {
        int family = u.has("family") ? u.get("family").getAsInt() : 0;
        return family == 1 ? u : family == 2 ? b.findUser(u.get("family_master").getAsString()) : null;
    }

    /** The organizer's invitations ("family_invites": {email, add_time, status 0 waiting / 1 joined}). */
    JsonArray invites(JsonObject master) {
        if (!master.has("family_invites")) master.add("family_invites", new JsonArray());
        return master.getAsJsonArray("family_invites");
    }

    JsonObject invite(JsonObject master, String email) {
        for (JsonElement e : invites(master)) if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) return e.getAsJsonObject();
        return null;
    }

    /** The "family_invite" notices (the files tab): each organizer's waiting invitation of this user's e-mail. */
    java.util.List<JsonObject> familyNotices(JsonObject u) {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (java.util.Map.Entry<String, JsonElement> e : b.table("users").entrySet()) {
            JsonObject master = e.getValue().getAsJsonObject();
            JsonObject i = master.has("family_invites") ? invite(master, u.get("email").getAsString()) : null;
            if (i == null || i.get("status").getAsInt() != 0) continue;
            JsonObject data = new JsonObject();
            for (String k : new String[]{"uid", "username", "email", "avatar"}) data.add("master_" + k, master.get("uid".equals(k) ? "uid_org" : k));
            JsonObject n = new JsonObject();
            n.addProperty("id", "family-" + master.get("uid_org").getAsString());
            n.addProperty("type", "family_invite");
            n.addProperty("uid", master.get("uid_org").getAsString());
            n.addProperty("add_time", i.get("add_time").getAsLong());
            n.addProperty("is_read", 0);
            n.addProperty("desc", master.get("username").getAsString() + " invites you to their family plan");
            n.add("data", data);
            rows.add(n);
        }
        return rows;
    }

    JsonObject member(JsonObject u, int status, long time) {
        JsonObject m = new JsonObject();
        m.addProperty("is_master", status == 1 && u.has("family") && u.get("family").getAsInt() == 1 ? 1 : 0);
        for (String k : new String[]{"uid", "avatar", "username", "email"}) m.add(k, u.get("uid".equals(k) ? "uid_org" : k));
        m.addProperty("quota", u.get("quota").getAsLong());
        m.addProperty("quota_used", b.used(u));
        m.addProperty("update_time", time);
        m.addProperty("status", status);
        return m;
    }

    static int unread(java.util.List<JsonObject> notices) {
        int n = 0;
        for (JsonObject x : notices) if (x.get("is_read").getAsInt() == 0) n++;
        return n;
    }

    JsonArray read(JsonObject u) {
        if (!u.has("notices_read")) u.add("notices_read", new JsonArray());
        return u.getAsJsonArray("notices_read");
    }

    /** The user's "replies" notices, newest first: other users' comments answering one of the user's comments. */
    java.util.List<JsonObject> replyNotices(JsonObject u) {
        ChannelArea ch = new ChannelArea(b);
        String me = u.get("uid_org").getAsString();
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (java.util.Map.Entry<String, JsonElement> e : ch.part("comments").entrySet()) {
            JsonObject c = e.getValue().getAsJsonObject();
            String at = c.get("at").getAsString();
            JsonElement mine = at.isEmpty() ? null : ch.part("comments").get(at);
            if (mine == null || !me.equals(mine.getAsJsonObject().get("uid").getAsString()) || me.equals(c.get("uid").getAsString())) continue;
            JsonObject from = b.findUser(c.get("uid").getAsString());
            JsonObject data = new JsonObject();
            data.add("comment_id", c.get("comment_id"));
            data.add("article_id", c.get("article_id"));
            data.addProperty("uid", me);
            data.addProperty("username", from.get("username").getAsString());
            data.addProperty("from_uid", c.get("uid").getAsString());
            data.addProperty("from_username", from.get("username").getAsString());
            JsonObject said = new JsonObject();
            said.add("id", c.get("comment_id"));
            said.add("comment", c.get("text"));
            data.add("comment", said);
            JsonObject answered = new JsonObject();
            answered.addProperty("id", at);
            answered.addProperty("uid", me);
            answered.addProperty("username", u.get("username").getAsString());
            answered.add("comment", mine.getAsJsonObject().get("text"));
            data.add("at_comment", answered);
            JsonElement article = ch.part("articles").get(c.get("article_id").getAsString());
            if (article != null) data.add("article", ch.articleEntry(u, article.getAsJsonObject()));
            JsonObject n = new JsonObject();
            n.addProperty("id", c.get("comment_id").getAsString());
            n.addProperty("type", "replies");
            n.addProperty("uid", me);
            n.addProperty("pk", c.get("comment_id").getAsString());
            n.add("add_time", c.get("dateline"));
            n.addProperty("is_read", read(u).contains(new com.google.gson.JsonPrimitive(c.get("comment_id").getAsString())) ? 1 : 0);
            n.addProperty("desc", "replied to your comment");
            n.add("data", data);
            rows.add(n);
        }
        rows.sort((x, y) -> Long.compare(Long.parseLong(y.get("id").getAsString()), Long.parseLong(x.get("id").getAsString())));
        return rows;
    }

    /** The server's VIP packages (config.json), put there on first use: a single and a family plan, monthly and yearly. */
    JsonArray packages() {
        JsonObject config = b.table("config");
        if (!config.has("vip_packages")) {
            JsonArray groups = new JsonArray();
            String[][][] known = {
                {{"Single Plan", "For one person"},
                 {"vip_single_month", "Monthly", "$4.99", "$4.99/month", ""},
                 {"vip_single_year", "Yearly", "$49.99", "$4.17/month", "17% off"}},
                {{"Family Plan", "Up to 6 members"},
                 {"vip_family_month", "Monthly", "$9.99", "$9.99/month", ""},
                 {"vip_family_year", "Yearly", "$99.99", "$8.33/month", "17% off"}},
            };
            for (String[][] g : known) {
                JsonObject group = new JsonObject();
                group.addProperty("name", g[0][0]);
                group.addProperty("desc", g[0][1]);
                JsonArray items = new JsonArray();
                for (int i = 1; i < g.length; i++) {
                    JsonObject p = new JsonObject();
                    p.addProperty("name", g[0][0] + " " + g[i][1]);
                    p.addProperty("plan", g[0][0]);
                    p.addProperty("title", g[i][1]);
                    p.addProperty("desc", g[0][1]);
                    p.addProperty("price", g[i][2]);
                    p.addProperty("pricePer", g[i][3]);
                    p.addProperty("discount", g[i][4]);
                    p.addProperty("packageId", g[i][0]);
                    p.addProperty("subPackageId", g[i][0] + "_auto_renew");
                    items.add(p);
                }
                group.add("packages", items);
                groups.add(group);
            }
            config.add("vip_packages", groups);
        }
        return config.getAsJsonArray("vip_packages");
    }

    JsonObject vipPackage(String id) {
        for (JsonElement g : packages()) {
            for (JsonElement p : g.getAsJsonObject().getAsJsonArray("packages")) {
                JsonObject o = p.getAsJsonObject();
                if (id.equals(o.get("packageId").getAsString()) || id.equals(o.get("subPackageId").getAsString())) return o;
            }
        }
        return null;
    }

    /**
     * The operator's news channel: the account of uid 359229, the channel the app's account tab opens as its news center
     * (UserTabNavigationPlatformPortImpl); made on first use (name "News", identity "news-center").
     */
    JsonObject newsChannel() {
        JsonObject news = b.findUser(NEWS_UID);
        if (news != null) return news;
        news = b.createUser("news-center", "News", "", "", "");
        String made = news.get("uid_org").getAsString();
        b.table("users").remove(made);
        b.table("files").remove(made);
        news.addProperty("uid_org", NEWS_UID);
        b.table("users").add(NEWS_UID, news);
        b.table("files").add(NEWS_UID, new JsonArray());
        return news;
    }

    static final String NEWS_UID = "359229";

    JsonArray orders(JsonObject u) {
        if (!u.has("orders")) u.add("orders", new JsonArray());
        return u.getAsJsonArray("orders");
    }

    /**
     * A Play purchase of this catalogue package, as the server records one it verified (only the test's own /__admin/vip or
     * /__admin/purchase call makes one: Play Billing is a device). A VIP package: the user's plan and a paid order (expenses,
     * type "vip"); a Febcoin package: the coins, their log entry and an order (income, type "febcoin_charge").
     */
    void purchase(JsonObject u, String packageId) {
        for (JsonElement e : coinSubPackages()) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("product_id").getAsString().equals(packageId)) continue;
            // A monthly Febcoin subscription: this month's coins, and the plan that renews them.
            coinChange(u, c.get("amount").getAsLong(), "charge", c.get("product_name").getAsString());
            order(u, "febcoin_sub", "income", c.get("product_name").getAsString(), packageId, c.get("price").getAsString().replace("$", ""), "USD", "google", 0);
            JsonObject plan = new JsonObject();
            plan.addProperty("current_plan", packageId);
            plan.addProperty("package_name", c.get("product_name").getAsString());
            plan.addProperty("type", "febcoin_sub");
            plan.addProperty("base_plan_id", "monthly");
            plan.addProperty("amount", Float.parseFloat(c.get("price").getAsString().replace("$", "")));
            plan.addProperty("current_plan_expire", Backend.now() + 30L * 24 * 60 * 60);
            plan.addProperty("auto_renew_status", 1);
            if (!u.has("febcoin_plans")) u.add("febcoin_plans", new JsonArray());
            u.getAsJsonArray("febcoin_plans").add(plan);
            return;
        }
        for (JsonElement e : coinPackages()) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("product_id").getAsString().equals(packageId)) continue;
            coinChange(u, c.get("amount").getAsLong(), "charge", c.get("product_name").getAsString());
            order(u, "febcoin_charge", "income", c.get("product_name").getAsString(), packageId, c.get("price").getAsString().replace("$", ""), "USD", "google", 0);
            return;
        }
        JsonObject p = vipPackage(packageId);
        if (p == null) throw new Backend.Reply(Backend.FAILED, "Package not found");
        JsonObject plan = new JsonObject();
        plan.addProperty("package_id", p.get("packageId").getAsString());
        plan.addProperty("package_name", p.get("name").getAsString());
        plan.addProperty("platform", "google");
        u.add("plan", plan);
        order(u, "vip", "expenses", p.get("name").getAsString(), p.get("packageId").getAsString(), p.get("price").getAsString().replace("$", ""),
                "USD", "google", p.get("plan").getAsString().startsWith("Family") ? 1 : 0);
    }

    /** A paid order of the user (what order_list answers). */
    void order(JsonObject u, String type, String side, String name, String packageId, String price, String currency, String platform, int family) {
        long now = Backend.now();
        long id = counter("order_id");
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("order_id", String.format("GPA.%04d-%04d", id, now % 10000));
        o.addProperty("transaction_id", "");
        o.addProperty("package_id", packageId);
        o.addProperty("family", family);
        o.addProperty("cancelled", 0);
        o.addProperty("vip", "vip".equals(type) ? 1 : 0);
        o.addProperty("platform", platform);
        o.addProperty("after_amount", "febcoin".equals(currency) || "febcoin_charge".equals(type) ? String.valueOf(coins(u)) : "");
        o.addProperty("purchase_date", now);
        o.addProperty("expires_date", "vip".equals(type) && u.has("vip_expire") ? u.get("vip_expire").getAsLong() : 0);
        o.addProperty("add_time", now);
        o.addProperty("amount", price);
        o.addProperty("price", price);
        o.addProperty("currency", currency);
        o.addProperty("package_price", price);
        o.addProperty("type", type);
        o.addProperty("package_name", name);
        o.addProperty("income_or_expenses", side);
        o.addProperty("continue", "");
        o.addProperty("cancel", "");
        o.addProperty("level_name", "");
        orders(u).add(o);
    }

    /** The user's Febcoin balance (users.json "amount"; user_info answers it). */
    static long coins(JsonObject u) {
        return u.has("amount") ? u.get("amount").getAsLong() : 0;
    }

    /** Changes the balance and logs it (users.json "amount_log", what user_amount_log answers). */
    void coinChange(JsonObject u, long amount, String type, String remark) {
        u.addProperty("amount", coins(u) + amount);
        if (!u.has("amount_log")) u.add("amount_log", new JsonArray());
        JsonObject l = new JsonObject();
        l.addProperty("amount", amount);
        l.addProperty("after_amount", coins(u));
        l.addProperty("type", type);
        l.addProperty("dateline", Backend.now());
        l.addProperty("remark_en", remark);
        u.getAsJsonArray("amount_log").add(l);
    }

    /** The server's Febcoin packages, config.json "coin_packages" (written on first use). */
    JsonArray coinPackages() {
        JsonObject config = b.table("config");
        if (!config.has("coin_packages")) {
            JsonArray list = new JsonArray();
            for (String[] c : new String[][]{{"febcoin_500", "500 Febcoins", "$4.99", "500"}, {"febcoin_1000", "1000 Febcoins", "$9.99", "1000"}}) {
                JsonObject o = new JsonObject();
                o.addProperty("product_id", c[0]);
                o.addProperty("product_name", c[1]);
                o.addProperty("price", c[2]);
                o.addProperty("amount", Long.parseLong(c[3]));
                list.add(o);
            }
            config.add("coin_packages", list);
        }
        return config.getAsJsonArray("coin_packages");
    }

    /** The server's monthly Febcoin subscriptions, config.json "coin_sub_packages" (written on first use). */
    JsonArray coinSubPackages() {
        JsonObject config = b.table("config");
        if (!config.has("coin_sub_packages")) {
            JsonArray list = new JsonArray();
            for (String[] c : new String[][]{{"febcoin_sub_500", "500 Febcoins", "$4.49", "500"}, {"febcoin_sub_1000", "1000 Febcoins", "$8.99", "1000"}}) {
                JsonObject o = new JsonObject();
                o.addProperty("product_id", c[0]);
                o.addProperty("product_name", c[1]);
                o.addProperty("price", c[2]);
                o.addProperty("amount", Long.parseLong(c[3]));
                list.add(o);
            }
            config.add("coin_sub_packages", list);
        }
        return config.getAsJsonArray("coin_sub_packages");
    }

    /** The user's Febcoin subscriptions that run (user_current_febcoin_plan's renew_list). */
    JsonArray febcoinPlans(JsonObject u) {
        JsonArray out = new JsonArray();
        if (u.has("febcoin_plans")) for (JsonElement e : u.getAsJsonArray("febcoin_plans")) {
            if (e.getAsJsonObject().get("current_plan_expire").getAsLong() > Backend.now()) out.add(e.deepCopy());
        }
        return out;
    }

    /** The server's extra-space packages (one month each), config.json "space_packages" (written on first use). */
    JsonArray spacePackages() {
        JsonObject config = b.table("config");
        if (!config.has("space_packages")) {
            JsonArray list = new JsonArray();
            for (String[] c : new String[][]{{"100 GB", "100", "$1.99", "200", "space_100g_month"}, {"1 TB", "1024", "$9.99", "1000", "space_1t_month"}}) {
                JsonObject plan = new JsonObject();
                plan.addProperty("plan_name", "1 month");
                plan.addProperty("plan_desc", c[0] + " for one month");
                plan.addProperty("money_month", c[2] + "/Month");
                plan.addProperty("money_total", c[2]);
                plan.addProperty("febcoins_month", c[3]);
                plan.addProperty("febcoins_total", Long.parseLong(c[3]));
                plan.addProperty("discount", "");
                plan.addProperty("subPackageId", c[4] + "_auto_renew");
                plan.addProperty("unSubpackageId", c[4]);
                JsonObject o = new JsonObject();
                o.addProperty("name", c[0]);
                o.addProperty("space", c[0]);
                o.addProperty("space_bytes", Long.parseLong(c[1]) << 30);
                o.addProperty("expire", "1 month");
                o.add("plans", new JsonArray());
                o.getAsJsonArray("plans").add(plan);
                list.add(o);
            }
            config.add("space_packages", list);
        }
        return config.getAsJsonArray("space_packages");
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
