package com.soltetec.diskpanda.feature.playback.impl

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.avery.subtitle.format.FormatSRT
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.soltetec.diskpanda.core.data.videoplayback.model.PlaybackQualityOption
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.data.videoplayback.toDownloadUrlEntryArrayList
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.core.network.rx.subscribeTo
import com.soltetec.diskpanda.core.network.rx.transform
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileMapperPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import java.io.File
import java.io.FileInputStream

class VideoPlayVideoModel : ViewModel(), LoadView {

    private lateinit var lifecycleOwner: LifecycleOwner

    val runtimePort: PlaybackRuntimePort
    internal val fileMapperPort: PlaybackFileMapperPort

    /**
     * Volatile because the flag is read outside the Rx callback that writes it; it only ever goes
     * from false to true here.
     */
    @Volatile
    var onlineCastSourcesResolved = false
        private set

    private var waitingUploadFile: File? = null

    val videoSubtitleRepository: VideoSubtitleRepository

    val urlItemList = MutableLiveData<ArrayList<DownloadUrlEntry>>()
    val febSubtitleFile = MutableLiveData<File>()
    private var hasMoreVideos: Boolean = false

    val videoPlaybackRepository: VideoPlaybackRepository

    private val videoFileItems = ArrayList<PlaybackFileSession>()
    val currFileItem = MutableLiveData<PlaybackFileSession>()

    fun getNextAudios(fid: String) {
        runtimePort.getNextAudios(
            fid,
            {},
            { list ->
                if (list.isEmpty())
                    // An empty page marks the end of the list; a non-empty page never resets this
                    // flag to true here.
                    hasMoreVideos = false
                videoFileItems.addAll(list.map { fileMapperPort.fromLegacyFilePreview(it) })
            },
            {
                // Only the failure is reported; items already loaded are kept.
                runtimePort.showShortToast("Load failed:$it")
            },
        )
    }

    internal fun getOnlineQuality(file: PlaybackFileSession, downloadUrl: DownloadUrlEntry) {
        suspendObservable<List<PlaybackQualityOption>> {
            videoPlaybackRepository.fetchOnlineSupplementalQualities(
                buildVideoQualityQuery(file),
                downloadUrl.quality_oss_fid,
                downloadUrl.download_url,
            )
        }
            .map { toDownloadUrlEntryArrayList(it) }
            .transform(lifecycleOwner)
            .subscribeTo(
                error = {
                    onlineCastSourcesResolved = true
                },
            ) {
                urlItemList.value = it
                // Set after the list is published, so a reader that sees the flag true on another
                // thread also sees the quality list; the error path sets it too, so waiters never
                // block on a failed lookup.
                onlineCastSourcesResolved = true
            }
    }

    fun getSubtitleUrl(file: PlaybackFileSession, subtitleFid: String, subtitleFile: File) {
        suspendObservable {
            videoPlaybackRepository.downloadSubtitleToFile(file, subtitleFid, subtitleFile)
        }
            .subscribeResult(
                lifecycleOwner,
                onError = {
                    hideLoadingView()
                    runtimePort.showShortToast("Load failed:${it.message}")
                },
                onStart = {
                    showLoadingView()
                },
                onSuccess = {
                    hideLoadingView()
                    febSubtitleFile.value = subtitleFile
                },
            )
    }

    private fun getTransCode(file: PlaybackFileSession, subtitleFid: String) {
        suspendObservable<File> {
            videoPlaybackRepository.downloadSubtitleToFile(file, subtitleFid)
        }
            .switchMap { saveSubtitleFile ->
                getTransCodeObservable(saveSubtitleFile, true, "UTF-8")
            }
            .doOnNext {
                // Both hooks receive the same copy, so neither sees changes the other makes to the
                // list it was handed.
                val list = ArrayList(it)
                VideoPlayerSessionBridge.transcodeCoordinatorHook?.onEncodeModels(list)
                VideoPlayerSessionBridge.onTranscodeEncodeModels?.invoke(list)
            }
            .subscribeResult(
                lifecycleOwner,
                onError = {
                    hideLoadingView()
                    VideoPlayerSessionBridge.transcodeCoordinatorHook?.onTranscodeFailed()
                    runtimePort.showShortToast("Load failed:${it.message}")
                },
                onStart = {
                    showLoadingView()
                },
                onSuccess = {
                    hideLoadingView()
                    VideoPlayerSessionBridge.transcodeCoordinatorHook?.onSubtitlesReady()
                    VideoPlayerSessionBridge.onTranscodeSubtitles?.invoke(it)
                },
            )
    }

