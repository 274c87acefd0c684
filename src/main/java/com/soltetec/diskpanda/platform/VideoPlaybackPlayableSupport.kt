/*
 * Resolves where a video file plays from and where playback resumes, as one Rx pipeline. A stored
 * local source is tried first, and remote qualities are fetched only when there is none. Either
 * result becomes a list of DownloadUrl entries, and the remote audio tracks go into a list that
 * the whole chain shares. A resume position is then written onto every entry, from the server
 * progress merged with the stored local record, or from the local record alone when the server
 * query fails. Suspend repository calls are bridged into Observables by blocking on an IO
 * coroutine, and the chain emits the URL list paired with the audio tracks.
 */
package com.soltetec.diskpanda.platform

import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository
import com.soltetec.diskpanda.core.data.videoplayback.VideoPlaybackProgressMerger
import com.soltetec.diskpanda.core.data.videoplayback.model.LocalPlaybackSource
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoPlaybackQualityResult
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoQualityQuery
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.database.model.VideoPlayProgress
import com.soltetec.diskpanda.core.model.M3u8
import com.soltetec.diskpanda.core.model.PlaybackLocalProgress
import com.soltetec.diskpanda.core.model.VideoServerProgress
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toDownloadUrls

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import com.soltetec.diskpanda.compose.base.fromJsonList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

fun buildPlayVideoObservable(
    videoPlaybackRepository: VideoPlaybackRepository,
    videoPlayProgressRepository: VideoPlayProgressRepository,
    filePreviewModel: FilePreviewModel,
    parentShareFid: String,
    parentFromUid: String,
    groupId: String,
): Observable<Pair<ArrayList<DownloadUrl>, ArrayList<OnlineAudioTrack>>> {
    // Filled as a side effect of the map step below and read by the final pairing, so it stays
    // empty for a local source; subscribing to the returned Observable more than once appends the
    // tracks again, since the list is created once per call.
    val audioTracks = ArrayList<OnlineAudioTrack>()
    // This fid keys the local source lookup and both progress reads; a null result falls back to
    // an empty string.
    val fid = getRealFid(filePreviewModel.fid, filePreviewModel.fid_org) ?: ""
    val qualityQuery = VideoQualityQuery.fromFilePreview(
        filePreviewModel.fid,
        filePreviewModel.fid_org,
        filePreviewModel.oss_fid,
        filePreviewModel.from_uid,
        parentShareFid,
        parentFromUid,
        groupId,
    )

    // A local source, when present, takes precedence over the remote qualities.
    return Observable.concat(
        suspendNullableObservable { videoPlaybackRepository.findLocalPlaybackSource(fid) },
        suspendObservable { videoPlaybackRepository.fetchPlaybackQualities(qualityQuery) },
    )
        .firstElement()
        .toObservable()
        .map { result -> result.resultToDownloadUrls(audioTracks) }
        .flatMap { urls ->
            applyPlaybackProgress(
                videoPlaybackRepository = videoPlaybackRepository,
                videoPlayProgressRepository = videoPlayProgressRepository,
                fid = fid,
                urls = urls,
                audioTrackList = audioTracks,
            )
        }
}

/**
 * Declared on Any so that mapPlayableList can pass an untyped result; any type other than the two
 * handled here yields an empty list, which still flows on to the progress step.
 */
private fun Any.resultToDownloadUrls(audioTracks: ArrayList<OnlineAudioTrack>): ArrayList<DownloadUrl> {
    return when (this) {
        is LocalPlaybackSource -> {
            ArrayList<DownloadUrl>().apply { add(localSourceToDownloadUrl(this@resultToDownloadUrls)) }
        }

        is VideoPlaybackQualityResult -> {
            // Appends to the caller's list instead of replacing it, which is how the tracks reach
            // the pair built at the end of applyPlaybackProgress.
            audioTracks.addAll(this.audioTracks.toOnlineAudioTracks())
            qualities.toDownloadUrls()
        }

        else -> ArrayList()
    }
}

