package com.soltetec.diskpanda

import com.soltetec.diskpanda.AppDriver.Companion.backend
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Sign-in by login code through the app's own screens (AppDriver.signIn): the Google sign-in is cancelled, the code-login
 * button shows the code the backend issued, the backend approves it for a user whose home folder the test made, and the
 * home tab shows that folder.
 */
@RunWith(FreshAppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginCodeTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = AppDriver.startBackend()
    }

    @Test
    fun signInByLoginCodeThenTheHomeTabShowsTheBackendsData() {
        // The user the code is approved for, with a folder on their home page.
        val uid = AppDriver.user("login-code-test")
        val folder = "Holiday photos " + System.currentTimeMillis() % 1000
        val fid = backend("/create_dir", "uid" to uid, "parent_id" to "0", "name" to folder)["fid"].asString
        backend("/home_dir_add", "uid" to uid, "fid" to fid)

        AppDriver.signIn("login-code-test").waitFor(folder)
    }
}
