/*
 * Drives a video player screen. It builds a playlist of file sessions from shared links, a TV
 * season, offline files or a folder, gets play addresses and quality entries, picks the entry to
 * play, and loads audio tracks and subtitles. Results reach the UI through LiveData fields and
 * through callbacks on VideoPlayerSessionBridge. Repository suspend calls run inside RxJava
 * observables built by suspendObservable, inside the execute helper, or in viewModelScope and
 * applicationScope coroutines. Shared state ties the calls together: currIndex points into
 * videoFileItems, the subtitle file fields carry a file from download to charset conversion to
 * upload, and totalSize gathers played bytes until they are reported. init must run first, because
 * it assigns lifecycleOwner and videoPlayList, which most other methods read.
 */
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
import com.soltetec.diskpanda.core.model.TrafficFlow
import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.bradetro.videoplayer.model.OpenSubtitle
import com.soltetec.diskpanda.core.network.exception.ApiException
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDownloadStore
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileMapperPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackPrefsPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackProgressPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackVideoPlayListFactory
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayList
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.asExecutor
import io.reactivex.rxjava3.schedulers.Schedulers
import android.app.Activity
import com.bradetro.videoplayer.view.VideoPlayerView
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.network.rx.subscribeTo
import com.soltetec.diskpanda.core.network.rx.transform
import com.soltetec.diskpanda.utils.coroutine.execute
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import com.soltetec.diskpanda.core.data.account.model.toTrafficFlow
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.feature.playback.impl.mapper.toOnlineAudioTrackArrayList
import com.avery.subtitle.format.FormatSRT
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.soltetec.diskpanda.core.data.videoplayback.model.PlaybackQualityOption
import com.soltetec.diskpanda.core.data.videoplayback.toDownloadUrlEntryArrayList
import java.io.FileInputStream
import com.alibaba.fastjson.JSON
import com.bradetro.videoplayer.model.EncodeModel
import com.soltetec.diskpanda.core.common.FebBoxLogGate
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoProgressImdbResolver
import com.soltetec.diskpanda.core.model.M3u8
import com.soltetec.diskpanda.feature.playback.impl.cast.CastPlaybackSource
import com.soltetec.diskpanda.feature.playback.impl.cast.resolveCastPlaybackSource
import com.soltetec.diskpanda.feature.playback.impl.mapper.toEncodeModelArrayList
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.runBlocking
import com.soltetec.diskpanda.core.model.SubtitleInfoEntry
import com.soltetec.diskpanda.feature.playback.impl.mapper.toPlayerSubtitle
import com.bradetro.videoplayer.model.SelectAudioTack
import com.soltetec.diskpanda.core.model.getRealUid
import kotlinx.coroutines.withContext
import com.android.resources.R
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.reconcileSelectedSubtitleWithList
import com.soltetec.diskpanda.feature.playback.impl.mapper.toSubtitleGroups
import com.soltetec.diskpanda.feature.playback.impl.episode.PlaybackTvIdentityResolver
import com.soltetec.diskpanda.feature.playback.impl.episode.toTvIdentityInput
import com.soltetec.diskpanda.feature.playback.impl.episode.tvShowsAnchorImdbId
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoProgressSubmitParams
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.reconcileSelectedSubtitleWithList as resolveSubtitleSelection
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/** Subtitle and title lookups go to the server, so they run only while the network is up. */
private fun iOss(runtimePort: PlaybackRuntimePort): Boolean = runtimePort.isNetworkConnected()

/**
 *
 * 播放器
 */