private fun List<M3u8>.toOnlineAudioTracks(): ArrayList<OnlineAudioTrack> {
    // Converts the tracks by a JSON round trip, so fields carry over only where the names match.
    // fromJsonList gives null for blank or invalid JSON, which becomes an empty list.
    val list = FebBoxGsonHolder.instance.fromJsonList(
        FebBoxGsonHolder.instance.toJson(this),
        OnlineAudioTrack::class.java,
    )
    return ArrayList(list ?: ArrayList())
}

private fun localSourceToDownloadUrl(source: LocalPlaybackSource): DownloadUrl {
    return DownloadUrl().apply {
        path = source.localPath
        download_url = source.playbackUrl
        quality = source.quality
        hls = source.isHls
        file_size = source.fileSize
        // Marks the entry as local, as opposed to the entries built from remote qualities.
        localFile = true
        quality_oss_fid = source.qualityOssFid
    }
}

/**
 * The DownloadUrl entries are mutated in place, so the list that is emitted is the same list
 * object that was passed in, now carrying progress values.
 */
private fun applyPlaybackProgress(
    videoPlaybackRepository: VideoPlaybackRepository,
    videoPlayProgressRepository: VideoPlayProgressRepository,
    fid: String,
    urls: ArrayList<DownloadUrl>,
    audioTrackList: ArrayList<OnlineAudioTrack>,
): Observable<Pair<ArrayList<DownloadUrl>, ArrayList<OnlineAudioTrack>>> {
    // A failed server query is not propagated: onErrorReturn swaps in the local-only result, which
    // leaves progress untouched when no local record exists.
    val serverProgress = suspendObservable {
        videoPlaybackRepository.queryServerVideoProgress(fid)
    }.map { serverProgress ->
        onServerProgressReceived(videoPlayProgressRepository, fid, urls, serverProgress)
    }.onErrorReturn { throwable ->
        onServerProgressError(videoPlayProgressRepository, fid, urls, throwable)
    }
    // Emits the list with local progress, or completes empty when no record is stored.
    val cachedProgress = Observable.create<ArrayList<DownloadUrl>> { emitter ->
        emitLocalProgress(videoPlayProgressRepository, fid, urls, emitter)
    }

    // concat subscribes to the cached branch only after the server branch completes without a
    // value, and firstElement keeps whichever list arrives first.
    return Observable.concat(serverProgress, cachedProgress)
        .firstElement()
        .toObservable()
        .map { finalUrls ->
            finalUrls.pairUrlsWithAudio(audioTrackList)
        }
}

private fun ArrayList<DownloadUrl>.pairUrlsWithAudio(
    audioTrackList: ArrayList<OnlineAudioTrack>,
): Pair<ArrayList<DownloadUrl>, ArrayList<OnlineAudioTrack>> {
    return Pair(this, audioTrackList)
}

fun onServerProgressReceived(
    videoPlayProgressRepository: VideoPlayProgressRepository,
    fid: String,
    urls: ArrayList<DownloadUrl>,
    serverProgress: VideoServerProgress,
): ArrayList<DownloadUrl> {
    // Passes both the server value and the stored local record, if any, to the merger; every entry
    // then gets the same resolved position.
    val progress = VideoPlaybackProgressMerger.resolveSeconds(
        server = serverProgress,
        local = videoPlayProgressRepository.get(fid).toLocalPlaybackProgress(),
    )
    urls.forEach { url -> url.progress = progress }
    return urls
}

fun onServerProgressError(
    videoPlayProgressRepository: VideoPlayProgressRepository,
    fid: String,
    urls: ArrayList<DownloadUrl>,
    throwable: Throwable,
): ArrayList<DownloadUrl> {
    // The throwable is ignored here; the local record alone decides the progress.
    applyLocalProgressOnly(videoPlayProgressRepository, fid, urls)
    return urls
}

