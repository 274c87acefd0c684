package com.soltetec.diskpanda.feature.playback.impl

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.core.model.VideoInfoResponse
import com.soltetec.diskpanda.core.network.rx.subscribeTo
import com.soltetec.diskpanda.core.network.rx.transform
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.core.ui.coroutines.execute
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackVideoPlayListFactory
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayList
import com.soltetec.diskpanda.feature.playback.impl.episode.PlaybackTvIdentityResolver
import com.soltetec.diskpanda.feature.playback.impl.episode.toTvIdentityInput
import com.soltetec.diskpanda.feature.playback.impl.episode.tvShowsAnchorImdbId
import java.io.File

class VideoPlayVideoModel(
    private val videoPlayListFactory: PlaybackVideoPlayListFactory,
    private val videoPlaybackRepository: VideoPlaybackRepository,
    private val videoSubtitleRepository: VideoSubtitleRepository,
    private val runtimePort: PlaybackRuntimePort,
) : ViewModel(), LoadView {

    /**
     * urlItem may hold null. The other LiveData fields hold non-null values once set.
     */
    val urlItem = MutableLiveData<DownloadUrlEntry?>()
    val urlItemList = MutableLiveData<List<DownloadUrlEntry>>()

    val audioTracks = MutableLiveData<List<OnlineAudioTrack>>()
    private var loadedOnlineAudioTrack = false

    var uploadSubtitle = MutableLiveData<String?>()
    var vipRank = MutableLiveData<Int>()

    val videoFileItems = ArrayList<PlaybackFileSession>()
    private val shareLinks = ArrayList<SharedLink>()
    private lateinit var videoPlayList: VideoPlayList<PlaybackFileSession>
    private var resolvedPlaylistImdbId: String? = null

    private var episodeLang: String = ""
    private var parentShareFid: String? = null
    private var parentFromUid: String? = null
    private lateinit var lifecycleOwner: LifecycleOwner
    private var loadView: LoadView? = null

    var waitingUploadFile: File? = null
    private var waitingTranscodeSubtitle: File? = null

    private var currVideoInfo: VideoInfoResponse? = null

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
        if (shareLinks.isNotEmpty()) {
            this.shareLinks.addAll(shareLinks)
            // One placeholder session per shared link
            val single = Array(shareLinks.size) { PlaybackFileSession() }
            // Each element of single is a placeholder that loadShareLinkSessions fills in. The
            // list is swapped into videoFileItems in onNext, so readers see either the old list or
            // the complete new one, never a half-filled array.
            jq.l.just(shareLinks)
                .flatMap { links -> loadShareLinkSessions(links, single) }
                .transform(lifecycleOwner)
                .subscribeTo(onNext = {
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
        // A null language is stored as an empty string, which keeps episodeLang non-null.
        episodeLang = lang ?: ""
        // The branch order decides the playlist. A local file always gets the offline list, even
        // when it resolves to a series IMDb id. The TV list is used only for a non-blank series
        // id, and the normal folder list is the fallback.
        videoPlayList = when {
            localPath -> videoPlayListFactory.createOffline(
                viewModelScope,
                file.fid.orEmpty()
            )

            !playlistImdbId.isNullOrBlank() -> {
                // The anchor id is preferred when the resolver provides one, and the series id is
                // the fallback. The season comes from the resolved identity, not from the raw
                // season argument.
                videoPlayListFactory.createTvShows(
                    scope = viewModelScope,
                    tvShowsImdbId = identity.tvShowsAnchorImdbId() ?: playlistImdbId,
                    season = identity.season,
                    lang = lang.orEmpty(),
                )
            }

            else -> videoPlayListFactory.createNormal(
                viewModelScope,
                file.fid.orEmpty(), parentShareFid, parentFromUid
            )
        } as VideoPlayList<PlaybackFileSession>
        // lifecycleOwner is lateinit and only set here, so getTransCode2 must not run before init
        // or it throws.
        this.lifecycleOwner = lifecycleOwner
    }

    override fun hideLoadingView() {
        loadView?.hideLoadingView()
    }

    override fun hideLoadingPage() {
        loadView?.hideLoadingPage()
    }

    /**
     * 获取目录信息
     */
    fun getVideoList(
        fid: String?,
        parentShareFid: String?,
        parentFromUid: String?,
    ) {
        this.parentFromUid = parentFromUid
        this.parentShareFid = parentShareFid
        // This requires init to have assigned videoPlayList first. The first and last callbacks do
        // nothing. Only a successful load replaces videoFileItems, and the replacement is a clear
        // followed by an add.
        videoPlayList.loadVideoList(
            { },
            { files ->
                videoFileItems.clear()
                videoFileItems.addAll(files)
            },
            { }
        )
    }

    /**
     * imdb info
     */
    fun getVideoImdbInfo(ossFid: String?, fileName: String?) {
        // The info is fetched once per view model. Later calls reuse the cached response and
        // invoke the bridge callback straight away with the current file name.
        if (currVideoInfo == null) {
            execute {
                val info = videoPlaybackRepository.fetchVideoImdbInfoByOssFid(ossFid)
                currVideoInfo = info
                VideoPlayerSessionBridge.onImdbInfoLoaded?.invoke(
                    mapOf(
                        "imdbId" to (info.imdb_info?.imdb_id ?: ""),
                        "fileName" to (fileName ?: ""),
                        "videoName" to (info.imdb_info?.title ?: "")
                    )
                )
            }.onStart {
                showLoadingView()
            }.onError {
                runtimePort.showShortToast("Load failed:${it.message}")
                // On failure the listener is still invoked, with empty imdbId and videoName, so it
                // always gets a result for the file name.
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

    /**
     * Two chains are built: an encoding lookup on the current state, and one that runs after the
     * external subtitle has downloaded. Only the second drives the loading view.
     */
    fun getTransCode2(url: String) {
        val one = subtitleEncodingObservable()
        val two =
            suspendObservable { ->
                val cacheDir = runtimePort.cacheDirectory()
                // The file is named after the text following the last slash. If the URL has no
                // slash, lastIndexOf gives -1 and the whole URL becomes the name. A URL ending in
                // a slash gives an empty name, which resolves to the cache directory itself.
                val sevePath = File(
                    cacheDir,
                    url.substring(url.lastIndexOf("/") + 1)
                )
                videoSubtitleRepository.downloadExternalSubtitle(url, sevePath)
                // This is set only after the download returns, so the encoding step that follows
                // sees the new file.
                waitingTranscodeSubtitle = sevePath
                sevePath
            }.flatMap { subtitleEncodingObservable() }
        one.transform(lifecycleOwner).subscribeTo(onStart = { })
        two.transform(lifecycleOwner).subscribeTo(
            onError = { hideLoadingView() },
            onComplete = { hideLoadingView() },
            onStart = { showLoadingView() }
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
        urls: ArrayList<DownloadUrlEntry>,
        audioList: ArrayList<OnlineAudioTrack>
    ) {
        // When URLs are passed in, the network lookup is skipped. Online audio tracks are marked
        // loaded only when the list is non-empty. Both branches then load the selected subtitle.
        if (!urls.isEmpty()) {
            initPlayUrls(urls)
            if (audioList.isNotEmpty()) {
                loadedOnlineAudioTrack = true
                audioTracks.i(audioList)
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

}
