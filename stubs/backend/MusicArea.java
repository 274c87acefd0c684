// Backend stand-in, area 6 "Music": the music home, the library (all music, albums, artists), favourites, what was played
// last, what the user set beyond the files' tags (song info, covers, pins, tags) and lyrics. Dispatched from Backend.module;
// see Backend.java for the protocol.
/*
 * The music is the user's uploaded audio files (mp3, flac, wav, aac, m4a, ogg). Title, artist and album come from the
 * file's content (DIR/content/<oss_fid>): its ID3v2 tag (v2.2, v2.3 or v2.4: TIT2/TT2, TPE1/TP1, TALB/TAL) or its ID3v1
 * tag; a file without them is titled by its name and stands in no album or artist. Albums are grouped by (album, artist),
 * artists by name; their ids are kept in the user's entry of users.json under "music" ({seq, albums, artists}) so they
 * stay the same from one request to the next. Files carry title, artist, album, album_id, artist_id besides the file
 * entry's fields.
 * - music/home_v2 {type: all | new_added | recent | albums | artist, page, pagelimit} -> [{type, title, total, data_type,
 *   list}]: "all" gives the sections that have something (recent: files played, by last_open_time; new_added: files
 *   newest first; albums; artist; tag), one type gives that section's page.
 * - music/music_all {sort_by: added | name | artist | album | folder, sort: asc | desc, page, pagelimit} -> {list,
 *   track_count, artist_count, album_count}.
 * - music/album_list_v2 {page, pagelimit} -> {list: [album]}: id, title, artist_id, artist_name, artist_names,
 *   song_count, cover (the custom one: music/album_cover; no cover art is read from the files), top.
 *   music/album_music_v2 {album_id, page, pagelimit} -> {album, list}; an unknown album -> "Album not found".
 * - music/artist_music {artist_id} -> {artist, album_list, music_total}; music/artist_music_list {artist_id, page,
 *   pagelimit} -> {list}; an unknown artist -> "Artist not found".
 * - music/music_collect {fids} / music/music_collect_delete {fids} -> {}; music/music_collect_check {fid} -> {status 0/1};
 *   music/music_collect_list {page} -> {collect_count, list} (latest first, in pages of 50: pagelimit is not read).
 * - music/user_last_music {fid, ...} -> {}: the file was played now (its last_open_time; the recent section) once more
 *   (its play_count). music/home_v2's "multi_play" section (not in "all"; title "Multi-Played"): the songs played, most
 *   played first, then the last played first.
 * - music/discovery -> {list: [{title, total, is_custom 0, custom_cover ""}]}: "My Favorite" (the favourite songs), "My Top
 *   Tracks" (multi_play), "New Added", "Hi-Res" and "Music Station", each when it has songs (its cover: music/list_cover).
 *   music/recommend_music_rand {rand} -> {list}:
 *   the station, "based on favorite": the favourite songs and the other songs of their artists (shuffled when rand is not 0).
 * - music/added_and_lossless_list {type: added | lossless} -> {list}: "added": the songs, the last uploaded first (as the
 *   new_added section); "lossless": the hi-res songs, the last uploaded first: FLAC (STREAMINFO) or PCM WAV ("fmt " chunk)
 *   content finer than a CD's (more than 16 bits or more than 44.1 kHz); another type -> "Unknown list type".
 * - Songs like one (similar): the others of its artist, then of its album, then those sharing one of its tags.
 *   music/song_recommend {fid} -> {list}: the songs like it; music/recommend_music -> {list: [{file, recommend_files}]}: for
 *   each of the last three songs played that has some, the songs like it (this server holds no catalogue beyond the user's
 *   own files).
 * - A song's info as the user sets it, kept in its file entry under "music_info" (title, artist, album, track, composer,
 *   lyricist, date, disc, genre; the library and the detail page read it over the file's tags):
 *   music/music_info_edit_v2 {fid, the fields} (a blank title -> "Title cannot be empty"); music/music_info_replace {fids,
 *   type name | artist | album, from_text, to_text} (the text replaced in that field of each song); music/similar_replace
 *   {ids: {fid, from_fid}}: fid takes from_fid's info. music/music_search2 {keyword, type song | artist | album} -> {list:
 *   the library's names of that kind holding the keyword}; music/search_music_info {name, artist} -> {list: the info of the
 *   tagged songs whose title is like the name (one plain title holds the other) and whose artist holds the artist};
 *   music/similar_music {fid} -> {list: the other songs whose title is like its title}.
 * - music/music_dir -> {list}: the songs with parent_dir (the folder's path), by folder then title; music/music_remove {fids}:
 *   the songs leave the music ("music_removed" in their entries), not the drive.
 * - file_music_download {fids} -> [{download_url, path (the folder), fid, file_name, parent_id, file_size, runtime, artist_name,
 *   artist_id, thumb ...}].
 * - Pins and covers, kept in the user's "music" entry: music/album_top {album_id, top}, music/artist_top {artist_id, top}
 *   ("album_top", "artist_top": id -> pin time; the lists put the pinned first, the last pinned first, and answer top 1);
 *   music/album_cover {album_id, cover_fid | an "album_cover" picture part} and music/album_cover_custom {album_id,
 *   is_custom} ("album_covers": an album answers its cover while custom); music/list_cover {type station | top_tracks |
 *   new_added | hi-res, cover_fid | a "list_cover" part} and music/list_cover_custom {type, is_custom} ("list_covers": the
 *   discovery's is_custom and custom_cover); music/playlist_upload_cover {playlist_id, cover_fid | a "playlist_cover" part}
 *   (also playlist_create's and playlist_edit's cover). A cover_fid is a picture of the user's, another file (its thumb), or
 *   a cover's URL that search_album found. music/search_album {name, artist} -> {list: [album with cover]}: the user's
 *   pictures named after an album of theirs that matches, or beside its songs, and those named after the name.
 * - Lyrics: get_lyric_by_music_file {fid} -> [{download_url, file_name}]: the .lrc files beside the song with its name;
 *   music/lyrics_search {fid, name, artist} -> {lyric: {lyric}}: the first of the user's .lrc files whose [ti:] (else its
 *   name) is the song's name and whose [ar:], when it has one, the artist; none -> {}.
 * - Tags (see songTags): music/home_v2's "tag" section (data_type tag, list [{id, label, img ""}]: the user's tags, the
 *   most used first); music/tag_search {name} -> {file_list}, music/tag_music_list {tag_id, page, pagelimit} -> {list}: the
 *   songs with that tag.
 * - Music lists (playlists), kept in the user's "music" entry under "playlists" (id -> {id, name, desc, cover,
 *   custom_cover, top, add_time, fids}): music/playlist_create {name, desc, cover_fid, fids} -> {playlist_id} (a blank
 *   name -> "Name cannot be empty"); music/playlist_list {page, pagelimit} -> {total, list: [MusicList {id, name, desc,
 *   cover, username, avatar, music_count, imgs, custom_cover, top}]}, pinned first, then newest first; music/playlist_detail
 *   {playlist_id, sort asc | desc} -> {playlist: the same with file_list, in the order added (reversed for desc)};
 *   music/playlist_add_audio {playlist_id, fids | dir_fid} -> {} (the audio files of that folder when no fids; each file
 *   once); music/playlist_delete_audio {playlist_id, fids}, music/playlist_edit {playlist_id, name, desc, fids,
 *   cover_fid?} (the files replaced), music/playlist_cover_custom {playlist_id, custom_cover}, music/playlist_top
 *   {playlist_id, top}, music/playlist_clear (files gone from the drive leave it), music/playlist_delete -> {}; an unknown
 *   id -> "Music list not found". music/home_v2's "playlist" section lists them as playlist_list does.
 * - home_dir_file_list_v2 {fid -3, page, pagelimit} (the music home folder; what the music list's file chooser lists) ->
 *   {total, list}: the user's music files, newest first.
 * - A song's detail page: file_more_info {fid} of a song (dispatched here before PreviewArea) -> the preview answer with
 *   music (tags, ids), info (streams from its first MPEG layer III frame, format tags) and febbox_info {bitrate};
 *   music_tags {fid} -> {ai_tags, maybe_tags}, music_tag_add / music_tag_delete {fid, tag}: see songTags.
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MusicArea {

    final Backend b;
    final FileArea files;

    MusicArea(Backend b) {
        this.b = b;
        this.files = b.files;
    }

    // ---------------------------------------------------------------- tags

    /** {title, artist, album} of the content's ID3 tag; blanks where it has none. */
    static String[] tags(byte[] d) {
        String[] t = {"", "", ""};
        if (d.length >= 10 && d[0] == 'I' && d[1] == 'D' && d[2] == '3') {
            Map<String, String> frames = frameTags(d);
            t = new String[]{frames.getOrDefault("title", ""), frames.getOrDefault("artist", ""), frames.getOrDefault("album", "")};
        } else if (d.length >= 128 && d[d.length - 128] == 'T' && d[d.length - 127] == 'A' && d[d.length - 126] == 'G') {
            int at = d.length - 125;
            for (int k = 0; k < 3; k++) {
                int from = at + (k == 0 ? 0 : k == 1 ? 30 : 60);
                t[k] = new String(d, from, 30, StandardCharsets.ISO_8859_1).replace("\0", "").trim();
            }
        }
        return t;
    }

    static int syncsafe(byte[] d, int at) {
        return (d[at] & 0x7f) << 21 | (d[at + 1] & 0x7f) << 14 | (d[at + 2] & 0x7f) << 7 | (d[at + 3] & 0x7f);
    }

    static int be(byte[] d, int at, int n) {
        int v = 0;
        for (int k = 0; k < n; k++) v = v << 8 | (d[at + k] & 0xff);
        return v;
    }

    /** A text frame's body: its encoding byte (ISO-8859-1, UTF-16 with BOM, UTF-16BE, UTF-8), then the text. */
    static String text(byte[] d, int at, int size) {
        Charset cs = d[at] == 1 ? StandardCharsets.UTF_16 : d[at] == 2 ? StandardCharsets.UTF_16BE
                : d[at] == 3 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1;
        String s = new String(d, at + 1, size - 1, cs);
        int nul = s.indexOf('\0');
        return (nul < 0 ? s : s.substring(0, nul)).trim();
    }

    /** The file's tags, read from its stored content, then what the user set (its "music_info": see editInfo). */
    String[] tagsOf(JsonObject f) {
        String[] t = tags(content(f));
        JsonObject edit = f.has("music_info") ? f.getAsJsonObject("music_info") : new JsonObject();
        String[] keys = {"title", "artist", "album"};
        for (int k = 0; k < 3; k++) if (edit.has(keys[k])) t[k] = edit.get(keys[k]).getAsString().trim();
        if (t[0].isEmpty()) {
            String name = FileArea.name(f);
            t[0] = name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name;
        }
        return t;
    }

    // ---------------------------------------------------------------- the library

    /** One file with its tags. */
    static final class Track {
        JsonObject f;
        String title, artist, album;
        long albumId, artistId;
    }

    static final class Album {
        long id, artistId, top;
        String title, artist, cover = "";
        int custom;
        List<Track> tracks = new ArrayList<>();
    }

    /** The user's music: every visible audio file with its tags, albums and artists given their kept ids. */
    final class Library {
        final List<Track> tracks = new ArrayList<>();
        final Map<Long, Album> albums = new LinkedHashMap<>();
        final Map<Long, String> artists = new LinkedHashMap<>();
        final JsonObject m;

        Library(JsonObject u) {
            if (!u.has("music")) u.add("music", new JsonObject());
            JsonObject m = this.m = u.getAsJsonObject("music");
            for (JsonObject f : files.all(u, f -> f.get("is_dir").getAsInt() == 0 && !f.has("music_removed")
                    && "audio".equals(PreviewArea.type(FileArea.name(f))))) {
                Track t = new Track();
                String[] tags = tagsOf(f);
                t.f = f;
                t.title = tags[0];
                t.artist = tags[1];
                t.album = tags[2];
                if (!t.artist.isEmpty()) {
                    t.artistId = id(m, "artists", t.artist.toLowerCase());
                    artists.putIfAbsent(t.artistId, t.artist);
                }
                if (!t.album.isEmpty()) {
                    t.albumId = id(m, "albums", t.album.toLowerCase() + "\n" + t.artist.toLowerCase());
                    Album a = albums.computeIfAbsent(t.albumId, k -> new Album());
                    a.id = t.albumId;
                    a.title = t.album;
                    a.artist = t.artist;
                    a.artistId = t.artistId;
                    a.tracks.add(t);
                }
                tracks.add(t);
            }
            JsonObject covers = VideoArea.obj(m, "album_covers");
            for (Album a : albums.values()) {
                a.top = FileArea.n(VideoArea.obj(m, "album_top"), String.valueOf(a.id));
                JsonObject c = covers.has(String.valueOf(a.id)) ? covers.getAsJsonObject(String.valueOf(a.id)) : new JsonObject();
                a.cover = VideoArea.str(c, "cover");
                a.custom = (int) FileArea.n(c, "custom");
            }
            b.table("users");
        }

        /** The albums, the pinned ones first (the last pinned first), then in library order. */
        List<Album> albumRows() {
            List<Album> rows = new ArrayList<>(albums.values());
            rows.sort(Comparator.comparingLong((Album a) -> -a.top));
            return rows;
        }

        long artistTop(long id) {
            return FileArea.n(VideoArea.obj(m, "artist_top"), String.valueOf(id));
        }

        /** The artists' ids, the pinned ones first (the last pinned first), then in library order. */
        List<Long> artistRows() {
            List<Long> rows = new ArrayList<>(artists.keySet());
            rows.sort(Comparator.comparingLong((Long id) -> -artistTop(id)));
            return rows;
        }

        long id(JsonObject m, String kind, String key) {
            if (!m.has(kind)) m.add(kind, new JsonObject());
            JsonObject ids = m.getAsJsonObject(kind);
            if (!ids.has(key)) {
                long seq = FileArea.n(m, "seq") + 1;
                m.addProperty("seq", seq);
                ids.addProperty(key, seq);
            }
            return ids.get(key).getAsLong();
        }

        Track track(String fid) {
            for (Track t : tracks) if (FileArea.fid(t.f).equals(fid)) return t;
            return null;
        }
    }

    JsonObject file(JsonObject u, Track t) {
        JsonObject o = files.entry(u, t.f);
        // The music lists read oss_fid and from_uid as numbers (MusicFileEntry): own files are from_uid 0 (the app's "none"),
        // and a content name of this server ("md5-...") is no number: 0, as the app's offline mapper makes of one.
        o.addProperty("from_uid", 0);
        if (!o.get("oss_fid").getAsString().matches("\\d+")) o.addProperty("oss_fid", 0);
        o.addProperty("title", t.title);
        o.addProperty("artist", t.artist);
        o.addProperty("album", t.album);
        o.addProperty("artist_id", t.artistId);
        o.addProperty("album_id", t.albumId);
        o.addProperty("artist_cover", "");
        o.addProperty("ext", FileArea.ext(t.f));
        o.addProperty("is_collect", FileArea.n(t.f, "music_collect_time") > 0 ? 1 : 0);
        if (!o.has("runtime")) o.addProperty("runtime", 0);
        return o;
    }

    static JsonObject album(Album a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(a.id));
        o.addProperty("artist_id", String.valueOf(a.artistId));
        o.addProperty("title", a.title);
        o.addProperty("cover", a.custom == 1 ? a.cover : "");
        o.addProperty("artist_name", a.artist);
        o.addProperty("artist_names", a.artist);
        o.addProperty("artist_cover", "");
        o.addProperty("song_count", a.tracks.size());
        o.addProperty("top", a.top > 0 ? 1 : 0);
        o.addProperty("is_custom", a.custom);
        return o;
    }

    static JsonObject artist(Library lib, long id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("name", lib.artists.get(id));
        o.addProperty("cover", "");
        o.addProperty("album_count", lib.albums.values().stream().filter(a -> a.artistId == id).count());
        o.addProperty("discogs_id", "");
        o.addProperty("translations", "");
        o.addProperty("top", lib.artistTop(id) > 0 ? 1 : 0);
        return o;
    }

    /** A page of rows; pagelimit 0 (what the album's page sends) asks for them all. */
    static <T> List<T> page(List<T> rows, Backend.Call call, int def) {
        long page = Math.max(1, call.n("page", 1));
        long limit = call.n("pagelimit", def) <= 0 ? Math.max(1, rows.size()) : call.n("pagelimit", def);
        List<T> out = new ArrayList<>();
        for (int i = (int) ((page - 1) * limit); i < rows.size() && i < page * limit; i++) out.add(rows.get(i));
        return out;
    }

    JsonArray files(JsonObject u, List<Track> rows) {
        JsonArray list = new JsonArray();
        for (Track t : rows) list.add(file(u, t));
        return list;
    }

    /** One home_v2 section of this type, or null when the type is none of the home's. */
    JsonObject section(JsonObject u, Library lib, String type, Backend.Call call) {
        JsonArray list = new JsonArray();
        int total;
        String title, dataType;
        switch (type) {
            case "recent": {
                List<Track> rows = new ArrayList<>(lib.tracks);
                rows.removeIf(t -> FileArea.n(t.f, "last_open_time") == 0);
                rows.sort(Comparator.comparingLong((Track t) -> FileArea.n(t.f, "last_open_time")).reversed());
                list = files(u, page(rows, call, 15));
                total = rows.size();
                title = "Recently played";
                dataType = "music";
                break;
            }
            case "new_added": {
                List<Track> rows = newAdded(lib);
                list = files(u, page(rows, call, 15));
                total = rows.size();
                title = "New added";
                dataType = "music";
                break;
            }
            case "multi_play": {
                List<Track> rows = topTracks(lib);
                list = files(u, page(rows, call, 15));
                total = rows.size();
                title = "Multi-Played";
                dataType = "music";
                break;
            }
            case "albums": {
                for (Album a : page(lib.albumRows(), call, 15)) list.add(album(a));
                total = lib.albums.size();
                title = "Albums";
                dataType = "album";
                break;
            }
            case "playlist": {
                List<JsonObject> rows = playlistRows(u);
                for (JsonObject rec : page(rows, call, 15)) list.add(playlistInfo(u, lib, rec, false, false));
                total = rows.size();
                title = "Music lists";
                dataType = "playlist";
                break;
            }
            case "tag": {
                List<String> tags = allTags(lib);
                for (String tag : page(tags, call, 15)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", tag);
                    o.addProperty("label", tag);
                    o.addProperty("img", "");
                    list.add(o);
                }
                total = tags.size();
                title = "Tags";
                dataType = "tag";
                break;
            }
            case "artist": {
                for (Long id : page(lib.artistRows(), call, 15)) list.add(artist(lib, id));
                total = lib.artists.size();
                title = "Artists";
                dataType = "artist";
                break;
            }
            default:
                return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.addProperty("total", total);
        o.addProperty("data_type", dataType);
        o.add("list", list);
        return o;
    }

    /** The user's music lists, id -> record. */
    JsonObject playlists(JsonObject u) {
        b.table("users");
        return VideoArea.obj(VideoArea.obj(u, "music"), "playlists");
    }

    JsonObject playlist(JsonObject u, String id) {
        JsonObject lists = playlists(u);
        if (id.isEmpty() || !lists.has(id)) throw FileArea.fail("Music list not found");
        return lists.getAsJsonObject(id);
    }

    /** The lists, pinned first, then newest first. */
    List<JsonObject> playlistRows(JsonObject u) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : playlists(u).entrySet()) rows.add(0, e.getValue().getAsJsonObject());
        rows.sort(Comparator.comparingLong((JsonObject r) -> -FileArea.n(r, "top")));
        return rows;
    }

    /** A list's files that are still music on the drive, in the order added. */
    static List<Track> tracksOf(Library lib, JsonObject rec) {
        List<Track> out = new ArrayList<>();
        for (JsonElement e : rec.getAsJsonArray("fids")) {
            Track t = lib.track(e.getAsString());
            if (t != null) out.add(t);
        }
        return out;
    }

    /** A list as the app reads it (MusicList); with its files when [withFiles]. */
    JsonObject playlistInfo(JsonObject u, Library lib, JsonObject rec, boolean withFiles, boolean reversed) {
        List<Track> tracks = tracksOf(lib, rec);
        if (reversed) java.util.Collections.reverse(tracks);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "desc", "cover"}) o.addProperty(k, VideoArea.str(rec, k));
        o.addProperty("username", VideoArea.str(u, "username"));
        o.addProperty("avatar", VideoArea.str(u, "avatar"));
        o.addProperty("music_count", tracks.size());
        JsonArray imgs = new JsonArray();
        for (Track t : tracks) if (imgs.size() < 4 && !VideoArea.str(t.f, "thumb").isEmpty()) imgs.add(VideoArea.str(t.f, "thumb"));
        o.add("imgs", imgs);
        o.addProperty("custom_cover", FileArea.n(rec, "custom_cover"));
        o.addProperty("top", FileArea.n(rec, "top"));
        if (withFiles) o.add("file_list", files(u, tracks));
        return o;
    }

    /** The fids of a request that are the user's music files (each once); another file -> "Not a music file". */
    List<String> musicFids(JsonObject u, Library lib, Backend.Call call) {
        List<String> out = new ArrayList<>();
        String dir = call.s("dir_fid");
        List<String> fids = FileArea.ids(call, "fids");
        if (fids.isEmpty() && !dir.isEmpty() && !"0".equals(dir)) {
            files.live(u, dir);
            for (Track t : lib.tracks) if (dir.equals(t.f.get("parent_id").getAsString())) fids.add(FileArea.fid(t.f));
        }
        for (String fid : fids) {
            if (lib.track(fid) == null) {
                files.live(u, fid);
                throw FileArea.fail("Not a music file");
            }
            if (!out.contains(fid)) out.add(fid);
        }
        return out;
    }

    static JsonArray array(List<String> ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) a.add(id);
        return a;
    }

    Album albumOf(Library lib, Backend.Call call) {
        Album a = lib.albums.get(call.n("album_id", -1));
        if (a == null) throw FileArea.fail("Album not found");
        return a;
    }

    long artistOf(Library lib, Backend.Call call) {
        long id = call.n("artist_id", -1);
        if (!lib.artists.containsKey(id)) throw FileArea.fail("Artist not found");
        return id;
    }

    // ---------------------------------------------------------------- a song's detail page

    /** v2.2 text frame ids by their v2.3 names. */
    static final Map<String, String> V22 = Map.of("TT2", "TIT2", "TP1", "TPE1", "TAL", "TALB", "TCO", "TCON", "TYE", "TYER",
            "TRK", "TRCK", "TCM", "TCOM", "TPA", "TPOS", "TXT", "TEXT");

    /** The content's ID3v2 frames as ffprobe names them (title, artist, album, genre, date, track, composer, disc, lyricist). */
    static Map<String, String> frameTags(byte[] d) {
        Map<String, String> out = new LinkedHashMap<>();
        if (d.length < 10 || d[0] != 'I' || d[1] != 'D' || d[2] != '3') return out;
        Map<String, String> names = Map.of("TIT2", "title", "TPE1", "artist", "TALB", "album", "TCON", "genre", "TYER", "date",
                "TDRC", "date", "TRCK", "track", "TCOM", "composer", "TPOS", "disc", "TEXT", "lyricist");
        int ver = d[3];
        int end = Math.min(d.length, 10 + syncsafe(d, 6));
        int i = 10;
        if ((d[5] & 0x40) != 0 && ver >= 3) i += ver == 4 ? syncsafe(d, 10) : 4 + be(d, 10, 4); // extended header
        int idLen = ver == 2 ? 3 : 4, head = ver == 2 ? 6 : 10;
        while (i + head <= end && d[i] != 0) {
            String id = new String(d, i, idLen, StandardCharsets.ISO_8859_1);
            int size = ver == 2 ? be(d, i + 3, 3) : ver == 4 ? syncsafe(d, i + 4) : be(d, i + 4, 4);
            int body = i + head;
            if (size <= 0 || body + size > end) break;
            String name = names.get(V22.getOrDefault(id, id));
            if (name != null) out.put(name, text(d, body, size));
            i = body + size;
        }
        return out;
    }

    static final int[] MPEG1_L3 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    static final int[] MPEG2_L3 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};

    /** The first MPEG layer III frame header after the ID3v2 tag: {sample rate, bit rate (bit/s), channels, its offset}; null when none. */
    static int[] mpeg(byte[] d) {
        int i = d.length >= 10 && d[0] == 'I' && d[1] == 'D' && d[2] == '3' ? 10 + syncsafe(d, 6) + ((d[5] & 0x10) != 0 ? 10 : 0) : 0;
        for (; i + 4 <= d.length; i++) {
            if ((d[i] & 0xff) != 0xff || (d[i + 1] & 0xe0) != 0xe0) continue;
            int version = d[i + 1] >> 3 & 3, layer = d[i + 1] >> 1 & 3, rate = (d[i + 2] & 0xff) >> 4, freq = d[i + 2] >> 2 & 3;
            if (version == 1 || layer != 1 || rate == 0 || rate == 15 || freq == 3) continue;
            int hz = new int[]{44100, 48000, 32000}[freq] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
            return new int[]{hz, (version == 3 ? MPEG1_L3 : MPEG2_L3)[rate] * 1000, (d[i + 3] >> 6 & 3) == 3 ? 1 : 2, i};
        }
        return null;
    }

    /** The file's stored content (DIR/content/<oss_fid>); empty when there is none. */
    byte[] content(JsonObject f) {
        String oss = VideoArea.str(f, "oss_fid");
        Path p = b.dir.resolve("content").resolve(oss.replaceAll("[^A-Za-z0-9_.-]", "_"));
        try {
            return !oss.isEmpty() && Files.isRegularFile(p) ? Files.readAllBytes(p) : new byte[0];
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * file_more_info of one of the user's songs: the preview area's answer (file_info ...) with what the song's content
     * tells: music {title, artist, album (as the library reads them), album_id, artist_id, release, genre, track, composer,
     * disc, lyricist: its ID3 frames}, info {streams: [its first MPEG layer III frame: codec, rate, channels; the duration at
     * that bit rate], format: {tags: the frames}}, febbox_info {bitrate}, and the file's runtime (seconds). Another file:
     * null (the preview area answers).
     */
    JsonElement moreInfo(Backend.Call call) {
        JsonObject u = call.requireUser();
        Library lib = new Library(u);
        Track t = lib.track(call.s("fid"));
        if (t == null) return null;
        JsonObject o = new PreviewArea(b).module(call).getAsJsonObject();
        byte[] d = content(t.f);
        Map<String, String> frames = frames(t.f);
        JsonObject music = new JsonObject();
        music.addProperty("title", t.title);
        music.addProperty("artist", t.artist);
        music.addProperty("album", t.album);
        music.addProperty("artist_cover", "");
        music.addProperty("album_cover", "");
        music.addProperty("release", frames.getOrDefault("date", ""));
        music.addProperty("album_id", t.albumId == 0 ? "" : String.valueOf(t.albumId));
        music.addProperty("artist_id", t.artistId == 0 ? "" : String.valueOf(t.artistId));
        music.addProperty("tags", "");
        for (String k : new String[]{"track", "composer", "disc", "genre", "lyricist"}) music.addProperty(k, frames.getOrDefault(k, ""));
        o.add("music", music);
        JsonObject format = new JsonObject();
        JsonObject tags = new JsonObject();
        frames.forEach(tags::addProperty);
        format.add("tags", tags);
        JsonObject info = new JsonObject();
        JsonArray streams = new JsonArray();
        int[] m = mpeg(d);
        if (m != null) {
            boolean v1 = d.length >= 128 && d[d.length - 128] == 'T' && d[d.length - 127] == 'A' && d[d.length - 126] == 'G';
            double seconds = (d.length - m[3] - (v1 ? 128 : 0)) * 8.0 / m[1];
            JsonObject s = new JsonObject();
            s.addProperty("codec_name", "mp3");
            s.addProperty("codec_type", "audio");
            s.addProperty("channel_layout", m[2] == 1 ? "mono" : "stereo");
            s.addProperty("duration", String.format(java.util.Locale.ROOT, "%.6f", seconds));
            s.addProperty("sample_rate", m[0]);
            s.addProperty("bit_rate", m[1]);
            s.addProperty("channels", m[2]);
            streams.add(s);
            JsonObject febbox = new JsonObject();
            febbox.addProperty("bitrate", m[1] / 1000 + " kbps");
            o.add("febbox_info", febbox);
            JsonObject file = o.getAsJsonObject("file_info").getAsJsonObject("file");
            if (FileArea.n(file, "runtime") == 0) file.addProperty("runtime", Math.round(seconds));
        }
        info.add("streams", streams);
        info.add("format", format);
        o.add("info", info);
        return o;
    }

    /** The names the user gave the song (its "music_tags"). */
    static List<String> songTagList(JsonObject f) {
        return f.has("music_tags") ? TheaterArea.strings(f.getAsJsonArray("music_tags")) : new ArrayList<>();
    }

    static boolean hasTag(List<String> tags, String tag) {
        return tags.stream().anyMatch(tag::equalsIgnoreCase);
    }

    static JsonArray named(List<String> tags) {
        JsonArray a = new JsonArray();
        for (String tag : tags) {
            JsonObject o = new JsonObject();
            o.addProperty("name", tag);
            a.add(o);
        }
        return a;
    }

    /**
     * A song's tags, kept in its file entry under "music_tags" (names, as the user gave them):
     * music_tags {fid} -> {ai_tags: [{name}] the song's tags, maybe_tags: [{name}] suggestions: the genres of its ID3 tag
     * (TCON; "/", ";" or "," between several), then the tags the user gave their other songs, each once and none the song
     * has}; music_tag_add {fid, tag} -> {} (a tag it has: nothing changes); music_tag_delete {fid, tag} -> {} ("Tag not
     * found" when it has none such). A blank tag -> "Tag is required"; a file that is not the user's music -> "Not a music file".
     */
    JsonElement songTags(Backend.Call call) {
        JsonObject u = call.requireUser();
        Library lib = new Library(u);
        Track t = lib.track(call.s("fid"));
        if (t == null) {
            files.live(u, call.s("fid"));
            throw FileArea.fail("Not a music file");
        }
        List<String> mine = songTagList(t.f);
        if (!"music_tags".equals(call.module)) {
            String tag = call.s("tag").trim();
            if (tag.isEmpty()) throw FileArea.fail("Tag is required");
            if (call.module.equals("music_tag_delete")) {
                if (!hasTag(mine, tag)) throw FileArea.fail("Tag not found");
                mine.removeIf(tag::equalsIgnoreCase);
            } else if (!hasTag(mine, tag)) {
                mine.add(tag);
            }
            t.f.add("music_tags", array(mine));
            b.table("files");
            return new JsonObject();
        }
        List<String> maybe = new ArrayList<>();
        for (String g : frames(t.f).getOrDefault("genre", "").split("[/;,]")) {
            String genre = g.replaceAll("^\\(\\d+\\)", "").trim(); // an ID3v1 genre number before the name
            if (!genre.isEmpty() && !genre.matches("\\d+") && !hasTag(maybe, genre)) maybe.add(genre);
        }
        for (Track other : lib.tracks) {
            if (other == t) continue;
            for (String tag : songTagList(other.f)) if (!hasTag(maybe, tag)) maybe.add(tag);
        }
        maybe.removeIf(tag -> hasTag(mine, tag));
        JsonObject o = new JsonObject();
        o.add("ai_tags", named(mine));
        o.add("maybe_tags", named(maybe));
        return o;
    }

    /** The music station, "based on favorite": the user's favourite songs and the other songs of their artists, in library order. */
    static List<Track> station(Library lib) {
        List<Long> artists = new ArrayList<>();
        for (Track t : lib.tracks) if (FileArea.n(t.f, "music_collect_time") > 0 && t.artistId != 0) artists.add(t.artistId);
        List<Track> rows = new ArrayList<>(lib.tracks);
        rows.removeIf(t -> FileArea.n(t.f, "music_collect_time") == 0 && !artists.contains(t.artistId));
        return rows;
    }

    /** The songs, the last uploaded first. */
    static List<Track> newAdded(Library lib) {
        List<Track> rows = new ArrayList<>(lib.tracks);
        rows.sort(Comparator.comparingLong((Track t) -> FileArea.n(t.f, "add_time")).reversed()
                .thenComparing(Comparator.comparingLong((Track t) -> Long.parseLong(FileArea.fid(t.f))).reversed()));
        return rows;
    }

    /** The songs played, most played first, then the last played first. */
    static List<Track> topTracks(Library lib) {
        List<Track> rows = new ArrayList<>(lib.tracks);
        rows.removeIf(t -> FileArea.n(t.f, "play_count") == 0);
        rows.sort(Comparator.comparingLong((Track t) -> FileArea.n(t.f, "play_count"))
                .thenComparingLong(t -> FileArea.n(t.f, "last_open_time")).reversed());
        return rows;
    }

    /** {sample rate, bits per sample} of FLAC (its STREAMINFO, after any ID3v2 tag) or PCM WAV (its "fmt " chunk) content; null for other content. */
    static int[] lossless(byte[] d) {
        int i = d.length >= 10 && d[0] == 'I' && d[1] == 'D' && d[2] == '3' ? 10 + syncsafe(d, 6) + ((d[5] & 0x10) != 0 ? 10 : 0) : 0;
        if (i + 22 <= d.length && new String(d, i, 4, StandardCharsets.ISO_8859_1).equals("fLaC") && (d[i + 4] & 0x7f) == 0) {
            int at = i + 8 + 10; // the block's header, then min/max block and frame sizes
            return new int[]{(d[at] & 0xff) << 12 | (d[at + 1] & 0xff) << 4 | (d[at + 2] & 0xff) >> 4, ((d[at + 2] & 1) << 4 | (d[at + 3] & 0xff) >> 4) + 1};
        }
        if (d.length < 12 || !new String(d, 0, 4, StandardCharsets.ISO_8859_1).equals("RIFF")
                || !new String(d, 8, 4, StandardCharsets.ISO_8859_1).equals("WAVE")) return null;
        for (i = 12; i + 8 <= d.length; ) {
            long size = Integer.toUnsignedLong(le(d, i + 4, 4));
            if (new String(d, i, 4, StandardCharsets.ISO_8859_1).equals("fmt ") && i + 24 <= d.length) {
                int format = le(d, i + 8, 2); // 1 PCM, 3 float, 0xFFFE extensible
                return format == 1 || format == 3 || format == 0xfffe ? new int[]{le(d, i + 12, 4), le(d, i + 22, 2)} : null;
            }
            if (size > d.length) break;
            i += 8 + (int) size + (int) (size & 1);
        }
        return null;
    }

    static int le(byte[] d, int at, int n) {
        int v = 0;
        for (int k = n - 1; k >= 0; k--) v = v << 8 | (d[at + k] & 0xff);
        return v;
    }

    /** The hi-res songs (lossless content finer than a CD's: more than 16 bits or more than 44.1 kHz), the last uploaded first. */
    List<Track> hiRes(Library lib) {
        List<Track> rows = newAdded(lib);
        rows.removeIf(t -> {
            int[] q = lossless(content(t.f));
            return q == null || q[1] <= 16 && q[0] <= 44100;
        });
        return rows;
    }

    // ---------------------------------------------------------------- edits, covers, lyrics, recommendations, tags

    /** The song's frames (see frameTags), then what the user set in its "music_info" (title ... genre, by the same names). */
    Map<String, String> frames(JsonObject f) {
        Map<String, String> out = frameTags(content(f));
        if (f.has("music_info")) f.getAsJsonObject("music_info").entrySet().forEach(e -> out.put(e.getKey(), e.getValue().getAsString().trim()));
        return out;
    }

    static final String[] INFO = {"title", "artist", "album", "track", "composer", "lyricist", "date", "disc", "genre"};

    Track track(Library lib, JsonObject u, String fid) {
        Track t = lib.track(fid);
        if (t == null) {
            files.live(u, fid);
            throw FileArea.fail("Not a music file");
        }
        return t;
    }

    /** Sets the song's info (INFO's fields that the map has); a blank title -> "Title cannot be empty". */
    void editInfo(Track t, Map<String, String> info) {
        if (info.containsKey("title") && info.get("title").trim().isEmpty()) throw FileArea.fail("Title cannot be empty");
        JsonObject edit = VideoArea.obj(t.f, "music_info");
        info.forEach(edit::addProperty);
        b.table("files");
    }

    /** MusicSearchInfoDto of a song: its info, its album's cover. */
    JsonObject searchInfo(Library lib, Track t) {
        Map<String, String> fr = frames(t.f);
        JsonObject o = new JsonObject();
        o.addProperty("title", t.title);
        o.addProperty("artist", t.artist);
        o.addProperty("album", t.album);
        Album a = lib.albums.get(t.albumId);
        o.addProperty("cover", a == null || a.custom != 1 ? "" : a.cover);
        for (String k : new String[]{"composer", "lyricist", "genre", "disc", "track"}) o.addProperty(k, fr.getOrDefault(k, ""));
        o.addProperty("release_date", fr.getOrDefault("date", ""));
        o.addProperty("fid", FileArea.fid(t.f));
        return o;
    }

    static boolean has(String text, String part) {
        return part.isEmpty() || text.toLowerCase().contains(part.toLowerCase());
    }

    /** A title as songs are matched by: lower case, letters and digits only. */
    static String plain(String title) {
        return title.toLowerCase().replaceAll("[^\\p{L}\\p{N}]", "");
    }

    /** Titles of one song: the one's plain title holds the other's ("Night Drive (demo)", "Night Drive"); a blank one is like none. */
    static boolean alike(String a, String b) {
        String x = plain(a), y = plain(b);
        return !x.isEmpty() && !y.isEmpty() && (x.contains(y) || y.contains(x));
    }

    /**
     * The picture uploaded in the multipart part [field] (DIR/content/cover-<md5>, its URL), else cover_fid's: a cover's URL
     * (one that search_album found), a picture of the user's, another file's thumb; else null.
     */
    String picture(JsonObject u, Backend.Call call, String field) {
        String part = call.outer.get("file:" + field);
        if (part != null) {
            byte[] bytes = part.getBytes(StandardCharsets.ISO_8859_1);
            String name = "cover-" + UploadArea.md5(bytes);
            try {
                Files.createDirectories(b.dir.resolve("content"));
                Files.write(b.dir.resolve("content").resolve(name), bytes);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return call.base + "/__content/" + name;
        }
        if (call.s("cover_fid").isEmpty()) return null;
        if (call.s("cover_fid").matches("https?://.*")) return call.s("cover_fid"); // a cover found online (music/search_album)
        JsonObject f = files.live(u, call.s("cover_fid"));
        return PreviewArea.image(FileArea.name(f)) ? call.base + "/__content/" + VideoArea.str(f, "oss_fid") : VideoArea.str(f, "thumb");
    }

    /** The user's visible files of this extension. */
    List<JsonObject> filesOf(JsonObject u, String ext) {
        return files.all(u, f -> f.get("is_dir").getAsInt() == 0 && ext.equalsIgnoreCase(FileArea.ext(f)));
    }

    static String stem(JsonObject f) {
        String name = FileArea.name(f);
        return name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name;
    }

    /** An LRC tag's value ([ti:...], [ar:...]) of the lyrics, or "". */
    static String lrcTag(String lrc, String tag) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?mi)^\\[" + tag + ":(.*)]\\s*$").matcher(lrc);
        return m.find() ? m.group(1).trim() : "";
    }

    /** Songs like this one: the others of its artist, then of its album, then those sharing one of its tags; each once. */
    static List<Track> similar(Library lib, Track t) {
        List<Track> rows = new ArrayList<>();
        for (int pass = 0; pass < 3; pass++) {
            for (Track o : lib.tracks) {
                boolean like = pass == 0 ? t.artistId != 0 && o.artistId == t.artistId
                        : pass == 1 ? t.albumId != 0 && o.albumId == t.albumId
                        : songTagList(o.f).stream().anyMatch(tag -> hasTag(songTagList(t.f), tag));
                if (like && o != t && !rows.contains(o)) rows.add(o);
            }
        }
        return rows;
    }

    /** The tags the user gave their songs, each once (as first written), the most used first. */
    static List<String> allTags(Library lib) {
        Map<String, Integer> count = new LinkedHashMap<>();
        Map<String, String> shown = new LinkedHashMap<>();
        for (Track t : lib.tracks) for (String tag : songTagList(t.f)) {
            shown.putIfAbsent(tag.toLowerCase(), tag);
            count.merge(tag.toLowerCase(), 1, Integer::sum);
        }
        List<String> rows = new ArrayList<>(shown.keySet());
        rows.sort(Comparator.comparingInt((String k) -> -count.get(k)));
        rows.replaceAll(shown::get);
        return rows;
    }

    static List<Track> tagged(Library lib, String tag) {
        List<Track> rows = new ArrayList<>(lib.tracks);
        rows.removeIf(t -> !hasTag(songTagList(t.f), tag));
        return rows;
    }

    /** The discovery list a list-cover type names (music/list_cover's type, UpdateMusicListCoverFrom's param). */
    static final Map<String, String> LIST_TITLES = Map.of("station", "Music Station", "top_tracks", "My Top Tracks",
            "new_added", "New Added", "hi-res", "Hi-Res");

    static String listType(Backend.Call call) {
        String type = call.s("type");
        if (!LIST_TITLES.containsKey(type)) throw FileArea.fail("Unknown list type");
        return type;
    }

    /**
     * What the user set beyond the tags of the files: a song's info, songs removed from the music, pins, covers, lyrics,
     * recommendations and tag searches; null for another module.
     */
    JsonElement edits(Backend.Call call) {
        JsonObject empty = new JsonObject();
        switch (call.module) {
            case "music/music_info_edit_v2": {
                JsonObject u = call.requireUser();
                Track t = track(new Library(u), u, call.s("fid"));
                Map<String, String> info = new LinkedHashMap<>();
                for (String k : INFO) if (call.p.has(k)) info.put(k, call.s(k));
                editInfo(t, info);
                return empty;
            }
            case "music/music_info_replace": {
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                String type = call.s("type"), from = call.s("from_text"), to = call.s("to_text");
                if (!List.of("name", "artist", "album").contains(type)) throw FileArea.fail("Unknown info type");
                if (from.isEmpty()) throw FileArea.fail("Nothing to replace");
                for (String fid : FileArea.ids(call, "fids")) {
                    Track t = track(lib, u, fid);
                    String old = "name".equals(type) ? t.title : "artist".equals(type) ? t.artist : t.album;
                    editInfo(t, Map.of("name".equals(type) ? "title" : type, old.replace(from, to)));
                }
                return empty;
            }
            case "music/music_search2": {
                JsonObject u = call.requireUser();
                String type = call.s("type"), keyword = call.s("keyword").trim();
                List<String> names = new ArrayList<>();
                for (Track t : new Library(u).tracks) {
                    String name = "artist".equals(type) ? t.artist : "album".equals(type) ? t.album : t.title;
                    if (!name.isEmpty() && has(name, keyword) && names.stream().noneMatch(name::equalsIgnoreCase)) names.add(name);
                }
                JsonObject o = new JsonObject();
                o.add("list", array(page(names, call, 5)));
                return o;
            }
            case "music/search_music_info": {
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                JsonArray list = new JsonArray();
                for (Track t : lib.tracks) {
                    boolean tagged = !t.artist.isEmpty() || !t.album.isEmpty();
                    if (tagged && alike(t.title, call.s("name")) && has(t.artist, call.s("artist").trim())) list.add(searchInfo(lib, t));
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "music/similar_music": {
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                Track t = track(lib, u, call.s("fid"));
                List<Track> rows = new ArrayList<>(lib.tracks);
                rows.removeIf(o -> o == t || !alike(o.title, t.title));
                JsonObject o = new JsonObject();
                o.add("list", files(u, rows));
                return o;
            }
            case "music/similar_replace": {
                JsonObject u = call.requireUser();
                JsonObject ids = call.p.has("ids") && call.p.get("ids").isJsonObject() ? call.p.getAsJsonObject("ids") : call.p;
                Library lib = new Library(u);
                Track t = track(lib, u, VideoArea.str(ids, "fid")), from = track(lib, u, VideoArea.str(ids, "from_fid"));
                Map<String, String> info = new LinkedHashMap<>(frames(from.f));
                info.keySet().retainAll(List.of(INFO));
                info.put("title", from.title);
                info.put("artist", from.artist);
                info.put("album", from.album);
                editInfo(t, info);
                return empty;
            }
            case "music/music_dir": {
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                List<Track> rows = new ArrayList<>(lib.tracks);
                rows.sort(Comparator.comparing((Track t) -> files.pathOf(u, t.f.get("parent_id").getAsString()).toLowerCase()).thenComparing(t -> t.title.toLowerCase()));
                JsonArray list = new JsonArray();
                for (Track t : rows) {
                    JsonObject o = file(u, t);
                    for (String k : new String[]{"fid", "uid", "parent_id", "fid_org"}) o.addProperty(k, VideoArea.str(o, k).matches("\\d+") ? VideoArea.str(o, k) : "0");
                    o.addProperty("parent_dir", files.pathOf(u, t.f.get("parent_id").getAsString()).replaceFirst("^/", ""));
                    o.addProperty("genre", frames(t.f).getOrDefault("genre", ""));
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "music/music_remove": {
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                List<String> fids = FileArea.ids(call, "fids");
                if (fids.isEmpty()) throw FileArea.fail("No files chosen");
                for (String fid : fids) track(lib, u, fid).f.addProperty("music_removed", Backend.now());
                b.table("files");
                return empty;
            }
            case "file_music_download": {
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                JsonArray list = new JsonArray();
                for (String fid : FileArea.ids(call, "fids")) {
                    Track t = track(lib, u, fid);
                    JsonObject o = new JsonObject();
                    o.addProperty("download_url", call.base + "/__content/" + VideoArea.str(t.f, "oss_fid"));
                    o.addProperty("path", files.pathOf(u, t.f.get("parent_id").getAsString())); // its folder, as the file entries give it
                    o.addProperty("fid", Long.parseLong(fid));
                    o.addProperty("file_name", FileArea.name(t.f));
                    o.addProperty("parent_id", Long.parseLong(t.f.get("parent_id").getAsString()));
                    o.addProperty("file_size", FileArea.n(t.f, "file_size"));
                    o.addProperty("runtime", FileArea.n(t.f, "runtime"));
                    o.addProperty("share_fid", 0);
                    o.addProperty("from_uid", 0);
                    o.addProperty("artist_name", t.artist);
                    o.addProperty("artist_cover", "");
                    o.addProperty("artist_id", t.artistId);
                    o.addProperty("thumb", VideoArea.str(t.f, "thumb"));
                    list.add(o);
                }
                if (list.isEmpty()) throw FileArea.fail("No files chosen");
                return list;
            }
            case "music/album_top":
            case "music/artist_top": {
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                boolean album = call.module.equals("music/album_top");
                if (album) albumOf(lib, call);
                else artistOf(lib, call);
                JsonObject pins = VideoArea.obj(lib.m, album ? "album_top" : "artist_top");
                String id = call.s(album ? "album_id" : "artist_id");
                if (call.n("top", 0) == 1) pins.addProperty(id, Backend.now() * 1000 + pins.size());
                else pins.remove(id);
                return empty;
            }
            case "music/album_cover":
            case "music/album_cover_custom": {
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                albumOf(lib, call);
                JsonObject c = VideoArea.obj(VideoArea.obj(lib.m, "album_covers"), call.s("album_id"));
                if (call.module.endsWith("custom")) {
                    c.addProperty("custom", call.n("is_custom", 0) == 1 ? 1 : 0);
                } else {
                    String url = picture(u, call, "album_cover");
                    if (url == null) throw FileArea.fail("No picture chosen");
                    c.addProperty("cover", url);
                    c.addProperty("custom", 1);
                }
                return empty;
            }
            case "music/list_cover":
            case "music/list_cover_custom": {
                JsonObject u = call.requireUser();
                JsonObject c = VideoArea.obj(VideoArea.obj(new Library(u).m, "list_covers"), listType(call));
                if (call.module.endsWith("custom")) {
                    c.addProperty("custom", call.n("is_custom", 0) == 1 ? 1 : 0);
                } else {
                    String url = picture(u, call, "list_cover");
                    if (url == null) throw FileArea.fail("No picture chosen");
                    c.addProperty("cover", url);
                    c.addProperty("custom", 1);
                }
                return empty;
            }
            case "music/playlist_upload_cover": {
                JsonObject u = call.requireUser();
                JsonObject rec = playlist(u, call.s("playlist_id"));
                String url = picture(u, call, "playlist_cover");
                if (url == null) throw FileArea.fail("No picture chosen");
                rec.addProperty("cover", url);
                rec.addProperty("custom_cover", 1);
                return empty;
            }
            case "music/search_album": {
                // Album covers among the user's pictures: those named after the album, or beside a song of the album.
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                String name = call.s("name").trim(), artist = call.s("artist").trim();
                if (name.isEmpty() && artist.isEmpty()) throw FileArea.fail("Enter an album or artist");
                JsonArray list = new JsonArray();
                for (JsonObject pic : files.all(u, f -> f.get("is_dir").getAsInt() == 0 && PreviewArea.image(FileArea.name(f)))) {
                    Album found = null;
                    for (Album a : lib.albums.values()) {
                        boolean beside = a.tracks.stream().anyMatch(t -> t.f.get("parent_id").equals(pic.get("parent_id")));
                        if (has(a.title, name) && has(a.artist, artist) && (beside || has(stem(pic), a.title))) found = a;
                    }
                    if (found == null && (name.isEmpty() || !has(stem(pic), name))) continue;
                    JsonObject o = found == null ? new JsonObject() : album(found);
                    if (found == null) o.addProperty("title", stem(pic));
                    o.addProperty("cover", call.base + "/__content/" + VideoArea.str(pic, "oss_fid"));
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "get_lyric_by_music_file": {
                // The lyrics beside the song: .lrc files of its folder named as it is.
                JsonObject u = call.requireUser();
                JsonObject song = files.live(u, call.s("fid"));
                JsonArray list = new JsonArray();
                for (JsonObject f : filesOf(u, "lrc")) {
                    if (!f.get("parent_id").equals(song.get("parent_id")) || !stem(f).equalsIgnoreCase(stem(song))) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("download_url", call.base + "/__content/" + VideoArea.str(f, "oss_fid"));
                    o.addProperty("file_name", FileArea.name(f));
                    list.add(o);
                }
                return list;
            }
            case "music/lyrics_search": {
                // The user's .lrc files whose [ti:] (else file name) is the song's name and whose [ar:], when it has one, its artist.
                JsonObject u = call.requireUser();
                String name = call.s("name").trim(), artist = call.s("artist").trim();
                JsonObject o = new JsonObject();
                for (JsonObject f : filesOf(u, "lrc")) {
                    String lrc = new String(content(f), StandardCharsets.UTF_8);
                    String ti = lrcTag(lrc, "ti").isEmpty() ? stem(f) : lrcTag(lrc, "ti"), ar = lrcTag(lrc, "ar");
                    if (!plain(ti).equals(plain(name)) || !ar.isEmpty() && !artist.isEmpty() && !ar.equalsIgnoreCase(artist)) continue;
                    JsonObject lyric = new JsonObject();
                    lyric.addProperty("lyric", lrc);
                    o.add("lyric", lyric);
                    break;
                }
                return o;
            }
            case "music/song_recommend": {
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                JsonObject o = new JsonObject();
                o.add("list", files(u, similar(lib, track(lib, u, call.s("fid")))));
                return o;
            }
            case "music/recommend_music": {
                // For each of the three songs played last: the songs like it (see similar).
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                JsonArray list = new JsonArray();
                for (JsonElement e : section(u, lib, "recent", call).getAsJsonArray("list")) {
                    Track t = lib.track(e.getAsJsonObject().get("fid").getAsString());
                    List<Track> like = similar(lib, t);
                    if (like.isEmpty() || list.size() == 3) continue;
                    JsonObject r = new JsonObject();
                    r.add("file", file(u, t));
                    r.add("recommend_files", files(u, like));
                    list.add(r);
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "music/tag_search": {
                JsonObject u = call.requireUser();
                JsonObject o = new JsonObject();
                o.add("file_list", files(u, tagged(new Library(u), call.s("name").trim())));
                return o;
            }
            case "music/tag_music_list": {
                JsonObject u = call.requireUser();
                JsonObject o = new JsonObject();
                o.add("list", files(u, page(tagged(new Library(u), call.s("tag_id").trim()), call, 50)));
                return o;
            }
            default:
                return null;
        }
    }

    JsonElement module(Backend.Call call) {
        JsonObject empty = new JsonObject();
        switch (call.module) {
            case "music/home_v2": {
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                JsonArray out = new JsonArray();
                // The player's queue asks for a section by its enum name (NEW_ADDED), the home by the listed name (new_added).
                String type = call.s("type").toLowerCase(java.util.Locale.ROOT);
                if ("all".equals(type) || type.isEmpty()) {
                    for (String t : new String[]{"recent", "new_added", "playlist", "albums", "artist", "tag"}) {
                        JsonObject s = section(u, lib, t, call);
                        if (s.get("total").getAsInt() > 0) out.add(s);
                    }
                } else {
                    JsonObject s = section(u, lib, type, call);
                    if (s == null) throw FileArea.fail("Unknown music section " + type);
                    out.add(s);
                }
                return out;
            }
            case "music/music_all": {
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                List<Track> rows = new ArrayList<>(lib.tracks);
                String by = call.s("sort_by");
                Comparator<Track> cmp = "name".equals(by) ? Comparator.comparing((Track t) -> t.title.toLowerCase())
                        : "artist".equals(by) ? Comparator.comparing((Track t) -> t.artist.toLowerCase()).thenComparing(t -> t.title.toLowerCase())
                        : "album".equals(by) ? Comparator.comparing((Track t) -> t.album.toLowerCase()).thenComparing(t -> t.title.toLowerCase())
                        : "folder".equals(by) ? Comparator.comparing((Track t) -> files.pathOf(u, t.f.get("parent_id").getAsString()).toLowerCase()).thenComparing(t -> t.title.toLowerCase())
                        : Comparator.comparingLong((Track t) -> FileArea.n(t.f, "add_time")).thenComparingLong(t -> Long.parseLong(FileArea.fid(t.f)));
                rows.sort("desc".equals(call.s("sort")) ? cmp.reversed() : cmp);
                JsonObject o = new JsonObject();
                o.add("list", files(u, page(rows, call, 50)));
                o.addProperty("track_count", rows.size());
                o.addProperty("artist_count", lib.artists.size());
                o.addProperty("album_count", lib.albums.size());
                return o;
            }
            case "music/album_list_v2": {
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                JsonArray list = new JsonArray();
                for (Album a : page(lib.albumRows(), call, 20)) list.add(album(a));
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "music/album_music_v2": {
                JsonObject u = call.requireUser();
                Album a = albumOf(new Library(u), call);
                JsonObject o = new JsonObject();
                o.add("album", album(a));
                o.add("list", files(u, page(a.tracks, call, 50)));
                return o;
            }
            case "music/artist_music": {
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                long id = artistOf(lib, call);
                JsonArray albums = new JsonArray();
                for (Album a : lib.albums.values()) if (a.artistId == id) albums.add(album(a));
                JsonObject o = new JsonObject();
                o.add("artist", artist(lib, id));
                o.add("album_list", albums);
                o.addProperty("music_total", lib.tracks.stream().filter(t -> t.artistId == id).count());
                return o;
            }
            case "music/artist_music_list": {
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                long id = artistOf(lib, call);
                List<Track> rows = new ArrayList<>(lib.tracks);
                rows.removeIf(t -> t.artistId != id);
                JsonObject o = new JsonObject();
                o.add("list", files(u, page(rows, call, 50)));
                return o;
            }
            case "music/music_collect":
            case "music/music_collect_delete": {
                JsonObject u = call.requireUser();
                List<String> fids = FileArea.ids(call, "fids");
                if (fids.isEmpty()) throw FileArea.fail("No files chosen");
                for (String fid : fids) {
                    JsonObject f = files.live(u, fid);
                    if (call.module.endsWith("delete")) f.remove("music_collect_time");
                    else f.addProperty("music_collect_time", Backend.now());
                }
                b.table("files");
                return empty;
            }
            case "music/music_collect_check": {
                JsonObject u = call.requireUser();
                JsonObject o = new JsonObject();
                o.addProperty("status", FileArea.n(files.live(u, call.s("fid")), "music_collect_time") > 0 ? 1 : 0);
                return o;
            }
            case "music/music_collect_list": {
                JsonObject u = call.requireUser();
                List<Track> rows = new ArrayList<>(new Library(u).tracks);
                rows.removeIf(t -> FileArea.n(t.f, "music_collect_time") == 0);
                rows.sort(Comparator.comparingLong((Track t) -> FileArea.n(t.f, "music_collect_time")).reversed());
                JsonObject o = new JsonObject();
                o.addProperty("collect_count", rows.size());
                call.p.remove("pagelimit"); // pages of 50, whatever pagelimit the caller sends
                o.add("list", files(u, page(rows, call, 50)));
                return o;
            }
            case "music/user_last_music": {
                JsonObject u = call.requireUser();
                JsonObject f = files.live(u, call.s("fid"));
                f.addProperty("last_open_time", Backend.now());
                f.addProperty("play_count", FileArea.n(f, "play_count") + 1);
                b.table("files");
                return empty;
            }
            case "home_dir_file_list_v2": {
                if (!"-3".equals(call.s("fid"))) return null;
                JsonObject u = call.requireUser();
                List<Track> rows = new ArrayList<>(new Library(u).tracks);
                rows.sort(Comparator.comparingLong((Track t) -> FileArea.n(t.f, "add_time")).reversed()
                        .thenComparing(Comparator.comparingLong((Track t) -> Long.parseLong(FileArea.fid(t.f))).reversed()));
                JsonObject o = new JsonObject();
                o.addProperty("total", rows.size());
                o.add("list", files(u, page(rows, call, 50)));
                return o;
            }
            case "music/playlist_create": {
                JsonObject u = call.requireUser();
                String name = call.s("name").trim();
                if (name.isEmpty()) throw FileArea.fail("Name cannot be empty");
                List<String> fids = musicFids(u, new Library(u), call);
                JsonObject m = VideoArea.obj(u, "music");
                long id = FileArea.n(m, "playlist_seq") + 1;
                m.addProperty("playlist_seq", id);
                JsonObject rec = new JsonObject();
                rec.addProperty("id", String.valueOf(id));
                rec.addProperty("name", name);
                rec.addProperty("desc", call.s("desc"));
                String cover = picture(u, call, "playlist_cover");
                rec.addProperty("cover", cover == null ? "" : cover);
                rec.addProperty("custom_cover", cover == null ? 0 : 1);
                rec.addProperty("top", 0);
                rec.addProperty("add_time", Backend.now());
                rec.add("fids", array(fids));
                playlists(u).add(String.valueOf(id), rec);
                JsonObject o = new JsonObject();
                o.addProperty("playlist_id", String.valueOf(id));
                return o;
            }
            case "music/playlist_list": {
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                List<JsonObject> rows = playlistRows(u);
                JsonArray list = new JsonArray();
                for (JsonObject rec : page(rows, call, 15)) list.add(playlistInfo(u, lib, rec, false, false));
                JsonObject o = new JsonObject();
                o.addProperty("total", rows.size());
                o.add("list", list);
                return o;
            }
            case "music/playlist_detail": {
                JsonObject u = call.requireUser();
                JsonObject o = new JsonObject();
                o.add("playlist", playlistInfo(u, new Library(u), playlist(u, call.s("playlist_id")), true, "desc".equals(call.s("sort"))));
                return o;
            }
            case "music/playlist_add_audio": {
                JsonObject u = call.requireUser();
                JsonObject rec = playlist(u, call.s("playlist_id"));
                List<String> fids = musicFids(u, new Library(u), call);
                if (fids.isEmpty()) throw FileArea.fail("No files chosen");
                List<String> had = TheaterArea.strings(rec.getAsJsonArray("fids"));
                for (String fid : fids) if (!had.contains(fid)) rec.getAsJsonArray("fids").add(fid);
                return empty;
            }
            case "music/playlist_delete_audio": {
                JsonObject u = call.requireUser();
                JsonObject rec = playlist(u, call.s("playlist_id"));
                List<String> gone = FileArea.ids(call, "fids");
                if (gone.isEmpty()) throw FileArea.fail("No files chosen");
                List<String> left = TheaterArea.strings(rec.getAsJsonArray("fids"));
                left.removeAll(gone);
                rec.add("fids", array(left));
                return empty;
            }
            case "music/playlist_edit": {
                JsonObject u = call.requireUser();
                JsonObject rec = playlist(u, call.s("playlist_id"));
                String name = call.s("name").trim();
                if (name.isEmpty()) throw FileArea.fail("Name cannot be empty");
                rec.add("fids", array(musicFids(u, new Library(u), call)));
                rec.addProperty("name", name);
                rec.addProperty("desc", call.s("desc"));
                String cover = picture(u, call, "playlist_cover");
                if (cover != null) rec.addProperty("cover", cover);
                return empty;
            }
            case "music/playlist_cover_custom": {
                JsonObject u = call.requireUser();
                playlist(u, call.s("playlist_id")).addProperty("custom_cover", call.n("custom_cover", 0) == 1 ? 1 : 0);
                return empty;
            }
            case "music/playlist_top": {
                JsonObject u = call.requireUser();
                playlist(u, call.s("playlist_id")).addProperty("top", call.n("top", 0) == 1 ? 1 : 0);
                return empty;
            }
            case "music/playlist_clear": {
                JsonObject u = call.requireUser();
                JsonObject rec = playlist(u, call.s("playlist_id"));
                List<String> left = new ArrayList<>();
                for (Track t : tracksOf(new Library(u), rec)) left.add(FileArea.fid(t.f));
                rec.add("fids", array(left));
                return empty;
            }
            case "music/playlist_delete": {
                JsonObject u = call.requireUser();
                playlist(u, call.s("playlist_id"));
                playlists(u).remove(call.s("playlist_id"));
                return empty;
            }
            case "music/discovery": {
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                JsonArray list = new JsonArray();
                long favourites = lib.tracks.stream().filter(t -> FileArea.n(t.f, "music_collect_time") > 0).count();
                String[][] sections = {{"My Favorite", String.valueOf(favourites)}, {"My Top Tracks", String.valueOf(topTracks(lib).size())},
                        {"New Added", String.valueOf(lib.tracks.size())}, {"Hi-Res", String.valueOf(hiRes(lib).size())},
                        {"Music Station", String.valueOf(station(lib).size())}};
                for (String[] sec : sections) {
                    if ("0".equals(sec[1])) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("title", sec[0]);
                    o.addProperty("total", Long.parseLong(sec[1]));
                    JsonObject c = new JsonObject();
                    for (Map.Entry<String, String> e : LIST_TITLES.entrySet()) {
                        JsonObject covers = VideoArea.obj(lib.m, "list_covers");
                        if (e.getValue().equals(sec[0]) && covers.has(e.getKey())) c = covers.getAsJsonObject(e.getKey());
                    }
                    o.addProperty("is_custom", FileArea.n(c, "custom"));
                    o.addProperty("custom_cover", FileArea.n(c, "custom") == 1 ? VideoArea.str(c, "cover") : "");
                    list.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("list", list);
                return o;
            }
            case "music/recommend_music_rand": {
                JsonObject u = call.requireUser();
                List<Track> rows = station(new Library(u));
                if (call.n("rand", 0) != 0) java.util.Collections.shuffle(rows);
                JsonObject o = new JsonObject();
                o.add("list", files(u, rows));
                return o;
            }
            case "music/added_and_lossless_list": {
                JsonObject u = call.requireUser();
                Library lib = new Library(u);
                String type = call.s("type");
                if (!"added".equals(type) && !"lossless".equals(type)) throw FileArea.fail("Unknown list type");
                JsonObject o = new JsonObject();
                o.add("list", files(u, "added".equals(type) ? newAdded(lib) : hiRes(lib)));
                return o;
            }
            case "file_more_info":
                return moreInfo(call);
            case "music_tags":
            case "music_tag_add":
            case "music_tag_delete":
                return songTags(call);
            default:
                return edits(call);
        }
    }
}
