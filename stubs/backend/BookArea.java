// Backend stand-in, area 7 "Books": the bookshelf (the user's book files) and its groups. Dispatched from
// Backend.module; see Backend.java for the protocol.
/*
 * A book is any visible file of the user named .pdf, .epub, .txt, .mobi, .azw or .azw3. Groups are kept in the user's
 * entry of users.json: book_groups [{id, name, fids}] in the user's order, ids from book_group_seq.
 * - epub/search {over, sort, ext, file_name, page, pagelimit} -> {list: [book]}: fid, file_name, parent_id, thumb,
 *   is_shared 0, fid_org "0", read_only 0, file_size, book_progress {progress, over}. over: "" all, "0" not started,
 *   "-1" started, "1" finished (by the reading progress that epub/progress_submit keeps); sort "add_time desc"
 *   (the default), "file_name asc|desc"; ext one extension or all; file_name a part of the name, any case.
 * - epub/group_list -> {group_list: [{id, name}]}; epub/group_file_list {book_group_id, + the search's filters} -> {list};
 *   epub/group_create {name} -> {book_group_id} (blank -> "Group name is required", taken -> "A group with this name
 *   already exists"); epub/group_rename {book_group_id, name}; epub/group_delete {book_group_id} (the books stay);
 *   epub/group_add_file / epub/group_delete_file {book_group_id, fids: JSON array}; epub/group_top_up {book_group_id}
 *   (to the front); epub/group_sort {sort: JSON array of {id | book_group_id}} (that order). Unknown group -> "Group not found".
 * Reading (the reader reads a downloaded book from the device; what it asks of the server):
 * - epub/progress_submit {fid, progress "chapter,percent,total"} -> {}: kept in the user's entry, book_progress {fid:
 *   {progress, last_time, over}}; over 1 once the last chapter is read to its end (percent 1). epub/search reports it.
 * - epub/novel_voice_list -> {list: [{key, name, lang, country, url}]}: the online voices, the server's catalogue
 *   (config.json "tts_voices", written there on first use); url, where the reader sends a voice's speech requests, is
 *   this server as the request reached it (its Host header), so a run stays on this machine.
 * - epub/add_bookmark {fid, chapter, progress, content} -> {}: kept in the caller's entry, bookmarks {fid: [{bookmark_id,
 *   chapter, progress, content, add_time}]}; epub/bookmark_list {fid, page, pagelimit} -> {list}, the latest first.
 * - file_read_txt {fid} -> {bookid, sourceid, name, chapter 1, list: [{sort, name}]}: a text file's chapters, read from its
 *   content (a line "Chapter ..."/"Part ..."/"第...章" opens one; text before the first, or a text with none, is a chapter
 *   named after the file); file_read_txt_content {fid, sort} -> {content}: that chapter's lines.
 * The book service (the app's book URL, <base>/api/index/<action>; no module name: the action is the path's last part,
 * and it answers its object bare, with no {code, msg, data} envelope), on the EPUB stored as content/<oss_fid>:
 * - index/info {oss_fid} -> {info: {bookid, sourceid, name, author, desc, class, num}}: the package's dc:title, dc:creator,
 *   dc:description, dc:subject, and the count of words of its chapters;
 * - index/index {oss_fid} -> the same with chapter 1 and list [{sort, name, path}]: the spine's pages, each named by its
 *   first heading (else its title);
 * - index/chapter {oss_fid, sort, path} -> {content}: the text of the page at path (else of the sort-th), a line a paragraph;
 * - index/source_info2 {oss_fid, update_time} -> {source: {source, oss_fid, time, chapter}}: the file of that content
 *   among the caller's files, its name, and the title of the book's last chapter.
 * The read service (the app's read URL, <base>/api/apiClient/index/; it names its module and answers bare too), on the
 * novels of its catalogue (config.json "novels" {id: {name, author, desc, class, source, updatetime, chapters: [{sort, name,
 * text}]}}, which the test hook /__admin/novel adds, naming the user's book file that is the novel: its entry's third_data
 * is the id, "novel<n>"); an unknown id -> "Novel not found":
 * - novel_febbox_info {id} -> {bookid, sourceid, name, author, desc, class, num}: num the count of words of its chapters;
 * - novel_febbox_list {id} -> the same with chapter 1 and list [{sort, name}];
 * - novel_febbox_sourcelist {id, sort} -> {sourcelist: [{id, source, updatetime, newchapter: {name}}]}: its one source, named
 *   after the book's file (the reader pairs sources with the files of the book's folder by the end of their names), and
 *   its last chapter;
 * - novel_febbox_content {bookid, sourceid, sort} -> {url}: where the text of that chapter is served (DIR/content/<id>-<sort>.txt).
 * - epub/font_list -> {font_list: [{language, fonts: [{name, url}]}]}: the reader's fonts, the server's catalogue: the files
 *   fonts/<language>/<name>.ttf of its data folder, each served from url (<base>/__fonts/<language>/<name>.ttf).
 * - novel_tts_request {content, key, speed} (sent to a voice's url) -> {path}: the speech stand-in (no speech engine is
 *   rebuilt here): an MP3 of silent MPEG frames as long as the text takes to read at that speed (60 ms a character at 50),
 *   kept as content/tts-<n>.mp3 and served from path; the caller's entry of users.json keeps speech [{path, key, content}].
 *   An unknown voice -> "Unknown voice"; no text -> "Nothing to read".
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class BookArea {

    static final List<String> BOOKS = List.of("pdf", "epub", "txt", "mobi", "azw", "azw3");

    final Backend b;
    final FileArea files;

    BookArea(Backend b) {
        this.b = b;
        this.files = b.files;
    }

    /** The server's online voices (config.json), put there on first use: {key, name, lang, country}. */
    JsonArray voices() {
        JsonObject config = b.table("config");
        if (!config.has("tts_voices")) {
            JsonArray voices = new JsonArray();
            String[][] known = {
                {"en-US-ava", "Ava", "en", "US"},
                {"en-GB-oliver", "Oliver", "en", "GB"},
                {"fr-FR-lea", "Léa", "fr", "FR"},
                {"zh-CN-xiaoyun", "Xiaoyun", "zh-CN", "CN"},
            };
            for (String[] k : known) {
                JsonObject v = new JsonObject();
                v.addProperty("key", k[0]);
                v.addProperty("name", k[1]);
                v.addProperty("lang", k[2]);
                v.addProperty("country", k[3]);
                voices.add(v);
            }
            config.add("tts_voices", voices);
        }
        return config.getAsJsonArray("tts_voices");
    }

    static JsonArray groups(JsonObject u) {
        if (!u.has("book_groups")) u.add("book_groups", new JsonArray());
        return u.getAsJsonArray("book_groups");
    }

    static JsonObject group(JsonObject u, String id) {
        for (JsonElement e : groups(u)) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw FileArea.fail("Group not found");
    }

    static String groupName(JsonObject u, Backend.Call call, JsonObject except) {
        String name = call.s("name").trim();
        if (name.isEmpty()) throw FileArea.fail("Group name is required");
        for (JsonElement e : groups(u)) {
            if (e != except && e.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(name)) {
                throw FileArea.fail("A group with this name already exists");
            }
        }
        return name;
    }

    static JsonObject progresses(JsonObject u) {
        if (!u.has("book_progress")) u.add("book_progress", new JsonObject());
        return u.getAsJsonObject("book_progress");
    }

    /** The reading progress of this book: the last one submitted, else "0" (not started). */
    static JsonObject progress(JsonObject u, String fid) {
        JsonObject p = progresses(u).getAsJsonObject(fid);
        if (p != null) return p.deepCopy();
        JsonObject o = new JsonObject();
        o.addProperty("progress", "0");
        o.addProperty("over", 0);
        return o;
    }

    /** The search's "over" filter value this book answers: "0" not started, "-1" started, "1" finished. */
    static String overState(JsonObject u, String fid) {
        JsonObject p = progresses(u).getAsJsonObject(fid);
        if (p == null) return "0";
        return p.get("over").getAsInt() == 1 ? "1" : "-1";
    }

    /** The user's books that pass the search's filters (and lie in [only] when given), in the asked order, as a list page. */
    JsonObject search(JsonObject u, Backend.Call call, JsonArray only) {
        String ext = call.s("ext").toLowerCase(Locale.ROOT);
        String part = call.s("file_name").toLowerCase(Locale.ROOT);
        String over = call.s("over");
        List<JsonObject> rows = files.all(u, f -> f.get("is_dir").getAsInt() == 0 && BOOKS.contains(FileArea.ext(f)));
        rows.removeIf(f -> (!ext.isEmpty() && !ext.equals(FileArea.ext(f)))
                || (!part.isEmpty() && !FileArea.name(f).toLowerCase(Locale.ROOT).contains(part))
                || (only != null && !only.contains(f.get("fid")))
                || (!over.isEmpty() && !over.equals(overState(u, FileArea.fid(f)))));
        String sort = call.s("sort");
        Comparator<JsonObject> cmp = sort.startsWith("file_name")
                ? Comparator.comparing(f -> FileArea.name(f).toLowerCase(Locale.ROOT))
                : Comparator.comparingLong(f -> FileArea.n(f, "add_time"));
        rows.sort(sort.startsWith("file_name") && sort.endsWith("asc") ? cmp : cmp.reversed());
        long page = Math.max(1, call.n("page", 1));
        long limit = Math.max(1, call.n("pagelimit", 20));
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * limit); i < rows.size() && i < page * limit; i++) {
            JsonObject f = rows.get(i);
            JsonObject o = new JsonObject();
            o.add("fid", f.get("fid"));
            o.add("file_name", f.get("file_name"));
            o.add("parent_id", f.get("parent_id"));
            o.addProperty("thumb", f.has("thumb") ? f.get("thumb").getAsString() : "");
            o.addProperty("is_shared", 0);
            o.addProperty("fid_org", "0");
            o.addProperty("read_only", 0);
            o.addProperty("file_size", FileArea.n(f, "file_size"));
            o.add("book_progress", progress(u, FileArea.fid(f)));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** The font file at <language>/<name>.ttf under the data folder's fonts (each part kept to plain characters). */
    static java.nio.file.Path font(java.nio.file.Path dir, String path) {
        java.nio.file.Path p = dir.resolve("fonts");
        for (String part : path.split("/")) p = p.resolve(part.replaceAll("[^A-Za-z0-9_. -]", "_").replaceAll("^\\.+", "_"));
        return p;
    }

    /** The stored content of this oss_fid (content/<oss_fid>); empty when there is none. */
    byte[] content(String oss) {
        java.nio.file.Path p = b.dir.resolve("content").resolve(oss.replaceAll("[^A-Za-z0-9_.-]", "_"));
        try {
            return !oss.isEmpty() && java.nio.file.Files.isRegularFile(p) ? java.nio.file.Files.readAllBytes(p) : new byte[0];
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The first group of [regex] in [text] (tags dropped), or "". */
    static String first(String regex, String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(regex, java.util.regex.Pattern.DOTALL).matcher(text);
        return m.find() ? plain(m.group(1)).trim() : "";
    }

    /** XHTML as text: a line a paragraph, heading or break, tags dropped, the common entities read. */
    static String plain(String html) {
        String t = html.replaceAll("(?is)<(script|style|head)[^>]*>.*?</\\1>", "")
                .replaceAll("(?i)<br\\s*/?>|</(p|div|h\\d|li)>", "\n").replaceAll("<[^>]+>", "")
                .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&nbsp;", " ")
                .replace("&amp;", "&");
        StringBuilder out = new StringBuilder();
        for (String line : t.split("\n")) if (!line.isBlank()) out.append(out.length() > 0 ? "\n" : "").append(line.trim());
        return out.toString();
    }

    /** An EPUB: its package's metadata (title, author, desc, class) and its spine's pages [{sort, name, path, text}]. */
    static JsonObject epub(byte[] bytes) {
        java.util.Map<String, String> parts = new java.util.HashMap<>();
        try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(bytes))) {
            for (java.util.zip.ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                parts.put(e.getName(), new String(zip.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException e) {
            throw FileArea.fail("Not an EPUB");
        }
        String opfPath = first("full-path=\"([^\"]+)\"", parts.getOrDefault("META-INF/container.xml", ""));
        String opf = parts.get(opfPath);
        if (opf == null) throw FileArea.fail("Not an EPUB");
        String dir = opfPath.contains("/") ? opfPath.substring(0, opfPath.lastIndexOf('/') + 1) : "";
        JsonObject book = new JsonObject();
        book.addProperty("name", first("<dc:title[^>]*>(.*?)</dc:title>", opf));
        book.addProperty("author", first("<dc:creator[^>]*>(.*?)</dc:creator>", opf));
        book.addProperty("desc", first("<dc:description[^>]*>(.*?)</dc:description>", opf));
        book.addProperty("class", first("<dc:subject[^>]*>(.*?)</dc:subject>", opf));
        java.util.Map<String, String> hrefs = new java.util.HashMap<>();
        java.util.regex.Matcher item = java.util.regex.Pattern.compile("<item\\s[^>]*>").matcher(opf);
        while (item.find()) hrefs.put(first("\\sid=\"([^\"]*)\"", item.group()), first("href=\"([^\"]*)\"", item.group()));
        JsonArray list = new JsonArray();
        java.util.regex.Matcher ref = java.util.regex.Pattern.compile("<itemref\\s[^>]*idref=\"([^\"]*)\"").matcher(opf);
        while (ref.find()) {
            String path = dir + hrefs.getOrDefault(ref.group(1), "");
            String page = parts.getOrDefault(path, "");
            JsonObject c = new JsonObject();
            c.addProperty("sort", list.size() + 1);
            String name = first("<h[1-3][^>]*>(.*?)</h[1-3]>", page);
            c.addProperty("name", name.isEmpty() ? first("<title[^>]*>(.*?)</title>", page) : name);
            c.addProperty("path", path);
            c.addProperty("text", plain(page.replaceAll("(?is).*<body[^>]*>|</body>.*", "")));
            list.add(c);
        }
        book.add("list", list);
        return book;
    }

    /** A text file's chapters [{sort, name, text}]: a heading line opens one; text before the first is named [title]. */
    static JsonArray txtChapters(String text, String title) {
        JsonArray list = new JsonArray();
        java.util.regex.Pattern heading = java.util.regex.Pattern.compile("(?i)^\\s*((chapter|part)\\s+\\S.*|第.{1,9}[章节回].*)$");
        String name = title;
        StringBuilder body = new StringBuilder();
        for (String line : (text + "\n").split("\n")) {
            boolean opens = heading.matcher(line).matches();
            if (opens && (!body.toString().isBlank() || list.size() > 0 || !name.equals(title))) {
                addChapter(list, name, body);
            }
            if (opens) {
                name = line.trim();
                body.setLength(0);
            } else {
                body.append(line).append('\n');
            }
        }
        addChapter(list, name, body);
        return list;
    }

    static void addChapter(JsonArray list, String name, StringBuilder body) {
        if (body.toString().isBlank() && !list.isEmpty()) return;
        JsonObject c = new JsonObject();
        c.addProperty("sort", list.size() + 1);
        c.addProperty("name", name);
        c.addProperty("text", body.toString().strip());
        list.add(c);
    }

    /** The chapter list as the app's catalogue answers it (each chapter without its text). */
    static JsonObject catalogue(String id, String name, JsonArray chapters) {
        JsonObject o = new JsonObject();
        o.addProperty("bookid", id);
        o.addProperty("sourceid", id);
        o.addProperty("name", name);
        o.addProperty("chapter", 1);
        JsonArray list = new JsonArray();
        for (JsonElement e : chapters) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("text");
            c.addProperty("bookid", id);
            c.addProperty("sourceid", id);
            list.add(c);
        }
        o.add("list", list);
        return o;
    }

    /** The count of words of these chapters' text. */
    static long words(JsonArray chapters) {
        long words = 0;
        for (JsonElement e : chapters) words += e.getAsJsonObject().get("text").getAsString().split("\\s+").length;
        return words;
    }

    /** The chapter of [chapters] at this path, else the sort-th. */
    static JsonObject chapter(JsonArray chapters, String path, long sort) {
        for (JsonElement e : chapters) if (!path.isEmpty() && path.equals(VideoArea.str(e.getAsJsonObject(), "path"))) return e.getAsJsonObject();
        if (sort < 1 || sort > chapters.size()) throw FileArea.fail("Chapter not found");
        return chapters.get((int) sort - 1).getAsJsonObject();
    }

    static JsonObject novels(JsonObject config) {
        if (!config.has("novels")) config.add("novels", new JsonObject());
        return config.getAsJsonObject("novels");
    }

    /** The read service's novel of this id. */
    JsonObject novel(String id) {
        JsonObject n = novels(b.table("config")).getAsJsonObject(id);
        if (n == null) throw FileArea.fail("Novel not found");
        return n;
    }

    /** The test hook /__admin/novel: a novel of the read service, with its chapters, that the user's book file names. */
    JsonObject addNovel(Backend.Call call) {
        JsonObject u = b.findUser(call.outer.getOrDefault("uid", ""));
        if (u == null) throw FileArea.fail("give uid= (existing user)");
        JsonObject f = files.live(u, call.outer.getOrDefault("fid", ""));
        JsonObject all = novels(b.table("config"));
        String id = "novel" + (all.size() + 1);
        JsonObject n = new JsonObject();
        for (String k : new String[]{"name", "author", "desc", "class"}) n.addProperty(k, call.outer.getOrDefault(k, ""));
        n.addProperty("source", FileArea.name(f));
        n.addProperty("updatetime", Backend.now());
        JsonArray chapters = JsonParser.parseString(call.outer.getOrDefault("chapters", "[]")).getAsJsonArray();
        for (int i = 0; i < chapters.size(); i++) chapters.get(i).getAsJsonObject().addProperty("sort", i + 1);
        n.add("chapters", chapters);
        all.add(id, n);
        f.addProperty("third_data", id);
        b.table("files");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    /** A text file of the caller's: its chapters. */
    JsonArray txt(Backend.Call call) {
        JsonObject f = files.live(call.requireUser(), call.s("fid"));
        String name = FileArea.name(f);
        return txtChapters(new String(content(VideoArea.str(f, "oss_fid")), java.nio.charset.StandardCharsets.UTF_8),
                name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
    }

    JsonElement module(Backend.Call call) {
        JsonObject empty = new JsonObject();
        switch (call.module) {
            case "epub/add_bookmark": {
                JsonObject u = call.requireUser();
                if (!u.has("bookmarks")) u.add("bookmarks", new JsonObject());
                JsonObject all = u.getAsJsonObject("bookmarks");
                if (!all.has(call.s("fid"))) all.add(call.s("fid"), new JsonArray());
                JsonObject counters = b.table("counters");
                if (!counters.has("bookmark")) counters.addProperty("bookmark", 0);
                JsonObject m = new JsonObject();
                m.addProperty("bookmark_id", String.valueOf(b.next("bookmark")));
                m.addProperty("chapter", call.n("chapter", 1));
                m.addProperty("progress", Double.parseDouble(call.s("progress").isEmpty() ? "0" : call.s("progress")));
                m.addProperty("content", call.s("content"));
                m.addProperty("add_time", Backend.now());
                all.getAsJsonArray(call.s("fid")).add(m);
                b.table("users");
                return empty;
            }
            case "epub/bookmark_list": {
                JsonObject u = call.requireUser();
                JsonArray marks = u.has("bookmarks") && u.getAsJsonObject("bookmarks").has(call.s("fid"))
                        ? u.getAsJsonObject("bookmarks").getAsJsonArray(call.s("fid")) : new JsonArray();
                JsonArray list = new JsonArray();
                long page = Math.max(1, call.n("page", 1));
                long limit = Math.max(1, call.n("pagelimit", 20));
                for (int i = marks.size() - 1 - (int) ((page - 1) * limit), n = 0; i >= 0 && n < limit; i--, n++) list.add(marks.get(i));
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "file_read_txt": {
                JsonObject f = files.live(call.requireUser(), call.s("fid"));
                return catalogue(call.s("fid"), FileArea.name(f), txt(call));
            }
            case "file_read_txt_content": {
                JsonObject o = new JsonObject();
                o.addProperty("content", chapter(txt(call), "", call.n("sort", 1)).get("text").getAsString());
                return o;
            }
            case "index/info":
            case "index/index":
            case "index/chapter":
            case "index/source_info2": {
                String oss = call.s("oss_fid");
                byte[] bytes = content(oss);
                if (bytes.length == 0) throw FileArea.fail("Book not found");
                JsonObject book = epub(bytes);
                JsonArray chapters = book.getAsJsonArray("list");
                if (call.module.equals("index/chapter")) {
                    JsonObject o = new JsonObject();
                    o.add("content", chapter(chapters, call.s("path"), call.n("sort", 1)).get("text"));
                    return o;
                }
                if (call.module.equals("index/source_info2")) {
                    JsonObject u = call.requireUser();
                    List<JsonObject> same = files.all(u, f -> oss.equals(VideoArea.str(f, "oss_fid")));
                    JsonObject src = new JsonObject();
                    src.addProperty("source", same.isEmpty() ? book.get("name").getAsString() : FileArea.name(same.get(0)));
                    src.addProperty("oss_fid", oss);
                    src.addProperty("time", call.n("update_time", 0));
                    src.addProperty("chapter", chapters.isEmpty() ? "" : chapters.get(chapters.size() - 1).getAsJsonObject().get("name").getAsString());
                    JsonObject o = new JsonObject();
                    o.add("source", src);
                    return o;
                }
                JsonObject o = catalogue(oss, book.get("name").getAsString(), chapters);
                for (String k : new String[]{"author", "desc", "class"}) o.add(k, book.get(k));
                o.addProperty("num", words(chapters));
                if (call.module.equals("index/index")) return o;
                o.remove("list");
                o.remove("chapter");
                JsonObject info = new JsonObject();
                info.add("info", o);
                return info;
            }
            case "novel_febbox_info":
            case "novel_febbox_list": {
                String id = call.s("id");
                JsonObject n = novel(id);
                JsonArray chapters = n.getAsJsonArray("chapters");
                JsonObject o = catalogue(id, n.get("name").getAsString(), chapters);
                for (String k : new String[]{"author", "desc", "class"}) o.add(k, n.get(k));
                o.addProperty("num", words(chapters));
                if (call.module.equals("novel_febbox_info")) {
                    o.remove("list");
                    o.remove("chapter");
                }
                return o;
            }
            case "novel_febbox_sourcelist": {
                JsonObject n = novel(call.s("id"));
                JsonArray chapters = n.getAsJsonArray("chapters");
                JsonObject src = new JsonObject();
                src.addProperty("id", call.s("id"));
                src.add("source", n.get("source"));
                src.add("updatetime", n.get("updatetime"));
                JsonObject last = new JsonObject();
                last.addProperty("name", chapters.isEmpty() ? "" : chapters.get(chapters.size() - 1).getAsJsonObject().get("name").getAsString());
                src.add("newchapter", last);
                JsonArray list = new JsonArray();
                list.add(src);
                JsonObject o = new JsonObject();
                o.add("sourcelist", list);
                return o;
            }
            case "novel_febbox_content": {
                String id = call.s("bookid");
                long sort = call.n("sort", 1);
                String text = chapter(novel(id).getAsJsonArray("chapters"), "", sort).get("text").getAsString();
                String name = id.replaceAll("[^A-Za-z0-9_-]", "_") + "-" + sort + ".txt";
                try {
                    java.nio.file.Files.createDirectories(b.dir.resolve("content"));
                    java.nio.file.Files.write(b.dir.resolve("content").resolve(name), text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
                JsonObject o = new JsonObject();
                o.addProperty("url", call.base + "/__content/" + name);
                return o;
            }
            case "epub/search":
                return search(call.requireUser(), call, null);
            case "epub/group_file_list": {
                JsonObject u = call.requireUser();
                return search(u, call, group(u, call.s("book_group_id")).getAsJsonArray("fids"));
            }
            case "epub/group_list": {
                JsonObject u = call.requireUser();
                JsonArray list = new JsonArray();
                for (JsonElement e : groups(u)) {
                    JsonObject g = new JsonObject();
                    g.add("id", e.getAsJsonObject().get("id"));
                    g.add("name", e.getAsJsonObject().get("name"));
                    list.add(g);
                }
                JsonObject o = new JsonObject();
                o.add("group_list", list);
                return o;
            }
            case "epub/group_create": {
                JsonObject u = call.requireUser();
                JsonObject g = new JsonObject();
                String name = groupName(u, call, null);
                long id = FileArea.n(u, "book_group_seq") + 1;
                u.addProperty("book_group_seq", id);
                g.addProperty("id", String.valueOf(id));
                g.addProperty("name", name);
                g.add("fids", new JsonArray());
                groups(u).add(g);
                b.table("users");
                JsonObject o = new JsonObject();
                o.addProperty("book_group_id", String.valueOf(id));
                return o;
            }
            case "epub/group_rename": {
                JsonObject u = call.requireUser();
                JsonObject g = group(u, call.s("book_group_id"));
                g.addProperty("name", groupName(u, call, g));
                b.table("users");
                return empty;
            }
            case "epub/group_delete": {
                JsonObject u = call.requireUser();
                groups(u).remove(group(u, call.s("book_group_id")));
                b.table("users");
                return empty;
            }
            case "epub/group_add_file":
            case "epub/group_delete_file": {
                JsonObject u = call.requireUser();
                JsonArray fids = group(u, call.s("book_group_id")).getAsJsonArray("fids");
                for (String fid : FileArea.ids(call, "fids")) {
                    JsonElement id = new com.google.gson.JsonPrimitive(fid);
                    if (call.module.endsWith("add_file")) {
                        files.live(u, fid);
                        if (!fids.contains(id)) fids.add(id);
                    } else {
                        fids.remove(id);
                    }
                }
                b.table("users");
                return empty;
            }
            case "epub/group_top_up": {
                JsonObject u = call.requireUser();
                JsonObject g = group(u, call.s("book_group_id"));
                groups(u).remove(g);
                JsonArray sorted = new JsonArray();
                sorted.add(g);
                sorted.addAll(groups(u));
                u.add("book_groups", sorted);
                b.table("users");
                return empty;
            }
            case "epub/group_sort": {
                JsonObject u = call.requireUser();
                String text = call.s("sort");
                JsonArray order = text.isEmpty() ? new JsonArray() : JsonParser.parseString(text).getAsJsonArray();
                JsonArray sorted = new JsonArray();
                for (JsonElement e : order) {
                    JsonObject m = e.getAsJsonObject();
                    String id = (m.has("book_group_id") ? m.get("book_group_id") : m.get("id")).getAsString();
                    JsonObject g = group(u, id);
                    if (!sorted.contains(g)) sorted.add(g);
                }
                for (JsonElement e : groups(u)) if (!sorted.contains(e)) sorted.add(e);
                u.add("book_groups", sorted);
                b.table("users");
                return empty;
            }
            case "epub/progress_submit": {
                JsonObject u = call.requireUser();
                String fid = call.s("fid");
                files.live(u, fid);
                String[] parts = call.s("progress").split(",");
                if (parts.length != 3) throw FileArea.fail("Invalid progress");
                int chapter;
                int total;
                double percent;
                try {
                    chapter = Integer.parseInt(parts[0].trim());
                    percent = Double.parseDouble(parts[1].trim());
                    total = Integer.parseInt(parts[2].trim());
                } catch (NumberFormatException e) {
                    throw FileArea.fail("Invalid progress");
                }
                JsonObject p = new JsonObject();
                p.addProperty("progress", call.s("progress"));
                p.addProperty("last_time", Backend.now());
                p.addProperty("over", chapter >= total && percent >= 1.0 ? 1 : 0);
                progresses(u).add(fid, p);
                b.table("users");
                return empty;
            }
            case "novel_tts_request": {
                JsonObject voice = null;
                for (JsonElement e : voices()) if (e.getAsJsonObject().get("key").getAsString().equals(call.s("key"))) voice = e.getAsJsonObject();
                if (voice == null) throw FileArea.fail("Unknown voice");
                String text = call.s("content").trim();
                if (text.isEmpty()) throw FileArea.fail("Nothing to read");
                long ms = text.length() * 60L * 50 / Math.max(1, call.n("speed", 50));
                byte[] mp3 = new byte[417 * (int) Math.max(1, ms / 26)];
                for (int i = 0; i < mp3.length; i += 417) {
                    mp3[i] = (byte) 0xff; mp3[i + 1] = (byte) 0xfb; mp3[i + 2] = (byte) 0x90; mp3[i + 3] = 0x64;
                }
                JsonObject counters = b.table("counters");
                if (!counters.has("tts")) counters.addProperty("tts", 0);
                String name = "tts-" + b.next("tts") + ".mp3";
                try {
                    java.nio.file.Files.createDirectories(b.dir.resolve("content"));
                    java.nio.file.Files.write(b.dir.resolve("content").resolve(name), mp3);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                JsonObject o = new JsonObject();
                o.addProperty("path", call.base + "/__content/" + name);
                JsonObject u = call.user();
                if (u != null) {
                    if (!u.has("speech")) u.add("speech", new JsonArray());
                    JsonObject said = o.deepCopy();
                    said.addProperty("key", call.s("key"));
                    said.addProperty("content", text);
                    u.getAsJsonArray("speech").add(said);
                    b.table("users");
                }
                return o;
            }
            case "epub/font_list": {
                call.requireUser();
                JsonArray all = new JsonArray();
                java.io.File[] languages = b.dir.resolve("fonts").toFile().listFiles(java.io.File::isDirectory);
                if (languages != null) java.util.Arrays.sort(languages);
                for (java.io.File language : languages == null ? new java.io.File[0] : languages) {
                    java.io.File[] files = language.listFiles((d, n) -> n.endsWith(".ttf"));
                    java.util.Arrays.sort(files);
                    JsonArray fonts = new JsonArray();
                    for (java.io.File f : files) {
                        JsonObject font = new JsonObject();
                        String name = f.getName().substring(0, f.getName().length() - 4);
                        font.addProperty("name", name);
                        font.addProperty("url", call.base + "/__fonts/" + language.getName() + "/" + f.getName());
                        fonts.add(font);
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("language", language.getName());
                    o.add("fonts", fonts);
                    all.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("font_list", all);
                return o;
            }
            case "epub/novel_voice_list": {
                call.requireUser();
                JsonArray list = voices().deepCopy();
                for (JsonElement e : list) e.getAsJsonObject().addProperty("url", call.base + "/api/tts");
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            default:
                return null;
        }
    }
}
