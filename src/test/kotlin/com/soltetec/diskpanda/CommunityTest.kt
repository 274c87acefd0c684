package com.soltetec.diskpanda

import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.resources.R
import com.soltetec.diskpanda.AppDriver.Companion.backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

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
    fun searchArticles() {
        val author = AppDriver.user("search-author")
        backend("/channel/article_add", "uid" to author, "title" to "Lighthouse keepers", "content" to "Stories from the coast")
        backend("/channel/article_add", "uid" to author, "title" to "City bakeries", "content" to "Morning bread")
        AppDriver.user("search-reader")

        // The search screen's Articles chip lists the channels' articles whose title or text holds the words.
        val app = AppDriver.signIn("search-reader")
        app.tap(searchBar(app))
        app.type("lighthouse")
        app.submit()
        app.tap(app.string(R.string.articles))
        app.waitFor("Lighthouse keepers")
        assertFalse("City bakeries is not found", "City bakeries" in app.texts())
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
}
