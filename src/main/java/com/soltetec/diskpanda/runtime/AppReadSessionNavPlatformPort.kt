/*
 * Stores a reading session's arguments in ReadSessionStore and opens book screens through the
 * shell navigation host. Callers first stage the Bundle to get a session id, then pass that id to
 * openReadSession. Only the short id travels in the navigation key, while the arguments stay in
 * the store.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import android.os.Bundle
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.core.navigation.navigateTo
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionNavPlatformPort
import com.soltetec.diskpanda.feature.book.api.navigation.BookDirsNavKey
import com.soltetec.diskpanda.feature.book.api.navigation.ReadSessionNavKey
import com.soltetec.diskpanda.platform.ReadSessionStore
import javax.inject.Inject

class AppReadSessionNavPlatformPort @Inject constructor(
    private val shellNavigationHostPort: ShellNavigationHostPort,
) : ReadSessionNavPlatformPort {
    /**
     * The returned id is the only handle to the staged Bundle, so callers must keep it for
     * openReadSession.
     */
    override fun stageReadSession(args: Bundle): String = ReadSessionStore.stage(args)

    override fun openReadSession(context: Context, sessionId: String) {
        shellNavigationHostPort.navigateTo(context, ReadSessionNavKey(sessionId))
    }

    override fun openBookDirs(context: Context, key: BookDirsNavKey) {
        shellNavigationHostPort.navigateTo(context, key)
    }
}
