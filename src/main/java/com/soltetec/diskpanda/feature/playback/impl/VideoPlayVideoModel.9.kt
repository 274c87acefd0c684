package com.soltetec.diskpanda.feature.playback.impl

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.bradetro.videoplayer.model.Subtitle
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoProgressShareContextResolver
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoProgressSubmitParams
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoProgressRepository
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.network.rx.subscribeTo
import com.soltetec.diskpanda.core.network.rx.transform
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.core.ui.coroutines.execute
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackProgressPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.impl.cast.resolveCastPlaybackSource
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.reconcileSelectedSubtitleWithList as resolveSubtitleSelection
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the playlist for a playback screen, which is either a list of shared links or a list of
 * file sessions. It also holds the live data for URLs, audio tracks and the selected subtitle.
 * Most fields are lateinit, so anything that reads them before setup throws.
 */
class VideoPlayVideoModel : ViewModel(), LoadView {
    var currIndex = 0
        set(value) {
            // The backing field is set before prefetching, because the checks below read currIndex
            // and the list size.
            field = value
            currVideoPos.postValue(value)
            // Neighbouring files are prefetched only when the playlist is not built from share
            // links. Within 3 of the start, earlier items load first; otherwise, within 3 of the
            // end, later ones load. With 10 items, index 8 (8 > 7) loads more.
            if (shareLinks.isEmpty()) {
                //预判，距离开头或结尾很近时
                if (currIndex <= 3 && hasLastVideos) {
                    getLastAudios()
                } else if (hasMoreVideos && currIndex > videoFileItems.size - 3) {
                    getNextAudios()
                }
            }
        }

    private lateinit var loadView: LoadView
    lateinit var videoSubtitleRepository: VideoSubtitleRepository
    lateinit var runtimePort: PlaybackRuntimePort
    lateinit var progressPort: PlaybackProgressPort
    private lateinit var videoProgressRepository: VideoProgressRepository
    private lateinit var videoProgressShareContextResolver: VideoProgressShareContextResolver
    private lateinit var ioDispatcher: CoroutineDispatcher
    private lateinit var applicationScope: CoroutineScope

    private var currOpenSubtitleFile: File? = null
    private lateinit var urlItem: MutableLiveData<DownloadUrlEntry>
    private lateinit var urlItemList: MutableLiveData<MutableList<DownloadUrlEntry>>
    private lateinit var audioTracks: MutableLiveData<ArrayList<OnlineAudioTrack>>
    private lateinit var selectedSubtitle: MutableLiveData<Pair<String, Subtitle?>>

    lateinit var notifyStatus: MutableLiveData<Any>

    //videos
    private var parentShareFid: String? = null
    private var parentFromUid: String? = null
    private var hasMoreVideos = false
    private var hasLastVideos = false

    lateinit var currVideoPos: MutableLiveData<Int> //当前播放的文件index
    private lateinit var shareLinks: ArrayList<SharedLink>
    private lateinit var videoFileItems: ArrayList<PlaybackFileSession>
    private lateinit var currFileItem: MutableLiveData<PlaybackFileSession>
    private var resolvedPlaylistImdbId: String? = null

    fun isCastBlockedWithoutOnlineAddress(): Boolean {
        val urlEntry = urlItem.value
        val urlList = urlItemList.value
        // A usable cast source blocks nothing. Without one, casting is blocked only once the
        // online source lookup has finished, so it stays allowed while that lookup is still
        // running.
        if (resolveCastPlaybackSource(urlEntry, urlList.orEmpty()) != null) {
            return false
        }
        if (onlineCastSourcesResolved) {
            return true
        }
        return false
    }

