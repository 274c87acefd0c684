/*
 * Resolves the play URLs for a video and adds a resume position to them. A local playback source
 * is used if the repository emits one. Otherwise the online qualities are fetched, and their audio
 * tracks are published. Each URL entry is then given one progress value. Server progress merged
 * with local progress is preferred, with local progress alone as the fallback. The loading view
 * brackets the request, and a failure shows a retry-or-finish dialog.
 */
package com.soltetec.diskpanda.feature.playback.impl

import android.app.Activity
import com.soltetec.diskpanda.core.data.videoplayback.VideoPlaybackProgressMerger
import com.soltetec.diskpanda.core.data.videoplayback.model.LocalPlaybackSource
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoPlaybackQualityResult
import com.soltetec.diskpanda.core.data.videoplayback.toDownloadUrlEntry
import com.soltetec.diskpanda.core.data.videoplayback.toDownloadUrlEntryArrayList
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.core.network.exception.ApiException
import com.soltetec.diskpanda.core.network.rx.subscribeTo
import com.soltetec.diskpanda.core.network.rx.transform
import io.reactivex.rxjava3.core.Observable

internal suspend fun VideoPlayVideoModel.getPlayUrlFlow(
    activity: Activity,
    file: PlaybackFileSession,
    fid: String?,
    parentShareFid: String,
    parentFromUid: String,
    local: Boolean
) {
    // Both sources are widened to Any so concat can join them, and the map below tells them apart
    // by type. Because concat subscribes lazily, the online fetch only starts if the local stream
    // completes without a value.
    val localPlaybackOnline = suspendNullableObservable {
        videoPlaybackRepository.findLocalPlaybackSource(fid ?: "")
    }.map { it as Any }
    val query = buildVideoQualityQuery(file)
    val remoteOnline = suspendObservable {
        videoPlaybackRepository.fetchPlaybackQualities(query)
    }.map { it as Any }
    // The local file wins; the online qualities are only used when there is none
    Observable.concat(localPlaybackOnline, remoteOnline)
        .firstElement()
        .toObservable()
        .map { source ->
            if (source is LocalPlaybackSource) {
                // A local source becomes a one-entry list, so no audio tracks are published for
                // it.
                arrayListOf(source.toDownloadUrlEntry())
            } else {
                // Any value that is not a LocalPlaybackSource must be a
                // VideoPlaybackQualityResult, or this cast fails the stream.
                val result = source as VideoPlaybackQualityResult
                publishAudioTracksFromM3u8(result.audioTracks)
                result.qualities.toDownloadUrlEntryArrayList()
            }
        }
        .flatMap { urls ->
            // Server progress first; on error the locally saved progress is used
            val serverProgress = suspendObservable {
                videoPlaybackRepository.queryServerVideoProgress(fid ?: "")
            }
                .map { progress ->
                    val seconds = VideoPlaybackProgressMerger.resolveSeconds(
                        progress,
                        progressPort.getLocalProgress(fid ?: "")
                    )
                    // Every quality entry gets the same resume position, for example 95 seconds on
                    // each one.
                    urls.map { it.copy(progress = seconds) }
                }
                .onErrorReturn {
                    val localProgress = progressPort.getLocalProgress(fid ?: "")
                    if (localProgress != null) {
                        val seconds = VideoPlaybackProgressMerger.resolveSecondsFromLocal(localProgress)
                        urls.map { it.copy(progress = seconds) }
                    } else {
                        urls
                    }
                }
            // This is only subscribed if serverProgress completes without emitting. It emits
            // local-progress URLs, or it completes empty so that no list is produced.
            val localProgressOnly = Observable.create<List<DownloadUrlEntry>> { emitter ->
                val localProgress = progressPort.getLocalProgress(fid ?: "")
                if (localProgress != null) {
                    val seconds = VideoPlaybackProgressMerger.resolveSecondsFromLocal(localProgress)
                    emitter.onNext(ArrayList(urls.map { it.copy(progress = seconds) }))
                    return@create
                }
                emitter.onComplete()
            }
            Observable.concat(serverProgress, localProgressOnly).firstElement().toObservable()
        }
        .transform(lifecycleOwner)
        .subscribeTo(
            { e: ApiException ->
                hideLoadingView()
                // Retry runs getPlayUrl again with the same file and flags. Cancelling closes the
                // activity.
                runtimePort.showLoadFailedRetryDialog(
                    activity,
                    "Load failed:" + e.message,
                    { getPlayUrl(activity, file, parentShareFid, parentFromUid, local) },
                    { activity.finish() }
                )
            },
            {
                hideLoadingView()
            },
            {
                showLoadingView()
            },
            onSuccess = { urls ->
                initPlayUrls(urls)
                if (urls.size == 1 && urls.first().localFile) {
                    getOnlineQuality(file, urls.first())
                } else {
                    onlineCastSourcesResolved = true
                }
            }
        )
}
