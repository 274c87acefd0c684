/*
 * Starts continue-playback of a recently watched video from the theater home. Each entry point
 * launches a coroutine on the owner's lifecycle scope and looks up the file and its parent by the
 * last-played fid. It then derives the launch data and IMDb identifiers and sends a
 * TheaterPlaybackRequest to the playback port. Failures, including a null lookup, become a "Load
 * failed" toast, while coroutine cancellation is rethrown. Only playRecentItem reports loading
 * state.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterPlaybackPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterPlaybackRequest
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentMediaItem
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toBridgeDto
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class TheaterHomeHostActions @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
    private val playbackPlatformPort: TheaterPlaybackPlatformPort,
) {
    fun playRecentItem(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        onLoadingChange: (Boolean) -> Unit,
        item: TheaterHomeImdbDto,
    ) {
        // Without movieProgress there is nothing to resume, so it returns before launching any
        // work.
        val mediaItem = item.movieProgress ?: return
        // Work runs on lifecycleScope, so it is cancelled when the owner is destroyed; the catch
        // below rethrows that cancellation.
        lifecycleOwner.lifecycleScope.launch {
            try {
                // Loading is shown here only around the lookup, but onLoadingChange is also passed
                // into the request so the playback port can drive it afterwards.
                onLoadingChange(true)
                // A null lookup result throws NullPointerException through !!, and the catch turns
                // it into the failure toast.
                val fileInfo = fileCommonDataSource.getFileAndParentInfo(mediaItem.lastPlayFid.orEmpty())!!
                onLoadingChange(false)
                val launch = fileInfo.toContinuePlayLaunch(item.type, mediaItem.season)
                // IMDb resolution uses launch.season, the season produced by toContinuePlayLaunch,
                // rather than mediaItem.season directly.
                val imdb = theaterHomePlayImdb(
                    type = item.type,
                    imdbId = item.imdbId,
                    parentImdbId = item.parentImdbId,
                    season = launch.season,
                )
                playbackPlatformPort.playVideo(
                    TheaterPlaybackRequest(
                        context = context,
                        lifecycleOwner = lifecycleOwner,
                        file = fileInfo.currFileInfo.toBridgeDto(),
                        parentShareFid = launch.parentShareFid,
                        parentFromUid = launch.parentFromUid,
                        parentImdbId = imdb.parentImdbId,
                        imdbId = imdb.imdbId,
                        season = imdb.season,
                        onLoadingChange = onLoadingChange,
                    ),
                )
            } catch (e: Exception) {
                // Loading is cleared before the cancellation check, so the indicator resets even
                // when the coroutine is cancelled mid-lookup.
                onLoadingChange(false)
                // CancellationException is an Exception, so without this rethrow it would be
                // swallowed and shown as a failure toast.
                if (e is CancellationException) throw e
                FilePageUtils.showToast("Load failed:", e.message, TheaterToast)
            }
        }
    }

    /**
     * Same flow as playRecentItem for a TheaterRecentMediaItem, but with no loading callback and
     * with the fid and season read straight from the item.
     */
    fun playRecentMediaItem(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        item: TheaterRecentMediaItem,
    ) {
        // An empty fid cannot be looked up, so nothing is launched.
        if (item.lastPlayFid.isEmpty()) return
        lifecycleOwner.lifecycleScope.launch {
            try {
                val fileInfo = fileCommonDataSource.getFileAndParentInfo(item.lastPlayFid)!!
                val launch = fileInfo.toContinuePlayLaunch(item.type, item.season)
                val imdb = theaterHomePlayImdb(
                    type = item.type,
                    imdbId = item.imdbId,
                    parentImdbId = item.parentImdbId,
                    season = launch.season,
                )
                playbackPlatformPort.playVideo(
                    TheaterPlaybackRequest(
                        context = context,
                        lifecycleOwner = lifecycleOwner,
                        file = fileInfo.currFileInfo.toBridgeDto(),
                        parentShareFid = launch.parentShareFid,
                        parentFromUid = launch.parentFromUid,
                        parentImdbId = imdb.parentImdbId,
                        imdbId = imdb.imdbId,
                        season = imdb.season,
                    ),
                )
            } catch (e: Exception) {
                // The rethrow comes before the toast here too, so a cancelled lookup shows no
                // error.
                if (e is CancellationException) throw e
                FilePageUtils.showToast("Load failed:", e.message, TheaterToast)
            }
        }
    }

}
