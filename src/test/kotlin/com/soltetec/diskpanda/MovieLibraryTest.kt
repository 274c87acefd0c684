package com.soltetec.diskpanda

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.resources.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.soltetec.diskpanda.UploadTest.Companion.uploaded
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Area 5, the movie library: the titles, people and genres of the backend's catalogue (files the test writes in its data
 * folder, as the catalogue the server holds), the user's library (bound videos and added titles), favourites, cast and
 * actor pages, and the TV page's episodes marked watched.
 */
@RunWith(FreshAppRunner::class)
class MovieLibraryTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppDriver.startBackend()

        const val THEATER = 2

        /** A catalogue entry on the backend (kind "titles", "actors", "recommend" or "festivals"), as its data folder holds them. */
        fun catalogue(kind: String, id: String, vararg fields: Pair<String, Any>) {
            val o = JsonObject()
            o.addProperty(when (kind) { "titles" -> "imdb_id"; "actors" -> "actor_id"; "festivals" -> "id"; else -> "type" }, id)
            fields.forEach { (k, v) ->
                when (v) {
                    is Number -> o.addProperty(k, v)
                    is JsonArray -> o.add(k, v)
                    else -> o.addProperty(k, v.toString())
                }
            }
            AppDriver.backendFile("catalogue/$kind").apply { mkdirs() }.resolve("$id.json").writeText(o.toString())
        }

        fun cast(vararg actors: Pair<String, String>) = JsonArray().apply {
            actors.forEach { (id, role) -> add(JsonObject().apply { addProperty("actor_id", id); addProperty("role", role) }) }
        }

        fun ids(vararg ids: String) = JsonArray().apply { ids.forEach { add(it) } }
    }

    /** The title's poster in this row of the Theater tab ("My movies" unless told), tapped: its page. */
    private fun openMyMovie(app: AppDriver, row: String = "My movies") {
        app.tap(app.idleUntil("the first poster under \"$row\"") {
            val title = app.clickable(row)
            val rows = title.parent!!.children
            rows.getOrNull(rows.indexOfFirst { it.id == title.id } + 1)?.children?.firstOrNull { SemanticsActions.OnClick in it.config }
        })
    }

    private fun textOf(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.map { textOf(it) }).joinToString("")

    /** The clickable items (posters) of the row under this heading. */
    private fun rowUnder(app: AppDriver, heading: String, count: Int) = app.idleUntil("$count items under \"$heading\"") {
        val title = app.node(heading)
        val rows = title.parent!!.children
        rows.getOrNull(rows.indexOfFirst { it.id == title.id } + 1)?.children?.filter { SemanticsActions.OnClick in it.config }?.takeIf { it.size == count }
    }

    /** Taps a filter option in the Movies tab's filter sheet (its action at the top), which then closes. */
    private fun filter(app: AppDriver, option: String) {
        app.tap(app.idleUntil("the filter action") { app.iconButtons().firstOrNull() })
        app.waitFor("SORT BY")
        app.tap(option)
        app.waitGone("SORT BY")
    }

    /** The ratings the Movies tab's grid shows (a poster's one text beside its duration), top to bottom. */
    private fun gridRatings(app: AppDriver, vararg want: String) = app.idleUntil("the grid's ${want.toList()}") {
        app.nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { Regex("\\d\\.\\d").matches(it.text) } == true && n.size.height > 0 }
            .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left })).map { textOf(it) }.takeIf { it == want.toList() }
    }

    /**
     * The clickable tiles that show no text (images) below this text in the topmost window, top to bottom, left to right (the
     * main tab bar's tabs, blank too, left aside).
     */
    private fun tilesBelow(app: AppDriver, text: String) = app.idleUntil("image tiles below \"$text\"") {
        val top = app.node(text).boundsInRoot.bottom
        app.windowButtons().filter { it.boundsInRoot.top >= top && textOf(it).isEmpty() && it.config.getOrNull(SemanticsProperties.Role) != Role.Tab }
            .takeIf { it.isNotEmpty() }
    }

    /** A video of the user's, bound to this title and played a minute of (user_video_progress_submit). */
    private fun boundAndPlayed(uid: String, name: String, imdbId: String, seed: Int, played: Boolean) {
        val fid = uploaded(uid, name, ByteArray(4096) { seed.toByte() })
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to fid, "imdb_id" to imdbId)
        if (played) AppDriver.backend("/user_video_progress_submit", "uid" to uid, "fid" to fid, "seconds" to "60", "runtime" to "600")
    }

    @Test
    fun homeSections() {
        val uid = AppDriver.user("library-home")
        catalogue("titles", "tt1000041", "type" to 1, "title" to "Ember Field", "year" to "2016", "cats" to "Drama", "rating" to 7.3)
        catalogue("titles", "tt1000042", "type" to 1, "title" to "Frost Hollow", "year" to "2018", "cats" to "Thriller", "rating" to 6.1)
        boundAndPlayed(uid, "ember.mp4", "tt1000041", 41, played = true)
        boundAndPlayed(uid, "frost.mp4", "tt1000042", 42, played = false)

        val app = AppDriver.signIn("library-home")
        app.tapTab(THEATER)
        // The home's recently played section (movie/home, type recent) opens the list of them (`theaterrecentlist`); its
        // Clear, confirmed, takes them all out (movie/recent_play_delete).
        app.tap("Continue watching")
        app.idleUntil("Ember Field in the list") { app.texts().firstOrNull { it.startsWith("Ember Field") } }
        app.tap(app.string(R.string.clear))
        app.waitFor(app.string(R.string.clear_play_history_confirm))
        app.tap(app.string(R.string.clear))
        app.waitGone("Ember Field")
        app.back()
        // The genres of the library's titles (type genre_list) open the genres' page (`moviegenrelist`), A-Z; the second,
        // Thriller, the library's titles of it (`genremedialist`, movie_search by genre).
        app.tap("Genres")
        app.tap(tilesBelow(app, "Genres")[1])
        app.idleUntil("Frost Hollow alone") { app.texts().takeIf { "6.1" in it && "7.3" !in it } }
    }

    @Test
    fun castAndActor() {
        val uid = AppDriver.user("library-cast")
        catalogue("actors", "nm1000001", "name" to "Mara Quill", "job" to "Actress", "desc" to "Born by the sea.")
        catalogue("actors", "nm1000002", "name" to "Otto Brenn", "job" to "Actor")
        catalogue("titles", "tt1000001", "type" to 1, "title" to "Harbor Nights", "year" to "1998", "cats" to "Crime,Drama",
            "rating" to 7.4, "runtime" to 110, "cast" to cast("nm1000001" to "Inspector", "nm1000002" to "Sailor"),
            "lang_list" to JsonArray().apply {
                listOf("en" to "Harbor Nights", "fr" to "Nuits du port").forEach { (l, t) -> add(JsonObject().apply { addProperty("lang", l); addProperty("title", t) }) }
            })
        catalogue("titles", "tt1000002", "type" to 1, "title" to "Salt Roads", "year" to "2003", "cats" to "Comedy",
            "cast" to cast("nm1000001" to "Cook"))
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "harbor.mp4", ByteArray(4096) { 11 }), "imdb_id" to "tt1000001")

        val app = AppDriver.signIn("library-cast")
        app.tapTab(THEATER)
        // The home's "My movies" title opens the list of them (movie/home, type movie), whose poster opens the movie.
        app.tap("My movies")
        app.tap(app.idleUntil("the movie in the list") { app.windowButtons().firstOrNull { textOf(it).endsWith("7.4") } })
        // Its name opens the languages it has (`choosevideolanguage`); French chosen, the page shows its French title.
        app.tap(app.idleUntil("the movie's name") { app.texts().firstOrNull { it.startsWith("Harbor Nights") }?.let { app.clickable(it) } })
        app.tap("fr")
        app.idleUntil("the French title") { app.texts().firstOrNull { it.startsWith("Nuits du port") } }
        // The movie's page lists its cast (imdb/actor_list) under "Cast & Crew"; an actor's tap opens their page
        // (imdb/actor_detail) with the catalogue's movies they play in, the second of which opens that movie's page.
        app.scrollTo("Sailor")
        app.tap("Mara Quill")
        app.waitFor("Born by the sea.")
        app.tap(rowUnder(app, app.string(R.string.movies), 2)[1])
        app.idleUntil("Salt Roads' page") { app.texts().firstOrNull { it.startsWith("Salt Roads") } }
        app.scrollTo("Cook")
    }

    @Test
    fun libraryFilters() {
        val uid = AppDriver.user("library-filters")
        catalogue("titles", "tt1000011", "type" to 1, "title" to "Quiet Valley", "year" to "2019", "cats" to "Drama",
            "country" to "Norway", "rating" to 7.2, "runtime" to 100, "related" to ids("tt1000012"))
        catalogue("titles", "tt1000012", "type" to 1, "title" to "Yellow Kite", "year" to "2021", "cats" to "Comedy",
            "country" to "Chile", "rating" to 6.3, "runtime" to 90)
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "valley.mp4", ByteArray(4096) { 12 }), "imdb_id" to "tt1000011")

        val app = AppDriver.signIn("library-filters")
        app.tapTab(THEATER)
        openMyMovie(app)
        // The movie's related title (its Related row), which the user has no video of: its page's more menu adds it to the
        // library (movie_query, movie_add).
        app.scrollTo("Related")
        app.tap(rowUnder(app, "Related", 1)[0])
        app.idleUntil("Yellow Kite's page") { app.texts().firstOrNull { it.startsWith("Yellow Kite") } }
        app.tap(app.windowButtons()[1])
        app.tap("Add to movies")
        app.waitFor("Added")
        repeat(2) { app.back() }
        // The Movies tab lists both, newest first; its filter's genre and country keep one each (movie_search, over the
        // catalogue's genres and countries: imdb/cat_list, imdb/country_list); its sort orders them by name.
        app.tap(app.string(R.string.movies))
        gridRatings(app, "6.3", "7.2")
        filter(app, "Comedy")
        gridRatings(app, "6.3")
        filter(app, "ALL")
        filter(app, "Name A-Z")
        gridRatings(app, "7.2", "6.3")
        filter(app, "Name Z-A")
        gridRatings(app, "6.3", "7.2")
        // Taken out again from its page's more menu (movie_delete); the country filter keeps the other one.
        app.tap(app.idleUntil("Yellow Kite's poster") { app.clickable("6.3") })
        app.idleUntil("Yellow Kite's page") { app.texts().firstOrNull { it.startsWith("Yellow Kite") } }
        app.tap(app.windowButtons()[1])
        app.tap("Remove from movies")
        app.waitFor("Removed")
        app.back()
        filter(app, "Norway")
        gridRatings(app, "7.2")
        assertEquals(0, AppDriver.backend("/movie_query", "uid" to uid, "imdb_id" to "tt1000012")["exists"].asInt)
    }

    /** The user's favourites on the backend, in their order (movie/movie_collect_list). */
    private fun favourites(uid: String) =
        AppDriver.backend("/movie/movie_collect_list", "uid" to uid)["list"].asJsonArray.map { it.asJsonObject["imdb_id"].asString }

    /** Long-presses the tile showing this text and drags it in small steps onto the tile showing [onto] (a reorderable grid). */
    private fun dragTile(app: AppDriver, text: String, onto: String) {
        val from = app.clickable(text).boundsInRoot.center
        val to = app.clickable(onto).boundsInRoot.center
        val view = app.roots().last().view
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) {
            val x = from.x + (to.x - from.x) * step / 10
            val y = from.y + (to.y - from.y) * step / 10
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
            app.idle()
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        // Held past the long press, whose timeout (a coroutine delay off the main looper) runs on the machine's clock.
        val held = System.nanoTime()
        do app.idle() while (System.nanoTime() - held < 800_000_000)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 10)
    }

    @Test
    fun favourites() {
        val uid = AppDriver.user("library-favourites")
        catalogue("titles", "tt1000021", "type" to 1, "title" to "Amber Coast", "year" to "2011", "rating" to 8.1)
        catalogue("titles", "tt1000022", "type" to 1, "title" to "Blue Lantern", "year" to "2015", "rating" to 5.5)
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "lantern.mp4", ByteArray(4096) { 22 }), "imdb_id" to "tt1000022")
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "amber.mp4", ByteArray(4096) { 21 }), "imdb_id" to "tt1000021")
        uploaded(uid, "poster.png", ByteArray(2048) { 23 })
        // One favourite of the user's already (movie/movie_collect), so the theater home has its favourites' section.
        AppDriver.backend("/movie/movie_collect", "uid" to uid, "imdb_id" to "tt1000022")

        val app = AppDriver.signIn("library-favourites")
        app.tapTab(THEATER)
        // The newest bound movie's page: "Collect" (movie/movie_collect).
        openMyMovie(app)
        app.tap("Collect")
        app.back()
        // The home's favourites section opens the favourites page (movie/movie_collect_list): the newest first.
        app.tap("My favorite")
        gridRatings(app, "8.1", "5.5")
        // Edit, the second one dragged before the first, Done: the order saved (movie/movie_collect_sort), as the backend then
        // holds it; Edit again, the first one selected and deleted (movie/movie_collect_delete).
        app.tap(app.string(R.string.edit))
        dragTile(app, "5.5", "8.1")
        app.tap(app.string(R.string.done))
        gridRatings(app, "5.5", "8.1")
        // The grid shows the new order at once; edit mode ends when the save has returned.
        app.waitFor(app.string(R.string.edit))
        assertEquals(listOf("tt1000022", "tt1000021"), favourites(uid))
        app.tap(app.string(R.string.edit))
        app.tap(app.clickable("8.1"))
        app.waitFor(app.string(R.string.select) + " 1")
        app.tap(app.string(R.string.delete))
        gridRatings(app, "5.5")
        assertEquals(listOf("tt1000022"), favourites(uid))
        // The Movie lists tab's favourites card opens them as a movie list (movie/movie_collect_list_v2); its edit page's
        // cover, from the user's files ("My feb"): the picture chosen is the favourites' cover
        // (movie/movie_collect_upload_cover), the file's thumbnail.
        app.back()
        app.tap(app.string(R.string.movie_lists))
        app.waitGone("My movies")
        app.tap(app.string(R.string.my_favorite))
        app.waitFor("5.5")
        app.tap(app.windowButtons()[1])
        app.waitFor(app.string(R.string.cover))
        // The edit page alone (the list page's count gone), its movie loaded.
        val listCount = "1 " + app.app.resources.getQuantityString(R.plurals.numberOfVideos, 1)
        app.idleUntil("the edit page's movie") { app.texts().takeIf { listCount !in it && "5.5" in it && app.string(R.string.cancel) in it } }
        app.tap(app.string(R.string.cover))
        app.tap(app.string(R.string.my_feb))
        app.tap("poster.png")
        val thumb = AppDriver.backend("/file_list", "uid" to uid, "parent_id" to "0")["file_list"].asJsonArray
            .map { it.asJsonObject }.first { it["file_name"].asString == "poster.png" }["thumb"].asString
        app.idleUntil("the favourites' cover") {
            AppDriver.backend("/movie/movie_collect_list_v2", "uid" to uid)["cover"].asString.takeIf { it == thumb && it.isNotEmpty() }
        }
    }

    @Test
    fun episodeWatched() {
        val uid = AppDriver.user("library-episodes")
        catalogue("actors", "nm1000031", "name" to "Ines Hart", "job" to "Actress")
        catalogue("actors", "nm1000032", "name" to "Pavel Dorn", "job" to "Actor")
        // The show the two videos' names make ("tv-" and its name), in the catalogue with its cast.
        catalogue("titles", "tv-cedar-lane", "type" to 2, "title" to "Cedar Lane", "year" to "2020", "cats" to "Drama",
            "cast" to cast("nm1000031" to "Nora", "nm1000032" to "Max"))
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "Cedar Lane S01E01.mp4", ByteArray(4096) { 31 }), "imdb_id" to "tt1000031")
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "Cedar Lane S01E02.mp4", ByteArray(4096) { 32 }), "imdb_id" to "tt1000032")

        val app = AppDriver.signIn("library-episodes")
        app.tapTab(THEATER)
        // The theater's TV shows tab (home_dir_file_list_v2, fid -9) lists the show; its poster opens the show's page.
        app.tap(app.string(R.string.tv_shows))
        app.waitGone("My TV shows")
        app.tap(app.idleUntil("the show's poster") { app.windowButtons().firstOrNull { textOf(it) == "0.0" } })
        // The show's page lists the season's episodes (imdb/episode_list), none watched; the second one's mark turns it
        // watched (movie/movie_mark_over), and the list shows it so.
        app.scrollTo("S1E2 Cedar Lane S01E02")
        app.tapBeside("S1E2 Cedar Lane S01E02", app.string(R.string.more_action_mark_watched))
        app.waitFor(app.string(R.string.more_action_mark_not_watched))
        assertEquals(listOf(0, 1), AppDriver.backend("/imdb/episode_list", "uid" to uid, "imdb_id" to "tv-cedar-lane", "season" to "1")["episode_list"]
            .asJsonArray.map { it.asJsonObject["movie_progress"].asJsonObject["over"].asInt })
        // An episode's tap opens its page (its files).
        app.tap("S1E1 Cedar Lane S01E01")
        app.waitFor("Cedar Lane S01E01.mp4")
        app.back()
        // Its "Cast" opens the cast list (imdb/actor_list); an actor there opens their page with the show among their TV shows.
        app.tap("Cast")
        app.waitFor(app.string(R.string.media_cast_title))
        app.tap("Pavel Dorn")
        app.waitFor("Actor")
        rowUnder(app, app.string(R.string.tv_shows), 1)
    }

    @Test
    fun folders() {
        val uid = AppDriver.user("library-folders")
        fun dir(name: String) = AppDriver.backend("/create_dir", "uid" to uid, "parent_id" to "0", "name" to name)["fid"].asString
        fun file(parent: String, name: String) =
            AppDriver.backend("/file_add", "uid" to uid, "parent_id" to parent, "file_name" to name, "size" to "2048")["fid"].asString
        // Trip holds a video and a picture, Songs a song, Reading a book, Work none of them; an album and a book group to add
        // to, and the home tab's Photos, Music and Books sections.
        val trip = dir("Trip")
        file(trip, "clip.mp4")
        val beach = file(trip, "beach.png")
        file(dir("Songs"), "tune.mp3")
        val tale = file(dir("Reading"), "tale.txt")
        file(dir("Work"), "report.docx")
        AppDriver.backend("/album/create", "uid" to uid, "name" to "Summer", "remark" to "", "cover_fid" to beach)
        val group = AppDriver.backend("/epub/group_create", "uid" to uid, "name" to "Bedtime")["book_group_id"].asString
        listOf("-1", "-3", "-4").forEach { AppDriver.backend("/home_dir_add", "uid" to uid, "fid" to it) }

        val app = AppDriver.signIn("library-folders")
        // The theater's Folders tab (movie/movie_dir_list, type video): the folder holding a video, opened to the video.
        app.tapTab(THEATER)
        app.tap(app.string(R.string.folders))
        app.idleUntil("the folders of videos") { app.texts().takeIf { "Trip" in it && "Work" !in it && "Songs" !in it } }
        app.tap("Trip")
        app.idleUntil("Trip's video") { app.texts().takeIf { "clip.mp4" in it && "beach.png" !in it } }
        // Photos' Folders tab (type image): the picture's more-sheet, "Add to Album" (`addphototoalbum`), the album: a copy
        // of it there.
        app.tapTab(0)
        app.tap(app.string(R.string.photos))
        app.tap(app.string(R.string.folders))
        app.tap("Trip")
        app.tapBeside("beach.png")
        app.tap("Add to Album")
        app.tap("Summer")
        app.back()
        val album = AppDriver.backend("/album/list", "uid" to uid)["album_list"].asJsonArray.single().asJsonObject["fid"].asString
        app.idleUntil("the picture in the album") { AppDriver.listed("/file_list", "uid" to uid, "parent_id" to album).takeIf { "beach.png" in it } }
        // Music's Folder tab (type audio): the song's folder, opened to it.
        app.tap(app.string(R.string.music))
        app.tap(app.string(R.string.folder))
        app.tap("Songs")
        app.waitFor("tune.mp3")
        // Books' Folders tab (type book): the book's more-sheet, "Add to Book Group" (`addbooktobookgroup`), the group.
        app.back()
        app.tap("Books")
        app.tap(app.string(R.string.folders))
        app.tap("Reading")
        // The folder's book, not the All tab's same book that a search swiping the pager would reach while the folder loads.
        app.waitFor("tale.txt")
        app.tapBeside("tale.txt")
        app.tap("Add to Book Group")
        app.tap("Bedtime")
        app.waitFor(app.string(R.string.added))
        assertEquals(listOf(tale), AppDriver.backend("/epub/group_file_list", "uid" to uid, "book_group_id" to group)["list"].asJsonArray
            .map { it.asJsonObject["fid"].asString })
    }

    @Test
    fun recommendedLists() {
        AppDriver.user("library-recommend")
        catalogue("titles", "tt1000051", "type" to 1, "title" to "Lantern Bay", "year" to "2012", "rating" to 7.7)
        catalogue("titles", "tt1000052", "type" to 1, "title" to "Copper Hill", "year" to "2014", "rating" to 6.4)
        catalogue("titles", "tt1000053", "type" to 2, "title" to "North Line", "year" to "2019", "rating" to 8.2)
        // The server's recommended sections: their titles and the catalogue's titles in them.
        catalogue("recommend", "staff", "title" to "Staff picks", "imdb_ids" to ids("tt1000051", "tt1000052"))
        catalogue("recommend", "shows", "title" to "Series to binge", "imdb_ids" to ids("tt1000053"))

        val app = AppDriver.signIn("library-recommend")
        app.tapTab(THEATER)
        // The Movie lists tab's RECOMMEND banner opens the recommended sections (`recommendmovielist`, movie/home_playlist
        // type all); a section's title opens its titles (`recommendmedialist`, that type), a poster the title's page.
        app.tap(app.string(R.string.movie_lists))
        app.tap("RECOMMEND")
        app.waitFor("Series to binge")
        app.tap("Staff picks")
        gridRatings(app, "7.7", "6.4")
        app.tap(app.clickable("6.4"))
        app.idleUntil("Copper Hill's page") { app.texts().firstOrNull { it.startsWith("Copper Hill") } }
    }

    @Test
    fun collectedLists() {
        val uid = AppDriver.user("library-collect")
        val bea = AppDriver.user("library-collect-bea", "Bea")
        catalogue("titles", "tt1000061", "type" to 1, "title" to "Glass Harbor", "year" to "2010", "rating" to 7.1)
        AppDriver.backend("/video_bind_imdb_v2", "uid" to bea, "fid" to uploaded(bea, "glass.mp4", ByteArray(4096) { 61 }), "imdb_id" to "tt1000061")
        // Another user's list, collected by the user (movie/playlist_collect).
        val list = AppDriver.backend("/movie/playlist_create", "uid" to bea, "name" to "Harbour films", "imdb_ids" to "[\"tt1000061\"]")["fid"].asString
        AppDriver.backend("/movie/playlist_collect", "uid" to uid, "playlist_id" to list)
        fun collected() = AppDriver.backend("/movie/playlist_collect_list", "uid" to uid)["list"].asJsonArray.map { it.asJsonObject["id"].asString }

        val app = AppDriver.signIn("library-collect")
        app.tapTab(THEATER)
        // The Movie lists tab's Collection opens the collected lists (`collectmovielist`, movie/playlist_collect_list), the
        // list's tap the list (movie/playlist_detail, is_collect 1); its collect icon takes it back
        // (movie/playlist_collect_delete), and again collects it (movie/playlist_collect).
        app.tap(app.string(R.string.movie_lists))
        app.tap(app.string(R.string.collection))
        app.tap("Harbour films")
        app.waitFor("1 " + app.app.resources.getQuantityString(R.plurals.numberOfVideos, 1))
        val icon = tilesBelow(app, "Harbour films").first()
        app.tap(icon)
        app.idleUntil("the list taken back") { collected().takeIf { it.isEmpty() } }
        // The app's answer arrives on a worker thread just after the backend's change: it turns the icon to collecting again.
        repeat(10) { app.idle(); Thread.sleep(100) }
        app.tap(icon)
        app.idleUntil("the list collected") { collected().takeIf { it == listOf(list) } }
    }

    @Test
    fun movieListCover() {
        val uid = AppDriver.user("library-list-cover")
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to uploaded(uid, "dune.mp4", ByteArray(4096) { 71 }), "imdb_id" to "tt1000071")
        val list = AppDriver.backend("/movie/playlist_create", "uid" to uid, "name" to "Weekend", "imdb_ids" to "[\"tt1000071\"]")["fid"].asString
        uploaded(uid, "still.png", ByteArray(2048) { 72 })

        val app = AppDriver.signIn("library-list-cover")
        app.tapTab(THEATER)
        // The list's page, its menu's Edit (`createmovielist`): "Cover", the cover page (`choosemovielistcover`) "My feb", a
        // picture of the user's; saved with no title, the app's message; with one, the cover is uploaded
        // (movie/playlist_upload_cover) and the list saved (movie/playlist_edit): its cover is the picture's thumbnail.
        app.tap(app.string(R.string.movie_lists))
        app.tap("Weekend")
        app.tap(app.idleUntil("the list's menu") {
            app.windowButtons().filter { textOf(it).isEmpty() && it.boundsInRoot.bottom < app.node("Weekend").boundsInRoot.top }.maxByOrNull { it.boundsInRoot.left }
        })
        app.tap(app.string(R.string.edit))
        app.tap(app.string(R.string.cover))
        app.tap(app.string(R.string.my_feb))
        app.tap("still.png")
        app.waitFor(app.string(R.string.introduction))
        app.tap(app.nodes().first { SemanticsActions.SetText in it.config })
        app.type("")
        app.tap(app.string(R.string.save))
        app.waitFor("Title cannot be empty")
        app.type("Weekend films")
        app.tap(app.string(R.string.save))
        val thumb = AppDriver.backend("/file_list", "uid" to uid, "parent_id" to "0")["file_list"].asJsonArray
            .map { it.asJsonObject }.first { it["file_name"].asString == "still.png" }["thumb"].asString
        app.idleUntil("the list's cover") {
            AppDriver.backend("/movie/playlist_detail", "uid" to uid, "playlist_id" to list)["playlist"].asJsonObject
                .takeIf { it["cover"].asString == thumb && thumb.isNotEmpty() && it["name"].asString == "Weekend films" }
        }
    }

    @Test
    fun allMovieLists() {
        val uid = AppDriver.user("library-lists")
        // Eleven lists of the user's (movie/playlist_create): more than the Movie lists tab's first ten.
        for (i in 1..11) AppDriver.backend("/movie/playlist_create", "uid" to uid, "name" to "Shelf $i", "imdb_ids" to "[]")

        val app = AppDriver.signIn("library-lists")
        app.tapTab(THEATER)
        app.tap(app.string(R.string.movie_lists))
        // Its "All 11" entry opens all of the user's lists (movie/playlist_list), the oldest last; its tap opens the list.
        app.tap(app.string(R.string.all_num_movielists, 11) + " >")
        app.tap("Shelf 1")
        app.waitGone("Shelf 2")
        app.waitFor("Shelf 1")
    }

    // ---- Festivals and streaming services, sharing a movie.

    /** A festival or streaming service of the catalogue (kind "festivals") with one list of catalogue titles. */
    private fun festival(id: Int, type: String, name: String, list: String, vararg titles: String) = catalogue("festivals", "$id",
        "type" to type, "name" to name, "img" to "", "lists" to JsonArray().apply {
            add(JsonObject().apply { addProperty("id", "$type-$id"); addProperty("name", list); add("imdb_ids", ids(*titles)) })
        })

    @Test
    fun festivals() {
        val uid = AppDriver.user("library-festivals")
        catalogue("titles", "tt1000151", "type" to 1, "title" to "Lantern Bay", "year" to "2019", "rating" to 7.0)
        catalogue("titles", "tt1000152", "type" to 1, "title" to "North Quay", "year" to "2020", "rating" to 6.6)
        festival(7, "festival", "Lumen Film Festival", "Golden Reel 2019", "tt1000151", "tt1000152")
        festival(8, "streaming", "Streamly", "Streamly Originals", "tt1000152")
        boundAndPlayed(uid, "bay.mp4", "tt1000151", 51, played = false)

        val app = AppDriver.signIn("library-festivals")
        app.tapTab(THEATER)
        // The home's festival section (movie/home) opens the festivals' page (`mediafestivallist`, movie/home_playlist of
        // type festival); a festival there its lists (`festivaldetail`, movie/festival_detail), each with its count of titles.
        app.tap("Festivals & Awards")
        app.tap(tilesBelow(app, "Festivals & Awards")[0])
        app.waitFor("Golden Reel 2019")
        app.waitFor("2")
        repeat(2) { app.back() }
        // The Movie lists tab's RECOMMEND banner: the recommended sections (movie/home_playlist) hold the streaming services,
        // whose title opens them all (movie/home_playlist of type streaming); one opens its lists (movie/streaming_detail).
        app.tap(app.string(R.string.movie_lists))
        app.tap("RECOMMEND")
        app.tap("Streaming")
        app.waitGone("Festivals & Awards")
        app.tap(tilesBelow(app, "Streaming")[0])
        app.waitFor("Streamly Originals")
    }

    @Test
    fun shareMovie() {
        val uid = AppDriver.user("library-share")
        catalogue("titles", "tt1000161", "type" to 1, "title" to "Copper Hill", "year" to "2017", "rating" to 6.9)
        val fid = uploaded(uid, "copper.mp4", ByteArray(4096) { 61 })
        AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to fid, "imdb_id" to "tt1000161")

        val app = AppDriver.signIn("library-share")
        app.tapTab(THEATER)
        openMyMovie(app)
        app.idleUntil("Copper Hill's page") { app.texts().firstOrNull { it.startsWith("Copper Hill") } }
        // The page's more menu, "Share" (movie_share): a link of the movie's video, made on the backend, is copied and
        // handed to the system's share sheet.
        app.tap(app.windowButtons()[1])
        app.tap("Share")
        shared(app, uid, fid)
    }

    /** The app says the link is ready; the one link the backend made of these files is on the clipboard and in the share sheet. */
    private fun shared(app: AppDriver, uid: String, vararg fids: String) {
        app.waitFor("Share Link is ready to paste")
        val url = fids.map { fid ->
            AppDriver.backend("/file_share_list", "uid" to uid, "fid" to fid)["share_list"].asJsonArray.single().asJsonObject["url"].asString
        }.distinct().single()
        val clipboard = app.app.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals(url, clipboard.primaryClip!!.getItemAt(0).text.toString())
        val chooser = generateSequence { org.robolectric.Shadows.shadowOf(app.app).nextStartedActivity }.first { it.action == android.content.Intent.ACTION_CHOOSER }
        assertEquals(url, chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    @Test
    fun shareTvShow() {
        val uid = AppDriver.user("library-share-show")
        catalogue("titles", "tv-cedar-point", "type" to 2, "title" to "Cedar Point", "year" to "2015")
        val fids = listOf(1, 2).map { n ->
            uploaded(uid, "Cedar Point S01E0$n.mp4", ByteArray(4096) { (62 + n).toByte() }).also { fid ->
                AppDriver.backend("/video_bind_imdb_v2", "uid" to uid, "fid" to fid, "imdb_id" to "tt100016$n")
            }
        }

        val app = AppDriver.signIn("library-share-show")
        app.tapTab(THEATER)
        openMyMovie(app, "My TV shows")
        // The show's action row, "Share" (movie_share): one link of both its episodes, made on the backend.
        app.tap("Share")
        shared(app, uid, *fids.toTypedArray())
    }

    // ---- A movie's posters, a video's metadata, the home tab's Movies and TV shows folders.

    @Test
    fun postersAndFolders() {
        val uid = AppDriver.user("library-posters")
        val image = { name: String -> JsonObject().apply { addProperty("url", System.getProperty("app.base.url") + "/__content/$name") } }
        catalogue("titles", "tt1000171", "type" to 1, "title" to "Willow Creek", "year" to "2012", "rating" to 7.7,
            "poster" to image("willow-1")["url"].asString,
            "posters" to JsonArray().apply { add(image("willow-1")); add(image("willow-2")) }, "backdrops" to JsonArray().apply { add(image("willow-3")) })
        boundAndPlayed(uid, "willow.mp4", "tt1000171", 71, played = false)
        boundAndPlayed(uid, "Reed Hollow S01E01.mp4", "tt1000172", 72, played = false)
        listOf("-8", "-9").forEach { AppDriver.backend("/home_dir_add", "uid" to uid, "fid" to it) }

        val app = AppDriver.signIn("library-posters")
        // The home tab's Movies folder opens the library's movies (`media/.../movies`); the movie's page, its top section's
        // picture icon (in the IMDb row) opens its posters and backdrops (`media/.../imageviewer`, imdb/imdb_info_v2).
        app.tap("Movies")
        app.tap(app.idleUntil("the movie's poster") { app.clickable("7.7") })
        app.idleUntil("Willow Creek's page") { app.texts().firstOrNull { it.startsWith("Willow Creek") } }
        // (Its backdrop first, then its two posters: the viewer opens on the poster the page shows.)
        app.scrollTo("Collect")
        val imdb = app.idleUntil("the IMDb row") { app.windowButtons().firstOrNull { it.size.width == 50 && it.size.height == 24 } }
        app.tap(app.windowButtons().first { it.boundsInRoot.top == imdb.boundsInRoot.top && it.boundsInRoot.left > imdb.boundsInRoot.right })
        app.waitFor("2/3")
        repeat(3) { app.back() }
        // The home tab's TV shows folder opens the library's shows (`media/.../tvshows`).
        app.tap("Tv shows")
        app.idleUntil("the show's poster") { app.windowButtons().firstOrNull { textOf(it) == "0.0" } }
        app.back()
        // The show's episode in the Theater tab: its page's file, the file's details (`media/.../metadatadetail`).
        app.tapTab(THEATER)
        app.tap(app.string(R.string.tv_shows))
        app.tap(app.idleUntil("the show's poster") { app.windowButtons().firstOrNull { textOf(it) == "0.0" } })
        app.tap("S1E1 Reed Hollow S01E01")
        app.tapBeside("Reed Hollow S01E01.mp4")
        val uploadedAt = app.string(R.string.file_detail_upload_at, "")
        app.idleUntil("the file's details") { app.texts().firstOrNull { it.startsWith(uploadedAt) } }
    }
}
