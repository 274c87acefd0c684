/*
 * Prepares the argument bundles for offline and already-resolved playback and opens the player as
 * a navigation destination in the main activity. An offline launch fills in IMDb id, parent IMDb
 * id, season and episode from the download record found by fid. A resolved launch can drop its URL
 * list. Every launch goes through launchViaNav3. It stages the bundle in
 * VideoPlaybackSessionStore, stages a mapped launch state under the same id when the mapper yields
 * one, and only then dispatches a VideoPlaybackNavKey that carries that id.
 */
package com.soltetec.diskpanda.platform

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.core.navigation.VideoPlaybackOfflineParams
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileMapperPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackOfflineDownloadLookupPort
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackNavKey
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.view.activity.MainActivity2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoPlaybackActivityGatewayImpl @Inject constructor(
    private val fileMapperPort: PlaybackFileMapperPort,
    private val offlineDownloadLookupPort: PlaybackOfflineDownloadLookupPort
) : VideoPlaybackActivityGateway {

    /**
     * A null activity, or any activity other than MainActivity2, gives false even when Nav3
     * playback is visible.
     */
    override fun isPlayerScreen(activity: Activity?): Boolean =
        activity is MainActivity2 && VideoPlaybackSessionStore.isNav3PlaybackVisible()

    override fun launchOffline(params: VideoPlaybackOfflineParams) {
        // With no matching download, season and episode become 0 and the parent IMDb id stays
        // null.
        val download = offlineDownloadLookupPort.findDownloadByFid(params.fid)
        val parentImdb = download?.parentImdbId
        val season = download?.season ?: 0
        val episode = download?.episode ?: 0
        val args = VideoPlaybackFragmentArgs.filePreview(
            filePreviewModel = FilePreviewModel().apply {
                fid = params.fid
                path = params.filePath
                file_name = params.fileName
                oss_fid = params.ossFid
                bind_imdb_id = params.imdbId
                // bind_imdb_id keeps only the caller's value, while imdbId falls back to the
                // download's. For example, with params.imdbId null and a download imdbId "X",
                // imdbId is "X" and bind_imdb_id is null.
                imdbId = params.imdbId ?: download?.imdbId
                parentImdbId = parentImdb
                this.season = season
                this.episode = episode
            },
            parentShareFid = params.parentShareFid,
            parentFromUid = params.parentFromUid,
            localFile = params.localFile,
            imdbId = params.imdbId ?: download?.imdbId,
            parentImdbId = parentImdb,
            season = season
        )
        launchViaNav3(params.context, args, newTask = false)
    }

    override fun launchResolved(
        context: Context?,
        filePreviewModel: FilePreviewModel,
        shareLinks: ArrayList<SharedLink>,
        parentShareFid: String?,
        parentFromUid: String?,
        urls: ArrayList<DownloadUrl>,
        audioList: ArrayList<OnlineAudioTrack>,
        localFile: Boolean,
        parentImdbId: String?,
        imdbId: String?,
        season: Int
    ) {
        // Only the first entry is checked. If it is a local file, an empty list is passed instead
        // of the URLs, and an empty input list passes through unchanged.
        val suppressUrls = urls.isNotEmpty() && urls.first().isLocalFile
        val args = VideoPlaybackFragmentArgs.resolved(
            filePreviewModel = filePreviewModel,
            shareLinks = shareLinks,
            parentShareFid = parentShareFid,
            parentFromUid = parentFromUid,
            urls = if (suppressUrls) ArrayList() else urls,
            audioList = audioList,
            localFile = localFile,
            parentImdbId = parentImdbId,
            imdbId = imdbId,
            season = season
        )
        launchViaNav3(context, args, newTask = false)
    }

    override fun reopenFromExtras(context: Context, extras: Bundle) {
        // The shallow Bundle copy keeps the staged arguments apart from the caller's extras
        // object. Reopening starts in a new task.
        launchViaNav3(context, Bundle(extras), newTask = true)
    }

    private fun launchViaNav3(context: Context?, args: Bundle, newTask: Boolean) {
        // A null context drops the launch silently: nothing is staged and nothing is dispatched.
        if (context == null) return
        val launchId = VideoPlaybackSessionStore.stage(args)
        // If the mapper cannot build a launch state from the bundle, only the raw bundle is staged
        // under launchId.
        fileMapperPort.fromBundle(args)?.let { launchState ->
            VideoPlaybackSessionStore.stageLaunch(launchState, launchId)
        }
        // Dispatch comes after staging, so the session id in the key already refers to staged data
        // when the launcher runs.
        MainActivityNavLauncher.dispatch(
            context,
            VideoPlaybackNavKey(sessionId = launchId),
            newTask = newTask
        )
    }
}
