/*
 * Registers the media detail navigation entries into an EntryScope, either for the main tab stack
 * or for a standalone activity's inner stack. The class holds ten injected platform ports and adds
 * no logic of its own. Each register call forwards the same port instances, plus the caller's
 * navigator and context, to one of two assembly extension functions on the scope. Only the main
 * tab variant passes the season native content port, so standalone entries are assembled without
 * it.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailDownloadControlPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailDownloadPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailEpisodeVideoFileDetailPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailImageSavePlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailMovieTvPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailSeasonNativeContentPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailStackNavNavigationPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailTrailerPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailVideoPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListPlatformPort
import com.soltetec.diskpanda.feature.theater.impl.navigation.assembleMainTabMediaDetailStackNavEntries
import com.soltetec.diskpanda.feature.theater.impl.navigation.assembleStandaloneMediaDetailStackNavEntries
import javax.inject.Inject

/**
 * 剧集与电影详情栈内条目注册实现，具体 UI 组装见 [assembleMainTabMediaDetailStackNavEntries] / [assembleStandaloneMediaDetailStackNavEntries]。
 */
class MediaDetailStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val navigationPort: MediaDetailStackNavNavigationPlatformPort,
    private val downloadControlPort: MediaDetailDownloadControlPlatformPort,
    private val downloadPort: MediaDetailDownloadPlatformPort,
    private val trailerPlayPort: MediaDetailTrailerPlayPlatformPort,
    private val seasonNativeContentPort: MediaDetailSeasonNativeContentPlatformPort,
    private val videoPlayPort: MediaDetailVideoPlayPlatformPort,
    private val imageSavePort: MediaDetailImageSavePlatformPort,
    private val movieTvPlayPort: MediaDetailMovieTvPlayPlatformPort,
    private val episodeVideoFileDetailPort: MediaDetailEpisodeVideoFileDetailPlatformPort,
    private val offlineMediaListPlatformPort: OfflineMediaListPlatformPort
) : MediaDetailStackNavEntriesRegisterHostPort {
    /**
     * The navigator and context are supplied on each call rather than injected, so one instance
     * can serve whichever host calls it, while the ports stay the same across calls.
     */
    override fun registerMainTabEntries(scope: EntryScope, navigator: Navigator, context: Context) {
        // The assembler runs with the caller's scope as receiver, so the entries go into that
        // scope rather than a new one.
        scope.assembleMainTabMediaDetailStackNavEntries(
            navigator = navigator,
            context = context,
            navigationPort = navigationPort,
            downloadControlPort = downloadControlPort,
            downloadPort = downloadPort,
            trailerPlayPort = trailerPlayPort,
            seasonNativeContentPort = seasonNativeContentPort,
            videoPlayPort = videoPlayPort,
            imageSavePort = imageSavePort,
            movieTvPlayPort = movieTvPlayPort,
            episodeVideoFileDetailPort = episodeVideoFileDetailPort,
            offlineMediaListPlatformPort = offlineMediaListPlatformPort
        )
    }

    /**
     * This is the same forwarding as the main tab variant without seasonNativeContentPort; every
     * other port and argument is passed the same way.
     */
    override fun registerStandaloneActivityInnerEntries(scope: EntryScope, navigator: Navigator, context: Context) {
        scope.assembleStandaloneMediaDetailStackNavEntries(
            navigator = navigator,
            context = context,
            navigationPort = navigationPort,
            downloadControlPort = downloadControlPort,
            downloadPort = downloadPort,
            trailerPlayPort = trailerPlayPort,
            videoPlayPort = videoPlayPort,
            imageSavePort = imageSavePort,
            movieTvPlayPort = movieTvPlayPort,
            episodeVideoFileDetailPort = episodeVideoFileDetailPort,
            offlineMediaListPlatformPort = offlineMediaListPlatformPort
        )
    }
}
