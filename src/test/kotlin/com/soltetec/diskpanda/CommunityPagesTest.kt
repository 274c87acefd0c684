package com.soltetec.diskpanda

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.android.resources.R
import com.soltetec.diskpanda.AppDriver.Companion.backend
import com.soltetec.diskpanda.CommunityTest.Companion.username
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Area 9, community: the channel and comment pages that the jobs of [CommunityTest] lead on to (all of an article's
 * reviews, a channel's article search, ...), each run from the start through the app's screens on data the test made.
 */
@RunWith(FreshAppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunityPagesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppDriver.startBackend()
    }

    /** Opens the channel page's article of this title (the account tab's channel card: every channel's articles). */
    private fun openArticle(app: AppDriver, title: String) {
        app.tapTab(-1)
        app.tap(app.string(R.string.channel_title))
        app.tap(title)
    }

    @Test
    fun articleReviews() {
        val author = AppDriver.user("reviews-author")
        val article = backend("/channel/article_add", "uid" to author, "title" to "Lighthouse walks", "content" to "Along the cliffs")["article_id"].asString
        val other = AppDriver.user("reviews-other")
        // Eleven reviews, one more than the article's page shows; the author answers the oldest.
        val words = listOf("Amber", "Birch", "Cedar", "Dune", "Elm", "Fern", "Gorse", "Heath", "Ivy", "Juniper", "Kelp")
        val reviews = words.map { backend("/channel/article_comment", "uid" to other, "article_id" to article, "comment" to "$it path")["comment_id"].asString }
        backend("/channel/article_comment", "uid" to author, "article_id" to article, "comment" to "The amber path is closed", "at" to reviews[0])
        AppDriver.user("reviews-reader")

        // The article's page shows the newest ten and More, which opens the page of all its reviews; there the oldest opens
        // its replies.
        val app = AppDriver.signIn("reviews-reader")
        openArticle(app, "Lighthouse walks")
        app.waitFor("Kelp path")
        app.tap(app.string(R.string.more))
        app.waitFor(app.string(R.string.article_detail_comments))
        app.tap("Amber path")
        app.waitFor("The amber path is closed")
    }

    @Test
    fun searchChannelArticles() {
        val author = AppDriver.user("profile-search-author")
        listOf("Canal boats" to "Locks and moorings", "River ferries" to "Crossings at dawn", "Summer sailings" to "A ferry timetable")
            .forEach { (title, content) -> backend("/channel/article_add", "uid" to author, "title" to title, "content" to content) }
        AppDriver.user("profile-search-reader")

        // The author's channel profile (the article's author name): its search button (the top bar's first after back)
        // opens the channel's article search; the articles whose title or text holds the words are listed, and open.
        val app = AppDriver.signIn("profile-search-reader")
        openArticle(app, "Canal boats")
        app.tap(username(author))
        app.waitFor("0 followers   3 articles")
        val bar = app.windowButtons().filter { it.boundsInRoot.bottom < 64 }.sortedBy { it.boundsInRoot.left }
        app.tap(bar[1])
        app.type("ferr")
        app.waitFor("River ferries")
        app.waitFor("Summer sailings")
        app.waitGone("Canal boats")
        app.tap("River ferries")
        app.waitFor(app.string(R.string.has_not_reviews_hint))
    }

    @Test
    fun searchChannelArticlesPages() {
        val author = AppDriver.user("pages-search-author")
        (1..12).forEach { backend("/channel/article_add", "uid" to author, "title" to "Crossing %02d".format(it), "content" to "By ferry") }
        AppDriver.user("pages-search-reader")
        val app = AppDriver.signIn("pages-search-reader")
        openArticle(app, "Crossing 12")
        app.tap(username(author))
        app.waitFor("0 followers   12 articles")
        val bar = app.windowButtons().filter { it.boundsInRoot.bottom < 64 }.sortedBy { it.boundsInRoot.left }
        app.tap(bar[1])
        app.type("ferr")
        app.waitFor("Crossing 12")
        // Twelve results come in pages of ten: the end of the list holds the two oldest, each once.
        app.scrollTo("Crossing 01")
        repeat(5) {
            app.nodes().filter { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
                .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f) }
            app.idle()
        }
        assertEquals(1, app.texts().count { it == "Crossing 01" })
        assertEquals(1, app.texts().count { it == "Crossing 02" })
    }

    @Test
    fun chatAttachments() {
        val author = AppDriver.user("attach-author")
        backend("/channel/article_add", "uid" to author, "title" to "Tram lines", "content" to "The oldest routes still running")
        val reader = AppDriver.user("attach-reader")
        backend("/channel/article_add", "uid" to reader, "title" to "Night trams", "content" to "Line 5 after midnight")
        backend("/file_add", "uid" to reader, "parent_id" to "0", "file_name" to "Tram map.pdf", "size" to "2048")

        // The chat with the author (Message on the author's channel profile). Its buttons under the box, left to right:
        // picture, send a copy, work on a file together, article; then send.
        val app = AppDriver.signIn("attach-reader")
        openArticle(app, "Tram lines")
        app.tap(username(author))
        app.tap(app.string(R.string.message))
        app.waitFor(app.string(R.string.send_message))
        // An article of the reader's own, chosen in their articles' list, is sent as its card.
        app.tap(app.windowButtons().takeLast(5)[3])
        app.tap("Night trams")
        app.tap(app.string(R.string.done))
        app.waitGone(app.string(R.string.done))
        app.waitFor("Night trams")
        // A file chosen in the drive, with the right to view only, is sent as a share link, whose card names the file.
        app.tap(app.windowButtons().takeLast(5)[2])
        app.tap("Tram map.pdf")
        app.tap(app.idleUntil("the picker's Next") { app.texts().firstOrNull { it.startsWith(app.string(R.string.next)) } })
        app.tap(app.string(R.string.only_view))
        app.tap(app.string(R.string.send))
        app.waitGone(app.string(R.string.only_view))
        app.waitFor("Tram map.pdf")
        val messages = backend("/channel/message_list", "uid" to author, "to_uid" to reader)["message_list"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf(3, 2), messages.map { it["message_type"].asInt })
        assertEquals(listOf("Night trams", "Tram map.pdf"), listOf(messages[0]["article"].asJsonObject["title"].asString, messages[1]["link_info"].asJsonObject["file_name"].asString))
        assertEquals(1, messages[1]["link_info"].asJsonObject["read_only"].asInt)
    }

    @Test
    fun channelBackground() {
        val owner = AppDriver.user("background-owner")
        val picture = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(210, 170, 60)) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        UploadTest.uploaded(owner, "Dunes.jpg", picture)

        // My channel, Edit: the background's edit button (the first under the top bar's) opens the background sheet;
        // "My FebBox" picks a picture from the drive, which the crop page cuts to the cover's shape, and the cover is sent.
        val app = AppDriver.signIn("background-owner")
        app.tapTab(-1)
        app.tap(app.string(R.string.title_settings))
        app.tap(app.string(R.string.my_channel))
        app.tap(app.string(R.string.edit))
        app.waitFor(app.string(R.string.done))
        val back = app.windowButtons().first().boundsInRoot
        app.tap(app.windowButtons().first { it.boundsInRoot.top >= back.bottom })
        app.tap(app.string(R.string.my_feb))
        app.tap("Dunes.jpg")
        // The crop page (uCrop's activity), run as Android would, and its result handed back to the app.
        val crop = app.idleUntil("the crop page") { shadowOf(app.activity).nextStartedActivityForResult }
        val cropping = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        app.idleUntil("the picture cut") { cropping.isFinishing.takeIf { it } }
        shadowOf(app.activity).receiveResult(crop.intent, shadowOf(cropping).resultCode, shadowOf(cropping).resultIntent)
        app.waitFor(app.string(R.string.sub_cover_updated))
        val background = AppDriver.storedUser(owner)["channel_bg"].asString
        assertTrue(background.contains("/__content/img-"))
    }
}
