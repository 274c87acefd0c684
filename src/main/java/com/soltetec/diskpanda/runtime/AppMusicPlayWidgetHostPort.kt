/*
 * Keeps the music home-screen widget in step with app events by forwarding each one to
 * MusicAppWidgetCoordinator.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayWidgetHostPort
import com.soltetec.diskpanda.widget.MusicAppWidgetCoordinator
import javax.inject.Inject

class AppMusicPlayWidgetHostPort @Inject constructor(
    private val widgetCoordinator: MusicAppWidgetCoordinator,
) : MusicPlayWidgetHostPort {
    /**
     * Only a session change refreshes the widget data. It runs before the redraw so the widget
     * shows the new user; the other events only redraw.
     */
    override fun notifyUserSessionChanged() {
        widgetCoordinator.updateAppWidgetData()
        widgetCoordinator.updateAppWidget()
    }

    override fun notifyUserProfileChanged() {
        widgetCoordinator.updateAppWidget()
    }

    override fun notifyPlaybackStateChanged() {
        widgetCoordinator.updateAppWidget()
    }

    override fun notifyFavoriteChanged() {
        widgetCoordinator.updateAppWidget()
    }
}