    fun likeSubtitleClick(subtitle: Subtitle, fid: String, ownerUid: String, success: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                showLoadingView()
                val support_status = subtitle.support_status
                // Status 0 or 2 makes this click a support vote (1). Any other status withdraws
                // support (0).
                val support =
                    (support_status == 0 || support_status == 2)
                videoSubtitleRepository.submitSubtitleSupport(
                    ownerUid, if (support) 1 else 0,
                    fid, subtitle.sid ?: ""
                )

                // The counts change locally only after the submit returns, so a failed request
                // leaves them as they were.
                if (support) {
                    subtitle.support = subtitle.support + 1
                } else {
                    subtitle.support = subtitle.support - 1
                }
                // Status 2 appears to be an earlier oppose vote. Switching to support removes one
                // oppose.
                if (subtitle.support_status == 2) {
                    subtitle.oppose = subtitle.oppose - 1
                }
                // The success callback runs on Main because the work here runs on IO.
                hideLoadingView()
                withContext(Dispatchers.Main) {
                    success(if (support) 1 else 0)
                }
            } catch (ex: Exception) {
                hideLoadingView()
                runtimePort.showShortToast("Load failed:" + ex.message)
            }
        }
    }

    var loop = false
    private var subtitles = LinkedHashMap<String, ArrayList<Subtitle>>()

    companion object
    fun loop() {
        loop = true
        VideoPlayerSessionBridge.onLoopReplayRequested?.invoke()
    }

    fun playEpisodeFile(activity: Activity, file: PlaybackFileSession) {
        // Files are matched by fid. An unknown file is appended, so currIndex stays a valid index.
        var result = videoFileItems.indexOfFirst { it.fid == file.fid }
        if (result >= 0) {
            currIndex = result
        } else {
            videoFileItems.add(file)
            currIndex = videoFileItems.size - 1
        }
        currFileItem.value = file
        getTranscodeStatus(getRealFid(file.fid, file.fidOrg),
            getRealUid(
                runtimePort.currentUserOriUid(),
                file.fromUid
            ),
            activity, file, parentShareFid, parentFromUid,false)
    }

    fun playWithUrls(
        urls: ArrayList<DownloadUrlEntry>,
        audioList: ArrayList<OnlineAudioTrack>,
        file: PlaybackFileSession
    ) {
        initPlayUrls(urls)
        // An empty track list leaves the current audio tracks and loadedOnlineAudioTrack
        // unchanged.
        if (audioList.isNotEmpty()) {
            loadedOnlineAudioTrack = true
            audioTracks.postValue(audioList)
        }

        getSelectSubtitle(file.ossFid)
    }

    fun playlistImdbId(): String? = resolvedPlaylistImdbId

    fun reTransCodeSubtitle(code: String) {
        // With no open subtitle file this does nothing.
        currOpenSubtitleFile?.let {
            getTransCodeObservable(it, true, code).transform(lifecycleOwner)
                .subscribeTo(
                    VideoModelCallFunction(this),
                    onComplete = VideoModelCallFunction2(
                        this
                    ),
                    onError = VideoModelCallFunction3(
                        this
                    )
                )
        }
    }

    internal lateinit var lifecycleOwner: LifecycleOwner
    var loadedOnlineAudioTrack = false
    /**
     * Volatile because it is written off the main thread and read by
     * isCastBlockedWithoutOnlineAddress.
     */
    @Volatile
    internal var onlineCastSourcesResolved = false

    fun reconcileSelectedSubtitleWithList() {
        // Nothing changes when no subtitle is selected or no match is found in the current list.
        val currentSelected = selectedSubtitle.value ?: return
        val selectedSub = currentSelected.second ?: return
        val choice = resolveSubtitleSelection(
            subtitles,
            selectedSub
        ) ?: return
        selectedSubtitle.value = choice
    }

    fun savePlayingProgress(
        file: PlaybackFileSession,
        progress: Long,
        duration: Long,
        shareFid: String?,
        fromUid: String
    ) {
        // A zero position is treated as "not started" and is never saved, not even locally.
        if (progress == 0L) {
            return
        }
        val fid = getRealFid(file.fid, file.fidOrg)
        // Runs on applicationScope rather than viewModelScope, so the save still finishes after
        // the screen closes.
        applicationScope.launch(ioDispatcher) {
            // The local save happens before the blank-fid check, so it always runs; only the
            // remote submit needs a real fid.
            progressPort.saveLocalProgress(fid, progress, duration)
            if (fid.isBlank()) {
                return@launch
            }

            try {
                val resolvedContext = videoProgressShareContextResolver.resolveSubmitContext(
                    file = file,
                    launchShareFid = shareFid,
                    launchFromUid = fromUid,
                )
                // The resolved fromUid wins, and the caller's value is the fallback. Both the IMDb
                // lookup and the submit use the resolved context.
                val resolvedFromUid = resolvedContext.fromUid ?: fromUid
                val resolvedImdbId = resolveProgressImdbId(file, resolvedFromUid)
                logProgressImdbResolution(file, resolvedImdbId)
                val submitParams = VideoProgressSubmitParams.fromPlaybackSession(
                    file = file,
                    progress = progress,
                    duration = duration,
                    resolvedImdbId = resolvedImdbId,
                    shareFid = resolvedContext.shareFid,
                    launchFromUid = resolvedContext.fromUid,
                ) ?: return@launch
                videoProgressRepository.submitProgressPair(submitParams)
            } catch (ex: Exception) {
                // remote submit failures are ignored
            }
        }
    }

    fun saveSubtitleDelay(delay: Long) {
        val currentSelected = selectedSubtitle.value ?: return
        val sub = currentSelected.second ?: return
        // A subtitle with no sid saves its delay under the empty key.
        execute {
            videoSubtitleRepository.saveSubtitleDelay(sub.sid ?: "", delay)
        }
    }

    fun setLoadingView(loadingView: LoadView) {
        loadView = loadingView
    }

}
