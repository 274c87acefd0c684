/*
 * Opens the cast playlist page by storing the session object in CastPlayListSessionStore and
 * passing only the returned id in the route key. The page is reached through the in-app navigator
 * when one is given, otherwise through the launcher port with the caller's context.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort
import com.soltetec.diskpanda.feature.playback.api.navigation.CastPlayListNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.navigateCastPlayList
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListSession
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListSessionStore

/** 投屏播放列表入口。 */
object CastPlayListRouter {

    fun show(
        context: Context,
        session: CastPlayListSession,
        navigator: Navigator? = null,
        navLauncherPort: PlaybackNavLauncherPort,
    ) {
        // The session itself never goes into navigation; the page has to look it up again by this
        // id.
        val sessionId = CastPlayListSessionStore.put(session)
        val route = CastPlayListNavKey(sessionId)
        // A null navigator means there is no in-app back stack to push onto, so the launcher port
        // opens the key instead.
        if (navigator != null) {
            navigator.navigateCastPlayList(sessionId)
        } else {
            navLauncherPort.open(
                context = context,
                key = route,
            )
        }
    }
}
