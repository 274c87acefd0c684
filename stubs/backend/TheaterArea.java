// Backend stand-in, area 5 "Movie library": the titles the user's videos are bound to, and the movie lists.
// Dispatched from Backend.module; see Backend.java for the protocol.
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Area 5, the movie library (theater): the titles the user's own videos are bound to (video_bind_imdb_v2, PreviewArea),
 * one title per IMDb id. This server holds no IMDb catalogue: a title is named after its newest bound video's file name
 * (without the extension); no poster, year, runtime or cast.
 * - movie/home {type, page, pagelimit, lang} -> [sections]. type "all" or "movie": one section {type "movie", data_type
 *   "imdb", title "My movies", total, list: [IMDBInfo {imdb_id, type 1, title, quality, is_collect 0}] newest bind first,
 *   paged}, none when the user has no bound video. Other types (recent, watch_again, favorite, tv ...) -> [].
 * - imdb/imdb_info_v2 {imdb_id, lang} -> {bind: null, imdb_info, last_play_file, file_list: [entries of the bound videos,
 *   each with its video_progress (VideoArea's record)]}; an id no video of the user is bound to -> "Movie not found".
 * - imdb/actor_list {imdb_id, page, pagelimit} -> {actor_list: []} (no cast is known here).
 * - home_dir_file_list_v2 {fid -8 (movies) | -9 (TV shows), page, pagelimit} -> {total, list: [IMDBInfo]}: the user's titles
 *   (as movie/home lists them) for -8, the user's shows for -9. Other fids are the file area's.
 * TV shows: a bind carries only an IMDb id, so a bound video whose file name reads "<show> SxxEyy" ("Harbor Lights
 * S01E02.mp4") is taken as episode yy of season xx of the show named before it (dots, dashes, underscores as spaces), the
 * bound id as the episode's id; the show's id is "tv-" and its name in lower case, words joined by "-". Such a video is
 * no movie. movie/home {type all | tv} then also has the section {type "tv", data_type "imdb", title "My TV shows", list:
 * [IMDBInfo {imdb_id, type 2, title, season_list, season: the first held}]}; imdb/imdb_info_v2 of a show's id -> {bind: null,
 * imdb_info, last_play_file: null, file_list: []}; imdb/episode_list {imdb_id (the show's), season, page, pagelimit} ->
 * {episode_total, episode_list: [BindEpisode {imdb_id, title, type 3, season, episode, file_list: [entries of its
 * videos]}] by episode}; an id that is no show of the user -> "TV show not found".
 * Movie lists, kept on the user (users.json): movie_lists {id: {id, name, desc, cover, add_time, imdb_ids: [...]}}, movie_list_next.
 * - movie/playlist_create {name, desc, imdb_ids: JSON array, cover_fid?} -> {fid: the new list's id}; a blank name ->
 *   "Name cannot be empty"; an id no video of the user is bound to -> "Movie not found".
 * - movie/playlist_list {page, pagelimit} -> {total, list: [MovieList {id, uid, name, desc, cover, add_time, movie_count,
 *   is_collect 0, imdb_list: [IMDBInfo]}]}, newest first; movie/playlist_detail {playlist_id, sort asc|desc, sort_by,
 *   page, pagelimit} -> {playlist: MovieList, its imdb_list paged in the order added (reversed for desc)}; unknown id ->
 *   "Movie list not found".
 * - movie/playlist_add_movie {playlist_id, imdb_id} -> {} (once per title); movie/playlist_edit {playlist_id, name, desc,
 *   imdb_ids, cover_fid?} -> {} (the whole list replaced); movie/playlist_delete {playlist_id} -> {}.
 * - movie/playlist_collect_list {page, pagelimit} -> {total 0, list: []} (no one else's lists are served here);
 *   movie/movie_collect_list_v2 {page, pagelimit} -> {count 0, cover "", list: []} (no favourites are kept here).
 */
final class TheaterArea {
    final Backend b;
    final FileArea files;

    TheaterArea(Backend b) {
        this.b = b;
        this.files = new FileArea(b);
    }

    /** The user's live bound videos by IMDb id, newest bind first within and across ids. */
    Map<String, List<JsonObject>> titles(JsonObject u) {
        return titles(u, false);
    }

    static final Pattern EPISODE = Pattern.compile("^(.*?)[\\s._-]*[Ss](\\d{1,2})[Ee](\\d{1,3})(?!\\d)");

    /** A video named "<show> SxxEyy...": its match (show name, season, episode), else null. */
    static Matcher episode(JsonObject f) {
        Matcher m = EPISODE.matcher(FileArea.name(f));
        return m.find() && !showName(m).isEmpty() ? m : null;
    }

    static String showName(Matcher m) {
        return m.group(1).replaceAll("[._-]+", " ").trim();
    }

    static String showId(Matcher m) {
        return "tv-" + showName(m).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    }

    /** As titles(u), of the movies (by IMDb id) or of the episodes (by their show's id). */
    Map<String, List<JsonObject>> titles(JsonObject u, boolean episodes) {
        List<JsonObject> bound = new ArrayList<>();
        for (JsonElement e : b.userFiles(u)) {
            JsonObject f = e.getAsJsonObject();
            if (f.has("imdb_bind") && files.visible(u, f) && (episode(f) != null) == episodes) bound.add(f);
        }
        bound.sort((x, y) -> Long.compare(FileArea.n(y.getAsJsonObject("imdb_bind"), "bind_time"),
                FileArea.n(x.getAsJsonObject("imdb_bind"), "bind_time")));
        // Titles in the order of the user's binds, newest first (PreviewArea keeps it in recent_imdb; bind_time is in seconds).
        List<String> order = new ArrayList<>();
        if (u.has("recent_imdb")) for (JsonElement id : u.getAsJsonArray("recent_imdb")) order.add(id.getAsString());
        bound.sort((x, y) -> Integer.compare(rank(order, x), rank(order, y)));
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject f : bound) {
            out.computeIfAbsent(episodes ? showId(episode(f)) : VideoArea.str(f.getAsJsonObject("imdb_bind"), "imdb_id"), k -> new ArrayList<>()).add(f);
        }
        return out;
    }

    static int rank(List<String> order, JsonObject f) {
        int i = order.indexOf(VideoArea.str(f.getAsJsonObject("imdb_bind"), "imdb_id"));
        return i < 0 ? Integer.MAX_VALUE : i;
    }

    static JsonObject info(String imdbId, List<JsonObject> videos) {
        String name = FileArea.name(videos.get(0));
        int dot = name.lastIndexOf('.');
        JsonObject o = new JsonObject();
        o.addProperty("imdb_id", imdbId);
        o.addProperty("type", 1);
        o.addProperty("title", dot > 0 ? name.substring(0, dot) : name);
        o.addProperty("quality", "ORG");
        o.addProperty("is_collect", 0);
        return o;
    }

    /** IMDBInfo of a show: its name, its seasons. */
    static JsonObject showInfo(String id, List<JsonObject> episodes) {
        JsonObject o = new JsonObject();
        o.addProperty("imdb_id", id);
        o.addProperty("type", 2);
        o.addProperty("title", showName(episode(episodes.get(0))));
        o.addProperty("quality", "ORG");
        o.addProperty("is_collect", 0);
        JsonArray seasons = new JsonArray();
        episodes.stream().map(f -> Integer.parseInt(episode(f).group(2))).distinct().sorted().forEach(seasons::add);
        o.addProperty("season", seasons.get(0).getAsInt());
        o.add("season_list", seasons);
        return o;
    }

    /** The user's movie lists (users.json is marked for writing). */
    JsonObject lists(JsonObject u) {
        b.table("users");
        return VideoArea.obj(u, "movie_lists");
    }

    JsonObject movieList(JsonObject u, String id) {
        JsonObject lists = lists(u);
        if (id.isEmpty() || !lists.has(id)) throw FileArea.fail("Movie list not found");
        return lists.getAsJsonObject(id);
    }

    /** The imdb_ids parameter (a JSON array), each one a title of the user's. */
    JsonArray ids(JsonObject u, Backend.Call call) {
        String raw = call.s("imdb_ids").trim();
        JsonArray ids = raw.isEmpty() ? new JsonArray() : com.google.gson.JsonParser.parseString(raw).getAsJsonArray();
        Map<String, List<JsonObject>> titles = titles(u);
        for (JsonElement id : ids) if (!titles.containsKey(id.getAsString())) throw FileArea.fail("Movie not found");
        return ids;
    }

    /** A list as the app reads it, with these of its titles. */
    JsonObject movieListInfo(JsonObject u, JsonObject rec, List<String> ids) {
        Map<String, List<JsonObject>> titles = titles(u);
        JsonArray imdb = new JsonArray();
        for (String id : ids) if (titles.containsKey(id)) imdb.add(info(id, titles.get(id)));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "desc", "cover"}) o.addProperty(k, VideoArea.str(rec, k));
        o.addProperty("uid", VideoArea.str(u, "uid_v2"));
        o.addProperty("add_time", FileArea.n(rec, "add_time"));
        o.addProperty("movie_count", rec.getAsJsonArray("imdb_ids").size());
        o.addProperty("is_collect", 0);
        o.add("imdb_list", imdb);
        return o;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    JsonElement module(Backend.Call call) {
        switch (call.module) {
            case "home_dir_file_list_v2": {
                String fid = call.s("fid");
                if (!"-8".equals(fid) && !"-9".equals(fid)) return null;
                JsonObject u = call.requireUser();
                List<Map.Entry<String, List<JsonObject>>> rows = new ArrayList<>(titles(u, "-9".equals(fid)).entrySet());
                JsonArray list = new JsonArray();
                for (Map.Entry<String, List<JsonObject>> t : ChannelArea.page(rows, call, 20)) list.add("-8".equals(fid) ? info(t.getKey(), t.getValue()) : showInfo(t.getKey(), t.getValue()));
                JsonObject o = new JsonObject();
                o.addProperty("total", rows.size());
                o.add("list", list);
                return o;
            }
            case "movie/playlist_create": {
                JsonObject u = call.requireUser();
                String name = call.s("name").trim();
                if (name.isEmpty()) throw FileArea.fail("Name cannot be empty");
                JsonArray ids = ids(u, call);
                long next = u.has("movie_list_next") ? u.get("movie_list_next").getAsLong() : 1;
                u.addProperty("movie_list_next", next + 1);
                JsonObject rec = new JsonObject();
                rec.addProperty("id", "ml" + next);
                rec.addProperty("name", name);
                rec.addProperty("desc", call.s("desc"));
                rec.addProperty("cover", call.s("cover_fid"));
                rec.addProperty("add_time", System.currentTimeMillis() / 1000);
                rec.add("imdb_ids", ids);
                lists(u).add("ml" + next, rec);
                JsonObject o = new JsonObject();
                o.addProperty("fid", "ml" + next);
                return o;
            }
            case "movie/playlist_list": {
                JsonObject u = call.requireUser();
                List<JsonObject> rows = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : lists(u).entrySet()) rows.add(0, e.getValue().getAsJsonObject());
                JsonArray list = new JsonArray();
                for (JsonObject rec : ChannelArea.page(rows, call, 20)) list.add(movieListInfo(u, rec, strings(rec.getAsJsonArray("imdb_ids"))));
                JsonObject o = new JsonObject();
                o.addProperty("total", rows.size());
                o.add("list", list);
                return o;
            }
            case "movie/playlist_detail": {
                JsonObject u = call.requireUser();
                JsonObject rec = movieList(u, call.s("playlist_id"));
                List<String> ids = strings(rec.getAsJsonArray("imdb_ids"));
                if ("desc".equals(call.s("sort"))) java.util.Collections.reverse(ids);
                JsonObject o = new JsonObject();
                o.add("playlist", movieListInfo(u, rec, ChannelArea.page(ids, call, 20)));
                return o;
            }
            case "movie/playlist_add_movie": {
                JsonObject u = call.requireUser();
                JsonObject rec = movieList(u, call.s("playlist_id"));
                String id = call.s("imdb_id");
                if (!titles(u).containsKey(id)) throw FileArea.fail("Movie not found");
                if (!strings(rec.getAsJsonArray("imdb_ids")).contains(id)) rec.getAsJsonArray("imdb_ids").add(id);
                return new JsonObject();
            }
            case "movie/playlist_edit": {
                JsonObject u = call.requireUser();
                JsonObject rec = movieList(u, call.s("playlist_id"));
                String name = call.s("name").trim();
                if (name.isEmpty()) throw FileArea.fail("Name cannot be empty");
                rec.add("imdb_ids", ids(u, call));
                rec.addProperty("name", name);
                rec.addProperty("desc", call.s("desc"));
                if (!call.s("cover_fid").isEmpty()) rec.addProperty("cover", call.s("cover_fid"));
                return new JsonObject();
            }
            case "movie/playlist_delete": {
                JsonObject u = call.requireUser();
                movieList(u, call.s("playlist_id"));
                lists(u).remove(call.s("playlist_id"));
                return new JsonObject();
            }
            case "movie/playlist_collect_list": {
                call.requireUser();
                JsonObject o = Backend.emptyList();
                o.addProperty("total", 0);
                return o;
            }
            case "movie/movie_collect_list_v2": {
                call.requireUser();
                JsonObject o = Backend.emptyList();
                o.addProperty("count", 0);
                o.addProperty("cover", "");
                return o;
            }
            case "movie/home": {
                JsonObject u = call.requireUser();
                JsonArray sections = new JsonArray();
                String type = call.s("type");
                for (boolean tv : new boolean[] {false, true}) {
                    if (!type.isEmpty() && !type.equals("all") && !type.equals(tv ? "tv" : "movie")) continue;
                    Map<String, List<JsonObject>> titles = titles(u, tv);
                    if (titles.isEmpty()) continue;
                    JsonArray list = new JsonArray();
                    for (Map.Entry<String, List<JsonObject>> t : ChannelArea.page(new ArrayList<>(titles.entrySet()), call, 10)) list.add(tv ? showInfo(t.getKey(), t.getValue()) : info(t.getKey(), t.getValue()));
                    JsonObject s = new JsonObject();
                    s.addProperty("type", tv ? "tv" : "movie");
                    s.addProperty("data_type", "imdb");
                    s.addProperty("title", tv ? "My TV shows" : "My movies");
                    s.addProperty("total", titles.size());
                    s.add("list", list);
                    sections.add(s);
                }
                return sections;
            }
            case "imdb/imdb_info_v2": {
                JsonObject u = call.requireUser();
                String id = call.s("imdb_id");
                List<JsonObject> videos = titles(u).get(id);
                List<JsonObject> episodes = titles(u, true).get(id);
                if (episodes != null) {
                    JsonObject o = new JsonObject();
                    o.add("bind", JsonNull.INSTANCE);
                    o.add("imdb_info", showInfo(id, episodes));
                    o.add("last_play_file", JsonNull.INSTANCE);
                    o.add("file_list", new JsonArray());
                    return o;
                }
                if (videos == null) throw FileArea.fail("Movie not found");
                JsonObject progress = VideoArea.obj(u, "video_progress");
                JsonArray list = new JsonArray();
                JsonObject last = null;
                long lastTime = 0;
                for (JsonObject f : videos) {
                    JsonObject e = files.entry(u, f);
                    JsonObject p = progress.has(FileArea.fid(f)) ? progress.getAsJsonObject(FileArea.fid(f)) : null;
                    if (p != null) {
                        JsonObject vp = p.deepCopy();
                        long seconds = FileArea.n(p, "seconds"), runtime = FileArea.n(p, "runtime");
                        vp.addProperty("over", runtime > 0 && seconds >= runtime ? 1 : 0);
                        e.add("video_progress", vp);
                        if (FileArea.n(p, "last_time") > lastTime) {
                            lastTime = FileArea.n(p, "last_time");
                            last = e;
                        }
                    }
                    list.add(e);
                }
                JsonObject o = new JsonObject();
                o.add("bind", JsonNull.INSTANCE);
                o.add("imdb_info", info(id, videos));
                o.add("last_play_file", last == null ? JsonNull.INSTANCE : last);
                o.add("file_list", list);
                return o;
            }
            case "imdb/episode_list": {
                JsonObject u = call.requireUser();
                List<JsonObject> videos = titles(u, true).get(call.s("imdb_id"));
                if (videos == null) throw FileArea.fail("TV show not found");
                long season = call.n("season", 1);
                // The season's episodes by number, each with its bound videos.
                Map<Integer, List<JsonObject>> byEpisode = new java.util.TreeMap<>();
                for (JsonObject f : videos) {
                    Matcher m = episode(f);
                    if (Integer.parseInt(m.group(2)) == season) byEpisode.computeIfAbsent(Integer.parseInt(m.group(3)), k -> new ArrayList<>()).add(f);
                }
                List<Map.Entry<Integer, List<JsonObject>>> rows = new ArrayList<>(byEpisode.entrySet());
                JsonArray list = new JsonArray();
                for (Map.Entry<Integer, List<JsonObject>> ep : ChannelArea.page(rows, call, 20)) {
                    JsonObject first = ep.getValue().get(0);
                    JsonObject o = new JsonObject();
                    o.addProperty("imdb_id", VideoArea.str(first.getAsJsonObject("imdb_bind"), "imdb_id"));
                    o.addProperty("title", showName(episode(first)) + " " + String.format("S%02dE%02d", season, ep.getKey()));
                    o.addProperty("type", 3);
                    o.addProperty("season", season);
                    o.addProperty("episode", ep.getKey());
                    JsonArray fileList = new JsonArray();
                    for (JsonObject f : ep.getValue()) fileList.add(files.entry(u, f));
                    o.add("file_list", fileList);
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.addProperty("episode_total", rows.size());
                o.add("episode_list", list);
                return o;
            }
            case "imdb/actor_list": {
                call.requireUser();
                JsonObject o = new JsonObject();
                o.add("actor_list", new JsonArray());
                return o;
            }
            default:
                return null;
        }
    }
}
