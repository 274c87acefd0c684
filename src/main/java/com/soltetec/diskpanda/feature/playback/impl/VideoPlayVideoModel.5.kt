package com.soltetec.diskpanda.feature.playback.impl

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.o0_2
import androidx.lifecycle.viewModelScope
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.bradetro.videoplayer.model.SelectAudioTack
import com.bradetro.videoplayer.model.Subtitle
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.network.rx.subscribeTo
import com.soltetec.diskpanda.core.network.rx.transform
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.core.ui.coroutines.execute
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class VideoPlayVideoModel(
    private val videoPlaybackRepository: VideoPlaybackRepository,
    private val videoSubtitleRepository: VideoSubtitleRepository,
    private val runtimePort: PlaybackRuntimePort,
) : ViewModel(), LoadView {
    private var currOpenSubtitleFile: File? = null

    lateinit var lifecycleOwner: LifecycleOwner

    fun checkSubtitleCode(subtitle: Subtitle) {
        val url = subtitle.url
        if (url.isNullOrBlank()) return
        // The file is named after the last "/" segment of the URL, so a URL ending in "a/b.srt" is
        // saved as cacheDirectory/b.srt. Two URLs with the same last segment write to the same
        // cached file.
        suspendObservable {
            val file = File(
                runtimePort.cacheDirectory(),
                subtitle.url!!.substring(subtitle.url!!.lastIndexOf("/") + 1),
            )
            videoSubtitleRepository.downloadExternalSubtitle(subtitle.url!!, file)
            // This keeps the downloaded file so the callbacks can pass it on next to the converted
            // file. It must be set before the flatMap runs.
            currOpenSubtitleFile = file
            file
        }
            .flatMap { file ->
                suspendObservable {
                    // A GBK-encoded subtitle is converted into the temp directory, while any other
                    // file passes through as it is. The player therefore gets UTF-8 text.
                    if (videoSubtitleRepository.isGbkSubtitle(file)) {
                        videoSubtitleRepository.convertGbkToUtf8(file, runtimePort.tempDirectory())
                    } else {
                        file
                    }
                }
            }
            .transform(lifecycleOwner)
            .subscribeTo(
                onNext = {
                    if (com.bradetro.videoplayer.listener.VideoPlayerSessionBridge.isVideoPlayer) {
                        com.bradetro.videoplayer.listener.VideoPlayerSessionBridge.onAddSubtitle?.invoke(
                            subtitle,
                            it,
                            currOpenSubtitleFile!!,
                        )
                    } else {
                        com.bradetro.videoplayer.listener.VideoPlayerSessionBridge.playMVideo()
                            ?.setExternalSubtitle(subtitle, it)
                    }
                },
                onError = {
                    runtimePort.showShortToast(it.toString())
                },
                onComplete = {
                    com.bradetro.videoplayer.listener.VideoPlayerSessionBridge.onAddSubtitle?.invoke(
                        subtitle,
                        currOpenSubtitleFile!!,
                        currOpenSubtitleFile!!,
                    )
                },
            )
    }

    /**
     * 取消选择一个字幕，删除某一个字幕的选择。
     */
    fun disSelectSubtitle(sid: String, ossFid: String) {
        // Failures are swallowed, so a failed deselect leaves the UI with no feedback.
        viewModelScope.launch {
            try {
                videoSubtitleRepository.deselectUserSubtitle(sid, ossFid)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 用户可以对字幕点击信任或者取消信任
     */
    fun dislikeSubtitleClick(
        subtitle: Subtitle,
        fid: String,
        ownerUid: String,
        success: (Int) -> Unit,
    ) {
        // Each tap flips the status: 0 or 1 is sent as 2 (oppose) and any other value as 0, so a
        // subtitle at status 2 goes back to 0.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                showLoadingView()
                val status = when {
                    subtitle.support_status == 0 -> 2
                    subtitle.support_status == 1 -> 2
                    else -> 0
                }
                val oss_info_fid = subtitle.sid ?: ""
                videoSubtitleRepository.submitSubtitleSupport(ownerUid, status, fid, oss_info_fid)

                // The oppose counter moves with the submitted status, +1 for 2 and -1 for 0. It
                // runs only after the submit call returns without throwing, so a failed request
                // leaves the counts unchanged.
                when (status) {
                    2 -> {
                        // 不信任
                        subtitle.oppose = subtitle.oppose + 1
                    }

                    else -> {
                        // 信任
                        subtitle.oppose = subtitle.oppose - 1
                    }
                }
                // A status of 1 means the user supported this subtitle before, so that support is
                // taken back when the subtitle is opposed. For example, support 5 becomes 4.
                if (subtitle.support_status == 1) {
                    subtitle.support = (subtitle.support - 1)
                }
                hideLoadingView()
                // The callback runs on the main thread because this coroutine runs on
                // Dispatchers.IO.
                withContext(Dispatchers.Main) {
                    success.invoke(status)
                }
            } catch (t: Exception) {
                hideLoadingView()
                runtimePort.showShortToast("Load failed:${t.message}")
            }
        }
    }

    /**
     * 音频
     */
    val audioTracks = o0_2()

    fun getAudioUrl(selectAudioTack: SelectAudioTack) {
        // Only external audio tracks need a download URL, and embedded tracks return at once.
        val externalAudio = selectAudioTack.externalAudio ?: return
        // This uses the first URL returned, and it yields null when the list is empty.
        execute {
            videoPlaybackRepository.fetchFileDownloadUrls(
                fids = listOf(externalAudio.fid.getRealFid(externalAudio.fidOrg) ?: ""),
                shareFid = externalAudio.fidOrg.getRealUid(externalAudio.shareFid),
                space = externalAudio.from_uid.getRealUid(externalAudio.fromUid),
            ).firstOrNull()?.download_url
        }.onStart {
            showLoadingView()
        }.onSuccess {
            hideLoadingView()
            // The URL is written back onto the same track object before the player is notified, so
            // the listener reads the updated url.
            selectAudioTack.externalAudio?.url = it
            com.bradetro.videoplayer.listener.VideoPlayerSessionBridge.onAudioUrlLoaded?.invoke(selectAudioTack)
        }.onError {
            hideLoadingView()
            runtimePort.showShortToast("Load failed:${it.message}")
        }
    }

    val autoQuality = o0_2()
}
