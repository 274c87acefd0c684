/*
 * Starts a video download from an episode or movie detail screen. Both click handlers turn the
 * bridge DTO into a FilePreviewModel through toEntry and then toFilePreviewModel, and both go
 * through startDownload. That method passes the model, the activity's fragment manager and
 * lifecycle, and the parent share ids to the download orchestration port. The movie path differs
 * only in that it first copies the IMDb id onto the model.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.toEntry
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailDownloadPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDownloadParentBridgeDto
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModel
import javax.inject.Inject

/**
 * 详情页下载：弹窗用 [asLoadView] 避免非 LoadView 宿主 `as` 崩溃。
 */
class MediaDetailDownloadPlatformPortImpl @Inject constructor(
    private val fileDownloadOrchestrationPort: FileDownloadOrchestrationPort,
) : MediaDetailDownloadPlatformPort {

    private fun startDownload(
        context: Context,
        activity: Activity,
        file: FilePreviewModel,
        parentInfo: MediaDownloadParentBridgeDto,
    ) {
        // The caller must pass a FragmentActivity, because its fragment manager and lifecycle
        // owner are needed below; any other Activity makes this cast throw ClassCastException.
        val fragmentActivity = activity as FragmentActivity
        // A null parentFid or parentUid is passed as an empty string rather than as null.
        fileDownloadOrchestrationPort.downloadVideo(
            context = context,
            fragmentManager = fragmentActivity.supportFragmentManager,
            fileModel = file,
            shareFid = parentInfo.parentFid ?: "",
            fromUid = parentInfo.parentUid ?: "",
            loadView = fragmentActivity.asLoadView(),
            lifecycleOwner = fragmentActivity,
        )
    }

    override fun onEpisodeDownloadDownloadClick(
        context: Context,
        activity: Activity,
        file: FilePreviewBridgeDto,
        parentInfo: MediaDownloadParentBridgeDto,
    ) {
        // Episodes are converted and passed on with no IMDb binding set.
        startDownload(context, activity, file.toEntry().toFilePreviewModel(), parentInfo)
    }

    override fun onMovieDownloadDownloadClick(
        context: Context,
        activity: Activity,
        file: FilePreviewBridgeDto,
        parentInfo: MediaDownloadParentBridgeDto,
    ) {
        val fileEntry = file.toEntry().toFilePreviewModel()
        // This is set after conversion so the model carries the movie's IMDb id; a null imdbId is
        // stored as an empty string.
        fileEntry.bind_imdb_id = file.imdbId ?: ""
        startDownload(context, activity, fileEntry, parentInfo)
    }
}
