package com.soltetec.diskpanda.feature.playback.impl

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.bradetro.videoplayer.model.Subtitle
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.core.ui.coroutines.execute
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDownloadStore
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.impl.cast.PlayerCastPrepareResult
import com.soltetec.diskpanda.feature.playback.impl.cast.resolveCastPlaybackSource
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.reconcileSelectedSubtitleWithList
import com.soltetec.diskpanda.feature.playback.impl.mapper.toPlayerSubtitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoPlayVideoModel(
    private val videoPlaybackRepository: VideoPlaybackRepository,
    private val videoSubtitleRepository: VideoSubtitleRepository,
    private val runtimePort: PlaybackRuntimePort,
    val episodeDownloadStore: EpisodeDownloadStore,
    private val appContext: Context,
) : ViewModel(), LoadView {
    val currFileItem = MutableLiveData<PlaybackFileSession>()
    var currVideoPos: MutableLiveData<Int>? = MutableLiveData()

    private var parentFromUid: String? = null
    private var parentShareFid: String? = null

    var episodeLang: String? = null

    /**
     * Casting needs an online source; when online sources are already resolved and none fits, a
     * toast is shown and no subtitle request is made.
     */
    fun getCastSubtitle(fid: String, uid: String) {
        val dl = urlItem.value
        val urls = urlItemList.value ?: emptyList()
        val castSource = resolveCastPlaybackSource(dl, urls)
        // While onlineCastSourcesResolved is false, a null castSource still goes on to fetch,
        // because the sources may not be known yet.
        if (castSource == null && onlineCastSourcesResolved) {
            runtimePort.showShortToast(
                appContext.getString(R.string.cast_requires_online_address),
            )
            return
        }
        execute {
            fetchCastSubtitle(castSource, videoSubtitleRepository, fid, uid)
        }.onStart {
            showLoadingView()
        }.onSuccess {
            castSubtitles.value = it
        }.onFinally {
            hideLoadingView()
        }.onError {
            handleCastSubtitleError(castSource, runtimePort)
        }

    }

    fun getLastAudioUrl(activity: Activity) {
        // Stepping back stops at index 0 rather than wrapping; getNextAudioUrl wraps from the last
        // item to 0.
        if (currIndex != 0) {
            currIndex--
        }

        // The bounds check also covers an empty list, where currIndex 0 is out of range and
        // nothing is loaded.
        if (currIndex in 0 until videoFileItems.size) {
            val videoFileItem = videoFileItems[currIndex]
            currFileItem.value = videoFileItem

            // 从 PlaybackFileSession 中获取必要参数
            val fid = getRealFid(videoFileItem.fid, videoFileItem.fidOrg)
            val uid = getRealUid(runtimePort.currentUserOriUid(), videoFileItem.fromUid)

            getTranscodeStatus(
                fid = fid,
                uid = uid,
                activity = activity,
                data = videoFileItem,
                parentShareFid = videoFileItem.fidOrg,
                parentFromUid = videoFileItem.fromUid,
                stretch = false,
            )
        }
    }

    val urlItem = MutableLiveData<DownloadUrlEntry>()
    val urlItemList = MutableLiveData<List<DownloadUrlEntry>>()

    val hlsAudioTracks = ArrayList<OnlineAudioTrack>()
    val showAudioTrack = MutableLiveData<Any?>()
    val febSubtitleFile = MutableLiveData<Any?>()
    /**
     * Volatile because the flag is cleared on the main thread in getPlayUrl and read in
     * getCastSubtitle.
     */
    @Volatile private var onlineCastSourcesResolved = false

    val selectedSubtitle = MutableLiveData<Pair<Int, Subtitle>>()
    val castSubtitles = MutableLiveData<PlayerCastPrepareResult>()
    val netSpeedLiveData = MutableLiveData<Any?>()

    val showSubtitles = MutableLiveData<Any?>()
    val showSubtitlemodel = MutableLiveData<Any?>()

    /**
     * Loop play video or not.
     */
    var loop = false

    /**
     * 是否已加载过在线音轨。
     */
    var loadedOnlineAudioTrack = false
    val checkCodeFailed = MutableLiveData<Any?>()

    var notifyStatus: MutableLiveData<Any?>? = null

    var currIndex = 0

    private val videoFileItems = ArrayList<PlaybackFileSession>()

    fun getNextAudioUrl(activity: Activity) {
        // Wraps to the first item after the last, e.g. with 3 items index 2 goes to 0. With an
        // empty list the size check fails, so currIndex becomes 0 and nothing loads.
        if (currIndex == videoFileItems.size - 1) {
            currIndex = 0
        } else {
            currIndex++
        }
        if (currIndex in 0 until videoFileItems.size) {
            val videoFileItem = videoFileItems[currIndex]
            currFileItem.value = videoFileItem

            val fid = getRealFid(videoFileItem.fid, videoFileItem.fidOrg)
            val uid = getRealUid(runtimePort.currentUserOriUid(), videoFileItem.fromUid)

            getTranscodeStatus(
                fid = fid,
                uid = uid,
                activity = activity,
                data = videoFileItem,
                parentShareFid = parentShareFid,
                parentFromUid = parentFromUid,
                stretch = false,
            )
        }
    }

    fun getPlayUrl(activity: Activity, file: PlaybackFileSession, parentShareFid: String?, parentFromUid: String?, local: Boolean) {
        // Cleared for each new file so a cast attempt does not rely on sources resolved for the
        // previous file.
        onlineCastSourcesResolved = false
        val fid = getRealFid(file.fid, file.fidOrg)
        // The file-open record runs as its own task; its result is not awaited before the play URL
        // is loaded.
        execute {
            // Records the raw fid, while playback uses the fid resolved from fid and fidOrg.
            videoPlaybackRepository.recordFileOpen(file.fid)
        }
        viewModelScope.launch(Dispatchers.Main) {
            launchPlayUrl(
                fid = fid,
                activity = activity,
                data = file,
                parentShareFid = parentShareFid,
                parentFromUid = parentFromUid,
                stretch = local,
            )
        }
    }

    fun getSelectSubtitle(ossFid: String?) {
        // Returns without a request when no subtitle fid can be resolved.
        val fid = resolveSubtitleOssFid(ossFid) ?: return
        execute {
            videoSubtitleRepository.fetchUserSelectedSubtitleWithDelay(fid)?.toPlayerSubtitle()
        }.onSuccess { subTitle ->
            if (subTitle != null) {
                // Keeps the subtitle's position in the current list; when it is not in the list,
                // -1 marks it as outside the list.
                selectedSubtitle.value =
                    (this@VideoPlayVideoModel.subtitles.reconcileSelectedSubtitleWithList(subTitle)
                        ?: Pair(-1, subTitle))
            }
        }
    }
}
