package com.soltetec.diskpanda

import com.android.resources.R
import com.soltetec.diskpanda.AppDriver.Companion.backend
import com.soltetec.diskpanda.AppDriver.Companion.listed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Area 1, files: each job signed in through the app's screens (AppDriver), on data the test made on the backend stand-in,
 * reached by the taps a person would make from the home tab, and checked on screen and in the backend's state.
 */
@RunWith(FreshAppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppDriver.startBackend()

        // The main tab bar's tabs, left to right, as a new user has them (DefaultNavigationTabConfig); the account's is last.
        const val HOME = 0
        const val FILES = 1
        const val ACCOUNT = -1
    }

    private fun dir(uid: String, name: String, parent: String = "0") =
        backend("/create_dir", "uid" to uid, "parent_id" to parent, "name" to name)["fid"].asString

    private fun file(uid: String, name: String, parent: String = "0", size: Int = 2048) =
        backend("/file_add", "uid" to uid, "parent_id" to parent, "file_name" to name, "size" to "$size")["fid"].asString

    private fun root(uid: String) = listed("/file_list", "uid" to uid, "parent_id" to "0")

    @Test
    fun homeTab() {
        val uid = AppDriver.user("files-home")
        val trips = dir(uid, "Trips")
        file(uid, "route.txt", trips)
        file(uid, "tickets.pdf", trips)
        val work = dir(uid, "Work")
        file(uid, "plan.txt", work)
        listOf(trips, work, "-5").forEach { backend("/home_dir_add", "uid" to uid, "fid" to it) }

        // The home folders' sections, and the recent section's files by name (the folder sections show tiles).
        val app = AppDriver.signIn("files-home")
        listOf("Trips", "Work").forEach { app.waitFor(it) }
        // A folder section's title opens the folder's own page (homefilelist), which lists its files.
        app.tap("Trips")
        app.waitGone("Work")
        listOf("route.txt", "tickets.pdf").forEach { app.waitFor(it) }
        app.back()
        listOf("Recent", "route.txt", "tickets.pdf", "plan.txt").forEach { app.scrollTo(it) }
    }

    @Test
    fun browseFolders() {
        val uid = AppDriver.user("files-browse")
        val projects = dir(uid, "Projects")
        dir(uid, "Music")
        val apollo = dir(uid, "Apollo", projects)
        file(uid, "readme.txt", projects)
        file(uid, "launch notes.txt", apollo)

        val app = AppDriver.signIn("files-browse")
        app.tapTab(FILES)
        app.waitFor("Music")
        app.tap("Projects")
        app.waitFor("readme.txt")
        app.tap("Apollo")
        app.waitFor("launch notes.txt")
        app.back()
        app.waitFor("readme.txt")
        app.waitGone("launch notes.txt")
    }

    @Test
    fun recentAndStarred() {
        val uid = AppDriver.user("files-recent")
        file(uid, "report.pdf")
        file(uid, "draft.txt")
        listOf("-5", "-6").forEach { backend("/home_dir_add", "uid" to uid, "fid" to it) }

        val app = AppDriver.signIn("files-recent")
        app.tapTab(FILES)
        app.tapBeside("report.pdf")
        app.tap(app.string(R.string.star))
        app.waitFor(app.string(R.string.added))
        assertEquals(listOf("report.pdf"), listed("/file_collect_list_v2", "uid" to uid))

        app.tapTab(HOME) // its sections, titled with the names the backend gives them
        app.tap("Starred")
        app.waitGone("Recent") // the home tab gave way to the starred list
        app.waitFor("report.pdf")
        assertFalse("draft.txt is not starred", "draft.txt" in app.texts())
        app.back()
        app.tap("Recent")
        app.waitGone("Starred")
        app.waitFor("report.pdf")
        app.waitFor("draft.txt")
    }

    @Test
    fun createFolder() {
        val uid = AppDriver.user("files-create")
        dir(uid, "Alpha")
        file(uid, "beta.txt")

        val app = AppDriver.signIn("files-create")
        app.tapTab(FILES)
        app.waitFor("beta.txt")
        // "+", left of the transfer button, once the list's loading spinner (a window over the screen) is gone
        app.tap(app.idleUntil("the + button") { app.iconButtons().firstOrNull() })
        app.tap("New folder")
        app.type("Gamma")
        app.tap(app.string(R.string.confirm))
        app.waitFor("Create successfully")
        app.waitFor("Gamma")
        assertEquals(listOf("Alpha", "Gamma", "beta.txt"), root(uid))

        // The sheet stays open. A name the folder already holds: the app's own failure message, and nothing is made.
        app.tap("New folder")
        app.type("Alpha")
        app.tap(app.string(R.string.confirm))
        app.waitFor("Create failed:A file with this name already exists")
        assertEquals(listOf("Alpha", "Gamma", "beta.txt"), root(uid))
    }

    @Test
    fun rename() {
        val uid = AppDriver.user("files-rename")
        file(uid, "old plan.txt")
        file(uid, "other.txt")

        val app = AppDriver.signIn("files-rename")
        app.tapTab(FILES)
        app.tapBeside("old plan.txt")
        app.tap(app.string(R.string.more_action_rename))
        app.type("new plan.txt")
        app.tap(app.string(R.string.confirm))
        app.waitFor("Rename successfully")
        app.waitGone("old plan.txt")
        app.waitFor("new plan.txt")
        assertEquals(listOf("new plan.txt", "other.txt"), root(uid))
    }

    @Test
    fun move() {
        val uid = AppDriver.user("files-move")
        val archive = dir(uid, "Archive")
        dir(uid, "Inbox")
        file(uid, "memo.txt")
        file(uid, "keep.txt")

        val app = AppDriver.signIn("files-move")
        app.tapTab(FILES)
        app.tapBeside("memo.txt")
        app.tap(app.string(R.string.more_action_move))
        app.waitFor("Move to")
        // The sheet's own new-folder action makes "Gamma" at the root, and the sheet's list then shows it.
        app.tap(app.string(R.string.add_file_new_folder))
        app.type("Gamma")
        app.tap(app.string(R.string.confirm))
        app.scrollTo("Gamma")
        app.tap("Archive")
        app.tap("Save(1)")
        app.waitFor("Move successfully")
        app.waitGone("memo.txt")
        assertEquals(listOf("memo.txt"), listed("/file_list", "uid" to uid, "parent_id" to archive))
        assertEquals(listOf("Archive", "Gamma", "Inbox", "keep.txt"), root(uid))
    }

    @Test
    fun copy() {
        val uid = AppDriver.user("files-copy")
        val backup = dir(uid, "Backup")
        file(uid, "todo.txt")
        file(uid, "list.txt")

        val app = AppDriver.signIn("files-copy")
        app.tapTab(FILES)
        app.tapBeside("todo.txt")
        app.tap(app.string(R.string.more_action_copy))
        app.waitFor("Copy to")
        app.tap("Backup")
        app.tap("Copy(1)")
        app.waitFor("Copy successfully")
        assertEquals(listOf("todo.txt"), listed("/file_list", "uid" to uid, "parent_id" to backup))
        assertEquals(listOf("Backup", "list.txt", "todo.txt"), root(uid))
    }

    @Test
    fun delete() {
        val uid = AppDriver.user("files-delete")
        file(uid, "old.log")
        file(uid, "keep.log")

        val app = AppDriver.signIn("files-delete")
        app.tapTab(FILES)
        app.tapBeside("old.log")
        app.tap(app.string(R.string.more_action_delete))
        app.waitFor("Are you sure to delete this item?")
        app.tap("Delete")
        app.waitFor("Deleted successfully")
        app.waitGone("old.log")
        assertEquals(listOf("keep.log"), root(uid))
        assertEquals(listOf("old.log"), listed("/file_recycle_bin", "uid" to uid))
    }

    @Test
    fun recycleBin() {
        val uid = AppDriver.user("files-bin")
        val fids = listOf(file(uid, "a.txt"), file(uid, "b.txt"))
        file(uid, "c.txt")
        backend("/file_delete_v2", "uid" to uid, "fids" to fids.joinToString(","))

        val app = AppDriver.signIn("files-bin")
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.function_recycle_bin))
        // The "more" dots inside the file's row: the account screen stays composed under the bin, its rows on the same line.
        fun more(row: androidx.compose.ui.semantics.SemanticsNode): androidx.compose.ui.semantics.SemanticsNode? = row.children
            .firstNotNullOfOrNull { if (androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config) it else more(it) }
        app.tap(more(app.clickable("a.txt"))!!)
        app.tap("Recovery")
        app.waitGone("a.txt")
        app.tap(more(app.clickable("b.txt"))!!)
        app.tap("Delete")
        app.waitGone("b.txt")
        assertEquals(emptyList<String>(), listed("/file_recycle_bin", "uid" to uid))
        assertEquals(listOf("a.txt", "c.txt"), root(uid))
    }

    @Test
    fun hiddenFiles() {
        val uid = AppDriver.user("files-hidden")
        backend("/__admin/vip?uid=$uid")
        file(uid, "diary.txt")
        backend("/file_hide", "uid" to uid, "fid" to file(uid, "letters.txt"))
        file(uid, "public.txt")

        val app = AppDriver.signIn("files-hidden")
        // The PIN first: one too short (the app's own hint), then one it saves.
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.function_hide_file))
        app.type("12")
        app.tap(app.string(R.string.confirm))
        app.waitFor(app.string(R.string.enter_psw_hint))
        app.type("2580")
        app.tap(app.string(R.string.confirm))
        app.waitFor(app.string(R.string.saved))

        app.tapTab(FILES)
        app.tapBeside("diary.txt")
        app.tap(app.string(R.string.move_to_file_vault))
        app.waitFor(app.string(R.string.already_hidden))
        app.waitGone("diary.txt")
        assertEquals(listOf("public.txt"), root(uid))

        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.function_hide_file))
        app.type("2580") // the fourth digit checks the PIN
        app.waitFor("diary.txt")
        app.waitFor("letters.txt")
        assertEquals(setOf("diary.txt", "letters.txt"), listed("/file_hide_list", "uid" to uid).toSet())
    }

    @Test
    fun homeFolders() {
        val uid = AppDriver.user("files-homedirs")
        val trips = dir(uid, "Trips")
        val work = dir(uid, "Work")
        listOf(trips, work, "-5").forEach { backend("/home_dir_add", "uid" to uid, "fid" to it) }

        val app = AppDriver.signIn("files-homedirs")
        app.waitFor("Work")
        app.tapBeside("Trips") // the title's "more" dots
        app.tap(app.string(R.string.home_setting))
        app.tapBeside("Trips", "Delete")
        app.waitFor("Deleted")
        app.waitGone("Trips")
        app.tapBeside("Recent") // a built-in section has a switch instead
        val dirs = app.idleUntil("the recent section switched off") {
            backend("/home_dirs_v2", "uid" to uid)["dirs"].asJsonArray.map { it.asJsonObject }.takeIf { d -> d.any { it["enable"].asInt == 0 } }
        }
        assertEquals(listOf("Work" to 1, "Recent" to 0), dirs.map { it["file_name"].asString to it["enable"].asInt })
    }

    @Test
    fun markWatched() {
        val uid = AppDriver.user("files-watched")
        val film = file(uid, "film.mp4")
        val other = file(uid, "other.mp4")
        fun over(fid: String) = backend("/user_video_progress_query", "uid" to uid, "fid" to fid)["over"].asInt

        val app = AppDriver.signIn("files-watched")
        app.tapTab(FILES)
        app.tapBeside("film.mp4")
        app.tap(app.string(R.string.more_action_mark_watched))
        app.waitFor("Marked")
        assertEquals(1 to 0, over(film) to over(other))
    }

    @Test
    fun messages() {
        val reader = AppDriver.user("files-messages")
        val code = backend("/user-add_login_code", "open_udid" to "files-messages-bea")["code"].asString
        val bea = backend("/__admin/approve?code=$code&identity=files-messages-bea&username=Bea")["uid_v2"].asString
        listOf("Dinner tonight?", "See you at 8").forEach {
            backend("/channel-send_message", "uid" to bea, "to_uid" to reader, "message" to it, "message_type" to "text")
        }
        fun unread() = backend("/channel-message_unread_status", "uid" to reader)["unread_message_status"].asInt

        // The home tab's new-message card shows Bea's last message (new_message_v2).
        val app = AppDriver.signIn("files-messages")
        app.waitFor("See you at 8")
        // The account tab's Messages: the page lists her conversation; "Read all" reads it on the backend.
        app.tapTab(ACCOUNT)
        app.tap(app.string(R.string.function_messages))
        app.waitFor("Bea")
        assertEquals(1, unread())
        app.tap(app.string(R.string.read_all))
        app.idleUntil("the messages read on the backend") { (unread() == 0).takeIf { it } }
        assertFalse(backend("/new_message_v2", "uid" to reader).has("new_msg"))
    }

    @Test
    fun fileHistory() {
        val uid = AppDriver.user("files-history")
        // Three uploads of one name: the current version and two older ones.
        listOf(1000, 2000, 3000).forEach { file(uid, "thesis.docx", size = it) }
        file(uid, "notes.txt")

        val app = AppDriver.signIn("files-history")
        app.tapTab(FILES)
        app.tapBeside("thesis.docx")
        app.scrollTo(app.string(R.string.version_history)) // in the sheet's last group, below the fold
        app.tap(app.string(R.string.version_history))
        app.waitFor(app.string(R.string.current_version))
        // The older versions' rows, newest first, each an avatar and a "more" button: the last button is the oldest's.
        app.idleUntil("two older versions") { app.windowButtons().takeIf { it.size >= 4 } }
        app.tap(app.windowButtons().last())
        app.tap(app.string(R.string.more_action_delete))
        app.tap(app.string(R.string.confirm))
        app.waitFor("Deleted")
        val thesis = AppDriver.backendState("files").asJsonObject.entrySet().flatMap { it.value.asJsonArray }
            .map { it.asJsonObject }.single { it["file_name"].asString == "thesis.docx" }
        assertEquals(listOf(2000L, 3000L), thesis["versions"].asJsonArray.map { it.asJsonObject["file_size"].asLong })
    }

    @Test
    fun searchSuggestions() {
        val uid = AppDriver.user("files-search")
        val trip = dir(uid, "Harbour trip")
        file(uid, "harbour notes.docx", trip)
        file(uid, "budget.xlsx")

        val app = AppDriver.signIn("files-search")
        app.tapTab(FILES)
        app.waitFor("budget.xlsx")
        // The bar around the hint (the hint's own field is disabled: its click does nothing), as a person taps the bar.
        app.tap(generateSequence(app.node(app.string(R.string.search_files))) { it.parent }.first {
            androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config && androidx.compose.ui.semantics.SemanticsProperties.EditableText !in it.config
        })
        // While the user types, the names found so far (file_search_v2's auto-complete); one tapped searches for it.
        app.type("harb")
        app.tap("harbour notes.docx")
        app.waitFor(app.string(R.string.articles)) // the results' type chips
        app.waitFor("harbour notes.docx")
        assertEquals(listOf("harbour notes.docx"), backend("/user_search_history_list", "uid" to uid)["history_list"].asJsonArray.map { it.asJsonObject["word"].asString })
    }


    @Test
    fun folderNotice() {
        val uid = AppDriver.user("files-notice")
        val team = dir(uid, "Team")
        // Noor, a member of the folder, has accepted its invitation.
        val noor = AppDriver.user("files-notice-noor", "Noor", "noor@example.com")
        backend("/user_share_invite", "uid" to uid, "fid" to team, "read_only" to "0", "email_list" to "[\"noor@example.com\"]")
        backend("/user_activity_list", "uid" to noor, "type" to "files")["list"].asJsonArray.map { it.asJsonObject }.filter { it["type"].asString == "invite" }
            .forEach { backend("/user_share_invite_receive", "uid" to noor, "pk" to it["pk"].asString, "parent_id" to "0") }
        // What happens in it: the owner adds two files, then Noor comments on the folder.
        file(uid, "plan.txt", team)
        file(uid, "budget.xlsx", team)
        backend("/file_comment", "uid" to noor, "fid" to team, "owner_uid" to uid, "comment" to "Looks good")

        // The folder's page: its comment count and latest notice; the notice opens the folder's activity, where the owner's
        // two additions are one row (its newest), which opens the owner's activity of that day.
        val app = AppDriver.signIn("files-notice")
        app.tapTab(FILES)
        app.tap("Team")
        app.waitFor("1 comment")
        app.tap("commented on Team")
        app.waitFor("Looks good")
        app.tap("added budget.xlsx")
        app.waitFor("added plan.txt")
        app.waitFor("added budget.xlsx")
    }

    @Test
    fun folderCover() {
        val uid = AppDriver.user("files-cover")
        val trips = dir(uid, "Trips")
        fun entry() = backend("/file_list", "uid" to uid, "parent_id" to "0")["file_list"].asJsonArray.map { it.asJsonObject }.single { it["fid"].asString == trips }
        val picture = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "beach.png").apply {
            val bitmap = android.graphics.Bitmap.createBitmap(160, 90, android.graphics.Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(android.graphics.Color.rgb(0, 160, 0))
            outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }

        // The folder's more-sheet, its cover page: the custom cover switched on, a local image from the system's photo
        // picker (a host; it hands back the test's picture), cropped by the app and uploaded as the folder's cover.
        val app = AppDriver.signIn("files-cover")
        app.tapTab(FILES)
        app.tapBeside("Trips")
        app.tap(app.string(R.string.more_action_folder_cover))
        app.tap(app.switchBeside(app.string(R.string.custom_cover)))
        app.tap(app.string(R.string.local_image))
        val activity = org.robolectric.Shadows.shadowOf(app.activity)
        val picker = app.idleUntil("the photo picker") { activity.nextStartedActivityForResult }
        activity.receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picture)))
        val crop = app.idleUntil("the crop") { activity.nextStartedActivityForResult }
        val cropper = org.robolectric.Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity::class.java, crop.intent).setup().get()
        app.idleUntil("the cropped picture") { cropper.isFinishing.takeIf { it } }
        activity.receiveResult(crop.intent, org.robolectric.Shadows.shadowOf(cropper).resultCode, org.robolectric.Shadows.shadowOf(cropper).resultIntent)
        app.waitFor("Cover updated")
        assertEquals(1, entry()["is_custom_thumb"].asInt)
        val cover = java.net.URL(entry()["thumb"].asString).openStream().use { android.graphics.BitmapFactory.decodeStream(it) }
        val middle = cover.getPixel(cover.width / 2, cover.height / 2)
        assertEquals(true, android.graphics.Color.green(middle) > 120 && android.graphics.Color.red(middle) < 60)
    }

    @Test
    fun batchMarkWatched() {
        val uid = AppDriver.user("files-batch")
        val chosen = listOf(file(uid, "dawn.mp4"), file(uid, "dusk.mp4"))
        val other = file(uid, "noon.mp4")
        file(uid, "notes.txt")
        fun over(fid: String) = backend("/user_video_progress_query", "uid" to uid, "fid" to fid)["over"].asInt

        // Edit mode (a long press), two videos chosen, the bar's "more" (right of "Move"): the sheet for the selection
        // (fileselectaction) marks both watched.
        val app = AppDriver.signIn("files-batch")
        app.tapTab(FILES)
        app.longPress("dawn.mp4")
        app.tap("dawn.mp4")
        app.tap("dusk.mp4")
        app.tapBeside(app.string(R.string.more_action_move))
        app.waitFor(app.string(R.string.selected_items))
        app.waitFor("2")
        app.tap(app.string(R.string.more_action_mark_watched))
        app.waitGone(app.string(R.string.selected_items))
        assertEquals(listOf(1, 1, 0), (chosen + other).map(::over))
    }

    @Test
    fun shareInnerFile() {
        val uid = AppDriver.user("files-inner")
        val team = dir(uid, "Team")
        file(uid, "plan.txt", team)
        file(uid, "budget.xlsx", team)
        AppDriver.user("files-inner-noor", "Noor", "noor@example.com")
        backend("/user_share_invite", "uid" to uid, "fid" to team, "read_only" to "0", "email_list" to "[\"noor@example.com\"]")

        // "Share" on a file of a folder shared with a member: the page (shareinnerfile) says the file is shared in that
        // folder, whose name, a link in the sentence, opens the folder's share sheet.
        val app = AppDriver.signIn("files-inner")
        app.tapTab(FILES)
        app.tap("Team")
        app.tapBeside("plan.txt")
        app.tap(app.string(R.string.more_action_share))
        val notice = app.string(R.string.share_inner_file_cant_share) + "\n" + app.string(R.string.share_inner_file_already_shared_in) +
            "Team " + app.string(R.string.share_inner_file_directory_suffix)
        val node = app.node(notice)
        val layout = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
        node.config[androidx.compose.ui.semantics.SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
        val link = layout.single().getBoundingBox(notice.indexOf("Team") + 1).center + node.positionInRoot
        val t = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            app.roots().last().view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, it, link.x, link.y, 0))
        }
        app.waitFor(app.string(R.string.working_together))
    }

    @Test
    fun newPlaylist() {
        val uid = AppDriver.user("files-playlist")
        file(uid, "tracks.txt")

        // The Files tab's "+", "New playlist", twice: the backend makes an empty audio list in the folder each time
        // (music_list/create_auto), the app says so, and the list shows both, the second under the next free name.
        val app = AppDriver.signIn("files-playlist")
        app.tapTab(FILES)
        app.waitFor("tracks.txt")
        repeat(2) {
            app.tap(app.idleUntil("the + button") { app.iconButtons().firstOrNull() })
            app.tap("New playlist")
            app.waitFor("Create Successfully")
            app.waitGone("Upload file")
        }
        app.waitFor("New playlist")
        app.waitFor("New playlist (2)")
        val lists = backend("/file_list", "uid" to uid, "parent_id" to "0")["file_list"].asJsonArray.map { it.asJsonObject }
            .filter { it["is_music_list"].asInt != -1 }.map { it["file_name"].asString }
        assertEquals(listOf("New playlist", "New playlist (2)"), lists.sorted())
    }
}
