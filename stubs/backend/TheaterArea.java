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
 * Area 5, the movie library (theater): the user's library holds the titles the user's own videos are bound to
 * (video_bind_imdb_v2, PreviewArea), one title per IMDb id, and the catalogue titles the user added (movie_add).
 * The catalogue: what the server knows of titles and people, one JSON file each in the data folder,
 * DIR/catalogue/titles/<imdb_id>.json {imdb_id, type 1 movie | 2 TV show, title, year, cats "Drama,Crime", country,
 * content_rating, rating, runtime, description, poster, cast: [{actor_id, role}], related: [imdb_id]} and
 * DIR/catalogue/actors/<actor_id>.json {actor_id, name, job, avatar, desc}; read on each request. A bound title the
 * catalogue does not hold is named after its newest bound video's file name (without the extension), with no year,
 * genre, country or cast.
 * - movie/home {type, page, pagelimit, lang} -> [sections]. type "all" or "movie": one section {type "movie", data_type
 *   "imdb", title "My movies", total, list: [IMDBInfo] in library order, paged}, none when the library has no movie.
 *   Library order: the user's own order (movie_sort) where it has one, then newest first (added or bound). type "all"
 *   also has {type "favorite", data_type "imdb", title "My favorite", total, list: the favourites} while there are any.
 *   Other types (watch_again, favorite ...) -> [].
 * - imdb/imdb_info_v2 {imdb_id, lang} -> {bind: null, imdb_info (with recommend_list: the catalogue's related titles; its
 *   title in lang where the catalogue's lang_list [{lang, title}] has it),
 *   last_play_file, file_list: [entries of the bound videos, each with its video_progress (VideoArea's record)]}; an id
 *   neither bound nor in the catalogue -> "Movie not found".
 * - imdb/actor_list {imdb_id, page, pagelimit} -> {actor_list: [{actor_id, name, avatar, role, imdb_id}]}: the title's
 *   cast; imdb/actor_detail {actor_id} -> {actor: {actor_id, imdb_id (the actor_id), name, job, avatar, desc,
 *   comment_count (ChannelArea's reviews of the actor), movie_list,
 *   tv_list: [{imdb_id, title, poster, type}] the catalogue titles whose cast holds them}}; unknown -> "Actor not found".
 * - imdb/cat_list -> {cat_list: ["ALL", the catalogue's genres A-Z]}; imdb/country_list -> {country_list: [{country,
 *   icon ""}] A-Z}.
 * - home_dir_file_list_v2 {fid -8 (movies) | -9 (TV shows), page, pagelimit} -> {total, list: [IMDBInfo]}: the library's
 *   movies or shows in library order. Other fids are the file area's.
 * - movie_search {type 1 movies | 2 TV shows, title, sort "add_time asc" (library order) | "title asc" | "title desc",
 *   year ("2024" or a range "2010-2015"), genre, country, content_rating, page, pagelimit} -> {total, list: [IMDBInfo]}: the
 *   library's titles that hold every word of title (blank: all) and match each filter given (a title the catalogue does
 *   not hold matches none).
 * - movie_query {imdb_id} -> {exists: 1 | 0}; movie_add {imdb_id} -> {} (a catalogue title into the library, its type the
 *   catalogue's; else "Movie not found"); movie_delete {imdb_id} -> {} (out of the library; a title of bound videos stays
 *   while they are bound); movie_sort {sort_list: JSON [{imdb_id, sort}]} -> {} (the user's order, highest sort first).
 * Favourites (users.json "favorites": ids in their order, "favorite_cover"):
 * - movie/movie_collect {imdb_id} -> {} (first in the favourites); movie/movie_collect_delete {imdb_ids: JSON array};
 *   movie/movie_collect_list {page, pagelimit} -> {list: [IMDBInfo, collect_id = imdb_id]}; movie/movie_collect_list_v2
 *   -> {count, cover, playlist_id 0, list}; movie/movie_collect_sort {sort: JSON [{id, display_order}]} -> {} (highest
 *   display_order first); movie/movie_collect_upload_cover {cover_fid | a "playlist_cover" file part} -> {}: the cover,
 *   that file's thumb or the part's bytes. IMDBInfo's is_collect is 1 for a favourite.
 * TV shows: a bind carries only an IMDb id, so a bound video whose file name reads "<show> SxxEyy" ("Harbor Lights
 * S01E02.mp4") is taken as episode yy of season xx of the show named before it (dots, dashes, underscores as spaces), the
 * bound id as the episode's id; the show's id is "tv-" and its name in lower case, words joined by "-". Such a video is
 * no movie. movie/home {type all | tv} then also has the section {type "tv", data_type "imdb", title "My TV shows", list:
 * [IMDBInfo {imdb_id, type 2, title, season_list, season: the first held}]}; imdb/imdb_info_v2 of a show's id -> {bind: null,
 * imdb_info, last_play_file: null, file_list: []}; imdb/episode_list {imdb_id (the show's), season, page, pagelimit} ->
 * {episode_total, episode_list: [BindEpisode {imdb_id, title, type 3, season, episode, movie_progress {season, episode,
 * over}, file_list: [entries of its videos]}] by episode}; an id that is no show of the user -> "TV show not found".
 * - movie/movie_mark_over {imdb_id, over 1 | 0, season?} -> {}: an episode's id marks that episode watched or not; a show's
 *   id marks its episodes (of that season when given) (users.json "watched": {episode id: 1}).
 * Movie lists, kept on the user (users.json): movie_lists {id "ml<uid_org>-<n>": {id, name, desc, cover, add_time, imdb_ids:
 * [...]}}, movie_list_next; the lists the user collected (of any user's), newest first: collected_lists [id].
 * - movie/playlist_create {name, desc, imdb_ids: JSON array, cover_fid?} -> {fid: the new list's id}; a blank name ->
 *   "Name cannot be empty"; an id no video of the user is bound to -> "Movie not found".
 * - movie/playlist_list {page, pagelimit} -> {total, list: [MovieList {id, uid (its owner's uid_org), name, desc, cover,
 *   add_time, movie_count, is_collect (collected by the caller), imdb_list: [IMDBInfo of its owner's titles]}]}, newest first;
 *   movie/playlist_detail {playlist_id (any user's list), sort asc|desc, sort_by, page, pagelimit} -> {playlist: MovieList,
 *   its imdb_list paged in the order added (reversed for desc)}; unknown id -> "Movie list not found".
 * - movie/playlist_add_movie {playlist_id, imdb_id} -> {} (once per title); movie/playlist_edit {playlist_id, name, desc,
 *   imdb_ids, cover_fid?} -> {} (the whole list replaced; a cover_fid, that picture's thumb as its cover);
 *   movie/playlist_upload_cover {playlist_id, cover_fid | a "playlist_cover" file part} -> {}: the cover, that picture's
 *   thumb or the part's bytes; movie/playlist_delete {playlist_id} -> {}. These change the caller's own lists only.
 * - movie/playlist_collect {playlist_id} -> {} (first in the collected lists); movie/playlist_collect_delete {playlist_ids:
 *   JSON array} -> {}; movie/playlist_collect_list {page, pagelimit} -> {total, list: [MovieList]}: the collected lists
 *   that still exist.
 * Recommended (the server's picks, files in the data folder, DIR/catalogue/recommend/<type>.json {type, title, imdb_ids}):
 * - movie/home_playlist {type "all" | a section's type, page, pagelimit} -> [{type, data_type "imdb", title, total, list:
 *   [IMDBInfo of the catalogue's titles]}] (every section, or that one), each list paged.
 * Folders of the user's that hold media:
 * - movie/movie_dir_list {fid ("0" the root), type video | audio | image | book} -> {dir_list: [entries of its folders with
 *   a file of that kind at any depth], video_list: [entries of its files of that kind]}, A-Z, those the user ignored for
 *   that type (ignore_list/add, AccountArea) left out; the whole folder (the app asks page 1 of 1 and reads the answer as
 *   all of it).
 * Recently played (the sections below): a title whose bound videos the user played (VideoArea's video_progress), the latest
 * play first; movie/recent_play_delete {imdb_id | "all"} -> {} takes it (or every title) out until it is played again
 * (users.json "recent_deleted": {imdb_id | "all": time}).
 * - movie/home {type all | recent}: also {type "recent", data_type "imdb", title "Continue watching", list: [IMDBInfo with
 *   movie_progress {seconds, runtime, over, last_play_fid, season, episode}]} first while there are any; {type all |
 *   genre_list}: {type "genre_list", data_type "genre", title "Genres", list: [MovieGenre {name, img ""}]}: the genres of
 *   the catalogue titles in the user's library, A-Z; {type all | festival}: the catalogue's festivals (festivalSections, below).
 */
final class TheaterArea {
    final Backend b;
    final FileArea files;

    TheaterArea(Backend b) {
        this.b = b;
        this.files = new FileArea(b);
    }

    /** A catalogue entry (kind "titles" or "actors") of this id, or null. */
    JsonObject catalogued(String kind, String id) {
        java.nio.file.Path p = b.dir.resolve("catalogue").resolve(kind).resolve(id.replaceAll("[^A-Za-z0-9_-]", "_") + ".json");
        try {
            return id.isEmpty() || !java.nio.file.Files.isRegularFile(p) ? null : com.google.gson.JsonParser.parseString(java.nio.file.Files.readString(p)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Every catalogue entry of this kind, by id. */
    List<JsonObject> catalogue(String kind) {
        List<JsonObject> out = new ArrayList<>();
        java.io.File[] found = b.dir.resolve("catalogue").resolve(kind).toFile().listFiles((d, n) -> n.endsWith(".json"));
        if (found == null) return out;
        java.util.Arrays.sort(found);
        for (java.io.File f : found) out.add(catalogued(kind, f.getName().substring(0, f.getName().length() - 5)));
        return out;
    }

    /** The values of a catalogue title's comma-separated field (cats). */
    static List<String> listed(JsonObject t, String key) {
        List<String> out = new ArrayList<>();
        for (String v : VideoArea.str(t, key).split(",")) if (!v.trim().isEmpty()) out.add(v.trim());
        return out;
    }

    /**
     * IMDBInfo of a title of the user's: the catalogue's fields where it holds the id, else what the bound videos tell;
     * is_collect and collect_id from the favourites. Null for an id neither bound nor catalogued.
     */
    JsonObject title(JsonObject u, String id, List<JsonObject> videos) {
        JsonObject t = catalogued("titles", id);
        JsonObject o;
        if (t != null) {
            o = t.deepCopy();
            for (String k : new String[]{"cast", "related", "country"}) o.remove(k);
            if (videos != null && !videos.isEmpty() && episode(videos.get(0)) != null) o.add("season_list", showInfo(id, videos).get("season_list"));
            if (!o.has("quality")) o.addProperty("quality", videos == null || videos.isEmpty() ? "" : "ORG");
        } else if (videos == null || videos.isEmpty()) {
            return null;
        } else {
            o = episode(videos.get(0)) != null ? showInfo(id, videos) : info(id, videos);
        }
        o.addProperty("imdb_id", id);
        o.addProperty("collect_id", id);
        o.addProperty("is_collect", strings(PreviewArea.arr(u, "favorites")).contains(id) ? 1 : 0);
        return o;
    }

    /**
     * IMDBInfo of a bound video's title as the catalogue holds it: its movie's, or its episode's (type 3) with its show as
     * parent_imdb_info; null when the catalogue does not hold the movie or the show.
     */
    JsonObject fileTitle(JsonObject u, JsonObject f) {
        String id = VideoArea.str(f.getAsJsonObject("imdb_bind"), "imdb_id");
        Matcher m = episode(f);
        if (catalogued("titles", m == null ? id : showId(m)) == null) return null;
        if (m == null) return title(u, id, titles(u).get(id));
        JsonObject o = new VideoArea(b).episodeOf(u, List.of(f));
        o.remove("file_list");
        o.addProperty("parent_imdb_id", showId(m));
        o.add("parent_imdb_info", title(u, showId(m), titles(u, true).get(showId(m))));
        return o;
    }

    /**
     * The user's library of movies or TV shows, in its order: ids to their bound videos (none for a title only added).
     * The user's own order (movie_sort) first, titles without one before the others; then newest first.
     */
    Map<String, List<JsonObject>> library(JsonObject u, boolean tv) {
        List<Map.Entry<String, JsonElement>> added = new ArrayList<>(VideoArea.obj(u, "library").entrySet());
        added.sort((x, y) -> Long.compare(FileArea.n(y.getValue().getAsJsonObject(), "add_time"), FileArea.n(x.getValue().getAsJsonObject(), "add_time")));
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : added) {
            if ((FileArea.n(e.getValue().getAsJsonObject(), "type") == 2) == tv) out.put(e.getKey(), new ArrayList<>());
        }
        out.putAll(titles(u, tv));
        JsonObject order = VideoArea.obj(u, "movie_order");
        List<Map.Entry<String, List<JsonObject>>> rows = new ArrayList<>(out.entrySet());
        rows.sort((x, y) -> Long.compare(FileArea.n(order, y.getKey()) == 0 ? Long.MAX_VALUE : FileArea.n(order, y.getKey()),
                FileArea.n(order, x.getKey()) == 0 ? Long.MAX_VALUE : FileArea.n(order, x.getKey())));
        Map<String, List<JsonObject>> sorted = new LinkedHashMap<>();
        for (Map.Entry<String, List<JsonObject>> e : rows) sorted.put(e.getKey(), e.getValue());
        return sorted;
    }

    /** The library's titles as IMDBInfo, in library order. */
    List<JsonObject> libraryInfo(JsonObject u, boolean tv) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> t : library(u, tv).entrySet()) {
            JsonObject o = title(u, t.getKey(), t.getValue());
            if (o != null) out.add(o);
        }
        return out;
    }

    /** Whether a catalogue title matches movie_search's filter of this key ("" matches all). */
    boolean matches(JsonObject t, String key, String want) {
        if (want.isEmpty()) return true;
        if (t == null) return false;
        switch (key) {
            case "year": {
                String[] range = want.split("-");
                long year = FileArea.n(t, "year");
                return year >= Long.parseLong(range[0]) && year <= Long.parseLong(range[range.length - 1]);
            }
            case "genre":
                return listed(t, "cats").stream().anyMatch(want::equalsIgnoreCase);
            default:
                return want.equalsIgnoreCase(VideoArea.str(t, key));
        }
    }

    /** The user's favourites as IMDBInfo, in their order. */
    List<JsonObject> favorites(JsonObject u) {
        List<JsonObject> rows = new ArrayList<>();
        for (String id : strings(PreviewArea.arr(u, "favorites"))) {
            JsonObject o = title(u, id, titles(u).getOrDefault(id, titles(u, true).get(id)));
            if (o != null) rows.add(o);
        }
        return rows;
    }

    /** VideoItem rows of these catalogue titles. */
    static JsonArray videoItems(List<JsonObject> titles) {
        JsonArray out = new JsonArray();
        for (JsonObject t : titles) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"imdb_id", "title", "poster"}) o.addProperty(k, VideoArea.str(t, k));
            o.addProperty("type", FileArea.n(t, "type"));
            out.add(o);
        }
        return out;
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

    /** A home section {type, data_type, title, total, list: this page of the rows}. */
    static JsonObject section(String type, String dataType, String title, List<JsonObject> rows, Backend.Call call) {
        JsonArray list = new JsonArray();
        ChannelArea.page(rows, call, 10).forEach(list::add);
        JsonObject s = new JsonObject();
        s.addProperty("type", type);
        s.addProperty("data_type", dataType);
        s.addProperty("title", title);
        s.addProperty("total", rows.size());
        s.add("list", list);
        return s;
    }

    /**
     * The titles the user played, the latest play first (those taken out since left out): IMDBInfo with movie_progress of
     * the last video played.
     */
    List<JsonObject> recent(JsonObject u) {
        JsonObject progress = VideoArea.obj(u, "video_progress"), deleted = VideoArea.obj(u, "recent_deleted");
        List<JsonObject> rows = new ArrayList<>();
        for (boolean tv : new boolean[] {false, true}) {
            for (Map.Entry<String, List<JsonObject>> t : titles(u, tv).entrySet()) {
                JsonObject last = null;
                for (JsonObject f : t.getValue()) {
                    JsonObject p = progress.has(FileArea.fid(f)) ? progress.getAsJsonObject(FileArea.fid(f)) : null;
                    if (p != null && (last == null || FileArea.n(p, "last_time") > FileArea.n(progress.getAsJsonObject(FileArea.fid(last)), "last_time"))) last = f;
                }
                if (last == null) continue;
                JsonObject p = progress.getAsJsonObject(FileArea.fid(last));
                long played = FileArea.n(p, "last_time");
                if (played <= FileArea.n(deleted, "all") || played <= FileArea.n(deleted, t.getKey())) continue;
                JsonObject o = title(u, t.getKey(), t.getValue());
                JsonObject mp = new JsonObject();
                long seconds = FileArea.n(p, "seconds"), runtime = FileArea.n(p, "runtime");
                mp.addProperty("seconds", seconds);
                mp.addProperty("runtime", runtime);
                mp.addProperty("over", runtime > 0 && seconds >= runtime ? 1 : 0);
                mp.addProperty("last_play_fid", FileArea.fid(last));
                Matcher m = episode(last);
                mp.addProperty("season", m == null ? 0 : Integer.parseInt(m.group(2)));
                mp.addProperty("episode", m == null ? 0 : Integer.parseInt(m.group(3)));
                o.add("movie_progress", mp);
                o.addProperty("last_time", played);
                rows.add(o);
            }
        }
        rows.sort((x, y) -> Long.compare(FileArea.n(y, "last_time"), FileArea.n(x, "last_time")));
        return rows;
    }

    /** The genres of the catalogue titles in the user's library, A-Z, as MovieGenre. */
    List<JsonObject> genres(JsonObject u) {
        java.util.TreeSet<String> cats = new java.util.TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (boolean tv : new boolean[] {false, true}) {
            for (String id : library(u, tv).keySet()) {
                JsonObject t = catalogued("titles", id);
                if (t != null) cats.addAll(listed(t, "cats"));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (String c : cats) {
            JsonObject o = new JsonObject();
            o.addProperty("name", c);
            o.addProperty("img", "");
            out.add(o);
        }
        return out;
    }

    /** The imdb_ids parameter (a JSON array), each one a title of the user's. */
    JsonArray ids(JsonObject u, Backend.Call call) {
        String raw = call.s("imdb_ids").trim();
        JsonArray ids = raw.isEmpty() ? new JsonArray() : com.google.gson.JsonParser.parseString(raw).getAsJsonArray();
        Map<String, List<JsonObject>> titles = titles(u);
        for (JsonElement id : ids) if (!titles.containsKey(id.getAsString())) throw FileArea.fail("Movie not found");
        return ids;
    }

    /** The cover a request gives: cover_fid's picture's thumb or an uploaded "playlist_cover" part's; null for neither. */
    String coverOf(JsonObject u, Backend.Call call) {
        JsonObject cover = new JsonObject();
        new PhotoArea(b).cover(u, cover, call, "playlist_cover");
        return cover.has("thumb") ? cover.get("thumb").getAsString() : null;
    }

    /** The user whose movie list this is (its id "ml<uid_org>-<n>"), or null. */
    JsonObject owner(String id) {
        int dash = id.indexOf('-');
        return id.startsWith("ml") && dash > 2 ? b.findUser(id.substring(2, dash)) : null;
    }

    /** A movie list of any user's; unknown -> "Movie list not found". */
    JsonObject anyList(String id) {
        JsonObject owner = owner(id);
        if (owner == null) throw FileArea.fail("Movie list not found");
        return movieList(owner, id);
    }

    /** A list as the user (its owner or another) reads it, with these of its titles; is_collect from the user's collected lists. */
    JsonObject movieListInfo(JsonObject u, JsonObject rec, List<String> ids) {
        JsonObject owner = owner(VideoArea.str(rec, "id"));
        Map<String, List<JsonObject>> titles = titles(owner);
        JsonArray imdb = new JsonArray();
        for (String id : ids) if (titles.containsKey(id)) imdb.add(info(id, titles.get(id)));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "desc", "cover"}) o.addProperty(k, VideoArea.str(rec, k));
        o.addProperty("uid", VideoArea.str(owner, "uid_org"));
        o.addProperty("add_time", FileArea.n(rec, "add_time"));
        o.addProperty("movie_count", rec.getAsJsonArray("imdb_ids").size());
        o.addProperty("is_collect", strings(PreviewArea.arr(u, "collected_lists")).contains(VideoArea.str(rec, "id")) ? 1 : 0);
        o.add("imdb_list", imdb);
        return o;
    }

    /** {total, list}: this page of the movie lists, with their titles. */
    JsonObject movieListPage(JsonObject u, List<JsonObject> rows, Backend.Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject rec : ChannelArea.page(rows, call, 20)) list.add(movieListInfo(u, rec, strings(rec.getAsJsonArray("imdb_ids"))));
        JsonObject o = new JsonObject();
        o.addProperty("total", rows.size());
        o.add("list", list);
        return o;
    }

    /** {total, list}: this page of the rows. */
    static JsonObject paged(List<JsonObject> rows, Backend.Call call) {
        JsonArray list = new JsonArray();
        ChannelArea.page(rows, call, 20).forEach(list::add);
        JsonObject o = new JsonObject();
        o.addProperty("total", rows.size());
        o.add("list", list);
        return o;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    /**
     * movie/movie_dir_list: the folder's entries that hold files of this kind (ChannelArea.kind: video, audio, image, book),
     * those the user ignored for it left out: its files of the kind, and its folders with such a file at any depth.
     */
    JsonObject mediaFolder(JsonObject u, String fid, String type) {
        List<String> ignored = new ArrayList<>();
        for (JsonElement e : new AccountArea(b).ignoredList(u)) {
            if (VideoArea.str(e.getAsJsonObject(), "type").equals(type)) ignored.add(VideoArea.str(e.getAsJsonObject(), "fid"));
        }
        JsonArray dirs = new JsonArray(), kind = new JsonArray();
        List<JsonObject> rows = files.children(u, FileArea.rootId(fid), false);
        FileArea.sort(rows, "name_asc");
        for (JsonObject f : rows) {
            if (ignored.contains(FileArea.fid(f))) continue;
            if (FileArea.n(f, "is_dir") == 0) {
                if (ChannelArea.kind(f).equals(type)) kind.add(files.entry(u, f));
            } else if (files.tree(u, f).stream().anyMatch(x -> FileArea.n(x, "is_dir") == 0 && files.visible(u, x)
                    && !ignored.contains(FileArea.fid(x)) && ChannelArea.kind(x).equals(type))) {
                dirs.add(files.entry(u, f));
            }
        }
        JsonObject o = new JsonObject();
        o.add("dir_list", dirs);
        o.add("video_list", kind);
        return o;
    }

    /**
     * movie/home_playlist: the server's recommended sections (DIR/catalogue/recommend/<type>.json {type, title, imdb_ids}),
     * each {type, data_type "imdb", title, total, list: this page of its titles as IMDBInfo}; type "all" every section,
     * another type that section alone; then the festival and streaming sections of that type (festivalSections).
     */
    JsonArray recommended(JsonObject u, Backend.Call call) {
        JsonArray sections = new JsonArray();
        for (JsonObject r : catalogue("recommend")) {
            String type = VideoArea.str(r, "type");
            if (!call.s("type").equals("all") && !call.s("type").equals(type)) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (String id : strings(r.getAsJsonArray("imdb_ids"))) {
                JsonObject o = title(u, id, titles(u).get(id));
                if (o != null) rows.add(o);
            }
            sections.add(section(type, "imdb", VideoArea.str(r, "title"), rows, call));
        }
        festivalSections(call.s("type"), call).forEach(sections::add);
        return sections;
    }

    JsonElement module(Backend.Call call) {
        switch (call.module) {
            case "home_dir_file_list_v2": {
                String fid = call.s("fid");
                if (!"-8".equals(fid) && !"-9".equals(fid)) return null;
                return paged(libraryInfo(call.requireUser(), "-9".equals(fid)), call);
            }
            case "movie/movie_dir_list": {
                JsonObject u = call.requireUser();
                return mediaFolder(u, call.s("fid"), call.s("type"));
            }
            case "movie/home_playlist":
                return recommended(call.requireUser(), call);
            case "movie_search": {
                JsonObject u = call.requireUser();
                String words = call.s("title");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : libraryInfo(u, "2".equals(call.s("type")))) {
                    JsonObject t = catalogued("titles", o.get("imdb_id").getAsString());
                    if ((words.trim().isEmpty() || ChannelArea.holds(o.get("title").getAsString(), words))
                            && matches(t, "year", call.s("year")) && matches(t, "genre", call.s("genre"))
                            && matches(t, "country", call.s("country")) && matches(t, "content_rating", call.s("content_rating"))) rows.add(o);
                }
                if (call.s("sort").startsWith("title")) {
                    rows.sort((x, y) -> x.get("title").getAsString().compareToIgnoreCase(y.get("title").getAsString()));
                    if (call.s("sort").endsWith("desc")) java.util.Collections.reverse(rows);
                }
                return paged(rows, call);
            }
            case "imdb/cat_list": {
                java.util.TreeSet<String> cats = new java.util.TreeSet<>(String.CASE_INSENSITIVE_ORDER);
                for (JsonObject t : catalogue("titles")) cats.addAll(listed(t, "cats"));
                JsonArray list = new JsonArray();
                list.add("ALL");
                cats.forEach(list::add);
                JsonObject o = new JsonObject();
                o.add("cat_list", list);
                return o;
            }
            case "imdb/country_list": {
                java.util.TreeSet<String> countries = new java.util.TreeSet<>();
                for (JsonObject t : catalogue("titles")) if (!VideoArea.str(t, "country").isEmpty()) countries.add(VideoArea.str(t, "country"));
                JsonArray list = new JsonArray();
                for (String c : countries) {
                    JsonObject o = new JsonObject();
                    o.addProperty("country", c);
                    o.addProperty("icon", "");
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("country_list", list);
                return o;
            }
            case "movie_query": {
                JsonObject u = call.requireUser();
                String id = call.s("imdb_id");
                JsonObject o = new JsonObject();
                o.addProperty("exists", library(u, false).containsKey(id) || library(u, true).containsKey(id) ? 1 : 0);
                return o;
            }
            case "movie_add": {
                JsonObject u = call.requireUser();
                String id = call.s("imdb_id");
                JsonObject t = catalogued("titles", id);
                if (t == null && !titles(u).containsKey(id)) throw FileArea.fail("Movie not found");
                JsonObject rec = new JsonObject();
                rec.addProperty("type", t == null ? 1 : FileArea.n(t, "type"));
                rec.addProperty("add_time", System.currentTimeMillis());
                lists(u);
                VideoArea.obj(u, "library").add(id, rec);
                return new JsonObject();
            }
            case "movie_delete": {
                JsonObject u = call.requireUser();
                lists(u);
                VideoArea.obj(u, "library").remove(call.s("imdb_id"));
                return new JsonObject();
            }
            case "movie_sort": {
                JsonObject u = call.requireUser();
                lists(u);
                JsonObject order = VideoArea.obj(u, "movie_order");
                for (JsonElement e : com.google.gson.JsonParser.parseString(call.s("sort_list")).getAsJsonArray()) {
                    order.addProperty(VideoArea.str(e.getAsJsonObject(), "imdb_id"), FileArea.n(e.getAsJsonObject(), "sort"));
                }
                return new JsonObject();
            }
            case "imdb/actor_detail": {
                call.requireUser();
                JsonObject actor = catalogued("actors", call.s("actor_id"));
                if (actor == null) throw FileArea.fail("Actor not found");
                List<JsonObject> movies = new ArrayList<>(), shows = new ArrayList<>();
                for (JsonObject t : catalogue("titles")) {
                    if (!t.has("cast")) continue;
                    for (JsonElement c : t.getAsJsonArray("cast")) {
                        if (VideoArea.str(c.getAsJsonObject(), "actor_id").equals(call.s("actor_id"))) (FileArea.n(t, "type") == 2 ? shows : movies).add(t);
                    }
                }
                JsonObject a = actor.deepCopy();
                // The catalogue's actor ids are IMDb person ids, which the actor's reviews are kept under.
                a.addProperty("imdb_id", call.s("actor_id"));
                a.addProperty("comment_count", new ChannelArea(b).reviews("actor_id", call.s("actor_id")).size());
                a.add("movie_list", videoItems(movies));
                a.add("tv_list", videoItems(shows));
                JsonObject o = new JsonObject();
                o.add("actor", a);
                return o;
            }
            case "movie/movie_collect": {
                JsonObject u = call.requireUser();
                String id = call.s("imdb_id");
                if (title(u, id, titles(u).getOrDefault(id, titles(u, true).get(id))) == null) throw FileArea.fail("Movie not found");
                lists(u);
                JsonArray favorites = PreviewArea.arr(u, "favorites");
                if (!strings(favorites).contains(id)) {
                    JsonArray next = new JsonArray();
                    next.add(id);
                    next.addAll(favorites);
                    u.add("favorites", next);
                }
                return new JsonObject();
            }
            case "movie/movie_collect_delete": {
                JsonObject u = call.requireUser();
                List<String> gone = strings(com.google.gson.JsonParser.parseString(call.s("imdb_ids")).getAsJsonArray());
                lists(u);
                JsonArray next = new JsonArray();
                for (String id : strings(PreviewArea.arr(u, "favorites"))) if (!gone.contains(id)) next.add(id);
                u.add("favorites", next);
                return new JsonObject();
            }
            case "movie/movie_collect_sort": {
                JsonObject u = call.requireUser();
                Map<String, Long> order = new java.util.HashMap<>();
                for (JsonElement e : com.google.gson.JsonParser.parseString(call.s("sort")).getAsJsonArray()) {
                    order.put(VideoArea.str(e.getAsJsonObject(), "id"), FileArea.n(e.getAsJsonObject(), "display_order"));
                }
                List<String> ids = strings(PreviewArea.arr(u, "favorites"));
                ids.sort((x, y) -> Long.compare(order.getOrDefault(y, 0L), order.getOrDefault(x, 0L)));
                lists(u);
                JsonArray next = new JsonArray();
                ids.forEach(next::add);
                u.add("favorites", next);
                return new JsonObject();
            }
            case "movie/movie_collect_upload_cover": {
                JsonObject u = call.requireUser();
                lists(u);
                String cover = coverOf(u, call);
                if (cover != null) u.addProperty("favorite_cover", cover);
                return new JsonObject();
            }
            case "movie/movie_collect_list":
            case "movie/movie_collect_list_v2": {
                JsonObject u = call.requireUser();
                List<JsonObject> rows = favorites(u);
                JsonObject o = paged(rows, call);
                o.remove("total");
                o.addProperty("count", rows.size());
                o.addProperty("cover", VideoArea.str(u, "favorite_cover"));
                o.addProperty("playlist_id", 0);
                return o;
            }
            case "movie/movie_mark_over": {
                JsonObject u = call.requireUser();
                String id = call.s("imdb_id");
                List<JsonObject> episodes = titles(u, true).get(id);
                if (episodes == null) {
                    episodes = new ArrayList<>();
                    for (List<JsonObject> show : titles(u, true).values()) {
                        for (JsonObject f : show) if (VideoArea.str(f.getAsJsonObject("imdb_bind"), "imdb_id").equals(id)) episodes.add(f);
                    }
                    if (episodes.isEmpty()) throw FileArea.fail("Episode not found");
                }
                lists(u);
                JsonObject watched = VideoArea.obj(u, "watched");
                for (JsonObject f : episodes) {
                    if (!call.s("season").isEmpty() && Integer.parseInt(episode(f).group(2)) != call.n("season", 0)) continue;
                    String ep = VideoArea.str(f.getAsJsonObject("imdb_bind"), "imdb_id");
                    if (call.n("over", 1) == 1) watched.addProperty(ep, 1); else watched.remove(ep);
                }
                return new JsonObject();
            }
            case "movie/playlist_create": {
                JsonObject u = call.requireUser();
                String name = call.s("name").trim();
                if (name.isEmpty()) throw FileArea.fail("Name cannot be empty");
                JsonArray ids = ids(u, call);
                long next = u.has("movie_list_next") ? u.get("movie_list_next").getAsLong() : 1;
                u.addProperty("movie_list_next", next + 1);
                String id = "ml" + VideoArea.str(u, "uid_org") + "-" + next;
                JsonObject rec = new JsonObject();
                rec.addProperty("id", id);
                rec.addProperty("name", name);
                rec.addProperty("desc", call.s("desc"));
                rec.addProperty("cover", call.s("cover_fid"));
                rec.addProperty("add_time", System.currentTimeMillis() / 1000);
                rec.add("imdb_ids", ids);
                lists(u).add(id, rec);
                JsonObject o = new JsonObject();
                o.addProperty("fid", id);
                return o;
            }
            case "movie/playlist_list": {
                JsonObject u = call.requireUser();
                List<JsonObject> rows = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : lists(u).entrySet()) rows.add(0, e.getValue().getAsJsonObject());
                return movieListPage(u, rows, call);
            }
            case "movie/playlist_detail": {
                JsonObject u = call.requireUser();
                JsonObject rec = anyList(call.s("playlist_id"));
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
                String cover = coverOf(u, call);
                if (cover != null) rec.addProperty("cover", cover);
                return new JsonObject();
            }
            case "movie/playlist_upload_cover": {
                JsonObject u = call.requireUser();
                JsonObject rec = movieList(u, call.s("playlist_id"));
                String cover = coverOf(u, call);
                if (cover != null) rec.addProperty("cover", cover);
                return new JsonObject();
            }
            case "movie/playlist_delete": {
                JsonObject u = call.requireUser();
                movieList(u, call.s("playlist_id"));
                lists(u).remove(call.s("playlist_id"));
                return new JsonObject();
            }
            case "movie/playlist_collect": {
                JsonObject u = call.requireUser();
                String id = call.s("playlist_id");
                anyList(id);
                lists(u);
                JsonArray collected = PreviewArea.arr(u, "collected_lists");
                if (!strings(collected).contains(id)) {
                    JsonArray next = new JsonArray();
                    next.add(id);
                    next.addAll(collected);
                    u.add("collected_lists", next);
                }
                return new JsonObject();
            }
            case "movie/playlist_collect_delete": {
                JsonObject u = call.requireUser();
                List<String> gone = FileArea.ids(call, "playlist_ids");
                lists(u);
                JsonArray next = new JsonArray();
                for (String id : strings(PreviewArea.arr(u, "collected_lists"))) if (!gone.contains(id)) next.add(id);
                u.add("collected_lists", next);
                return new JsonObject();
            }
            case "movie/playlist_collect_list": {
                JsonObject u = call.requireUser();
                List<JsonObject> rows = new ArrayList<>();
                for (String id : strings(PreviewArea.arr(u, "collected_lists"))) {
                    JsonObject owner = owner(id);
                    if (owner != null && lists(owner).has(id)) rows.add(lists(owner).getAsJsonObject(id));
                }
                return movieListPage(u, rows, call);
            }
            case "movie/recent_play_delete": {
                JsonObject u = call.requireUser();
                b.table("users");
                VideoArea.obj(u, "recent_deleted").addProperty(call.s("imdb_id").isEmpty() ? "all" : call.s("imdb_id"), Backend.now());
                return new JsonObject();
            }
            case "movie/home": {
                JsonObject u = call.requireUser();
                JsonArray sections = new JsonArray();
                String type = call.s("type");
                List<JsonObject> recent = recent(u);
                if ((type.isEmpty() || type.equals("all") || type.equals("recent")) && !recent.isEmpty()) {
                    sections.add(section("recent", "imdb", "Continue watching", recent, call));
                }
                for (boolean tv : new boolean[] {false, true}) {
                    if (!type.isEmpty() && !type.equals("all") && !type.equals(tv ? "tv" : "movie")) continue;
                    List<JsonObject> titles = libraryInfo(u, tv);
                    if (titles.isEmpty()) continue;
                    JsonArray list = new JsonArray();
                    ChannelArea.page(titles, call, 10).forEach(list::add);
                    JsonObject s = new JsonObject();
                    s.addProperty("type", tv ? "tv" : "movie");
                    s.addProperty("data_type", "imdb");
                    s.addProperty("title", tv ? "My TV shows" : "My movies");
                    s.addProperty("total", titles.size());
                    s.add("list", list);
                    sections.add(s);
                }
                List<JsonObject> favorites = favorites(u);
                if ((type.isEmpty() || type.equals("all")) && !favorites.isEmpty()) {
                    JsonObject s = new JsonObject();
                    s.addProperty("type", "favorite");
                    s.addProperty("data_type", "imdb");
                    s.addProperty("title", "My favorite");
                    s.addProperty("total", favorites.size());
                    JsonArray list = new JsonArray();
                    ChannelArea.page(favorites, call, 10).forEach(list::add);
                    s.add("list", list);
                    sections.add(s);
                }
                List<JsonObject> genres = genres(u);
                if ((type.isEmpty() || type.equals("all") || type.equals("genre_list")) && !genres.isEmpty()) {
                    sections.add(section("genre_list", "genre", "Genres", genres, call));
                }
                if (type.isEmpty() || type.equals("all") || type.equals("festival")) festivalSections("festival", call).forEach(sections::add);
                return sections;
            }
            case "imdb/imdb_info_v2": {
                JsonObject u = call.requireUser();
                String id = call.s("imdb_id");
                List<JsonObject> videos = titles(u).get(id);
                List<JsonObject> episodes = titles(u, true).get(id);
                JsonObject info = title(u, id, episodes != null ? episodes : videos);
                if (info == null) throw FileArea.fail("Movie not found");
                JsonObject t = catalogued("titles", id);
                JsonArray related = new JsonArray();
                if (t != null && t.has("related")) for (JsonElement r : t.getAsJsonArray("related")) {
                    JsonObject rt = catalogued("titles", r.getAsString());
                    if (rt != null) related.addAll(videoItems(List.of(rt)));
                }
                info.add("recommend_list", related);
                // The title in the language asked for, where the catalogue's lang_list [{lang, title}] has it.
                if (info.has("lang_list")) for (JsonElement l : info.getAsJsonArray("lang_list")) {
                    if (VideoArea.str(l.getAsJsonObject(), "lang").equals(call.s("lang"))) info.add("title", l.getAsJsonObject().get("title"));
                }
                if (episodes != null || videos == null) {
                    JsonObject o = new JsonObject();
                    o.add("bind", JsonNull.INSTANCE);
                    o.add("imdb_info", info);
                    o.add("last_play_file", JsonNull.INSTANCE);
                    o.add("file_list", new JsonArray());
                    return o;
                }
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
                o.add("imdb_info", info);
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
                    JsonObject progress = new JsonObject();
                    progress.addProperty("season", season);
                    progress.addProperty("episode", ep.getKey());
                    progress.addProperty("over", FileArea.n(VideoArea.obj(u, "watched"), o.get("imdb_id").getAsString()));
                    o.add("movie_progress", progress);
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
                JsonObject t = catalogued("titles", call.s("imdb_id"));
                List<JsonObject> cast = new ArrayList<>();
                if (t != null && t.has("cast")) for (JsonElement c : t.getAsJsonArray("cast")) {
                    JsonObject a = catalogued("actors", VideoArea.str(c.getAsJsonObject(), "actor_id"));
                    if (a == null) continue;
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"actor_id", "name", "avatar"}) o.addProperty(k, VideoArea.str(a, k));
                    o.addProperty("role", VideoArea.str(c.getAsJsonObject(), "role"));
                    o.addProperty("imdb_id", call.s("imdb_id"));
                    cast.add(o);
                }
                JsonArray list = new JsonArray();
                ChannelArea.page(cast, call, 10).forEach(list::add);
                JsonObject o = new JsonObject();
                o.add("actor_list", list);
                return o;
            }
            default:
                return festivalsAndSharing(call);
        }
    }

    /**
     * The catalogue's festivals and streaming services (kind "festivals") of this type ("festival", "streaming"; "all" both)
     * as home sections {type, data_type "festival", title, total, list: [MediaFestival {id, name, img}]}, those it has.
     */
    List<JsonObject> festivalSections(String type, Backend.Call call) {
        List<JsonObject> sections = new ArrayList<>();
        for (String kind : new String[] {"festival", "streaming"}) {
            if (!type.equals("all") && !type.equals(kind)) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : catalogue("festivals")) {
                if (!VideoArea.str(f, "type").equals(kind)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", FileArea.n(f, "id"));
                for (String k : new String[] {"name", "img"}) o.addProperty(k, VideoArea.str(f, k));
                rows.add(o);
            }
            if (!rows.isEmpty()) sections.add(section(kind, "festival", kind.equals("festival") ? "Festivals & Awards" : "Streaming", rows, call));
        }
        return sections;
    }

    /**
     * Festivals and streaming services, sharing a title, its trailer:
     * - movie/home_playlist (recommended, above) also has festivalSections of its type;
     *   movie/festival_detail {festival_id} and movie/streaming_detail {streaming_id}, with page, pagelimit -> {list:
     *   [MovieList {id, uid "", name, desc, cover, add_time 0, movie_count, is_collect 0, imdb_list: the catalogue's titles]}]:
     *   the entry's lists (catalogue/festivals/<id>.json {id, name, img, type festival | streaming, lists: [{id, name, desc,
     *   cover, imdb_ids}]}); an id the catalogue does not hold of that type -> "Festival not found".
     * - movie_share {imdb_id} -> {type "file", fid, link: {key, url, fid, file_name, password ""}}: a new share link
     *   (ShareArea) of the title's videos of the user's (a show's: its episodes'); none -> "Movie not found".
     * - youtube_download {vid} -> {best_link}: the video site is not on this machine: its stand-in is the video file that
     *   DIR/content/youtube-<vid> holds for that video id (served as <base>/__content/youtube-<vid>); none -> "Video not found".
     */
    JsonElement festivalsAndSharing(Backend.Call call) {
        switch (call.module) {
            case "movie/festival_detail":
            case "movie/streaming_detail": {
                call.requireUser();
                boolean streaming = call.module.equals("movie/streaming_detail");
                JsonObject f = catalogued("festivals", call.s(streaming ? "streaming_id" : "festival_id"));
                if (f == null || !VideoArea.str(f, "type").equals(streaming ? "streaming" : "festival")) throw FileArea.fail("Festival not found");
                List<JsonObject> rows = new ArrayList<>();
                if (f.has("lists")) for (JsonElement e : f.getAsJsonArray("lists")) {
                    JsonObject l = e.getAsJsonObject();
                    List<JsonObject> titles = new ArrayList<>();
                    if (l.has("imdb_ids")) for (String id : strings(l.getAsJsonArray("imdb_ids"))) {
                        JsonObject t = catalogued("titles", id);
                        if (t != null) titles.add(t);
                    }
                    JsonObject o = new JsonObject();
                    for (String k : new String[] {"id", "name", "desc", "cover"}) o.addProperty(k, VideoArea.str(l, k));
                    o.addProperty("uid", "");
                    o.addProperty("add_time", 0);
                    o.addProperty("movie_count", titles.size());
                    o.addProperty("is_collect", 0);
                    o.add("imdb_list", videoItems(titles));
                    rows.add(o);
                }
                JsonObject o = paged(rows, call);
                o.remove("total");
                return o;
            }
            case "movie_share": {
                JsonObject u = call.requireUser();
                String id = call.s("imdb_id");
                List<JsonObject> videos = titles(u).getOrDefault(id, titles(u, true).get(id));
                if (videos == null) throw FileArea.fail("Movie not found");
                List<String> fids = new ArrayList<>();
                for (JsonObject f : videos) fids.add(FileArea.fid(f));
                JsonObject link = new ShareArea(b).newLink(u, fids, "", 0, 0, 0, "");
                JsonObject l = new JsonObject();
                l.addProperty("key", link.get("key").getAsString());
                l.addProperty("url", call.base + "/share/" + link.get("key").getAsString());
                l.addProperty("fid", fids.get(0));
                l.addProperty("file_name", FileArea.name(videos.get(0)));
                l.addProperty("password", "");
                JsonObject o = new JsonObject();
                o.addProperty("type", "file");
                o.addProperty("fid", fids.get(0));
                o.add("link", l);
                return o;
            }
            case "youtube_download": {
                call.requireUser();
                String vid = call.s("vid").replaceAll("[^A-Za-z0-9_-]", "_");
                if (vid.isEmpty() || !java.nio.file.Files.isRegularFile(b.dir.resolve("content").resolve("youtube-" + vid))) throw FileArea.fail("Video not found");
                JsonObject o = new JsonObject();
                o.addProperty("best_link", call.base + "/__content/youtube-" + vid);
                return o;
            }
            default:
                return null;
        }
    }
}
