/*
 * Starts video playback from the media detail page by converting bridge DTOs into file preview
 * models and handing them to the playback platform port. Both downloaded-play clicks share
 * playDownloaded, and they differ only in the movie flag it passes to downloadedPlayImdb. The
 * online episode click instead builds its arguments straight from its own parameters.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.toEntry
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailVideoPlayPlatformPort
import com.soltetec.diskpanda.model.toFilePreviewModel
import javax.inject.Inject

/** [MediaDetailVideoPlayPlatformPort] 实现。 */
class MediaDetailVideoPlayPlatformPortImpl @Inject constructor(
    private val videoPlayPlatformPort: VideoPlayPlatformPort,
) : MediaDetailVideoPlayPlatformPort {

    /**
     * The activity must implement LifecycleOwner; otherwise the cast throws ClassCastException.
     */
    override fun onEpisodeDownloadPlayClick(context: Context, activity: Activity, file: FilePreviewBridgeDto) {
        playDownloaded(context, activity as LifecycleOwner, file)
    }

    override fun onEpisodePlayVideoClick(
        context: Context,
        fileBridgeDto: FilePreviewBridgeDto,
        parentShareFid: String,
        parentFromUid: String,
        imdbId: String,
        bindEpisodeImdbId: String,
        season: Int,
        onStartPlay: () -> Unit,
    ) {
        // When the context does not resolve to an activity, the click is ignored and onStartPlay
        // is not called.
        val lifecycleOwner = context.getActivity() ?: return
        val file = fileBridgeDto.toEntry().toFilePreviewModel().apply {
            // A blank episode IMDb id leaves the model's existing bind_imdb_id untouched.
            if (!bindEpisodeImdbId.isNullOrBlank()) bind_imdb_id = bindEpisodeImdbId
        }
        // onStartPlay runs before playVideo, so the caller's start handling happens first.
        onStartPlay()
        videoPlayPlatformPort.playVideo(
            context,
            lifecycleOwner,
            file,
            parentShareFid,
            parentFromUid,
            false,
            imdbId,
            bindEpisodeImdbId,
            season,
        )
    }

    /**
     * Passing movie = true is the only difference from the episode download path.
     */
    override fun onMovieDownloadPlayClick(context: Context, activity: Activity, file: FilePreviewBridgeDto) {
        playDownloaded(context, activity as LifecycleOwner, file, movie = true)
    }

    private fun playDownloaded(
        context: Context,
        owner: LifecycleOwner,
        file: FilePreviewBridgeDto,
        movie: Boolean = false,
    ) {
        val entity = file.toEntry()
        val model = entity.toFilePreviewModel()
        // The IMDb ids and season come from downloadedPlayImdb rather than straight from the DTO;
        // its parentImdbId goes into the slot that the online path fills with imdbId.
        val imdb = downloadedPlayImdb(movie, file.imdbId, file.parentImdbId, file.season)
        // A missing share_fid or from_uid is passed as an empty string, and the boolean argument
        // is true only when downloadStatus is 1.
        videoPlayPlatformPort.playVideo(
            context,
            owner,
            model,
            file.share_fid.orEmpty(),
            file.from_uid.orEmpty(),
            file.downloadStatus == 1,
            imdb.parentImdbId,
            imdb.imdbId,
            imdb.season,
        )
    }
}
