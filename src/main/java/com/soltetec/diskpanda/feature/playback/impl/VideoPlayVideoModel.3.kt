package com.soltetec.diskpanda.feature.playback.impl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.bradetro.videoplayer.model.EncodeModel
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.bradetro.videoplayer.view.VideoPlayerView
import com.soltetec.diskpanda.core.common.FebBoxLogGate
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.data.videoplayback.toDownloadUrlEntryArrayList
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoProgressImdbResolver
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.M3u8
import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackPrefsPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.impl.cast.CastPlaybackSource
import com.soltetec.diskpanda.feature.playback.impl.cast.resolveCastPlaybackSource
import com.soltetec.diskpanda.feature.playback.impl.mapper.toEncodeModelArrayList

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal class VideoPlayVideoModel(
    val videoPlaybackRepository: VideoPlaybackRepository,
    val videoSubtitleRepository: VideoSubtitleRepository,
    val runtimePort: PlaybackRuntimePort,
    private val prefsPort: PlaybackPrefsPort,
) : ViewModel(), LoadView {
    var totalSize: Long = 0
    val urlItem = MutableLiveData<DownloadUrlEntry>()
    val urlItemList = MutableLiveData<ArrayList<DownloadUrlEntry>>()
    val audioTracks = MutableLiveData<ArrayList<OnlineAudioTrack>>()
    /** 是否已将 m3u8 音轨写入 [audioTracks]。 */
    var loadedOnlineAudioTrack = false
        private set
    private var trafficDisposable: Disposable? = null
    val autoQuality = MutableLiveData<Boolean>()

    /** 已从 video-quality 解析出 Cast 播放源 */
    @Volatile
    var onlineCastSourcesResolved: Boolean = false

    val currFileItem = MutableLiveData<PlaybackFileSession>()

    fun initPlayUrls(download_url: List<DownloadUrlEntry>) {
        //赋值播放Item
        urlItemList.setValue(ArrayList(download_url))

        // A single entry is posted as is, even if its download_url is blank; the quality checks
        // below apply only to two or more entries.
        if (download_url.size == 1) {
            urlItem.postValue(download_url[0])
            return
        }
        val autoQualityPref = prefsPort.autoQualityPref()
        // Fallback order: the saved auto quality with a usable URL, then the entry marked
        // isDefault == 1, then any entry with a non-blank URL. autoQuality is set to true only
        // when the saved quality itself matched.
        if (!autoQualityPref.isNullOrBlank()) {
            //自动质量切换
            var checkAutoQualityItem =
                download_url.firstOrNull { it.quality == autoQualityPref && !it.download_url.isNullOrBlank() }
            if (checkAutoQualityItem == null) {
                checkAutoQualityItem =
                    download_url.firstOrNull { !it.download_url.isNullOrBlank() && 1 == it.isDefault }
            } else {
                autoQuality.value = true
            }
            if (checkAutoQualityItem == null) {
                checkAutoQualityItem =
                    download_url.firstOrNull { !it.download_url.isNullOrBlank() }
            }

            if (checkAutoQualityItem == null) {
                runtimePort.showShortToast("No available quality")
            } else {
                urlItem.postValue(checkAutoQualityItem)
            }
        } else {
            //不是自动切换质量的话
            var checkLastQualityItem =
                if (prefsPort.lastSelectQuality().isBlank()) {
                    download_url.firstOrNull { !it.download_url.isNullOrBlank() && 1 == it.isDefault }
                } else {
                    download_url.firstOrNull {
                        !it.download_url.isNullOrBlank() && it.quality == prefsPort.lastSelectQuality()
                    }
                }
            if (checkLastQualityItem == null) {
                checkLastQualityItem =
                    download_url.firstOrNull { !it.download_url.isNullOrBlank() }
            }
            if (checkLastQualityItem == null) {
                runtimePort.showShortToast("No available quality")
            } else {
                urlItem.postValue(checkLastQualityItem)
            }
        }
    }

    private fun logProgressImdbResolution(file: PlaybackFileSession, resolvedImdbId: String?) {
        if (!FebBoxLogGate.isEnabled()) return
        LogUtils.logD(
            "VideoPlayVideoModel",
            "user_video_progress_submit imdb resolve fid=${file.fid} resolved=$resolvedImdbId",
        )
    }

    /** 在线 m3u8 音轨；写入 [audioTracks] 并标记 [loadedOnlineAudioTrack]。 */
    fun publishAudioTracksFromM3u8(list: List<M3u8>) {
        // An empty list leaves loadedOnlineAudioTrack and audioTracks untouched.
        if (list.isEmpty()) return
        loadedOnlineAudioTrack = true
        audioTracks.postValue(
            ArrayList(JSON.parseArray(JSON.toJSONString(list), OnlineAudioTrack::class.java)),
        )
    }

    suspend fun resolveCastSourceFromOnlineQualities(): CastPlaybackSource? {
        // Returns null without a query when no file session is set.
        val file = currFileItem.value ?: return null
        val result = videoPlaybackRepository.fetchPlaybackQualities(
            buildVideoQualityQuery(file),
        )
        val list = result.qualities.toDownloadUrlEntryArrayList()
        // Marked resolved before the source is chosen, so it is true even when
        // resolveCastPlaybackSource returns null.
        onlineCastSourcesResolved = true
        return resolveCastPlaybackSource(
            urlItem.value,
            list,
        )
    }

    private suspend fun resolveProgressImdbId(file: PlaybackFileSession, launchFromUid: String? = null): String? {
        // A cached id from resolveForSubmit skips the network lookup.
        VideoProgressImdbResolver.resolveForSubmit(file)?.let { cached ->
            return cached
        }
        return VideoProgressImdbResolver.resolveProgressImdbId(file.parentImdbId) {
            videoPlaybackRepository.fetchVideoImdbInfoByFile(file.fid, file.ossFid, launchFromUid)
        }
    }

    private fun resolveSubtitleOssFid(ossFid: String?): String? {
        // Blank values count as absent. Order: the argument, then the current item's
        // quality_oss_fid, then its oss_fid.
        return ossFid?.takeIf { it.isNotBlank() }
            ?: urlItem.value?.quality_oss_fid?.takeIf { it.isNotBlank() }
            ?: urlItem.value?.oss_fid?.takeIf { it.isNotBlank() }
    }

    /**
     * The subscription is kept in trafficDisposable, and calling this again replaces that
     * reference.
     */
    fun startTimerTraffic(binding: VideoPlayerView, bytesPerTick: Long) {
        Observable.interval(1, TimeUnit.SECONDS)
            .map {
                // Traffic is counted only while the player reports playing; paused seconds add
                // nothing. totalSize grows by bytesPerTick once per second.
                if (binding.isPlaying) {
                    totalSize += bytesPerTick
                }
            }
            .doOnSubscribe { trafficDisposable = it }
            .subscribe {
                //大于20M立即上传
                if (totalSize >= 1024 * 1024 * 20) {
                    uploadTraffic(totalSize / (1024 * 1024))
                }
            }
    }

    /**
     * 获取字幕编码列表
     */
    private fun subtitleEncodingObservable(): Observable<ArrayList<EncodeModel>> {
        return suspendObservable {
            videoSubtitleRepository.fetchSubtitleEncodings().toEncodeModelArrayList()
        }
    }

    /** Runs [block] on IO; a null result completes without emitting a value. */
    fun <T> suspendNullableObservable(block: suspend () -> T?): Observable<T> {
        // Blocks the subscribing thread until block finishes on IO, so subscribe on a background
        // scheduler. A null result emits nothing and only completes, so downstream sees an empty
        // stream rather than an error.
        return Observable.create { emitter ->
            try {
                val result = runBlocking(Dispatchers.IO) { block() }
                // If the subscriber disposed while block ran, the result is dropped and no
                // terminal event is sent.
                if (emitter.isDisposed) return@create
                if (result != null) {
                    emitter.onNext(result)
                }
                emitter.onComplete()
            } catch (throwable: Throwable) {
                // Errors after disposal are swallowed here rather than sent to a disposed emitter.
                if (!emitter.isDisposed) {
                    emitter.onError(throwable)
                }
            }
        }
    }

}
