import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
        List<JsonObject> bound = new ArrayList<>();
        for (JsonElement e : b.userFiles(u)) {
            JsonObject f = e.getAsJsonObject();
            if (f.has("imdb_bind") && files.visible(u, f)) bound.add(f);
        }
        bound.sort((x, y) -> Long.compare(FileArea.n(y.getAsJsonObject("imdb_bind"), "bind_time"),
                FileArea.n(x.getAsJsonObject("imdb_bind"), "bind_time")));
        // Titles in the order of the user's binds, newest first (PreviewArea keeps it in recent_imdb; bind_time is in seconds).
        List<String> order = new ArrayList<>();
        if (u.has("recent_imdb")) for (JsonElement id : u.getAsJsonArray("recent_imdb")) order.add(id.getAsString());
        bound.sort((x, y) -> Integer.compare(rank(order, x), rank(order, y)));
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject f : bound) {
            out.computeIfAbsent(VideoArea.str(f.getAsJsonObject("imdb_bind"), "imdb_id"), k -> new ArrayList<>()).add(f);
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

    JsonElement module(Backend.Call call) {
        switch (call.module) {
            case "movie/home": {
                JsonObject u = call.requireUser();
                JsonArray sections = new JsonArray();
                String type = call.s("type");
                if (!type.isEmpty() && !type.equals("all") && !type.equals("movie")) return sections;
                Map<String, List<JsonObject>> titles = titles(u);
                if (titles.isEmpty()) return sections;
                long limit = Math.max(1, call.n("pagelimit", 10));
                long from = (Math.max(1, call.n("page", 1)) - 1) * limit;
                JsonArray list = new JsonArray();
                int i = 0;
                for (Map.Entry<String, List<JsonObject>> t : titles.entrySet()) {
                    if (i >= from && i < from + limit) list.add(info(t.getKey(), t.getValue()));
                    i++;
                }
                JsonObject s = new JsonObject();
                s.addProperty("type", "movie");
                s.addProperty("data_type", "imdb");
                s.addProperty("title", "My movies");
                s.addProperty("total", titles.size());
                s.add("list", list);
                sections.add(s);
                return sections;
            }
            case "imdb/imdb_info_v2": {
                JsonObject u = call.requireUser();
                String id = call.s("imdb_id");
                List<JsonObject> videos = titles(u).get(id);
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
