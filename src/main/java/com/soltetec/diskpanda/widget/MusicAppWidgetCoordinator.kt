/*
 * Keeps the app's home-screen widgets current in two separate steps: one method asks seven widget
 * repositories to refresh their data, and the other re-renders ten Glance widget types. Neither
 * method calls the other, so new repository data reaches the screen only when updateAppWidget is
 * also called.
 */
package com.soltetec.diskpanda.widget

import android.content.Context
import androidx.glance.appwidget.updateAll
import com.soltetec.diskpanda.widget.repository.MusicFavoriteRepository
import com.soltetec.diskpanda.widget.repository.MusicHiResRepository
import com.soltetec.diskpanda.widget.repository.MusicNewAddedRepository
import com.soltetec.diskpanda.widget.repository.MusicPlayWidgetRepository
import com.soltetec.diskpanda.widget.repository.MusicRecommendRepository
import com.soltetec.diskpanda.widget.repository.MusicStationWidgetRepository
import com.soltetec.diskpanda.widget.repository.MusicTopTracksRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Hilt supplies the application context and the repositories; the class holds no mutable state of
 * its own.
 */
class MusicAppWidgetCoordinator @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val favoriteRepository: MusicFavoriteRepository,
    private val hiResRepository: MusicHiResRepository,
    private val newAddedRepository: MusicNewAddedRepository,
    private val playWidgetRepository: MusicPlayWidgetRepository,
    private val recommendRepository: MusicRecommendRepository,
    private val stationWidgetRepository: MusicStationWidgetRepository,
    private val topTracksRepository: MusicTopTracksRepository
) {
    /**
     * Returns at once: each call builds a new IO scope tied to no lifecycle, so the caller cannot
     * cancel the work. Inside the coroutine, each updateAll suspends until every placed instance
     * of that type has been updated, so the widget types are updated one after another in the
     * listed order.
     */
    fun updateAppWidget(){
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            MusicPlayBackgroundAppWidget().updateAll(appContext)
            MusicPlayCompactAppWidget().updateAll(appContext)
            MusicPlayLongAppWidget().updateAll(appContext)
            FavoriteMusicAppWidget().updateAll(appContext)
            MusicHiResAppWidget().updateAll(appContext)
            MusicStationAppWidget().updateAll(appContext)
            MusicTopTracksAppWidget().updateAll(appContext)
            MusicNewAddedAppWidget().updateAll(appContext)
            MusicPlayLongWithRecentAppWidget().updateAll(appContext)
            MusicPlayRecommendAppWidget().updateAll(appContext)
        }
    }

    /**
     * Calls refresh on each repository in turn on the caller's thread, then returns without
     * re-rendering any widget.
     */
    fun updateAppWidgetData() {
        favoriteRepository.refresh()
        hiResRepository.refresh()
        newAddedRepository.refresh()
        playWidgetRepository.refresh()
        recommendRepository.refresh()
        stationWidgetRepository.refresh()
        topTracksRepository.refresh()
    }


}
