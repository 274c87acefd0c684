package com.soltetec.diskpanda

import com.soltetec.diskpanda.AppDriver.Companion.backend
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
}
