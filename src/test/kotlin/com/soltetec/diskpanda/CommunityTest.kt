package com.soltetec.diskpanda

import android.content.Intent
import android.webkit.WebView
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.resources.R
import com.google.gson.Gson
import com.soltetec.diskpanda.AppDriver.Companion.backend
import com.soltetec.diskpanda.view.activity.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.xmlpull.v1.XmlPullParser

/**
 * Area 9, community and search: each job signed in through the app's screens (AppDriver), on data the test made on the
 * backend stand-in (files, and articles another user published), reached by the taps a person would make from the main tab.
 */
@RunWith(FreshAppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppDriver.startBackend()

        /** The name a user's channel shows (the backend's user name, since the test sets no channel name). */
        fun username(uid: String) = AppDriver.storedUser(uid)["username"].asString

        fun uidOrg(uid: String) = AppDriver.storedUser(uid)["uid_org"].asString
    }

    private fun dir(uid: String, name: String, parent: String = "0") =
        backend("/create_dir", "uid" to uid, "parent_id" to parent, "name" to name)["fid"].asString

    private fun file(uid: String, name: String, parent: String = "0") =
        backend("/file_add", "uid" to uid, "parent_id" to parent, "file_name" to name, "size" to "2048")["fid"].asString

    /** The home tab's search bar: the box around its (disabled) text field, which is what opens the search screen. */
    private fun searchBar(app: AppDriver) = app.idleUntil("the search bar") {
        app.nodes().firstOrNull { app.string(R.string.search_files) in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            ?.let { hint -> generateSequence(hint) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config && SemanticsProperties.EditableText !in it.config } }
    }

    /** The theater tab's poster of the user's one movie (the row under "My movies"), which opens the movie's page. */
    private fun openMovie(app: AppDriver) {
        app.tapTab(VideoTest.THEATER)
        app.tap(app.idleUntil("the movie's poster") {
            val title = app.clickable("My movies")
            val rows = title.parent!!.children
            rows.getOrNull(rows.indexOfFirst { it.id == title.id } + 1)?.children?.firstOrNull { SemanticsActions.OnClick in it.config }
        })
    }

    @Test
    fun searchFiles() {
        val uid = AppDriver.user("search-files")
        file(uid, "Harbour sunset.jpg")
        val trip = dir(uid, "Harbour trip")
        file(uid, "old harbour notes.docx", trip)
        file(uid, "budget.xlsx")

        // The home tab's search bar opens the search screen; the keyboard's search key searches the whole drive.
        val app = AppDriver.signIn("search-files")
        app.tap(searchBar(app))
        app.type("harbour")
        app.submit()
        app.waitFor(app.string(R.string.articles)) // the results' type chips, not the suggestions
        listOf("Harbour sunset.jpg", "Harbour trip", "old harbour notes.docx").forEach { app.waitFor(it) }
        assertFalse("budget.xlsx is not found", "budget.xlsx" in app.texts())
        assertEquals(listOf("harbour"), backend("/user_search_history_list", "uid" to uid)["history_list"].asJsonArray.map { it.asJsonObject["word"].asString })
    }

    @Test
    fun searchShortcut() {
        val uid = AppDriver.user("search-shortcut")
        backend("/file_search_v2", "uid" to uid, "keyword" to "harbour") // a search made before, kept in the history
        val app = AppDriver.signIn("search-shortcut")
        // The launcher's Search shortcut: the intent of res/xml/shortcuts.xml's one shortcut, as the launcher starts it, opens
        // StartActivity, which hands its action to MainActivity2; the search page opens on the user's history.
        val xml = app.app.resources.getXml(com.soltetec.diskpanda.R.xml.shortcuts)
        val ns = "http://schemas.android.com/apk/res/android"
        while (!(xml.next() == XmlPullParser.START_TAG && xml.name == "intent")) check(xml.eventType != XmlPullParser.END_DOCUMENT) { "no shortcut" }
        val shortcut = Intent(xml.getAttributeValue(ns, "action"))
            .setClassName(xml.getAttributeValue(ns, "targetPackage"), xml.getAttributeValue(ns, "targetClass"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val start = Robolectric.buildActivity(StartActivity::class.java, shortcut).setup().get()
        app.deliver(app.idleUntil("MainActivity2 started") { shadowOf(start).nextStartedActivity })
        app.waitFor("harbour")
    }

    @Test
    fun searchArticles() {
        val author = AppDriver.user("search-author")
        backend("/channel/article_add", "uid" to author, "title" to "Lighthouse keepers", "content" to "Stories from the coast")
        backend("/channel/article_add", "uid" to author, "title" to "City bakeries", "content" to "Morning bread")
        backend("/channel/article_add", "uid" to author, "title" to "Lighthouse lamps", "content" to "Fresnel lenses")
        backend("/channel/article_add", "uid" to author, "title" to "Harbour walls", "content" to "A lighthouse on every pier")
        AppDriver.user("search-reader")

        // The search's All tab shows the first articles whose title or text holds the words, and a button for all three,
        // which opens their list.
        val app = AppDriver.signIn("search-reader")
        app.tap(searchBar(app))
        app.type("lighthouse")
        app.submit()
        app.tap(app.string(R.string.all_num_articles, 3))
        listOf("Harbour walls", "Lighthouse lamps", "Lighthouse keepers").forEach { app.scrollTo(it) }
        assertFalse("City bakeries is not found", "City bakeries" in app.texts())
    }

    @Test
    fun searchMedia() {
        val uid = AppDriver.user("search-media")
        // The theater library: videos the user uploaded, each bound to its IMDb title (a "<show> SxxEyy" name is a TV episode).
        listOf("Lanternfish Bay.mp4" to "tt0000041", "Desert Roads.mp4" to "tt0000042", "Lanternfish Tales S01E01.mp4" to "tt0000043")
            .forEachIndexed { i, (name, imdb) ->
                backend("/video_bind_imdb_v2", "uid" to uid, "fid" to UploadTest.uploaded(uid, name, ByteArray(4096) { (40 + i).toByte() }), "imdb_id" to imdb)
            }

        // The search screen's Movies and Tv shows chips list the library's titles that hold the words; a movie opens its page.
        val app = AppDriver.signIn("search-media")
        app.tap(searchBar(app))
        app.type("lanternfish")
        app.submit()
        // The All tab's movies row: More opens the movies found.
        app.tap(app.string(R.string.more))
        app.scrollTo("Lanternfish Bay")
        assertFalse("Desert Roads is not found", "Desert Roads" in app.texts())
        app.back()
        app.tap(app.string(R.string.tv_shows))
        app.scrollTo("Lanternfish Tales") // the whole title (the video files' names hold it too)
        app.tap(app.string(R.string.movies))
        app.scrollTo("Lanternfish Bay")
        assertFalse("Desert Roads is not found", "Desert Roads" in app.texts())
        app.tap("Lanternfish Bay")
        app.scrollTo("Collect") // the movie's page: its action row; the search screen has gone
        app.waitGone(app.string(R.string.tv_shows))
        app.scrollTo("Lanternfish Bay.mp4") // the movie's file
    }

    @Test
    fun searchChannelUsers() {
        // Three users whose names hold the word (the last one has written an article), and one whose name does not.
        val uids = listOf("Ilse Lanternfish", "Lanternfish Club", "Olaf Lanternfish", "Ilse Harbour").map { name ->
            AppDriver.user("search-channel-${name.replace(' ', '-')}").also { backend("/profile_edit", "uid" to it, "newname" to name) }
        }
        backend("/channel/article_add", "uid" to uids[2], "title" to "Deep sea lights", "content" to "Fish that glow")
        AppDriver.user("search-channel-reader")

        // The search's channel section shows the first two and a button for all three, which opens the channel users'
        // list; a user there opens their channel profile.
        val app = AppDriver.signIn("search-channel-reader")
        app.tap(searchBar(app))
        app.type("lanternfish")
        app.submit()
        app.waitFor("Ilse Lanternfish")
        app.tap(app.string(R.string.all_num_channels, 3))
        app.waitFor("Olaf Lanternfish")
        assertFalse("Ilse Harbour is not found", "Ilse Harbour" in app.texts())
        app.tap("Olaf Lanternfish")
        app.waitFor("0 followers   1 article")
    }

    @Test
    fun channelArticle() {
        val author = AppDriver.user("channel-author")
        backend("/channel/article_add", "uid" to author, "title" to "Night trains of Europe", "content" to "Sleeper routes from Paris to Vienna")
        AppDriver.user("channel-reader")

        // The account tab's channel card opens the channel page: the reader follows no channel, so it shows the articles
        // of every channel, newest first.
        val app = AppDriver.signIn("channel-reader")
        app.tapTab(-1)
        app.tap(app.string(R.string.channel_title))
        app.tap("Night trains of Europe")
        // The article's page: its reviews, none yet.
        app.waitFor(app.string(R.string.has_not_reviews_hint))
        // Its title, and its text in the markdown view.
        app.waitFor("Night trains of Europe")
        assertTrue(markdown(app).second.any { "Sleeper routes from Paris to Vienna" in it })
    }

    @Test
    fun listenSheetStaysWhenDragged() {
        val author = AppDriver.user("listen-author")
        backend("/channel/article_add", "uid" to author, "title" to "Lighthouse nights", "content" to "The lamp turns all night")
        AppDriver.user("listen-reader")

        // The article's listen chip (the second of its action row) opens the speech controller, a sheet that only its stop
        // button closes: dragged down to the screen's foot, it comes back.
        val app = AppDriver.signIn("listen-reader")
        app.tapTab(-1)
        app.tap(app.string(R.string.channel_title))
        app.tap("Lighthouse nights")
        val row = app.idleUntil("the action row") { generateSequence(app.node("100%")) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config } }
        app.tap(app.windowButtons().filter { it.boundsInRoot.center.y in row.boundsInRoot.top..row.boundsInRoot.bottom }.sortedBy { it.boundsInRoot.left }[1])
        val stop = app.string(R.string.stop_listen)
        app.waitFor(stop)
        repeat(10) { app.idle() } // the sheet's opening animation
        val from = app.node(app.string(R.string.read_speed)).boundsInRoot.center
        val root = app.roots().last()
        val foot = root.semanticsOwner.unmergedRootSemanticsNode.boundsInRoot.bottom - 1
        val down = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) {
            root.view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, from.x, y, 0))
            app.idle()
        }
        touch(android.view.MotionEvent.ACTION_DOWN, from.y)
        for (step in 1..20) touch(android.view.MotionEvent.ACTION_MOVE, from.y + (foot - from.y) * step / 20)
        touch(android.view.MotionEvent.ACTION_UP, foot)
        repeat(10) { app.idle() } // the sheet settles
        app.waitFor(stop)
    }

    @Test
    fun commentAndReply() {
        val author = AppDriver.user("comment-author")
        val article = backend("/channel/article_add", "uid" to author, "title" to "Mountain huts", "content" to "Where to sleep above the clouds")["article_id"].asString
        AppDriver.user("comment-reader")

        val app = AppDriver.signIn("comment-reader")
        app.tapTab(-1)
        app.tap(app.string(R.string.channel_title))
        app.tap("Mountain huts")
        // The prompt opens the comment box (an Android text view); its last button sends.
        app.tap(app.string(com.soltetec.diskpanda.feature.comment.impl.R.string.hint_add_comments))
        val box = app.idleUntil("the comment box") { app.views(EditText::class.java).firstOrNull { it.isShown } }
        box.setText("Is the hut open in June?")
        app.idle()
        app.tap(app.windowButtons().last())
        app.waitFor("Is the hut open in June?")
        val comments = backend("/channel/article_comment_list", "uid" to author, "article_id" to article)["list"].asJsonArray
        assertEquals(1, comments.size())

        // The author answers on the backend; the comment's row opens its replies.
        val comment = comments[0].asJsonObject["comment_id"].asString
        backend("/channel/article_comment", "uid" to author, "article_id" to article, "comment" to "From mid June", "at" to comment)
        app.tap("Is the hut open in June?")
        app.waitFor("From mid June")
    }

    @Test
    fun publishArticle() {
        val author = AppDriver.user("publish-author")
        val reader = AppDriver.user("publish-reader")
        file(author, "Danube route.gpx")

        // Account tab > Settings > My channel: the author's channel profile, whose Publish opens the article editor page.
        val app = AppDriver.signIn("publish-author")
        app.tapTab(-1)
        app.tap(app.string(R.string.title_settings))
        app.tap(app.string(R.string.my_channel))
        app.tap(app.string(R.string.publish))
        app.waitFor(app.string(R.string.publish_article))
        app.waitGone(app.string(R.string.edit)) // the profile has gone
        app.type("Along the Danube by bike")
        // The body is written in the editor page (assets/article_edit.html) in a WebView. Robolectric's runs no script, so
        // the test is the browser engine: it finishes the page's load, and answers the app's window.editor.getValue() with
        // what the page returns for the text typed into it (the text and a newline, JSON-encoded as evaluateJavascript gives it).
        val editor = shadowOf(app.idleUntil("the editor page") { app.views(WebView::class.java).firstOrNull() })
        assertTrue("window.editor" in editor.lastLoadDataWithBaseURL.data)
        editor.performSuccessfulPageLoadClientCallbacks()
        // Bold on a one-letter selection: the toolbar's fourth button opens the style row above it, whose first button is
        // bold; the page answers getSelection() with the letter, JSON-encoded, and gets it back wrapped. The toggle closes the row.
        val styles = app.windowButtons().filter { it.boundsInRoot.top == app.windowButtons().maxOf { b -> b.boundsInRoot.top } }.sortedBy { it.boundsInRoot.left }[3]
        val buttons = app.windowButtons().size
        app.tap(styles)
        app.tap(app.idleUntil("the style row") {
            app.windowButtons().takeIf { it.size > buttons }?.filter { it.boundsInRoot.bottom <= styles.boundsInRoot.top }
                ?.let { row -> row.filter { it.boundsInRoot.top == row.maxOf { b -> b.boundsInRoot.top } } }?.minByOrNull { it.boundsInRoot.left }
        })
        app.idleUntil("the selection asked for") { editor.lastEvaluatedJavascript.takeIf { it == "window.editor.getSelection();" } }
        editor.lastEvaluatedJavascriptCallback.onReceiveValue(Gson().toJson("a"))
        assertEquals("window.editor.deleteValue();window.editor.insertValue('**a**');", editor.lastEvaluatedJavascript)
        app.tap(styles)
        // A file to work on together: the toolbar's third button (picture, send a copy, work together, ...) opens the
        // article's files of that kind, none yet, so the drive's picker over them; the file picked is listed there.
        app.tap(app.windowButtons().filter { it.boundsInRoot.top == app.windowButtons().maxOf { b -> b.boundsInRoot.top } }.sortedBy { it.boundsInRoot.left }[2])
        app.tap("Danube route.gpx")
        app.tap(app.idleUntil("the picker's Save") { app.texts().firstOrNull { it.startsWith(app.string(R.string.save)) } })
        app.waitFor(app.string(R.string.more_action_share))
        app.waitFor("Danube route.gpx")
        app.tap(app.string(R.string.done))
        app.waitGone(app.string(R.string.more_action_share))
        app.tap(app.string(R.string.publish))
        app.idleUntil("the editor's content asked for") { editor.lastEvaluatedJavascript.takeIf { it == "window.editor.getValue();" } }
        editor.lastEvaluatedJavascriptCallback.onReceiveValue(Gson().toJson("From Passau to Vienna in five days\n"))
        app.waitFor(app.string(R.string.publish_success))
        // Back on the author's channel profile, whose header now counts it; and the list another user's channel page shows holds it.
        app.waitGone(app.string(R.string.publish_article))
        app.waitFor("0 followers   1 article")
        val article = backend("/channel/article_last_list_logined", "uid" to reader)["article_list"].asJsonArray.map { it.asJsonObject }
            .single { it["title"].asString == "Along the Danube by bike" }
        assertEquals(username(author), article["username"].asString)
        val published = backend("/channel/article_detail", "uid" to reader, "article_id" to article["id"].asString)["article"].asJsonObject
        assertEquals("From Passau to Vienna in five days", published["content"].asString)
        // The file is the article's share link, one to work on together.
        val link = published["share_links"].asJsonArray.single().asJsonObject
        assertEquals(listOf("Danube route.gpx", "1"), listOf(link["file_name"].asString, link["type"].asString))
    }

    @Test
    fun publishArticleWithQuotes() {
        val reader = AppDriver.user("quotes-reader")
        AppDriver.user("quotes-author")
        val app = AppDriver.signIn("quotes-author")
        app.tapTab(-1)
        app.tap(app.string(R.string.title_settings))
        app.tap(app.string(R.string.my_channel))
        app.tap(app.string(R.string.publish))
        app.waitFor(app.string(R.string.publish_article))
        app.waitGone(app.string(R.string.edit))
        app.type("Tools for the road")
        val editor = shadowOf(app.idleUntil("the editor page") { app.views(WebView::class.java).firstOrNull() })
        editor.performSuccessfulPageLoadClientCallbacks()
        app.tap(app.string(R.string.publish))
        app.idleUntil("the editor's content asked for") { editor.lastEvaluatedJavascript.takeIf { it == "window.editor.getValue();" } }
        // A quote, a tab and a backslash come back JSON-escaped, and are published as written.
        editor.lastEvaluatedJavascriptCallback.onReceiveValue(Gson().toJson("A \"multi\"\ttool, C:\\maps\n"))
        app.waitFor(app.string(R.string.publish_success))
        val article = backend("/channel/article_last_list_logined", "uid" to reader)["article_list"].asJsonArray.map { it.asJsonObject }
            .single { it["title"].asString == "Tools for the road" }
        val published = backend("/channel/article_detail", "uid" to reader, "article_id" to article["id"].asString)["article"].asJsonObject
        assertEquals("A \"multi\"\ttool, C:\\maps", published["content"].asString)
    }

    @Test
    fun joinChannel() {
        val author = AppDriver.user("join-author")
        // The channel's paid level, as its owner makes it on the site (no page of the app makes levels), and an article for it.
        backend("/channel/level_add", "uid" to author, "level" to "1", "name" to "Summit club", "amount_month" to "300", "amount_year" to "3000")
        backend("/channel/article_add", "uid" to author, "title" to "Alpine passes", "content" to "Cols above two thousand metres", "level" to "1")
        val reader = AppDriver.user("join-reader")
        backend("/channel/follow", "uid" to reader, "channel_uid" to author)
        // The reader's Febcoins come with a monthly Febcoin subscription (a Play purchase, which the test records).
        backend("/__admin/purchase", "uid" to reader, "package_id" to "febcoin_sub_500")

        // On the channel page (the followed channel's articles) the article is above the reader's level: its "no access"
        // sheet offers the membership, whose
        // page lists the channel's plans; Join opens the payment page, which pays from the Febcoin balance, and back on the
        // membership page the plan shows joined.
        val app = AppDriver.signIn("join-reader")
        app.tapTab(-1)
        app.tap(app.string(R.string.channel_title))
        app.tap("Alpine passes")
        app.tap(app.string(R.string.upgrade_channel_member))
        app.tap(app.string(R.string.join))
        // The payment page: the reader's running Febcoin subscription is offered for managing, not started again.
        app.waitFor("Manage subscription")
        assertFalse("Renew automatically every month" in app.texts())
        app.tap(app.idleUntil("the pay button") { app.texts().firstOrNull { it.startsWith("Pay ") } })
        app.waitFor(app.string(R.string.joined))
        assertEquals(200, AppDriver.storedUser(reader)["amount"].asInt)
    }

    @Test
    fun followChannel() {
        val author = AppDriver.user("profile-author")
        backend("/channel/article_add", "uid" to author, "title" to "Canal boats", "content" to "Locks and moorings")
        backend("/channel/article_add", "uid" to author, "title" to "River ferries", "content" to "Crossings at dawn")
        val reader = AppDriver.user("profile-reader")

        // The article's author name opens the author's channel profile; its ranking lists the channel's articles.
        val app = AppDriver.signIn("profile-reader")
        app.tapTab(-1)
        app.tap(app.string(R.string.channel_title))
        app.tap("Canal boats")
        app.tap(username(author))
        app.tap(app.string(R.string.channel_profile_ranking))
        app.waitFor("River ferries")
        app.waitFor("Canal boats")
        // Back on the profile, Follow follows the channel.
        app.back()
        app.tap(app.string(R.string.follow))
        app.waitFor(app.string(R.string.followed))
        assertEquals(listOf(username(author)), backend("/channel/follow_user_list", "uid" to reader, "type" to "0")["user_list"].asJsonArray.map { it.asJsonObject["username"].asString })
    }

    @Test
    fun movieReview() {
        val uid = AppDriver.user("review-reader")
        val fid = UploadTest.uploaded(uid, "Harbour Lights.mp4", ByteArray(4096) { 5 })
        backend("/video_bind_imdb_v2", "uid" to uid, "fid" to fid, "imdb_id" to "tt0000019")
        val other = AppDriver.user("review-other")
        backend("/movie_comment", "uid" to other, "imdb_id" to "tt0000019", "comment" to "A quiet film about the sea")

        // The theater tab's poster opens the movie's page; the second item of its action row (downloads, comments,
        // collect, share) opens the movie's reviews, where another user's review shows.
        val app = AppDriver.signIn("review-reader")
        openMovie(app)
        app.waitFor("Harbour Lights")
        val collect = app.clickable("Collect")
        app.tap(app.windowButtons().filter { it.boundsInRoot.top == collect.boundsInRoot.top }[1])
        app.waitFor("A quiet film about the sea")
        // The review box (an Android text view) under the list; its last button sends, and the review shows in the list as
        // typed, a "%" before two hex digits too.
        val box = app.idleUntil("the review box") { app.views(EditText::class.java).firstOrNull { it.isShown } }
        box.setText("The lighthouse scenes are the best, 100%Beautiful")
        app.idle()
        app.tap(app.windowButtons().last())
        app.waitFor("The lighthouse scenes are the best, 100%Beautiful")
        assertEquals(2, backend("/movie_comment_list", "uid" to other, "imdb_id" to "tt0000019")["list"].asJsonArray.size())
        // The other user's review opens its own page: the review, above its replies (none yet).
        app.tap("A quiet film about the sea")
        app.waitGone("The lighthouse scenes are the best")
        app.waitFor("A quiet film about the sea")
        app.waitFor(app.string(R.string.more_action_comment))
    }

    @Test
    fun actorReview() {
        val uid = AppDriver.user("actor-review-reader")
        MovieLibraryTest.catalogue("actors", "nm1000901", "name" to "Ines Vale", "job" to "Actress")
        MovieLibraryTest.catalogue("titles", "tt1000901", "type" to 1, "title" to "Lantern Bay", "cast" to MovieLibraryTest.cast("nm1000901" to "Keeper"))
        backend("/video_bind_imdb_v2", "uid" to uid, "fid" to UploadTest.uploaded(uid, "lantern.mp4", ByteArray(4096) { 6 }), "imdb_id" to "tt1000901")
        val other = AppDriver.user("actor-review-other")
        backend("/actor_comment", "uid" to other, "imdb_id" to "nm1000901", "comment" to "Her lantern scene is the best")

        // The movie's page (the theater tab's poster) lists its cast; the actor's page counts her reviews, and the count
        // opens them: another user's review shows, and the review typed and sent shows in the list.
        val app = AppDriver.signIn("actor-review-reader")
        openMovie(app)
        app.scrollTo("Keeper")
        app.tap("Ines Vale")
        app.tap("1")
        app.waitFor("Her lantern scene is the best")
        app.idleUntil("the review box") { app.views(EditText::class.java).firstOrNull { it.isShown } }.setText("She carries the whole film")
        app.idle()
        app.tap(app.windowButtons().last())
        app.waitFor("She carries the whole film")
        assertEquals(2, backend("/actor_comment_list", "uid" to other, "imdb_id" to "nm1000901")["list"].asJsonArray.size())
    }

    @Test
    fun chat() {
        val author = AppDriver.user("chat-author")
        backend("/channel/article_add", "uid" to author, "title" to "Tram lines", "content" to "The oldest routes still running")
        val reader = AppDriver.user("chat-reader")
        backend("/channel/send_message", "uid" to author, "to_uid" to reader, "message" to "Thanks for reading my channel")

        // The author's channel profile (from the article's author name): Message opens the chat, which shows the author's
        // message; the reader's answer, typed and sent, shows under it and reaches the author.
        val app = AppDriver.signIn("chat-reader")
        app.tapTab(-1)
        app.tap(app.string(R.string.channel_title))
        app.tap("Tram lines")
        app.tap(username(author))
        app.tap(app.string(R.string.message))
        app.waitFor("Thanks for reading my channel")
        app.type("Which line is the oldest?")
        app.tap(app.windowButtons().last())
        // Sent: the box is empty again (its hint shows) and the message is in the conversation.
        app.waitFor(app.string(R.string.send_message))
        app.waitFor("Which line is the oldest?")
        val messages = backend("/channel/message_list", "uid" to author, "to_uid" to reader)["message_list"].asJsonArray
        assertEquals(listOf("Thanks for reading my channel", "Which line is the oldest?"), messages.map { it.asJsonObject["message"].asString })
    }

    /**
     * The article page's markdown view (a WebView, whose page assets/html/preview.html draws the markdown), loaded as a browser
     * engine would: Robolectric's runs no script, so the test finishes the page's load itself and gives the page's
     * script calls to a WebView that records them. The view, and the scripts the page was handed.
     */
    private fun markdown(app: AppDriver): Pair<WebView, List<String>> {
        val web = app.idleUntil("the article's markdown view") { app.views(WebView::class.java).firstOrNull { it.isShown } }
        val client = shadowOf(web).webViewClient
        val url = shadowOf(web).lastLoadedUrl
        assertTrue("the preview page is the app's", client.shouldInterceptRequest(web, request(url))!!.data.bufferedReader().readText().contains("function preview"))
        val scripts = mutableListOf<String>()
        client.onPageFinished(object : WebView(app.activity) {
            override fun evaluateJavascript(script: String, callback: android.webkit.ValueCallback<String>?) { scripts += script }
        }, url)
        return web to scripts
    }

    /** A main-frame GET of this URL, as the web view asks its client. */
    private fun request(url: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** The buttons of a review's action bar, under its text, left to right: like, reply, translate. */
    private fun reviewActions(app: AppDriver, text: String): List<androidx.compose.ui.semantics.SemanticsNode> {
        val under = app.node(text).boundsInRoot.bottom
        val bar = app.windowButtons().filter { it.boundsInRoot.top >= under }
        val line = bar.minOf { it.boundsInRoot.center.y }
        return bar.filter { kotlin.math.abs(it.boundsInRoot.center.y - line) < 4 }.sortedBy { it.boundsInRoot.left }
    }

    /**
     * Taps the rightmost chip of the article page's action row (like, listen, font, share, report or edit and delete), or
     * the one [before] chips left of it.
     */
    private fun lastArticleChip(app: AppDriver, before: Int = 0) {
        val row = app.idleUntil("the action row") { generateSequence(app.node("100%")) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config } }
        row.config[SemanticsActions.ScrollBy].action!!.invoke(2000f, 0f)
        repeat(5) { app.idle() } // the scroll's animation
        app.tap(app.windowButtons().filter { it.boundsInRoot.center.y in row.boundsInRoot.top..row.boundsInRoot.bottom }.sortedByDescending { it.boundsInRoot.right }[before])
    }

    @Test
    fun reportArticle() {
        val author = AppDriver.user("report-author")
        val article = backend("/channel/article_add", "uid" to author, "title" to "Miracle cures", "content" to "Buy my pills")["article_id"].asString
        val reader = AppDriver.user("report-reader")

        // The article's report chip: the backend's reasons, one chosen; the report's text typed and sent.
        val app = AppDriver.signIn("report-reader")
        app.tapTab(-1)
        app.tap(app.string(R.string.channel_title))
        app.tap("Miracle cures")
        lastArticleChip(app)
        app.tapView("Spam or advertising")
        val box = app.idleUntil("the report's text box") { app.views(EditText::class.java).firstOrNull { it.isShown } }
        box.setText("Advertising for pills")
        app.tapView("OK")
        app.waitFor(app.string(R.string.report_succeeded))
        val report = AppDriver.backendState("channel").asJsonObject["reports"].asJsonArray.single().asJsonObject
        assertEquals(listOf(article, reader.let(::uidOrg), "1", "Advertising for pills"), listOf("article_id", "uid", "reason_id", "reason").map { report[it].asString })
    }

    @Test
    fun articleShareAndFiles() {
        val author = AppDriver.user("article-files-author")
        val plan = UploadTest.uploaded(author, "Berths.dat", ByteArray(1536) { 3 })
        val photo = UploadTest.uploaded(author, "Harbour at dusk.jpg", ByteArray(4096) { 7 })
        // The article's links: the berth plan to work on together (type 1), the photo as a copy to save (type 0).
        val (planLink, photoLink) = listOf(plan to "1", photo to "0").map { (fid, type) ->
            backend("/channel/article_share_link_create", "uid" to author, "files" to """[{"fid":"$fid","from_uid":"${uidOrg(author)}"}]""", "type" to type)
                .getAsJsonArray("link_list").single().asJsonObject
        }
        val article = backend("/channel/article_add", "uid" to author, "title" to "Harbour berths", "content" to "Who moors where",
            "share_link" to listOf(planLink, photoLink).joinToString(",") { it["url"].asString })["article_id"].asString
        val reader = AppDriver.user("article-files-reader")
        backend("/file_share_save", "uid" to reader, "share_key" to planLink["key"].asString, "pwd" to "", "parent_id" to "0")

        val app = AppDriver.signIn("article-files-reader")
        app.tapTab(-1)
        app.tap(app.string(R.string.channel_title))
        app.tap("Harbour berths")
        // Share (the chip left of report): the article's link on the clipboard and in the share sheet.
        lastArticleChip(app, 1)
        val url = "https://www.fileshare.example//channel/article/$article"
        val chooser = app.idleUntil("the share sheet") { generateSequence { shadowOf(app.app).nextStartedActivity }.firstOrNull { it.action == android.content.Intent.ACTION_CHOOSER } }
        assertEquals(url, chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!.getStringExtra(android.content.Intent.EXTRA_TEXT))
        assertEquals(url, app.app.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        // The plan (the reader works on it together with the author) opens as the reader's file: its page, its size.
        app.tap("Berths.dat")
        app.waitFor("1.5KB")
        app.back()
        // The photo's card: the photo (the reader is no member of its share) opens the link's share page (closed by its
        // close button), and so does its name, the share link; the page's "More files" downloads the share's files to the
        // device (the transfer page then lists the download done), counted as the reader's traffic.
        val sharer = "${username(author)} ${app.string(R.string.share_file_with_you)}"
        val name = app.clickable("Harbour at dusk.jpg")
        app.tap(app.windowButtons().filter { it.boundsInRoot.bottom <= name.boundsInRoot.top + 1 }.maxBy { it.boundsInRoot.bottom })
        app.waitFor(sharer)
        app.tap(app.windowButtons().first())
        app.waitGone(sharer)
        app.waitFor(app.string(R.string.has_not_reviews_hint)) // the article's page again
        val download = app.downloadService()
        app.tap("Harbour at dusk.jpg")
        app.waitFor(sharer)
        app.tap(app.string(R.string.more_files))
        app.started(download)
        app.waitFor(app.string(R.string.completed) + " (1)")
        app.idleUntil("the photo on the device") {
            listOfNotNull(app.app.filesDir.parentFile, app.app.getExternalFilesDir(null)?.parentFile, android.os.Environment.getExternalStorageDirectory())
                .flatMap { it.walk() }.firstOrNull { it.name == "Harbour_at_dusk.jpg" && it.length() == 4096L }
        }
        assertTrue(AppDriver.storedUser(reader)["traffic_used_mb"].asDouble > 0)
    }

    @Test
    fun articleDeepLink() {
        val author = AppDriver.user("deep-link-author")
        val article = backend("/channel/article_add", "uid" to author, "title" to "Coastguard huts", "content" to "Night watches on the cape")["article_id"].asString
        AppDriver.user("deep-link-reader")

        // The channel's deep link opens its profile, the article's its page (as the site's pages hand them to the app).
        val app = AppDriver.signIn("deep-link-reader")
        app.deliver(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("pandadisk://channel?channel_uid=${uidOrg(author)}")))
        app.waitFor("0 followers   1 article")
        app.deliver(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("pandadisk://channel_article?article_id=$article")))
        app.waitFor(app.string(R.string.has_not_reviews_hint))
        app.waitFor("Coastguard huts")
    }

    @Test
    fun articleLinkOpensChannel() {
        val named = AppDriver.user("article-link-named")
        backend("/profile_edit", "uid" to named, "newname" to "Harbourmaster")
        backend("/channel/article_add", "uid" to named, "title" to "Tide tables", "content" to "High water at noon")
        val author = AppDriver.user("article-link-author")
        backend("/channel/article_add", "uid" to author, "title" to "Ports to visit", "content" to "See [the harbourmaster's channel](https://www.filehub.example/Harbourmaster)")
        AppDriver.user("article-link-reader")

        // A link in the article, tapped: the site's link of a channel opens that channel's profile in the app.
        val app = AppDriver.signIn("article-link-reader")
        app.tapTab(-1)
        app.tap(app.string(R.string.channel_title))
        app.tap("Ports to visit")
        val (web, scripts) = markdown(app)
        assertTrue(scripts.any { "https://www.filehub.example/Harbourmaster" in it })
        app.activity.runOnUiThread { shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request("https://www.filehub.example/Harbourmaster")) }
        app.waitFor("Harbourmaster")
        app.waitFor("0 followers   1 article")
    }

    @Test
    fun unsubscribeAndRejoin() {
        val author = AppDriver.user("renew-author")
        backend("/channel/level_add", "uid" to author, "level" to "1", "name" to "Deck crew", "amount_month" to "100", "amount_year" to "1000")
        backend("/channel/article_add", "uid" to author, "title" to "Knots", "content" to "Bowline and hitch")
        val reader = AppDriver.user("renew-reader")
        backend("/__admin/purchase", "uid" to reader, "package_id" to "febcoin_500")
        backend("/channel/subscribe", "uid" to reader, "channel_uid" to author, "level" to "1", "type" to "month", "auto" to "1")

        // The author's channel profile (the article's author name) shows the reader's level, which opens the membership
        // page: joined, renewing; Unsubscribe, confirmed, ends the renewal (the level runs to its expiry, and offers
        // Rejoin); Rejoin, confirmed, restarts it.
        val app = AppDriver.signIn("renew-reader")
        app.tapTab(-1)
        app.tap(app.string(R.string.channel_title))
        app.tap("Knots")
        app.tap(username(author))
        app.tap("Deck crew")
        app.scrollTo(app.string(R.string.joined))
        app.tap(app.string(R.string.unsubscribe))
        app.tap(app.string(R.string.confirm))
        app.tap(app.string(R.string.rejoin))
        assertEquals(0, subscription(reader, author)["auto"].asInt)
        app.tap(app.string(R.string.confirm))
        app.scrollTo(app.string(R.string.joined))
        app.scrollTo(app.string(R.string.unsubscribe))
        assertEquals(1, subscription(reader, author)["auto"].asInt)
    }

    private fun subscription(reader: String, author: String) =
        AppDriver.backendState("channel").asJsonObject["subscriptions"].asJsonObject[uidOrg(reader) + ":" + uidOrg(author)].asJsonObject

    @Test
    fun fileReview() {
        val owner = AppDriver.user("review-file-owner")
        val fid = file(owner, "Harbour plan.pdf")
        val member = AppDriver.user("review-file-member")
        backend("/profile_edit", "uid" to member, "newname" to "Greta")
        backend("/user_share_invite", "uid" to owner, "fid" to fid, "uid_list" to "[\"$member\"]")
        backend("/file_comment", "uid" to member, "fid" to fid, "owner_uid" to uidOrg(owner), "comment" to "Page 3 has the old berths")

        // The shared file's "more" sheet, Comment: the member's review; the owner likes it and answers it, and the review
        // opens its replies.
        val app = AppDriver.signIn("review-file-owner")
        app.tapTab(FilesTest.FILES)
        app.tapBeside("Harbour plan.pdf")
        app.tap(app.string(R.string.more_action_comment))
        app.waitFor("Page 3 has the old berths")
        app.tap(reviewActions(app, "Page 3 has the old berths")[0]) // like
        app.waitFor("1")
        app.tap(reviewActions(app, "Page 3 has the old berths")[1]) // reply: the composer answers the review
        val box = app.idleUntil("the review box") { app.views(EditText::class.java).firstOrNull { it.isShown } }
        box.setText("Thanks, fixed in the next version")
        app.idle()
        app.tap(app.windowButtons().last())
        app.idleUntil("the answer counted") { app.texts().count { it == "1" }.takeIf { it == 2 } }
        app.tap("Page 3 has the old berths")
        app.waitFor("Thanks, fixed in the next version")
        val review = backend("/file_comment_list", "uid" to member, "fid" to fid, "owner_uid" to uidOrg(owner))["list"].asJsonArray.single().asJsonObject
        assertEquals(listOf(1, 1), listOf(review["support"].asInt, review["reply"].asInt))
    }

    @Test
    fun mentionsAndLikes() {
        val reader = AppDriver.user("notice-reader")
        val other = AppDriver.user("notice-other")
        backend("/profile_edit", "uid" to other, "newname" to "Ottilie")
        // The reader shared a folder with Ottilie, so Ottilie is among the users the reader can mention.
        backend("/user_share_invite", "uid" to reader, "fid" to dir(reader, "Film stills"), "uid_list" to "[\"$other\"]")
        // Ottilie mentions the reader in her review of an actor, and likes the reader's comment on her article.
        backend("/actor_comment", "uid" to other, "imdb_id" to "nm0000017", "comment" to "[@]${uidOrg(reader)}[/@] see his early films")
        val article = backend("/channel/article_add", "uid" to other, "title" to "Silent films", "content" to "Before sound")["article_id"].asString
        val comment = backend("/channel/article_comment", "uid" to reader, "article_id" to article, "comment" to "Chaplin first")["comment_id"].asString
        backend("/channel/article_comment_support", "uid" to other, "comment_id" to comment, "support" to "1")
        val unread = { listOf("type_at", "type_likes").map { backend("/user_activity_unread_count", "uid" to reader, "type" to "all")[it].asInt } }
        assertEquals(listOf(1, 1), unread())

        // Notifications: "At me" lists the mention; its comment opens the actor review, which the reader likes and answers.
        val app = AppDriver.signIn("notice-reader")
        app.tapTab(-1)
        app.tap(app.string(R.string.function_notifications))
        app.tap(app.string(R.string.likes))
        app.waitFor("Chaplin first")
        app.tap(app.string(R.string.at_me))
        app.tap(app.idleUntil("the mention") { app.texts().firstOrNull { it.endsWith("see his early films") } })
        app.waitGone(app.string(R.string.at_me))
        // The review's page: the review above its (empty) replies.
        val review = app.idleUntil("the review") { app.texts().firstOrNull { it.endsWith("see his early films") } }
        app.tap(reviewActions(app, review)[0]) // like
        app.idleUntil("the like counted") { "1".takeIf { it in app.texts() } }
        // The composer under it (an Android text view) answers it; its @ button (the second under the box) opens the users
        // the reader can mention, and the one chosen is written into the answer; its last button sends.
        app.idleUntil("the reply box") { app.views(EditText::class.java).firstOrNull { it.isShown } }.setText("I will, thanks ")
        app.idle()
        app.tap(app.windowButtons().takeLast(3)[1])
        app.tap("Ottilie")
        app.idleUntil("the mention written") { app.views(EditText::class.java).firstOrNull { it.isShown && "@Ottilie" in it.text } }
        app.tap(app.windowButtons().last())
        app.waitFor("I will, thanks @Ottilie")
        val answered = backend("/actor_comment_list", "uid" to other, "imdb_id" to "nm0000017")["list"].asJsonArray.single().asJsonObject
        assertEquals(listOf(1, 1), listOf(answered["support"].asInt, answered["reply"].asInt))
        assertEquals(listOf(0, 0), unread())
        // Ottilie has a notice of the mention.
        assertEquals(1, backend("/user_activity_unread_count", "uid" to other, "type" to "all")["type_at"].asInt)
    }
}