    /**
     * Same flow as getTransCode except the conversion is requested with isZip false; the isZip
     * argument is not read inside getTransCodeObservable.
     */
    private fun getTransCode2(file: PlaybackFileSession, subtitleFid: String) {
        suspendObservable<File> {
            videoPlaybackRepository.downloadSubtitleToFile(file, subtitleFid)
        }
            .switchMap { saveSubtitleFile ->
                getTransCodeObservable(saveSubtitleFile, false, "UTF-8")
            }
            .doOnNext {
                val list = ArrayList(it)
                VideoPlayerSessionBridge.transcodeCoordinatorHook?.onEncodeModels(list)
                VideoPlayerSessionBridge.onTranscodeEncodeModels?.invoke(list)
            }
            .subscribeResult(
                lifecycleOwner,
                onError = {
                    hideLoadingView()
                    VideoPlayerSessionBridge.transcodeCoordinatorHook?.onTranscodeFailed()
                    runtimePort.showShortToast("Load failed:${it.message}")
                },
                onStart = {
                    showLoadingView()
                },
                onSuccess = {
                    hideLoadingView()
                    VideoPlayerSessionBridge.transcodeCoordinatorHook?.onSubtitlesReady()
                    VideoPlayerSessionBridge.onTranscodeSubtitles?.invoke(it)
                },
            )
    }

    /**
     * Returns an empty list when the response lacks content or a usable name, otherwise the parsed
     * captions in the order of the parser's caption map.
     */
    private fun getTransCodeObservable(
        file: File,
        isZip: Boolean,
        code: String,
    ) = suspendObservable {
        videoSubtitleRepository.convertSubtitleEncoding(file, code)
    }.map { response ->
        val content = response.srt_content
        val srtName = response.srt_name
        if (content.isNullOrBlank() || srtName.isNullOrBlank()) {
            return@map arrayListOf()
        }
        // Only the last path segment of the server-supplied name is kept, so a name containing
        // directories still lands directly in the cache directory.
        val fileName = File(srtName).name
        // A response name of ".", ".." or one ending in a separator would resolve to a directory
        // rather than a new file in the cache directory, so those yield an empty caption list
        // instead of writing.
        if (fileName.isBlank() || fileName == "." || fileName == "..") {
            return@map arrayListOf()
        }
        // Save the converted SRT in the cache directory, keep it for upload and parse its captions
        val transFile = File(runtimePort.cacheDirectory(), fileName)
        // Any earlier file with the same name is removed first, so the written content is exactly
        // this response's SRT and not appended to stale data.
        if (transFile.exists()) {
            transFile.delete()
        }
        transFile.writeText(content)
        // Each successful conversion overwrites this reference, so only the most recently
        // converted file is remembered.
        waitingUploadFile = transFile
        val closeFile = FormatSRT()
        // The parser is given the cache path minus everything up to and including its first "/";
        // for an absolute path that drops only the leading slash, so the name passed in carries
        // the directory segments.
        val str = closeFile.parseFile(
            transFile.path.substring(
                transFile.path.indexOf(
                    "/"
                ) + 1
            ), FileInputStream(transFile)).captions
        ArrayList(str.values)
    }

    private fun getVideoList(page: Int, fid: String) {
        runtimePort.getVideoList(
            page,
            {},
            { list ->
                if (list.isEmpty())
                    hasMoreVideos = false
                videoFileItems.addAll(list.map { fileMapperPort.fromLegacyFilePreview(it) })
                // The lookup runs over every page loaded so far, so the current item is found even
                // when its fid arrived on an earlier page; when it is absent the current item is
                // left unchanged.
                val index = videoFileItems.indexOfFirst { it.fid == fid }
                if (index != -1) {
                    currIndex = index
                    currFileItem.value = videoFileItems[index]
                }
            },
            {},
        )
    }
}
