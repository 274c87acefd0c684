/*
 * Relays four kinds of change notice to the widget host port, one for one: favorites, playback
 * state, user profile and user session. Notices are not filtered, batched or reordered.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayWidgetHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayWidgetPlatformPort
import javax.inject.Inject

internal class MusicPlayWidgetPlatformPortImpl @Inject constructor(
    private val widgetHostPort: MusicPlayWidgetHostPort
) : MusicPlayWidgetPlatformPort {
    override fun notifyFavoriteChanged() {
        widgetHostPort.notifyFavoriteChanged()
    }

    override fun notifyPlaybackStateChanged() {
        widgetHostPort.notifyPlaybackStateChanged()
    }

    override fun notifyUserProfileChanged() {
        widgetHostPort.notifyUserProfileChanged()
    }

    override fun notifyUserSessionChanged() {
        widgetHostPort.notifyUserSessionChanged()
    }
}