private fun emitLocalProgress(
    videoPlayProgressRepository: VideoPlayProgressRepository,
    fid: String,
    urls: ArrayList<DownloadUrl>,
    emitter: ObservableEmitter<ArrayList<DownloadUrl>>,
) {
    val localProgress = videoPlayProgressRepository.get(fid).toLocalPlaybackProgress()
    if (localProgress != null) {
        val progress = VideoPlaybackProgressMerger.resolveSecondsFromLocal(localProgress)
        urls.forEach { url -> url.progress = progress }
        emitter.onNext(urls)
    } else {
        // Completing without a value makes this branch empty, so the chain would end with no pair
        // if the server branch were empty too.
        emitter.onComplete()
    }
}

private fun applyLocalProgressOnly(
    videoPlayProgressRepository: VideoPlayProgressRepository,
    fid: String,
    urls: ArrayList<DownloadUrl>,
) {
    val localProgress = videoPlayProgressRepository.get(fid).toLocalPlaybackProgress()
    if (localProgress != null) {
        val progress = VideoPlaybackProgressMerger.resolveSecondsFromLocal(localProgress)
        urls.forEach { url -> url.progress = progress }
    }
}

/**
 * fromCallable runs the block on each subscription and blocks the subscribing thread until the
 * coroutine returns; a thrown exception becomes onError.
 */
private fun <T : Any> suspendObservable(
    block: suspend () -> T,
): Observable<T> {
    return Observable.fromCallable {
        runSuspend(block)
    }
}

/**
 * Unlike suspendObservable, a null result completes empty instead of emitting, which is what lets
 * the concat in buildPlayVideoObservable move on to the remote fetch.
 */
private fun <T : Any> suspendNullableObservable(
    block: suspend () -> T?,
): Observable<T> {
    return Observable.create { emitter ->
        emitNullableSuspend(block, emitter)
    }
}

// Emits the value only when it is non-null, then completes.
private fun <T : Any> emitNullableSuspend(
    block: suspend () -> T?,
    emitter: ObservableEmitter<T>,
) {
    try {
        val value = runSuspend(block)
        // Once the downstream has disposed, nothing is emitted, and an error is dropped rather
        // than sent to a disposed emitter.
        if (!emitter.isDisposed) {
            if (value != null) {
                emitter.onNext(value)
            }
            emitter.onComplete()
        }
    } catch (throwable: Throwable) {
        if (!emitter.isDisposed) {
            emitter.onError(throwable)
        }
    }
}

/**
 * runBlocking runs the block on the IO dispatcher while holding the calling thread until it
 * returns, so the result comes back synchronously for Rx.
 */
private inline fun <T> runSuspend(crossinline block: suspend () -> T): T {
    return runBlocking(Dispatchers.IO) {
        block()
    }
}

/**
 * A null record maps to null, which the callers treat as having no local progress; the fields are
 * copied over without any unit conversion.
 */
fun VideoPlayProgress?.toLocalPlaybackProgress(): PlaybackLocalProgress? {
    return this?.let {
        PlaybackLocalProgress(
            progressMs = it.progress,
            durationMs = it.duration,
            lastTimeSeconds = it.lastTime,
        )
    }
}

// Static entries for DispatchingCallback's Rx map kinds 13 to 17: each applies the captured
// function, or for the playable list maps a playback result to its URLs with the captured tracks.
fun mapNavigationResult(target: Function1<Any?, Any?>, value: Any?): Any? = target(value)

fun mapPlayableProgress(target: Function1<Any?, Any?>, value: Any?): Any? = target(value)

fun mapPlayableState(target: Function1<Any?, Any?>, value: Any?): Any? = target(value)

fun mapPagerResult(target: Function1<Any?, Any?>, value: Any?): Any? = target(value)

/**
 * The cast is unchecked, so the list passed in must accept OnlineAudioTrack elements, because
 * resultToDownloadUrls appends remote tracks to it.
 */
@Suppress("UNCHECKED_CAST")
fun mapPlayableList(audioTracks: ArrayList<*>, value: Any): ArrayList<DownloadUrl> =
    value.resultToDownloadUrls(audioTracks as ArrayList<OnlineAudioTrack>)