class VideoPlayVideoModel @Inject constructor(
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
    @ApplicationContext val appContext: Context,
) : ViewModel(), LoadView {
    // Assigned at the end of init. Most Rx chains here pass it to transform or subscribeResult, so
    // calling them before init throws UninitializedPropertyAccessException.
    lateinit var lifecycleOwner: LifecycleOwner
    private val trafficFlowRepository = trafficFlowRepository
    // Chosen by init as an offline, TV-show or folder list. isOnline, isLocal and every page
    // loader read it, so none of them may run before init.
    private lateinit var videoPlayList: VideoPlayList<Any>
    var loop = false
    // Receiver of every loading-view call. While it is null, the show and hide calls do nothing.
    var loadView: LoadView? = null
    // Subtitle groups keyed by group name, in insertion order. getSubtitle rebuilds it with the
    // user's group first, and onTranscodeSubtitleSaved sets it to null. Selection reconciliation
    // matches the chosen subtitle against it.
    internal var subtitles: LinkedHashMap<String, ArrayList<Subtitle>>? = null
    // Set when audio tracks come with the play data or from an m3u8 list, rather than from a
    // separate track request.
    internal var loadedOnlineAudioTrack: Boolean = false
    // Share context of the opened list. setParentListProperty stores it trimmed and getVideoList
    // stores it as given. Address, quality and progress requests pass it on, and getOnlineUrl and
    // getUrl treat a blank value as absent.
    var parentShareFid: String? = null
    var parentFromUid: String? = null

    // Quality entry chosen for playback by initPlayUrls. Cast source resolution and the subtitle
    // oss fid fallback both read it.
    val urlItem: MutableLiveData<DownloadUrlEntry?> = MutableLiveData()
    // Every quality entry on offer. initPlayUrls, getOnlineQuality and, for local lists,
    // getCurrentSession each replace it as a whole.
    val urlItemList: MutableLiveData<ArrayList<DownloadUrlEntry>> = MutableLiveData()
    val audioTracks: MutableLiveData<ArrayList<OnlineAudioTrack>> = MutableLiveData()

    // startPlay appends the given audio tracks here only when the first url entry is HLS.
    internal val hlsAudioTracks: ArrayList<OnlineAudioTrack> = ArrayList()
    // True when the last audio track request for the current file returned at least one track.
    // setChooseTranscodeGroupId copies it into autoQuality.
    val showAudioTrack: MutableLiveData<Boolean> = MutableLiveData()
    val autoQuality: MutableLiveData<Boolean> = MutableLiveData()

    // Posted by getTrafficFlow with the account's traffic data.
    internal val trafficFlow: MutableLiveData<TrafficFlow> = MutableLiveData()
    // Subtitle file handed to the player. getSubtitleUrl sets it after a download, and switching
    // an online episode posts null.
    internal val febSubtitleFile: MutableLiveData<File> = MutableLiveData()
    // The Int is the position found by reconciliation with subtitles, or -1 when getSelectSubtitle
    // finds no matching entry.
    val selectedSubtitle: MutableLiveData<Pair<Int, Subtitle?>?> = MutableLiveData() //用户选择的字幕

    val subtitlesLiveData: MutableLiveData<LinkedHashMap<String, ArrayList<Subtitle>>?> = MutableLiveData()
    // Set by getCastSubtitle when it succeeds.
    internal val castSubtitles: MutableLiveData<com.soltetec.diskpanda.feature.playback.impl.cast.PlayerCastPrepareResult> = MutableLiveData()
    // False from getPlayUrl until an online quality lookup ends, with or without success. While it
    // is false, a missing cast source does not yet count as blocking. It is volatile because a
    // suspend call sets it and UI code reads it.
    @Volatile var onlineCastSourcesResolved: Boolean = false
    private val netSpeedLiveData: MutableLiveData<Long> = MutableLiveData()
    // Last transcode-notify value the server accepted.
    internal var notifyStatus = MutableLiveData<Boolean>()
    // setUploadSubtitle can swap this object, so observers of the old object see no later uploads.
    internal var uploadSubtitle: MutableLiveData<Subtitle?> = MutableLiveData()
    // Cues of a converted subtitle, posted once its upload has been saved.
    internal val showSubtitles: MutableLiveData<List<com.avery.subtitle.model.Subtitle>> = MutableLiveData()
    internal val showSubtitlemodel: MutableLiveData<Subtitle> = MutableLiveData()
    internal val checkCodeFailed: MutableLiveData<Subtitle> = MutableLiveData()
    internal var vipRank = MutableLiveData<String>()
    // Set to false once a page load in that direction returns nothing, or when a local list
    // replaces the playlist.
    private var hasMoreVideos = true
    private var hasLastVideos = true
    // Sessions in play order. Next pages are appended, previous pages are inserted at the front,
    // and currIndex points into this list.
    internal val videoFileItems = ArrayList<PlaybackFileSession>()
    var currVideoPos: MutableLiveData<Int> = MutableLiveData()
    // Position in videoFileItems of the playing session. Most reads use getOrNull or check the
    // range first, so a stale index yields null instead of an exception.
    internal var currIndex = 0
    // Video info fetched by oss fid. While it is null, IMDb lookups do not start subtitle
    // searches, and getVideoImdbInfo fetches the info instead of reusing it.
    private var currVideoInfo: VideoInfoResponse? = null

    // Series id resolved by init. An IMDb name lookup replaces it, and it becomes null when that
    // lookup finds nothing or fails.
    private var resolvedPlaylistImdbId: String? = null
    val currFileItem: MutableLiveData<PlaybackFileSession?> = MutableLiveData()
    val shareLinks = ArrayList<SharedLink>()

    // Pending delayed subtitle selection. Each new request cancels the one before it.
    private var uploadJob: Job? = null

    // Subtitle file waiting for upload. Conversion results are stored here, and it is cleared when
    // the file is handed to the upload and when the episode changes.
    internal var waitingUploadFile: File? = null

    // External subtitle downloaded by getTransCode2(url). It waits here for transCodeSubtitle to
    // convert it with the charset the user picks.
    private var waitingTranscodeSubtitle: File? = null

    // Last subtitle file downloaded. reTransCodeSubtitle converts it again with another charset,
    // and checkSubtitleCode hands it to the player as the original.
    private var currOpenSubtitleFile: File? = null

    // Counts the conversions asked for: one asked for later (another charset picked) supersedes those still under way.
    @Volatile
    private var transcodeRequests = 0

    // Played bytes not yet reported. Ticks add to it, and reports reset it to zero.
    private var totalSize: Long = 0L

    private var trafficDisposable: Disposable? = null

    // Subscription of the delayed upload or the upload in progress. timerUploadSubtitle disposes
    // it before starting a new one.
    private var uploadFileDisposable: Disposable? = null

    fun updateCurrentIndex(index: Int) {
        currIndex = index
    }

    // Runs block on the attached view on the main thread. On the main looper it runs at once. From
    // any other thread it is posted through viewModelScope, so it runs later and is dropped once
    // the view model is cleared.
    private inline fun notifyLoadView(crossinline block: LoadView.() -> Unit) {
        loadView?.let { view ->
            if (Looper.myLooper() == Looper.getMainLooper()) {
                view.block()
            } else {
                viewModelScope.launch(Dispatchers.Main) { view.block() }
            }
        }
    }

    override fun showLoadingView() = notifyLoadView { showLoadingView() }

    // LoadView has no text form, so the text is not shown.
    fun showLoadingView(text: String) = notifyLoadView { showLoadingView() }

    override fun hideLoadingView() = notifyLoadView { hideLoadingView() }

    fun showToast(text: String) = runtimePort.showShortToast(text)


    // Both values are stored trimmed. For example, " abc " is stored as "abc".
    fun setParentListProperty(shareFid: String, shareUid: String) {
        parentShareFid = shareFid.trim()
        parentFromUid = shareUid.trim()
    }

    // The name lookup runs on ioDispatcher and is delivered on the main thread. When rows come
    // back, the first one is the match: its poster and info are applied, its imdb id becomes the
    // playlist id, and the lookups use that id. An empty or failed result clears the cached rows
    // and the poster, and the lookups run without an id. The lookups are skipped when iOss() is
    // false, when the search is deferred for cast, or before video info is loaded.
    @SuppressLint("CheckResult")
    /**
     * 按视频名与时长查询 IMDb 信息。
     */
    fun queryImdb(videoName: String, duration: Long) {
        timberSubtitle("queryImdb videoName=$videoName duration=$duration")
        // The callable emits exactly one list, so singleOrError succeeds with that list or fails
        // with the request's error.
        suspendObservable {
            videoSubtitleRepository.getImdbInfo(videoName, duration)
        }.subscribeOn(Schedulers.from(ioDispatcher.asExecutor()))
            .observeOn(Schedulers.from(Dispatchers.Main.asExecutor()))
            .singleOrError().subscribe({ list ->
            if (list.isNotEmpty()) {
                timberSubtitle("queryImdb success size=${list.size}")
                cacheVideoImdbInfos(list)
                // Only the first row is applied. The rest stay cached for the title lookup in
                // getMvContent.
                val row = list[0]
                runtimePort.posterUrl = row.poster
                applyImdbInfoToCurrent(row)
                resolvedPlaylistImdbId = row.imdb_id?.takeIf { it.isNotEmpty() }
                val imdbId = row.imdb_id?.takeIf { it.isNotEmpty() }
                if (iOss() && !runtimePort.shouldDeferSubtitleSearchForCast) {
                    // This leaves only this callback. The poster and info applied above stay, but
                    // no title or subtitle lookup starts without video info.
                    if (currVideoInfo == null) return@subscribe
                    getMvContent(videoName, imdbId)
                    getMvSearchSubtitle("media:$videoName", duration, imdbId)
                }
            } else {
                timberSubtitle("queryImdb empty list name=$videoName")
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


    // Saves the chosen m3u8 group on the server. On code 0 it copies showAudioTrack into
    // autoQuality and shows the server's message. An ApiException shows its message, and any other
    // error shows nothing.
    fun setChooseTranscodeGroupId(id: String) {
        fun runSave() {
            suspendObservable {
                videoPlaybackRepository.saveM3u8Group(id)
            }.singleOrError().subscribe({ body ->
                if (body.code == 0) {
                    autoQuality.postValue(showAudioTrack.value)
                    notifyLoadView { showToast(body.msg) }
                }
            }, { throwable -> notifyLoadView { if(throwable is ApiException) showToast(throwable.message.toString()) } }, FullLifecycleObserverAdapter(viewModelScope + Dispatchers.Main.immediate))
        }
        runSave()
    }

    // Tag used by the subtitle debug log.
    private companion object {
        const val TAG = "VideoPlayVideoModel"
    }

    /**
     * [fid] 为 null 时用当前会话的 Fid，播放地址通过 [callback] 回传。
     */
    @Suppress("DEPRECATION")
    fun getOnlineUrl(fid: String?, callback: PlayUrlCallback) {
        // A session marked fromLocal plays its downloaded copy and makes no address request.
        var from: String? = parentFromUid?.ifBlank { null }
        val sessionLocal = videoFileItems.getOrNull(currIndex) ?: return
        if (sessionLocal.fromLocal) {
            playLocalSessions(listOf(sessionLocal), callback)
            return
        }
        var sh: String? = parentShareFid?.ifBlank { null }
        PlaybackLog.i("1327225486", "fromUid is $from sh is $sh")
        // The fid passed in wins, then the current session's fid. An empty result ends the call
        // with only a log line.
        val f = fid ?: videoFileItems.getOrNull(currIndex)?.fid
        if (f.isNullOrEmpty()) {
            PlaybackLog.i("1327225486", "getOnlineUrl: empty fid")
            return
        }
        PlaybackLog.d("VideoPlayVideoModel 611: onlineVideoListFetch fid=$f")
        // runBlocking turns the suspend fetch into a blocking call on the ioDispatcher thread. The
        // loading view is launched on the main thread when the request is subscribed.
        Single.fromCallable { runBlocking { videoPlaybackRepository.fetchFileDownloadUrls(listOf(f), parentShareFid, parentFromUid) } }
            .subscribeOn(Schedulers.from(ioDispatcher.asExecutor()))
            .doOnSubscribe {
                viewModelScope.launch(Dispatchers.Main) {
                    showLoadingView("VideoPlayVideoModel 618: onlineVideoListFetch fid=$f")
                }
            }
            .map { url -> VideoPlaybackUrlMapper.toMediaUrl(url) }
            .subscribe(
                { mediaUrl ->
                    VideoPlaybackUrlMapper.primaryPlayUrl(mediaUrl)?.let { callback.onPlayUrl(it) }
                    // The callback first gets the primary address, when there is one. A server
                    // alert is toasted, and the alert lines always reach the callback.
                    VideoPlaybackUrlMapper.alertMessage(mediaUrl)?.let { msg ->
                        viewModelScope.launch(Dispatchers.Main) { notifyLoadView { showToast(msg) } }
                    }
                    callback.onOnlineAlerts(VideoPlaybackUrlMapper.alertLines(mediaUrl))
                },
                { handleGetUrlError(it, callback) },
                FullLifecycleObserverAdapter(viewModelScope + Dispatchers.Main.immediate),
            )
    }

    // For a local playlist, every session with a fid is played from its downloaded copy and item
    // is ignored. Online, a blank share context becomes null before the request, and a null item
    // or fid does nothing.
    @SuppressLint("CheckResult")
    /** 请求视频播放地址。 */
    private fun getUrl(item: PlaybackFileSession?, callback: PlayUrlCallback, id: String? = null) {
        var sh: String? = null
        var from: String? = null
        if (videoPlayList.isLocal) {
            playLocalSessions(videoFileItems.filter { !it.fid.isNullOrEmpty() }, callback)
            return
        }
        val fid = item?.fid ?: return
        from = parentFromUid?.ifBlank { null }
        PlaybackLog.i("1327225486", "fromUid is $from sh is $sh")
        sh = parentShareFid?.ifBlank { null }
        PlaybackLog.d("VideoPlayVideoModel 668: onlineVideoListFetch fid=$fid from=$from sh=$sh")
        Single.fromCallable { runBlocking { videoPlaybackRepository.fetchFileDownloadUrls(listOf(fid), sh, from) } }
            .subscribeOn(Schedulers.from(ioDispatcher.asExecutor()))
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
        // Pending upload and conversion files are dropped, so a subtitle picked for the old
        // episode is not uploaded or converted after the switch.
        currIndex = index
        waitingUploadFile = null
        waitingTranscodeSubtitle = null
        return videoFileItems.getOrNull(index)
    }

    // postValue lets this run off the main thread; observers see the value later.
    fun initCurrVideoPos(pos: Int) {
        currVideoPos.postValue(pos)
    }

    var episodeLang = ""
    /** 记录当前剧集语种 */
    fun setCurrentEpisodeCcLang(cc: String) {
        // Stored trimmed; init sets it from its lang argument, or empty when that is null.
        episodeLang = cc.trim()
    }

    fun isOnline(): Boolean {
        // Reads videoPlayList, so it throws before init.
        return videoPlayList.isOnline
    }

    /** 切换集数时：本地换媒体列表；在线只换 index 并清字幕状态。 */
    fun getCurrentSession(index: Int): PlaybackFileSession? {
        // The index is stored first, so both branches below return the session at index, or null
        // when out of range.
        currIndex = index
        InternalVideoSettingDataHolder.isPlaying = true
        if(videoPlayList.isLocal) {
            // For a local list, localList() supplies the new playlist, and when it returns null
            // the current one stays. Otherwise the sessions are rebuilt from it, paging is turned
            // off in both directions, and the matching url entries are posted.
            val listObservable = videoPlayList.localList()
                ?: return videoFileItems.getOrNull(index)
            videoPlayList = listObservable
            hasMoreVideos = false
            hasLastVideos = false
            val localSessions = videoPlayList.getInfoList().map { fileMapperPort.fromLegacyFilePreview(it) }
            videoFileItems.clear()
            videoFileItems.addAll(localSessions)
            urlItemList.postValue(toLocalUrlEntries(localSessions))
        } else {
            waitingUploadFile = null
            waitingTranscodeSubtitle = null
            febSubtitleFile.postValue(null)
            return videoFileItems.getOrNull(index)
        }
        return videoFileItems.getOrNull(index)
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
        // Uses the first entry of the default LocaleList on API 24 and above, and the default
        // Locale below that.
        val locale: Locale? = if (Build.VERSION.SDK_INT >= 24) {
            LocaleList.getDefault().get(0)
        } else {
            Locale.getDefault()
        }
        // A device tag of zh-CN or zh-TW is kept, with a fixed English name. Any other tag is
        // replaced by the locale's language code, and the name becomes the locale's English
        // display name. For example, a fr_FR device locale gives the name French and the tag fr.
        var languageTag: String? = runtimePort.mediaDeviceLanguageTag()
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
        // Non-blank arguments override the derived name and tag.
        val uploadLanguage = language?.takeIf { it.isNotBlank() } ?: displayLanguage
        val uploadLang = lang?.takeIf { it.isNotBlank() } ?: languageTag
        return SubtitleUploadRequest(file, uploadLanguage, uploadLang, currVideoInfo?.imdb_info?.imdb_id, ossFid, sid)
    }

    fun buildVideoQualityQuery(file: PlaybackFileSession): VideoQualityQuery {
        // The query carries the share context and the saved playback group id.
        return file.toVideoQualityQuery(parentShareFid, parentFromUid, prefsPort.playbackGroupId())
    }

    // Loads the previous page and inserts its sessions at the front of videoFileItems. An empty
    // page stops further backward loading.
    private fun getLastAudios() {
        videoPlayList.loadLastVideoList({
            showLoadingView()
        }, { list ->
            hideLoadingView()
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
        // TrafficStats returns -1 when the device does not support the count. Otherwise bytes
        // become whole KB: 5,242,880 bytes gives 5120.
        if (TrafficStats.getTotalRxBytes() == -1L) {
            return 0L
        }
        return TrafficStats.getTotalRxBytes() / 1024
    }

    // Loads the next page and appends it. An empty page stops further forward loading.
    private fun getNextAudios() {
        videoPlayList.loadVideoList({
        }, { list ->
            hideLoadingView()
            if (list.isEmpty()) {
                hasMoreVideos = false
            }
            videoFileItems.addAll(list.map { fileMapperPort.fromLegacyFilePreview(it) })
        }, {
            hideLoadingView()
        })
    }

    //开始播放
    fun startPlay(
        fid: String?,
        uid: String?,
        activity: Activity,
        file: PlaybackFileSession,
        parentShareFid: String?,
        parentFromUid: String?,
        local: Boolean,
        urls: ArrayList<DownloadUrlEntry>,
        audioList: ArrayList<OnlineAudioTrack>,
    ) {
        // The file open is recorded in the background, and playback does not wait for it. HLS
        // audio tracks are kept, then getTranscodeStatus either uses the given urls or fetches new
        // ones.
        execute {
            videoPlaybackRepository.recordFileOpen(file.fid.orEmpty())
        }
        if (urls.isNotEmpty() && urls.first().hls) {
            hlsAudioTracks.addAll(audioList)
        }
        getTranscodeStatus(
            fid,
            uid,
            activity,
            file,
            parentShareFid,
            parentFromUid,
            local,
            urls,
            audioList,
        )
    }

    fun setWaitingUploadFile(waitingUploadFile: File?) {
        this.waitingUploadFile = waitingUploadFile
    }

    fun setVipRank(vipRank: MutableLiveData<String>) {
        // Replaces the LiveData object itself, so observers of the earlier object stop getting
        // values.
        this.vipRank = vipRank
    }

    fun setUploadSubtitle(uploadSubtitle: MutableLiveData<Subtitle?>) {
        this.uploadSubtitle = uploadSubtitle
    }

    fun setSubtitles(subtitles: LinkedHashMap<String, ArrayList<Subtitle>>?) {
        this.subtitles = subtitles
    }

    override fun showLoadingPage() {
        loadView?.showLoadingPage()
    }

    override fun showErrorPage() {
        loadView?.showErrorPage()
    }

    //上传等待中的字幕文件
    fun timerUploadSubtitle(language: String?, lang: String?, ossFid: String?) {
        // Nothing happens unless a waiting file exists on disk.
        if (waitingUploadFile == null || waitingUploadFile?.exists() == false) {
            return
        }
        // The zero-second timer gives the upload its own disposable, so a second call disposes an
        // upload that has not started yet before it schedules its own.
        uploadFileDisposable?.dispose()
        Observable.timer(0, TimeUnit.SECONDS)
            .transform(lifecycleOwner)
            .subscribeTo(
                onError = {
                    it.printStackTrace()
                },
                onSubscribe = {
                    uploadFileDisposable = it
                },
                onSuccess = {
                    // The field is cleared as the file is handed to the upload, so it cannot be
                    // uploaded twice; the local copy is deleted once it is sent.
                    val file = waitingUploadFile
                    waitingUploadFile = null
                    uploadSubtitleFile(file, ossFid.orEmpty(), language.orEmpty(), lang.orEmpty())
                },
            )
    }

    //转码等待中的字幕文件
    fun transCodeSubtitle(code: String?) {
        // Converts the waiting external subtitle without the zip flag, using the picked charset,
        // or an empty string when none is given. On success the waiting file is cleared and the
        // cues reach the player. Any error shows the error page.
        val subtitleFile = waitingTranscodeSubtitle ?: return
        getTransCodeObservable(subtitleFile, false, code ?: "")
            .transform(lifecycleOwner)
            .subscribeTo(
                onError = {
                    showErrorPage()
                },
                onSubscribe = {
                    showLoadingView()
                },
                onSuccess = {
                    waitingTranscodeSubtitle = null
                    onTranscodeSubtitlesReady(it)
                },
            )
    }

    /**
     *上传选择的字幕
     */
    fun uploadSelectSubtitle(sid: String?, oss_fid: String?) {
        // Cancelling the previous job and waiting 5 seconds means that quick successive picks send
        // only the last one. A job is also dropped when the view model is cleared.
        uploadJob?.cancel()
        uploadJob = viewModelScope.launch {
            delay(5000)
            try {
                videoSubtitleRepository.selectUserSubtitle(sid.orEmpty(), oss_fid.orEmpty())
            } catch (e: Exception) {
                // 选择失败时忽略
            }
        }
    }

    //上传字幕
    fun uploadTranscodeSubtitle(
        ossFid: String?,
        name: String,
        language: String?,
        lang: String?,
        sid: String?,
        list: List<com.avery.subtitle.model.Subtitle>,
    ) {
        // Writes the cues as SRT under name in the cache directory and uploads the file with sid
        // as its subtitle id. It then shows the cues, schedules the server-side selection and
        // clears subtitles.
        Observable.just(list)
            .map { writeTranscodeSubtitleFile(name, it) }
            .flatMap { uploadTranscodeSubtitleFile(it, ossFid.orEmpty(), language.orEmpty(), lang.orEmpty(), sid.orEmpty()) }
            .transform(lifecycleOwner)
            .subscribeTo(
                onError = {
                    showErrorPage()
                },
                onSubscribe = {
                    showLoadingView()
                },
                onSuccess = {
                    onTranscodeSubtitleSaved(list, sid.orEmpty(), ossFid.orEmpty())
                },
            )
    }

    fun startTimerTraffic(player: VideoPlayerView, size: Long, duration: Int) {
        // duration is in milliseconds. Anything under 1000 ms gives zero seconds and starts
        // nothing.
        if (duration == 0) return
        val seconds = duration / 1000
        if (seconds == 0) return
        // Average bytes per second: 600,000,000 bytes over 7,200,000 ms is 7200 s, so the speed is
        // 83,333 B/s.
        val speed = size / seconds
        // Starts a ticker only when none is running. Each second it adds the bytes for the
        // position gained since the last tick.
        if (trafficDisposable == null) {
            Observable.interval(1, TimeUnit.SECONDS).map {
                val second = player.getCurrentPosition()
                convertToTraffic(second, speed, this)
            }.transform(lifecycleOwner).subscribeTo(
                onSubscribe = {
                    trafficDisposable = it
                },
                onSuccess = {
                    totalSize += it
                },
            )
        }
    }

    //手动上报流量
    fun uploadTrafficManual(){
        // Only whole MiB are reported. Under 1 MiB nothing is sent and the bytes stay counted.
        // Otherwise the total resets to zero: 3.5 MiB sends 3.
        val sizeM = totalSize / (1024*1024)
        if(sizeM== 0L){
            return
        }
        totalSize =0
        // Runs on Dispatchers.IO, and a failed report is ignored.
        viewModelScope.launch(Dispatchers.IO) {
            try{
                trafficFlowRepository.submitTrafficFeedback(sizeM)
            }catch (e:Exception){

            }
        }
    }

    //流量累加
    fun addTrafficFlow(size: Long){
        totalSize += size
    }

    //开始测速
    fun startTestSpeed(lifecycleOwner: LifecycleOwner){
        runtimePort.startNetworkSpeedTest(lifecycleOwner)
    }

    fun stopTestSpeed(){
        runtimePort.stopNetworkSpeedTest()
    }

    fun vipTranscodeRank(
        fid: String?,
        uid: String?,
        activity: Activity,
        file: PlaybackFileSession,
        parentShareFid: String?,
        parentFromUid: String?,
        local: Boolean
    ) {
        // Asks the server to move the file up the VIP transcode queue. It then reloads play state
        // through getTranscodeStatus without preset urls, so the addresses are fetched again.
        execute { videoPlaybackRepository.jumpVipTranscodeQueue(fid.orEmpty(), uid)
        }.onStart{
            showLoadingView()
        }.onSuccess {
            getTranscodeStatus(fid, uid, activity, file, parentShareFid, parentFromUid, local)
        }.onError {
            runtimePort.showShortToast("Load failed:${it.message}")
        }.onFinally {
            hideLoadingView()
        }
    }

    fun getAudioTracks(file: PlaybackFileSession) {
        val observable = suspendObservable {
            // The request uses the real fid, resolved with fidOrg, and the session's oss fid.
            videoPlaybackRepository.fetchAudioTracks(file.fid.getRealFid(file.fidOrg).orEmpty(), file.ossFid.orEmpty()).toOnlineAudioTrackArrayList()
        }
        // onSuccess drops the tracks when another file has become current meanwhile.
        observable.transform(lifecycleOwner)
            .subscribeTo(
                onSuccess = { onSuccess(file, it) },
                onError = { onError(it) },
                onSubscribe = { onSubscribe(it) }
            )
    }

    fun getTrafficFlow() {
        // On success the account's traffic data is posted to trafficFlow; errors leave it
        // unchanged.
        execute {
            trafficFlowRepository.fetchTrafficFlow().toTrafficFlow()
        }.onSuccess {
            trafficFlow.postValue(it)
        }
    }

    fun getNextAudios(fid: String) {
        // Appends the next page, stops forward loading on an empty page, and toasts any failure.
        videoPlayList.loadNextVideoList(
            {},
            { list ->
                if (list.isEmpty())
                    hasMoreVideos = false
                videoFileItems.addAll(list.map { fileMapperPort.fromLegacyFilePreview(it) })
            },
            {
                runtimePort.showShortToast("Load failed:$it")
            },
        )
    }

    // Fetches extra quality entries for this download entry and replaces urlItemList with them.
    // Success and failure both mark the online cast sources as resolved.
    internal fun getOnlineQuality(file: PlaybackFileSession, downloadUrl: DownloadUrlEntry) {
        suspendObservable<List<PlaybackQualityOption>> {
            videoPlaybackRepository.fetchOnlineSupplementalQualities(
                buildVideoQualityQuery(file),
                downloadUrl.quality_oss_fid.orEmpty(),
                downloadUrl.download_url.orEmpty(),
            )
        }
            .map { it.toDownloadUrlEntryArrayList() }
            .transform(lifecycleOwner)
            .subscribeTo(
                onError = {
                    onlineCastSourcesResolved = true
                },
            ) {
                urlItemList.value = it
                onlineCastSourcesResolved = true
            }
    }

    fun getSubtitleUrl(file: PlaybackFileSession, subtitleFid: String, subtitleFile: File) {
        // Downloads into the given file and publishes it through febSubtitleFile. The loading view
        // is shown on subscribe and hidden on either outcome.
        suspendObservable {
            downloadSubtitleToFile(file, subtitleFid, subtitleFile)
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

    // Downloads the subtitle to the cache and converts it with the zip flag, reading it as UTF-8.
    // The encoding list is then fetched, and copies go to both player hooks before the cues are
    // delivered.
    private fun getTransCode(file: PlaybackFileSession, subtitleFid: String) {
        suspendObservable<File> {
            downloadSubtitleToFile(file, subtitleFid)
        }
            .switchMap { saveSubtitleFile ->
                getTransCodeObservable(saveSubtitleFile, true, "UTF-8")
            }
            .doOnNext {
                // Both hooks receive the same copy of the encoding list, so neither sees changes
                // the other makes to the list it was handed.
                val list = ArrayList(subtitleEncodingObservable().blockingFirst())
                // blockingFirst runs the encoding request on the thread that delivers the
                // converted cues.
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

    // Same as getTransCode, except that the file is converted without the zip flag.
    private fun getTransCode2(file: PlaybackFileSession, subtitleFid: String) {
        suspendObservable<File> {
            downloadSubtitleToFile(file, subtitleFid)
        }
            .switchMap { saveSubtitleFile ->
                getTransCodeObservable(saveSubtitleFile, false, "UTF-8")
            }
            .doOnNext {
                val list = ArrayList(subtitleEncodingObservable().blockingFirst())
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

    private fun getTransCodeObservable(
        file: File,
        isZip: Boolean,
        code: String,
    ) = run {
        // Only the answer of the last conversion asked for is kept and handed on: an earlier one still under way (the
        // first read as UTF-8) would else replace the file kept for upload, and the cues, with those of a charset no
        // longer picked.
        val request = ++transcodeRequests
        // The filter drops the answer of any conversion that a later request has superseded. A
        // superseded observable completes without a value, so onSuccess never runs for it.
        suspendObservable {
            videoSubtitleRepository.convertSubtitleEncoding(file, code)
        }.filter { request == transcodeRequests }
    }.map { response ->
        val content = response.srt_content
        // A response without content or name becomes an empty cue list, not an error.
        val srtName = response.srt_name
        if (content.isNullOrBlank() || srtName.isNullOrBlank()) {
            return@map arrayListOf()
        }
        // Only the last path element of srt_name is used, and a blank name, "." or ".." is
        // refused, so the SRT is written directly in the cache directory. For example, sub/a.srt
        // becomes cacheDir/a.srt.
        val fileName = File(srtName).name
        if (fileName.isBlank() || fileName == "." || fileName == "..") {
            return@map arrayListOf()
        }
        // Save the converted SRT in the cache directory, keep it for upload and parse its captions
        val transFile = File(runtimePort.cacheDirectory(), fileName)
        // A leftover file of the same name is deleted before the write.
        if (transFile.exists()) {
            transFile.delete()
        }
        transFile.writeText(content)
        // The converted file replaces any file already waiting for upload.
        waitingUploadFile = transFile
        // parseFile gets the path after its first slash as a name, plus a stream of the file. For
        // an absolute path, that is the path without the leading slash.
        val closeFile = FormatSRT()
        val str = closeFile.parseFile(
            transFile.path.substring(
                transFile.path.indexOf(
                    "/"
                ) + 1
            ), FileInputStream(transFile)).captions
        // The captions map's values become the cue list, in the map's order.
        ArrayList(str.values)
    }

    // Appends a page. If the page holds the session with fid, that session becomes current and is
    // published.
    private fun getVideoList(page: Int, fid: String) {
        videoPlayList.loadVideoList(
            {},
            { list ->
                if (list.isEmpty())
                    hasMoreVideos = false
                videoFileItems.addAll(list.map { fileMapperPort.fromLegacyFilePreview(it) })
                val index = videoFileItems.indexOfFirst { it.fid == fid }
                if (index != -1) {
                    currIndex = index
                    currFileItem.value = videoFileItems[index]
                }
            },
            {},
        )
    }

    // Must run on the main thread, because urlItemList and autoQuality are set with setValue,
    // which LiveData only allows on the main thread.
    fun initPlayUrls(download_url: List<DownloadUrlEntry>) {
        //赋值播放Item
        urlItemList.setValue(ArrayList(download_url))

        // A single entry is played as it is, even without an address.
        if (download_url.size == 1) {
            urlItem.postValue(download_url[0])
            return
        }
        // With an auto-quality preference, the order is: the preferred quality with an address,
        // then the default entry (isDefault 1) with an address, then any entry with an address.
        // autoQuality is set only when the preferred one matched. For example, with a 1080p
        // preference, a 1080p entry without an address and a default 720p entry with one, 720p
        // plays and autoQuality stays unchanged.
        val autoQualityPref = prefsPort.autoQualityPref()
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
                // An empty list, or entries that all lack an address, end here.
                runtimePort.showShortToast("No available quality")
            } else {
                urlItem.postValue(checkAutoQualityItem)
            }
        } else {
            //不是自动切换质量的话
            var checkLastQualityItem =
                if (prefsPort.lastSelectQuality().isBlank()) {
                    // Without the preference, the last chosen quality is used when one is saved,
                    // and the default entry otherwise. Either way the entry must have an address,
                    // and below the fallback is any entry with an address.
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

    /** IMDb rows of the last name lookup, best match first. */
    private var videoImdbInfos: List<IMDBInfo> = emptyList()

    /** Player position (ms) at the last traffic tick. */
    private var lastTrafficPosition = 0L

    private fun cacheVideoImdbInfos(list: List<IMDBInfo>) {
        videoImdbInfos = list
    }

    /** The matched title becomes the current video's IMDb info; nothing changes before video info is loaded. */
    private fun applyImdbInfoToCurrent(row: IMDBInfo) {
        currVideoInfo = currVideoInfo?.copy(imdb_info = row)
    }

    /** Drops the IMDb data of an earlier lookup: the cached rows and the poster. */
    private fun resetImdbMetaForPlayback() {
        videoImdbInfos = emptyList()
        runtimePort.posterUrl = null
    }

    /**
     * A failed lookup is handled like an empty result: the playlist id is forgotten and the
     * lookups run without an imdb id.
     */
    private fun onQueryImdbError(error: Throwable, videoName: String, duration: Long) {
        // The playlist id is forgotten before the lookups run.
        resolvedPlaylistImdbId = null
        if (iOss() && !runtimePort.shouldDeferSubtitleSearchForCast) {
            if (currVideoInfo == null) return
            getMvContent(videoName)
            getMvSearchSubtitle("media:$videoName", duration, null)
        }
    }

    /** Tells the player which title the video is, in the form [getVideoImdbInfo] uses. */
    private fun getMvContent(videoName: String, imdbId: String? = null) {
        // The title comes from the cached rows with the same imdb id. With no id, or no matching
        // row, the videoName sent is empty.
        val title = imdbId?.let { id -> videoImdbInfos.firstOrNull { it.imdb_id == id }?.title }
        VideoPlayerSessionBridge.onImdbInfoLoaded?.invoke(
            mapOf(
                "imdbId" to imdbId.orEmpty(),
                "fileName" to videoName,
                "videoName" to title.orEmpty()
            )
        )
    }

    /**
     * Searches OpenSubtitles for the matched title and keeps the hits for the OpenSubtitle page.
     * The search goes by imdb id only, so without one the kept hits are cleared.
     */
    private fun getMvSearchSubtitle(query: String, duration: Long, imdbId: String?) {
        timberSubtitle("getMvSearchSubtitle query=$query duration=$duration imdbId=$imdbId")
        // With no id, the previous search hits are cleared and nothing is requested.
        if (imdbId.isNullOrEmpty()) {
            VideoPlayerSessionBridge.cachedOpenSubtitleResults = emptyList()
            return
        }
        // Season and episode come from the current file, and 0 when there is none.
        val file = currFileItem.value
        // The search runs on ioDispatcher. Each hit becomes an OpenSubtitle row, using the first
        // file name and the query without its media: prefix as the movie name. A failure only
        // logs, so the earlier hits stay cached.
        viewModelScope.launch {
            try {
                val items = withContext(ioDispatcher) {
                    videoSubtitleRepository.searchOpenSubtitles(imdbId, 1, null, file?.season ?: 0, file?.episode ?: 0)
                }
                VideoPlayerSessionBridge.cachedOpenSubtitleResults = items.map { item ->
                    OpenSubtitle().apply {
                        setIDSubtitle(item.subtitle_id)
                        setIDMovieImdb(imdbId)
                        setISO639(item.language)
                        setMovieName(query.removePrefix("media:"))
                        setSubAddDate(item.upload_date)
                        setSubFileName(item.files?.firstOrNull()?.file_name)
                    }
                }
            } catch (e: Exception) {
                timberSubtitle("getMvSearchSubtitle failed error=${e.message}")
            }
        }
    }

    /** A failed play-address request closes the loading view and shows why. */
    private fun handleGetUrlError(error: Throwable, callback: PlayUrlCallback) {
        // The callback gets no error call; it only misses its onPlayUrl call.
        hideLoadingView()
        notifyLoadView { showToast("Load failed:${error.message}") }
    }

    /** Sends the file URI of each session's downloaded copy to [callback]; sessions without one are skipped. */
    private fun playLocalSessions(sessions: List<PlaybackFileSession>, callback: PlayUrlCallback) {
        // Sessions are looked up one at a time, in order, on ioDispatcher. A failed lookup skips
        // that session just like a missing copy, and the callback runs on the view model's main
        // dispatcher.
        viewModelScope.launch {
            sessions.forEach { session ->
                val source = try {
                    withContext(ioDispatcher) {
                        videoPlaybackRepository.findLocalPlaybackSource(session.fid.orEmpty())
                    }
                } catch (e: Exception) {
                    null
                } ?: return@forEach
                callback.onPlayUrl(Uri.fromFile(File(source.localPath)).toString())
            }
        }
    }

    /** The sessions of a local list as play entries, each marked as a local file. */
    private fun toLocalUrlEntries(sessions: List<PlaybackFileSession>): ArrayList<DownloadUrlEntry> =
        sessions.mapTo(ArrayList()) { session ->
            DownloadUrlEntry(
                oss_fid = session.ossFid,
                fid = session.fid,
                fid_org = session.fidOrg,
                file_name = session.fileName,
                thumb = session.thumbSmall,
                from_uid = session.fromUid,
                share_fid = session.shareFid,
                quality = session.quality,
                imdbId = session.imdbId,
                parentImdbId = session.parentImdbId,
                localFile = true,
            )
        }

    /**
     * Downloads the subtitle file [subtitleFid] (shared the way [file] is) into [target], by default
     * the cache directory under the subtitle's own name, and returns the file written.
     */
    private suspend fun downloadSubtitleToFile(
        file: PlaybackFileSession,
        subtitleFid: String,
        target: File? = null,
    ): File {
        // The session's own share context wins, and the parent's fills any gap. Only the first
        // entry is used, and no entry throws, which ends the caller's observable with an error.
        val entry = videoPlaybackRepository.fetchFileDownloadUrls(
            fids = listOf(subtitleFid),
            shareFid = file.shareFid ?: parentShareFid,
            fromUid = file.fromUid ?: parentFromUid,
        ).firstOrNull() ?: throw IllegalStateException("download url missing")
        // Only the last path element of the entry's name is kept, and subtitleFid is used when
        // there is no name. For example, dir/x.srt is saved as cacheDir/x.srt.
        val destination = target ?: File(runtimePort.cacheDirectory(), File(entry.file_name ?: subtitleFid).name)
        videoSubtitleRepository.downloadFileToPath(entry.download_url.orEmpty(), destination)
        return destination
    }

    /**
     * Bytes played since the last tick: the advance of [position] (ms) times the average [speed]
     * in bytes per second; a pause or a seek backwards counts nothing.
     */
    private fun convertToTraffic(position: Long, speed: Long, model: VideoPlayVideoModel): Long {
        // Example: the last tick was at 10,000 ms and this one is at 12,000 ms with speed 83,333,
        // so 2000 × 83,333 / 1000 = 166,666 bytes. The new position is stored for the next tick.
        val advancedMs = position - model.lastTrafficPosition
        model.lastTrafficPosition = position
        return if (advancedMs > 0) advancedMs * speed / 1000 else 0L
    }

    /** Audio tracks arrived; tracks of a file that is no longer the current one are dropped. */
    private fun onSuccess(file: PlaybackFileSession, tracks: ArrayList<OnlineAudioTrack>) {
        hideLoadingView()
        val current = currFileItem.value
        // When no file is current yet, the tracks are accepted.
        if (current != null && current.fid != file.fid) return
        audioTracks.value = tracks
        showAudioTrack.value = tracks.isNotEmpty()
    }

    private fun onError(error: ApiException) {
        hideLoadingView()
        runtimePort.showShortToast("Load failed:${error.message}")
    }

    private fun onSubscribe(disposable: Disposable) {
        showLoadingView()
    }

    private fun timberSubtitle(message: String) {
        // Logs only while the debug log gate is enabled.
        if (!FebBoxLogGate.isEnabled()) return
        LogUtils.logD(TAG, message)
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
        // An empty list leaves the tracks and the flag unchanged.
        if (list.isEmpty()) return
        loadedOnlineAudioTrack = true
        // Converts by a JSON round trip: each M3u8 is written with fastjson and read back as
        // OnlineAudioTrack, so fields carry over where their names match.
        audioTracks.postValue(
            ArrayList(JSON.parseArray(JSON.toJSONString(list), OnlineAudioTrack::class.java)),
        )
    }

    internal suspend fun resolveCastSourceFromOnlineQualities(): CastPlaybackSource? {
        // Without a current file it returns null and leaves the resolved flag unchanged.
        val file = currFileItem.value ?: return null
        val result = videoPlaybackRepository.fetchPlaybackQualities(
            buildVideoQualityQuery(file),
        )
        // The full quality list is fetched, and the cast source is picked from the chosen entry
        // and that list.
        val list = result.qualities.toDownloadUrlEntryArrayList()
        onlineCastSourcesResolved = true
        return resolveCastPlaybackSource(
            urlItem.value,
            list,
        )
    }

    private suspend fun resolveProgressImdbId(file: PlaybackFileSession, launchFromUid: String? = null): String? {
        // A resolution cached for this file wins. Otherwise the resolver starts from the parent
        // imdb id and is given a fetch of video info by file, which yields empty info when there
        // is none.
        VideoProgressImdbResolver.resolveForSubmit(file)?.let { cached ->
            return cached
        }
        return VideoProgressImdbResolver.resolveProgressImdbId(file.parentImdbId) {
            videoPlaybackRepository.fetchVideoImdbInfoByFile(file.fid.orEmpty(), file.ossFid, launchFromUid) ?: VideoInfoResponse()
        }
    }

    private fun resolveSubtitleOssFid(ossFid: String?): String? {
        // First non-blank of: the argument, the chosen entry's quality_oss_fid, then its oss_fid.
        // It is null when all are blank or missing.
        return ossFid?.takeIf { it.isNotBlank() }
            ?: urlItem.value?.quality_oss_fid?.takeIf { it.isNotBlank() }
            ?: urlItem.value?.oss_fid?.takeIf { it.isNotBlank() }
    }

    /**
     * The subscription is kept in trafficDisposable, and calling this again disposes and replaces
     * it.
     */
    fun startTimerTraffic(binding: VideoPlayerView, bytesPerTick: Long) {
        trafficDisposable?.dispose()
        // Each second while playing adds bytesPerTick. At 20 MiB (20,971,520 bytes) the whole MiB
        // count is reported and the total is reset: at 1 MiB per tick, that takes 20 playing
        // seconds. The ticker is not bound to lifecycleOwner, and onCleared disposes it.
        Observable.interval(1, TimeUnit.SECONDS)
            .map {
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
            // A null encoding list from the server becomes an empty one.
            videoSubtitleRepository.fetchSubtitleEncodings().orEmpty().toEncodeModelArrayList()
        }
    }

    /** Runs [block] on IO; a null result completes without emitting a value. */
    fun <T : Any> suspendNullableObservable(block: suspend () -> T?): Observable<T> {
        return Observable.create { emitter ->
            try {
                // The result is discarded if the subscriber disposed during the block, and an
                // error is only passed on while the subscriber is still subscribed.
                val result = runBlocking(Dispatchers.IO) { block() }
                if (emitter.isDisposed) return@create
                if (result != null) {
                    emitter.onNext(result)
                }
                emitter.onComplete()
            } catch (throwable: Throwable) {
                if (!emitter.isDisposed) {
                    emitter.onError(throwable)
                }
            }
        }
    }

    // Runs the suspending block on the IO dispatcher, blocking the subscribing thread.
    fun <T : Any> suspendObservable(block: suspend () -> T): Observable<T> =
        Observable.fromCallable { runBlocking(Dispatchers.IO) { block() } }

    /** Fills [sessions] with each link's session, at the link's index, and emits the filled array. */
    private fun loadShareLinkSessions(
        links: List<SharedLink>,
        sessions: Array<PlaybackFileSession>,
    ): Observable<Array<PlaybackFileSession>> = suspendObservable {
        // Links are requested one after another. An exception from any request ends the observable
        // with that error, and the later slots keep their placeholders.
        links.forEachIndexed { index, link -> sessions[index] = requestSharedSession(link) }
        sessions
    }

    /** Subscribes bound to [owner]; [onStart] runs on subscribe. */
    private fun <T : Any> Observable<T>.subscribeResult(
        owner: LifecycleOwner,
        onError: (ApiException) -> Unit,
        onStart: () -> Unit,
        onSuccess: (T) -> Unit,
    ): Disposable = transform(owner).subscribeTo(
        onError = onError,
        onSubscribe = { onStart() },
        onSuccess = onSuccess,
    )

    fun onTranscodeSubtitleError(error: ApiException) {
        // Closes the loading view, tells the transcode coordinator that the conversion failed, and
        // toasts the error.
        hideLoadingView()
        VideoPlayerSessionBridge.transcodeCoordinatorHook?.onTranscodeFailed()
        runtimePort.showShortToast("Load failed:" + error.message)
    }

    fun onTranscodeSubtitlesReady(subtitles: List<com.avery.subtitle.model.Subtitle>) {
        // The coordinator hears that subtitles are ready before the player callback gets the cues.
        hideLoadingView()
        VideoPlayerSessionBridge.transcodeCoordinatorHook?.onSubtitlesReady()
        VideoPlayerSessionBridge.onTranscodeSubtitles?.invoke(subtitles)
    }

    private fun uploadSubtitleFile(
        file: File?,
        ossFid: String,
        language: String,
        lang: String
    ) {
        // A null file does nothing.
        val waitingUploadFile = file ?: return
        // The response is turned into a player subtitle and posted to uploadSubtitle, and the
        // local copy is deleted only after a successful upload. Errors are silent and keep the
        // file.
        suspendObservable {
            videoSubtitleRepository
                .uploadSubtitle(
                    buildSubtitleUploadRequest(waitingUploadFile, ossFid, language, lang)
                )
                .toPlayerSubtitle()
        }
            .transform(lifecycleOwner)
            .subscribeTo(
                onError = { },
                onSubscribe = { uploadFileDisposable = it },
                onSuccess = {
                    waitingUploadFile.delete()
                    uploadSubtitle.postValue(it)
                }
            )
    }

    private fun uploadTraffic(size: Long) {
        // The counter is reset on the calling thread before the IO request starts.
        totalSize = 0
        viewModelScope.launch(Dispatchers.IO) {
            try {
                trafficFlowRepository.submitTrafficFeedback(size)
            } catch (e: Exception) {
                // Traffic feedback failures are ignored.
            }
        }
    }

    // Writes the subtitles in SRT form into the cache directory.
    private fun writeTranscodeSubtitleFile(
        fileName: String,
        subtitles: List<com.avery.subtitle.model.Subtitle>
    ): File {
        // Each cue is written as its 1-based number, then start --> end formatted with getTime
        // using the hh:mm:ss,ms pattern, then the text, then a blank line. writeText replaces any
        // file of the same name.
        val builder = StringBuilder()
        subtitles.forEachIndexed { index, subtitle ->
            builder.append(index + 1)
            builder.append("\n")
            builder.append(subtitle.start.getTime("hh:mm:ss,ms"))
            builder.append(" --> ")
            builder.append(subtitle.end.getTime("hh:mm:ss,ms"))
            builder.append("\n")
            builder.append(subtitle.content)
            builder.append("\n\n")
        }
        val file = File(runtimePort.cacheDirectory(), fileName)
        file.writeText(builder.toString())
        return file
    }

    private fun uploadTranscodeSubtitleFile(
        file: File,
        ossFid: String,
        language: String,
        lang: String,
        name: String
    ): Observable<SubtitleInfoEntry> = suspendObservable {
        // The last argument goes into the request as its sid.
        videoSubtitleRepository.uploadSubtitle(
            buildSubtitleUploadRequest(file, ossFid, language, lang, name)
        )
    }

    private fun onTranscodeSubtitleSaveError(error: ApiException) {
        hideLoadingView()
        runtimePort.showShortToast("Subtitle save failed:" + error.message)
    }

    private fun onTranscodeSubtitleSaved(
        subtitles: List<com.avery.subtitle.model.Subtitle>,
        sid: String,
        ossFid: String
    ) {
        // Shows the cues, schedules the server-side selection with its 5-second delay, and sets
        // subtitles to null. Because it uses setValue, it must run on the main thread.
        hideLoadingView()
        showSubtitles.value = subtitles
        uploadSelectSubtitle(sid, ossFid)
        this.subtitles = null
    }

    fun changeTranscodeNotifyStatus(notify: Boolean, fid: String?, ossFid: String?) {
        // notifyStatus changes only when the request succeeds. Errors are silent, and the loading
        // view closes either way.
        execute {
            videoPlaybackRepository
                .updateTranscodeNotify(
                    fid.orEmpty(),
                    ossFid.orEmpty(),
                    notify
                )
        }
            .onStart { showLoadingView() }
            .onSuccess {
                notifyStatus.value = notify
            }
            .onError { }
            .onFinally { hideLoadingView() }
    }

    fun checkSubtitleCode(subtitle: Subtitle) {
        val url = subtitle.url
        // A subtitle without a url does nothing.
        if (url.isNullOrBlank()) return
        // The download is saved under the url's last path segment in the cache directory and kept
        // as currOpenSubtitleFile. A GBK file is then converted to UTF-8, and any other file
        // passes through as it is.
        suspendObservable {
            val file = File(
                runtimePort.cacheDirectory(),
                subtitle.url!!.substring(subtitle.url!!.lastIndexOf("/") + 1),
            )
            videoSubtitleRepository.downloadExternalSubtitle(subtitle.url!!, file)
            currOpenSubtitleFile = file
            file
        }
            .flatMap { file ->
                suspendObservable {
                    if (videoSubtitleRepository.isGbkSubtitle(file)) {
                        videoSubtitleRepository.convertGbkToUtf8(file, runtimePort.cacheDirectory())
                    } else {
                        file
                    }
                }
            }
            .transform(lifecycleOwner)
            .subscribeTo(
                onSuccess = {
                    if (com.bradetro.videoplayer.listener.VideoPlayerSessionBridge.isVideoPlayer) {
                        // Inside the video player, the bridge gets the subtitle, the readable file
                        // and the original download. Elsewhere, the external subtitle is set on
                        // the player that playMVideo returns, if there is one.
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
        // Failures are ignored.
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
        // Works on Dispatchers.IO. The loading calls still reach the view on the main thread
        // through notifyLoadView.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                showLoadingView()
                // support_status 0 or 1 sends 2, which opposes. Any other status sends 0, which
                // withdraws the opposition.
                val status = when {
                    subtitle.support_status == 0 -> 2
                    subtitle.support_status == 1 -> 2
                    else -> 0
                }
                val oss_info_fid = subtitle.sid ?: ""
                videoSubtitleRepository.submitSubtitleSupport(ownerUid, status, fid, oss_info_fid)

                // Counts change locally only after the server accepted the request. For example,
                // support_status 1 with support 5 and oppose 2 sends 2 and ends with oppose 3 and
                // support 4.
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
                if (subtitle.support_status == 1) {
                    subtitle.support = (subtitle.support - 1)
                }
                hideLoadingView()
                // success gets the status that was sent, on the main thread.
                withContext(Dispatchers.Main) {
                    success.invoke(status)
                }
            } catch (t: Exception) {
                hideLoadingView()
                runtimePort.showShortToast("Load failed:${t.message}")
            }
        }
    }

    fun getAudioUrl(selectAudioTack: SelectAudioTack) {
        // Nothing happens without an external audio track.
        val externalAudio = selectAudioTack.externalAudio ?: return
        execute {
            // Only the first entry's address is used. A null address is stored as the track url
            // too, and the player is told either way.
            videoPlaybackRepository.fetchFileDownloadUrls(
                fids = listOf(externalAudio.fid.getRealFid(externalAudio.fidOrg) ?: ""),
                shareFid = externalAudio.fidOrg.getRealUid(externalAudio.shareFid),
                fromUid = externalAudio.from_uid.getRealUid(externalAudio.fromUid),
            ).firstOrNull()?.download_url
        }.onStart {
            showLoadingView()
        }.onSuccess {
            hideLoadingView()
            selectAudioTack.externalAudio?.url = it
            com.bradetro.videoplayer.listener.VideoPlayerSessionBridge.onAudioUrlLoaded?.invoke(selectAudioTack)
        }.onError {
            hideLoadingView()
            runtimePort.showShortToast("Load failed:${it.message}")
        }
    }

    fun getCastSubtitle(fid: String, uid: String) {
        // If no cast source can be built and the online lookup has finished, a toast explains why
        // and nothing is requested. Before the lookup finishes, the request goes ahead with a null
        // source.
        val dl = urlItem.value
        val urls = urlItemList.value ?: emptyList()
        val castSource = resolveCastPlaybackSource(dl, urls)
        if (castSource == null && onlineCastSourcesResolved) {
            runtimePort.showShortToast(
                appContext.getString(R.string.cast_requires_online_address),
            )
            return
        }
        execute {
            getCastSubtitle(castSource, fid, uid)
        }.onStart {
            showLoadingView()
        }.onSuccess {
            castSubtitles.value = it
        }.onFinally {
            hideLoadingView()
        }.onError {
            getCastSubtitleErrorHandler(castSource, it)
        }

    }

    fun getLastAudioUrl(activity: Activity) {
        // Steps back one session, staying at 0 at the start, so from the first session it replays
        // the first.
        if (currIndex != 0) {
            currIndex--
        }

        if (currIndex in 0 until videoFileItems.size) {
            val videoFileItem = videoFileItems[currIndex]
            currFileItem.value = videoFileItem

            // 从 PlaybackFileSession 中获取必要参数
            val fid = getRealFid(videoFileItem.fid, videoFileItem.fidOrg)
            val uid = getRealUid(runtimePort.currentUserOriUid(), videoFileItem.fromUid)

            // The session loads with local set to false and its addresses fetched anew.
            getTranscodeStatus(
                fid = fid,
                uid = uid,
                activity = activity,
                file = videoFileItem,
                parentShareFid = parentShareFid,
                parentFromUid = parentFromUid,
                local = false,
            )
        }
    }

    fun getNextAudioUrl(activity: Activity) {
        // After the last session it wraps to 0. With an empty list, the index becomes 1, the range
        // check fails, and nothing loads.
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
                file = videoFileItem,
                parentShareFid = parentShareFid,
                parentFromUid = parentFromUid,
                local = false,
            )
        }
    }

    fun getPlayUrl(activity: Activity, file: PlaybackFileSession, parentShareFid: String?, parentFromUid: String?, local: Boolean) {
        // Cleared so cast checks wait for this file's online lookup.
        onlineCastSourcesResolved = false
        val fid = getRealFid(file.fid, file.fidOrg)
        execute {
            videoPlaybackRepository.recordFileOpen(file.fid.orEmpty())
        }
        // getPlayUrlFlow runs on the main dispatcher, with a null share context passed as empty
        // strings.
        viewModelScope.launch(Dispatchers.Main) {
            getPlayUrlFlow(
                fid = fid,
                activity = activity,
                file = file,
                parentShareFid = parentShareFid.orEmpty(),
                parentFromUid = parentFromUid.orEmpty(),
                local = local,
            )
        }
    }

    fun getSelectSubtitle(ossFid: String?) {
        // Without a usable oss fid, nothing is requested.
        val fid = resolveSubtitleOssFid(ossFid) ?: return
        execute {
            videoSubtitleRepository.fetchUserSelectedSubtitleWithDelay(fid)?.toPlayerSubtitle()
        }.onSuccess { subTitle ->
            if (subTitle != null) {
                // The server's chosen subtitle is matched against the loaded groups, and it is
                // kept with -1 when it is in none of them.
                selectedSubtitle.value =
                    (resolveSubtitleSelection(this@VideoPlayVideoModel.subtitles, subTitle)
                        ?: Pair(-1, subTitle))
            }
        }
    }

    fun getSubtitle(fid: String?, uid: String?, ossFid: String?, imdbId: String?) {
        // Each group list from the file is kept as it is, and user subtitles are fetched only when
        // an oss fid resolves. The new map is posted even when empty, with a No subtitle toast. A
        // failure keeps the earlier map.
        viewModelScope.launch {
            showLoadingView()
            try {
                val userSubtitleFId = resolveSubtitleOssFid(ossFid)
                val fileSubtitleList = videoSubtitleRepository.fetchFileSubtitleList(fid ?: "", uid ?: "")
                val subtitleGroups = fileSubtitleList?.toSubtitleGroups() ?: LinkedHashMap()
                val userSubtitles = if (userSubtitleFId.isNullOrBlank()) {
                    emptyList()
                } else {
                    videoSubtitleRepository.fetchUserSubtitleList(imdbId.orEmpty(), userSubtitleFId).map { subtitle ->
                        subtitle.toPlayerSubtitle()
                    }
                }
                hideLoadingView()
                subtitles = LinkedHashMap()
                // The user's own subtitles come first, before the file's subtitle groups
                if (userSubtitles.isNotEmpty()) {
                    subtitles!!["My Subtitles"] = ArrayList(userSubtitles)
                }
                subtitleGroups.forEach { (groupName, groupSubtitles) ->
                    subtitles!![groupName] = groupSubtitles
                }
                // The current selection is matched against the new map before it is posted.
                reconcileSelectedSubtitleWithList()
                if (subtitles!!.isNotEmpty()) {
                    subtitlesLiveData.postValue(subtitles)
                } else {
                    subtitlesLiveData.postValue(subtitles)
                    runtimePort.showShortToast("No subtitle")
                }
            } catch (throwable: Exception) {
                hideLoadingView()
                runtimePort.showShortToast("Load subtitle failed:${throwable.message}")
            }
        }
    }

    fun getSubtitleDelay(sid:String, success: (Long) -> Unit) {
        // A null delay and a failure both report 0 ms.
        execute(
            block = {
                videoSubtitleRepository.querySubtitleDelayMs(sid)
            }
        ).onSuccess {
            success(it ?: 0L)
        }.onStart { showLoadingView() }.onError { success(0L) }.onFinally { hideLoadingView() }
    }

    fun getSubtitleUrl(fid: String?, shareFid: String?, fromUid: String?, file: File) {
        // Downloads into the given file. On success the file becomes currOpenSubtitleFile, so
        // reTransCodeSubtitle can convert it.
        val download = suspendObservable {
            val urls = videoPlaybackRepository.fetchFileDownloadUrls(
                fids = listOf(fid.orEmpty()),
                shareFid = shareFid,
                fromUid = fromUid
            )
            val entry = urls.firstOrNull() ?: throw IllegalStateException("download url missing")
            val downloadUrl = entry.download_url ?: ""
            videoSubtitleRepository.downloadFileToPath(downloadUrl, file)
        }
        download.transform(lifecycleOwner).subscribeTo(
            onSubscribe = {
                showLoadingView()
            },
            onError = {
                hideLoadingView()
            }
        ) {
            hideLoadingView()
            currOpenSubtitleFile = file
        }
    }

    fun init(
        lifecycleOwner: LifecycleOwner,
        file: PlaybackFileSession,
        shareLinks: ArrayList<SharedLink>,
        parentShareFid: String?,
        parentFromUid: String?,
        imdbId: String?,
        season: Int,
        lang: String?,
        localPath: Boolean,
        parentImdbId: String?,
    ) {
        // The links are appended to shareLinks, so a second init adds them again.
        if (shareLinks.isNotEmpty()) {
            this.shareLinks.addAll(shareLinks)
            // One placeholder session per shared link
            val single = Array(shareLinks.size) { PlaybackFileSession() }
            // Each link's session fills its slot in order. Only after all have loaded does
            // videoFileItems switch to the full set.
            Observable.just(shareLinks)
                .flatMap { links -> loadShareLinkSessions(links, single) }
                .transform(lifecycleOwner)
                .subscribeTo(onSuccess = {
                    videoFileItems.clear()
                    videoFileItems.addAll(single)
                })
        }
        val identity = PlaybackTvIdentityResolver.resolve(
            file.toTvIdentityInput(
                parentImdbId,
                imdbId,
                season,
            )
        )
        val playlistImdbId = identity.seriesImdbId
        resolvedPlaylistImdbId = playlistImdbId
        episodeLang = lang ?: ""
        // Offline when localPath is set. TV shows when a series imdb id resolved, anchored at
        // tvShowsAnchorImdbId or else the series id. Otherwise a folder list. The cast is
        // unchecked.
        videoPlayList = when {
            localPath -> videoPlayListFactory.createOffline(
                viewModelScope,
                file.fid.orEmpty()
            )

            !playlistImdbId.isNullOrBlank() -> {
                videoPlayListFactory.createTvShows(
                    coroutineScope = viewModelScope,
                    imdbId = tvShowsAnchorImdbId(identity) ?: playlistImdbId,
                    season = identity.season,
                    lang = lang.orEmpty(),
                )
            }

            else -> videoPlayListFactory.createNormal(
                viewModelScope,
                file.fid.orEmpty(), parentShareFid.orEmpty(), parentFromUid.orEmpty()
            )
        } as VideoPlayList<Any>
        this.lifecycleOwner = lifecycleOwner
    }

    override fun hideLoadingPage() {
        loadView?.hideLoadingPage()
    }

    override fun onCleared() {
        // Only the traffic ticker is disposed here; the other chains rely on lifecycleOwner or
        // viewModelScope.
        trafficDisposable?.dispose()
        super.onCleared()
    }

    /**
     * 获取目录信息
     */
    fun getVideoList(
        fid: String?,
        parentShareFid: String?,
        parentFromUid: String?,
    ) {
        // Stores the share context as given, without trimming, then replaces videoFileItems with
        // the loaded page.
        this.parentFromUid = parentFromUid
        this.parentShareFid = parentShareFid
        videoPlayList.loadVideoList(
            { },
            { files ->
                videoFileItems.clear()
                videoFileItems.addAll(files.map { fileMapperPort.fromLegacyFilePreview(it) })
            },
            { }
        )
    }

    /**
     * imdb info
     */
    fun getVideoImdbInfo(ossFid: String?, fileName: String?) {
        // Info is fetched only the first time, and later calls reuse it. Every path, failure
        // included, sends the player a map with imdbId, fileName and videoName, using empty
        // strings when a value is unknown.
        if (currVideoInfo == null) {
            execute {
                val info = videoPlaybackRepository.fetchVideoImdbInfoByOssFid(ossFid.orEmpty())
                // Once this is set, IMDb name lookups may start their subtitle searches.
                currVideoInfo = info
                VideoPlayerSessionBridge.onImdbInfoLoaded?.invoke(
                    mapOf(
                        "imdbId" to (info?.imdb_info?.imdb_id ?: ""),
                        "fileName" to (fileName ?: ""),
                        "videoName" to (info?.imdb_info?.title ?: "")
                    )
                )
            }.onStart {
                showLoadingView()
            }.onError {
                runtimePort.showShortToast("Load failed:${it.message}")
                VideoPlayerSessionBridge.onImdbInfoLoaded?.invoke(
                    mapOf(
                        "imdbId" to "",
                        "fileName" to (fileName ?: ""),
                        "videoName" to ""
                    )
                )
            }.onFinally {
                hideLoadingView()
            }
        } else {
            VideoPlayerSessionBridge.onImdbInfoLoaded?.invoke(
                mapOf(
                    "imdbId" to (currVideoInfo!!.imdb_info?.imdb_id ?: ""),
                    "fileName" to (fileName ?: ""),
                    "videoName" to (currVideoInfo!!.imdb_info?.title ?: "")
                )
            )
        }
    }

    fun getTransCode2(url: String) {
        // The encoding list is fetched once on its own and once after the download.
        val one = subtitleEncodingObservable()
        val two =
            suspendObservable { ->
                val cacheDir = runtimePort.cacheDirectory()
                val sevePath = File(
                    cacheDir,
                    url.substring(url.lastIndexOf("/") + 1)
                )
                videoSubtitleRepository.downloadExternalSubtitle(url, sevePath)
                // Kept for transCodeSubtitle, which converts it once the user picks a charset.
                waitingTranscodeSubtitle = sevePath
                sevePath
            }.flatMap { subtitleEncodingObservable() }
        one.transform(lifecycleOwner).subscribeTo(onSubscribe = { })
        two.transform(lifecycleOwner).subscribeTo(
            onError = { hideLoadingView() },
            onComplete = { hideLoadingView() },
            onSubscribe = { showLoadingView() }
        )
    }

    fun getTranscodeStatus(
        fid: String?,
        uid: String?,
        activity: Activity,
        file: PlaybackFileSession,
        parentShareFid: String?,
        parentFromUid: String?,
        local: Boolean,
        urls: ArrayList<DownloadUrlEntry> = ArrayList(),
        audioList: ArrayList<OnlineAudioTrack> = ArrayList()
    ) {
        // With urls, one is chosen and any audio tracks are published. Without urls, getPlayUrl
        // fetches them. Both paths then load the server's chosen subtitle.
        if (!urls.isEmpty()) {
            initPlayUrls(urls)
            if (audioList.isNotEmpty()) {
                loadedOnlineAudioTrack = true
                audioTracks.postValue(audioList)
            }
            getSelectSubtitle(file.ossFid)
        } else {
            getPlayUrl(
                activity,
                file,
                parentShareFid,
                parentFromUid,
                local,
            )
            getSelectSubtitle(file.ossFid)
        }
    }

    fun isCastBlockedWithoutOnlineAddress(): Boolean {
        // True only when no cast source can be built from the chosen entry and list, and the
        // online lookup has finished. Before that, it is false.
        val urlEntry = urlItem.value
        val urlList = urlItemList.value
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
                // support_status 0 or 2 sends 1 and adds a support. Status 1 sends 0 and removes
                // one. Leaving status 2 also removes an opposition: status 2 with support 4 and
                // oppose 3 ends with support 5 and oppose 2.
                val support_status = subtitle.support_status
                val support =
                    (support_status == 0 || support_status == 2)
                videoSubtitleRepository.submitSubtitleSupport(
                    ownerUid, if (support) 1 else 0,
                    fid, subtitle.sid ?: ""
                )

                if (support) {
                    subtitle.support = subtitle.support + 1
                } else {
                    subtitle.support = subtitle.support - 1
                }
                if (subtitle.support_status == 2) {
                    subtitle.oppose = subtitle.oppose - 1
                }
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

    fun loop() {
        // The flag is set before the bridge is asked to replay.
        loop = true
        VideoPlayerSessionBridge.onLoopReplayRequested?.invoke()
    }

    fun playEpisodeFile(activity: Activity, file: PlaybackFileSession) {
        // The session is matched by fid. An unknown session is appended and becomes the last
        // index.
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
        // Like the url branch of getTranscodeStatus, but no HLS tracks are kept.
        initPlayUrls(urls)
        if (audioList.isNotEmpty()) {
            loadedOnlineAudioTrack = true
            audioTracks.postValue(audioList)
        }

        getSelectSubtitle(file.ossFid)
    }

    fun playlistImdbId(): String? = resolvedPlaylistImdbId

    fun reTransCodeSubtitle(code: String) {
        // Does nothing until a subtitle file has been opened. Otherwise that file is converted
        // again with the zip flag and the chosen charset.
        currOpenSubtitleFile?.let {
            getTransCodeObservable(it, true, code)
                .subscribeResult(
                    lifecycleOwner,
                    onError = ::onTranscodeSubtitleError,
                    onStart = { showLoadingView() },
                    onSuccess = ::onTranscodeSubtitlesReady,
                )
        }
    }

    fun reconcileSelectedSubtitleWithList() {
        // The selection is replaced only when one exists and a matching entry is found in
        // subtitles.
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
        // A zero position is never saved.
        if (progress == 0L) {
            return
        }
        val fid = getRealFid(file.fid, file.fidOrg)
        // Runs on applicationScope, so clearing the view model does not cancel it. The local save
        // always comes first, even for a blank fid, and the remote submit is then skipped.
        applicationScope.launch(ioDispatcher) {
            progressPort.saveLocalProgress(fid, progress, duration)
            if (fid.isBlank()) {
                return@launch
            }

            try {
                val resolvedContext = videoProgressShareContextResolver.resolveSubmitContext(
                    file = file,
                    launchParentShareFid = shareFid,
                    launchParentFromUid = fromUid,
                )
                // The resolved share context's from uid wins over the launch value.
                val resolvedFromUid = resolvedContext.fromUid ?: fromUid
                val resolvedImdbId = resolveProgressImdbId(file, resolvedFromUid)
                logProgressImdbResolution(file, resolvedImdbId)
                val submitParams = VideoProgressSubmitParams.fromPlaybackSession(
                    file = file,
                    progressMs = progress,
                    durationMs = duration,
                    resolvedImdbId = resolvedImdbId,
                    resolvedShareFid = resolvedContext.shareFid,
                    resolvedFromUid = resolvedContext.fromUid,
                ) ?: return@launch
                // A null set of submit params skips this call, and remote errors are ignored.
                videoProgressRepository.submitProgressPair(submitParams)
            } catch (ex: Exception) {
                // remote submit failures are ignored
            }
        }
    }

    fun saveSubtitleDelay(delay: Long) {
        // Requires a selected subtitle. A missing sid is sent as an empty string.
        val currentSelected = selectedSubtitle.value ?: return
        val sub = currentSelected.second ?: return
        execute {
            videoSubtitleRepository.saveSubtitleDelay(sub.sid ?: "", delay)
        }
    }

    fun setLoadingView(loadingView: LoadView) {
        loadView = loadingView
    }

    fun getTransCode(url: String, fileName: String) {
        // Two separate chains run here. The encoding list goes to the player, and the subtitle is
        // downloaded to the cache as fileName, kept as currOpenSubtitleFile, then converted with
        // the zip flag, read as UTF-8, and its cues handed to the player.
        val encoding = subtitleEncodingObservable()

        val open = suspendObservable {
            val subtitlePath = File(runtimePort.cacheDirectory(), fileName)
            videoSubtitleRepository.downloadExternalSubtitle(url, subtitlePath)
            currOpenSubtitleFile = subtitlePath
            subtitlePath
        }

        val subtitles = open.flatMap {
            getTransCodeObservable(it, true, "UTF-8")
        }

        encoding.transform(lifecycleOwner).subscribeTo { VideoPlayerSessionBridge.onTranscodeEncodeModels?.invoke(it) }

        subtitles.transform(lifecycleOwner).subscribeTo(
            onSubscribe = {
                showLoadingView()
            },
            onError = {
                hideLoadingView()
            }
        ) {
            onTranscodeSubtitlesReady(it)
        }
    }
}
