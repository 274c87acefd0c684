/*
 * Opens the cast target picker after registering the caller's listener under a fresh token that
 * travels in the route key. Registration happens before navigation, so the listener is already
 * stored by the time the route is opened. Routing uses the navigator when one is given, otherwise
 * the launcher port.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort
import com.soltetec.diskpanda.feature.playback.api.navigation.ChoosePlayCastNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.navigateChoosePlayCast
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.ChoosePlayCastPendingHandlers
import java.util.UUID

/** 投屏选择入口：以 token 登记 listener 后打开选择页。 */
object ChoosePlayCastRouter {

    fun show(
        context: Context,
        listener: ChoosePlayCastPendingHandlers.Listener,
        navigator: Navigator? = null,
        navLauncherPort: PlaybackNavLauncherPort,
    ) {
        // A random UUID string gives each opening its own token, so listeners from separate calls
        // get different registry keys.
        val token = UUID.randomUUID().toString()
        // This must run before either navigation branch so that a page reading the token can find
        // the listener.
        ChoosePlayCastPendingHandlers.register(token, listener)
        val route = ChoosePlayCastNavKey(token)
        if (navigator != null) {
            navigator.navigateChoosePlayCast(token)
        } else {
            navLauncherPort.open(
                context = context,
                key = route,
            )
        }
    }
}
