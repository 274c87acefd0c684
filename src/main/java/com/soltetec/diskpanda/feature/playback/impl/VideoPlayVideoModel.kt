package com.soltetec.diskpanda.feature.playback.impl

import android.annotation.SuppressLint
import android.content.Context
import android.net.TrafficStats
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.bradetro.videoplayer.model.Subtitle
import com.soltetec.diskpanda.di.ApplicationScope
import com.soltetec.diskpanda.di.IoDispatcher
import com.soltetec.diskpanda.core.data.account.repository.TrafficFlowRepository
import com.soltetec.diskpanda.core.data.videoplayback.toVideoQualityQuery
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoProgressShareContextResolver
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoQualityQuery
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoProgressRepository
import com.soltetec.diskpanda.core.data.videosubtitle.model.SubtitleUploadRequest
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository
import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.core.network.exception.ApiException
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDownloadStore
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileMapperPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackPrefsPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackProgressPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackVideoPlayListFactory
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayList
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.y0_2
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx2.asScheduler

/**
 *
 * 播放器
 */
class VideoPlayVideoModel(
    private val videoPlayListFactory: PlaybackVideoPlayListFactory,
    val videoPlaybackRepository: VideoPlaybackRepository,
    private val videoProgressRepository: VideoProgressRepository,
    private val videoProgressShareContextResolver: VideoProgressShareContextResolver,
    val videoSubtitleRepository: VideoSubtitleRepository,
    trafficFlowRepository: TrafficFlowRepository,
    val runtimePort: PlaybackRuntimePort,
    val progressPort: PlaybackProgressPort,
    private val prefsPort: PlaybackPrefsPort,
    private val fileMapperPort: PlaybackFileMapperPort,
    private val episodeDownloadStore: EpisodeDownloadStore,
    @param:ApplicationScope private val applicationScope: CoroutineScope,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    val appContext: Context,
) : ViewModel(), LoadView {
    var lifecycleOwner: LifecycleOwner? = null
    private val trafficFlowRepository = trafficFlowRepository
    private lateinit var videoPlayList: VideoPlayList<PlaybackFileSession>
    var loop = false
    var loadView: LoadView? = null
    private var subtitles: LinkedHashMap<String, ArrayList<Subtitle>>? = null
    private var loadedOnlineAudioTrack: Boolean = false
    var parentShareFid: String? = null
    var parentFromUid: String? = null

    val urlItem: MutableLiveData<String?> = MutableLiveData()
    val urlItemList: MutableLiveData<ArrayList<PlaybackFileSession?>> = MutableLiveData()
    val audioTracks: MutableLiveData<ArrayList<OnlineAudioTrack>> = MutableLiveData()

    private val hlsAudioTracks: ArrayList<OnlineAudioTrack> = ArrayList()
    val showAudioTrack: MutableLiveData<Boolean> = MutableLiveData()
    val autoQuality: MutableLiveData<Boolean> = MutableLiveData()

    private val trafficFlow: MutableLiveData<Long> = MutableLiveData()
    private val febSubtitleFile: MutableLiveData<File> = MutableLiveData()
    val selectedSubtitle: MutableLiveData<Subtitle?> = MutableLiveData() //用户选择的字幕

    val subtitlesLiveData: MutableLiveData<MutableList<Subtitle>> = MutableLiveData()
    val castSubtitles: MutableLiveData<List<com.google.android.gms.cast.MediaTrack>> = MutableLiveData()
    @Volatile var onlineCastSourcesResolved: Boolean = false
    private val netSpeedLiveData: MutableLiveData<Long> = MutableLiveData()
    private var notifyStatus = MutableLiveData<Int>()
    private var uploadSubtitle: MutableLiveData<Subtitle?> = MutableLiveData()
    private val showSubtitles: MutableLiveData<Boolean> = MutableLiveData()
    private val showSubtitlemodel: MutableLiveData<Subtitle> = MutableLiveData()
    private val checkCodeFailed: MutableLiveData<Subtitle> = MutableLiveData()
    private var vipRank = MutableLiveData<Boolean>()
    private var hasMoreVideos = true
    private var hasLastVideos = true
    private val videoFileItems = ArrayList<PlaybackFileSession>()
    var currVideoPos: MutableLiveData<Int> = MutableLiveData()
    private var currIndex = 0
    private var currVideoInfo: VideoInfoResponse? = null

    private var resolvedPlaylistImdbId: String? = null
    val currFileItem: MutableLiveData<PlaybackFileSession?> = MutableLiveData()
    val shareLinks = ArrayList<SharedLink>()

    private var uploadJob: Job? = null

    private var waitingUploadFile: File? = null

    private var waitingTranscodeSubtitle: File? = null

    private var currOpenSubtitleFile: File? = null

    private var totalSize: Long = 0L

    private var trafficDisposable: Disposable? = null

    private var uploadFileDisposable: Disposable? = null

    fun updateCurrentIndex(index: Int) {
        currIndex = index
    }

    private inline fun notifyLoadView(block: LoadView.() -> Unit) {
        loadView?.let { view ->
            if (Looper.myLooper() == Looper.getMainLooper()) {
                view.block()
            } else {
                viewModelScope.launch(Dispatchers.Main) { view.block() }
            }
        }
    }

    override fun showLoadingView() = notifyLoadView { showLoadingView() }

    override fun showLoadingView(text: String) = notifyLoadView { showLoadingView(text) }

    override fun hideLoadingView() = notifyLoadView { hideLoadingView() }

    override fun showToast(text: String) = notifyLoadView { showToast(text) }


    fun setParentListProperty(shareFid: String, shareUid: String) {
        // Share ids are trimmed so stray whitespace does not count as a real share context.
        parentShareFid = shareFid.trim()
        parentFromUid = shareUid.trim()
    }

    @SuppressLint("CheckResult")
    /**
     * 按视频名与时长查询 IMDb 信息。
     */
    fun queryImdb(videoName: String, duration: Long) {
        timberSubtitle("queryImdb videoName=$videoName duration=$duration")
        y0_2(
            videoSubtitleRepository.getImdbInfo(videoName, duration)
        ).subscribe({ list ->
            if (list.isNotEmpty()) {
                timberSubtitle("queryImdb success size=${list.size}")
                cacheVideoImdbInfos(list)
                val row = list[0]
                runtimePort.posterUrl = row.poster
                applyImdbInfoToCurrent(row)
                // Only the first row is applied; an empty imdb_id is stored as null so later
                // lookups treat it as unknown.
                resolvedPlaylistImdbId = row.imdb_id?.takeIf { it.isNotEmpty() }
                val imdbId = row.imdb_id?.takeIf { it.isNotEmpty() }
                // Subtitle and content lookups run only when iOss() holds and cast has not
                // deferred them, and are skipped when no video info is loaded yet, because the
                // upload request reads the imdb id from currVideoInfo.
                if (iOss() && !runtimePort.shouldDeferSubtitleSearchForCast) {
                    if (currVideoInfo == null) return@subscribe
                    getMvContent(videoName, imdbId)
                    getMvSearchSubtitle("media:$videoName", duration, imdbId)
                }
            } else {
                timberSubtitle("queryImdb empty list name=$videoName")
                // An empty result clears the IMDb metadata and the cached playlist id, so a
                // previous video's IMDb data is not reused; the subtitle search then runs with no
                // imdb id.
                resetImdbMetaForPlayback()
                resolvedPlaylistImdbId = null
                if (iOss() && !runtimePort.shouldDeferSubtitleSearchForCast) {
                    if (currVideoInfo == null) return@subscribe
                    getMvContent(videoName)
                    getMvSearchSubtitle("media:$videoName", duration, null)
                }
            }
        }, { e ->
            timberSubtitle("queryImdb failed name=$videoName error=${e.message}")
            resetImdbMetaForPlayback()
            onQueryImdbError(e, videoName, duration)
        })
    }


    fun setChooseTranscodeGroupId(id: String) {
        fun runSave() {
            y0_2(
                videoPlaybackRepository.saveM3u8Group(id)
            ).subscribe({ body ->
                if (body.code == 0) {
                    // The auto-quality flag is set from the current audio-track visibility only
                    // when the server returns code 0; errors show a toast only for ApiException.
                    autoQuality.k(showAudioTrack.value)
                    notifyLoadView { showToast(body.msg) }
                }
            }, { throwable -> notifyLoadView { if(throwable is ApiException) showToast(throwable.message.toString()) } }, FullLifecycleObserverAdapter(viewModelScope + Dispatchers.Main.immediate))
        }
        runSave()
    }

    private companion object {
        const val TAG = "VideoPlayVideoModel"
    }

    /**
     * [fid] 为 null 时用当前会话的 Fid，播放地址通过 [callback] 回传。
     */
    @Suppress("DEPRECATION")
    fun getOnlineUrl(fid: String?, callback: VideoPlayCallback) {
        var from: String? = parentFromUid?.ifBlank { null }
        val sessionLocal = videoPlayList.getSessionAt(currIndex)
        if (sessionLocal.includesOfflineSources) {
            sessionLocal.getItems().forEach { item ->
                if (item.isOffline) {
                    callback.onPlayUrl(Uri.fromFile(File(item.mediaAbsolutePath)).toString())
                }
            }
            return
        }
        var sh: String? = parentShareFid?.ifBlank { null }
        PlaybackLog.i("1327225486", "fromUid is $from sh is $sh")
        // An explicit fid wins; otherwise the current session's fid is used, and with neither the
        // request is skipped without calling the callback.
        val f = fid ?: videoPlayList.getSession(currIndex)?.fid
        if (f.isNullOrEmpty()) {
            PlaybackLog.i("1327225486", "getOnlineUrl: empty fid")
            return
        }
        PlaybackLog.d("VideoPlayVideoModel 611: onlineVideoListFetch fid=$f")
        // The share fid and from uid are passed as stored, not the blank-to-null values logged
        // above, so a blank share context reaches the repository as an empty string.
        Single.fromCallable { videoPlaybackRepository.getOnlineUrl(f, parentShareFid, parentFromUid) }
            .subscribeOn(ioDispatcher.asScheduler())
            .doOnSubscribe {
                viewModelScope.launch(Dispatchers.Main) {
                    showLoadingView("VideoPlayVideoModel 618: onlineVideoListFetch fid=$f")
                }
            }
            .map { url -> VideoPlaybackUrlMapper.toMediaUrl(url) }
            .subscribe(
                { mediaUrl ->
                    VideoPlaybackUrlMapper.primaryPlayUrl(mediaUrl)?.let { callback.onPlayUrl(it) }
                    // The alert message is shown as a toast on the main thread, separately from
                    // the alert lines, which are always passed to the callback even when the play
                    // URL is absent.
                    VideoPlaybackUrlMapper.alertMessage(mediaUrl)?.let { msg ->
                        viewModelScope.launch(Dispatchers.Main) { notifyLoadView { showToast(msg) } }
                    }
                    callback.onOnlineAlerts(VideoPlaybackUrlMapper.alertLines(mediaUrl))
                },
                { handleGetUrlError(it, callback) },
                FullLifecycleObserverAdapter(viewModelScope + Dispatchers.Main.immediate),
            )
    }

    @SuppressLint("CheckResult")
    /** 请求视频播放地址。 */
    private fun getUrl(item: PlaybackFileSession?, callback: VideoPlayCallback, id: String? = null) {
        var sh: String? = null
        var from: String? = null
        // When the list includes offline sources, every offline file with a non-empty fid across
        // all sessions is sent to the callback, not only the requested item, and no network lookup
        // is made.
        if (videoPlayList.includesOffline) {
            videoPlayList.sessions.forEach { session ->
                var idx = 0
                session.getItems().forEach { file ->
                    if (file.isOffline && file.fid.isNotEmpty()) {
                        idx++
                        callback.onPlayUrl(Uri.fromFile(File(file.mediaAbsolutePath)).toString())
                    }
                }
            }
            return
        }
        val fid = item?.fid ?: return
        from = parentFromUid?.ifBlank { null }
        PlaybackLog.i("1327225486", "fromUid is $from sh is $sh")
        // Blank share fid and from uid become null here, so a blank share context is sent as
        // absent.
        sh = parentShareFid?.ifBlank { null }
        PlaybackLog.d("VideoPlayVideoModel 668: onlineVideoListFetch fid=$fid from=$from sh=$sh")
        videoPlaybackRepository.observeMainUrl(videoPlayList.isOnline, fid, id, sh, from)
            .subscribe({ url ->
                val mediaUrl = VideoPlaybackUrlMapper.toMediaUrl(url)
                VideoPlaybackUrlMapper.primaryPlayUrl(mediaUrl)?.let { callback.onPlayUrl(it) }
                VideoPlaybackUrlMapper.alertMessage(mediaUrl)?.let { msg ->
                    viewModelScope.launch(Dispatchers.Main) { notifyLoadView { showToast(msg) } }
                }
                callback.onOnlineAlerts(VideoPlaybackUrlMapper.alertLines(mediaUrl))
            }, { th -> handleGetUrlError(th, callback) }, FullLifecycleObserverAdapter(viewModelScope+Dispatchers.Main.immediate))
    }
    /**
     * 本地已缓存文件切换选集。
     *
     */
    fun upCurrIndexFromLocal(index: Int): PlaybackFileSession? {
        // Changing episode drops any subtitle waiting to be uploaded or transcoded, since it
        // belonged to the previous episode.
        currIndex = index
        waitingUploadFile = null
        waitingTranscodeSubtitle = null
        return videoPlayList.getSession(index)
    }

    fun initCurrVideoPos(pos: Int) {
        currVideoPos.k(pos)
    }

    var episodeLang = ""
    /** 记录当前剧集语种 */
    fun setCurrentEpisodeCcLang(cc: String) {
        episodeLang = cc.trim()
    }

    fun isOnline(): Boolean {
        return videoPlayList.isOnline
    }

    /** 切换集数时：本地换媒体列表；在线只换 index 并清字幕状态。 */
    fun getCurrentSession(index: Int): PlaybackFileSession? {
        currIndex = index
        InternalVideoSettingDataHolder.isPlaying = true
        // A local list may be replaced by a full local list, which holds every item, so both
        // paging directions are closed; when no replacement exists the current list is kept.
        if(videoPlayList.isLocal) {
            val listObservable = videoPlayList.localList()
                ?: return videoPlayList.getSessionAt(index)
            videoPlayList = listObservable
            hasMoreVideos = false
            hasLastVideos = false
            videoFileItems.addAll(videoPlayList.getInfoList())
            urlItemList.k(videoPlayList.getInfoList())
        } else {
            // Online episode changes keep the list but clear pending subtitle work and the current
            // subtitle file.
            waitingUploadFile = null
            waitingTranscodeSubtitle = null
            febSubtitleFile.k(null)
            return videoPlayList.getSessionAt(index)
        }
        return videoPlayList.getSessionAt(index)
    }

    private fun isVip(): Boolean {
        return runtimePort.isVip()
    }

    fun iOss():Boolean{
        return iOss(runtimePort)
    }

    fun queryVideoImdbInfo(mediaName: String, duration: Long) {
        queryImdb(mediaName, duration)
    }

    /** 语言参数为空时取设备语言；imdb id 取自当前视频信息。 */
    fun buildSubtitleUploadRequest(
        file: File,
        ossFid: String?,
        language: String?,
        lang: String?,
        sid: String? = null,
    ): SubtitleUploadRequest {
        // From API 24 the first entry of the user's locale list is used; earlier versions only
        // have the single default locale.
        val locale: Locale? = if (Build.VERSION.SDK_INT >= 24) {
            LocaleList.getDefault().get(0)
        } else {
            Locale.getDefault()
        }
        var languageTag: String? = runtimePort.mediaDeviceLanguageTag()
        // zh-CN and zh-TW from the device language tag are kept with fixed English names; any
        // other tag is replaced by the locale's bare language code, e.g. "fr", with its English
        // display name, e.g. "French".
        val displayLanguage = if (languageTag == "zh-CN") {
            "Chinese(simplified)"
        } else if (languageTag == "zh-TW") {
            "Chinese(traditional)"
        } else {
            locale?.getDisplayLanguage(Locale.ENGLISH)
        }
        if (languageTag != "zh-CN" && languageTag != "zh-TW") {
            languageTag = locale?.language
        }
        // Non-blank caller values override the device-derived language name and tag.
        val uploadLanguage = language?.takeIf { it.isNotBlank() } ?: displayLanguage
        val uploadLang = lang?.takeIf { it.isNotBlank() } ?: languageTag
        return SubtitleUploadRequest(file, uploadLanguage, uploadLang, currVideoInfo?.imdb_info?.imdb_id, ossFid, sid)
    }

    fun buildVideoQualityQuery(file: PlaybackFileSession): VideoQualityQuery {
        return file.toVideoQualityQuery(parentShareFid, parentFromUid, prefsPort.playbackGroupId())
    }

    private fun getLastAudios() {
        videoPlayList.loadLastVideoList({
            showLoadingView()
        }, { list ->
            hideLoadingView()
            // An empty page marks the start of the list as reached; earlier items are inserted at
            // index 0 so videoFileItems stays in playback order.
            if (list.isEmpty()) {
                hasLastVideos = false
            }
            videoFileItems.addAll(0, list.map { fileMapperPort.fromLegacyFilePreview(it) })
        }, {
            hideLoadingView()
        })
    }

    /** 设备累计接收流量（KB），不支持时返回 0。 */
    private fun getNetSpeed(): Long {
        // TrafficStats.getTotalRxBytes() returns -1 (UNSUPPORTED) when the device cannot report
        // traffic, so that case maps to 0 instead of a negative value; the result is whole
        // kilobytes, e.g. 5,242,880 bytes gives 5120.
        if (TrafficStats.getTotalRxBytes() == -1L) {
            return 0L
        }
        return TrafficStats.getTotalRxBytes() / 1024
    }

    private fun getNextAudios() {
        videoPlayList.loadVideoList({
        }, { list ->
            hideLoadingView()
            // An empty page marks the end of the list; later items are appended at the end.
            if (list.isEmpty()) {
                hasMoreVideos = false
            }
            videoFileItems.addAll(list.map { fileMapperPort.fromLegacyFilePreview(it) })
        }, {
            hideLoadingView()
        })
    }
}
