/*
 * Starts video playback for a previewed file, either on the device or, when a Cast session is
 * connected, through quality and cast dialogs. Device playback runs an Rx chain: it uses a
 * finished local download if one exists, otherwise it fetches the server quality list. The result
 * becomes a list of DownloadUrl entries plus audio tracks, and a resume position from server or
 * local progress is then stamped on every entry. startCastVideo builds Cast media info with
 * subtitle tracks and either plays or queues it on the current session. The audioTracks list is
 * created once per call, filled as a side effect during URL conversion, then paired with the URLs
 * at the end.
 */
package com.soltetec.diskpanda.utils

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.bradetro.videoplayer.model.Subtitle
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.common.images.WebImage
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.model.VideoQualityResponse
import com.soltetec.diskpanda.model.VideoServerProgress
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.VideoProgressHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.dialog.ChooseDownloadQualityDialog
import com.soltetec.diskpanda.view.videoplayer.VideoPlayActivity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import org.json.JSONObject
import java.io.File
import java.util.ArrayList
import java.util.Locale

object VideoPlayUtils {

    /**
     * Picks cast or device playback. A connected Cast session leads to the quality dialog;
     * otherwise the other overload runs with an empty share-link list.
     */
    fun playVideo(
        context: Context?,
        lifecycleOwner: LifecycleOwner,
        loadView: LoadView,
        fragmentManager: FragmentManager,
        filePreviewModel: FilePreviewModel,
        parentShareFid: String?,
        parentFromUid: String?,
        localFile: Boolean = false,
        parentImdbId: String? = null,
        imdbId: String? = null,
        season: Int = 0,
        successListener: () -> Unit = {}
    ) {
        var castSession: Session? = null
        if (context != null) {
            // A RuntimeException from the Cast lookup is caught and logged, leaving castSession
            // null so playback falls back to the device.
            try {
                val castContext = CastContext.getSharedInstance(context)
                val sessionManager = castContext.sessionManager
                castSession = sessionManager.currentCastSession
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }

        // A session that exists but is not connected also takes the device path.
        if (castSession != null && castSession.isConnected) {
            val dialog = ChooseDownloadQualityDialog.newInstance(
                filePreviewModel,
                parentShareFid,
                parentFromUid
            )
            dialog.setListener(
                PlayVideoQualityListener(
                    fragmentManager,
                    filePreviewModel,
                    lifecycleOwner,
                    loadView,
                    context
                )
            )
            dialog.show(fragmentManager, "ChooseDownloadQualityDialog")
        } else {
            playVideo(
                context,
                lifecycleOwner,
                loadView,
                fragmentManager,
                filePreviewModel,
                ArrayList(),
                parentShareFid,
                parentFromUid,
                localFile,
                parentImdbId,
                imdbId,
                season,
                successListener
            )
        }
    }

    /**
     * Runs playVideoObservable and opens VideoPlayActivity with the resolved URLs and audio
     * tracks. Null parent ids are sent as empty strings. The loading view is shown on subscribe
     * and hidden on error or completion.
     */
    fun playVideo(
        context: Context?,
        lifecycleOwner: LifecycleOwner,
        loadView: LoadView,
        fragmentManager: FragmentManager,
        filePreviewModel: FilePreviewModel,
        shareLinks: ArrayList<SharedLink>,
        parentShareFid: String?,
        parentFromUid: String?,
        localFile: Boolean = false,
        parentImdbId: String? = null,
        imdbId: String? = null,
        season: Int = 0,
        successListener: () -> Unit = {}
    ) {
        playVideoObservable(filePreviewModel, parentShareFid ?: "", parentFromUid ?: "")
            .compose(RxUtils.rxSchedulerHelper())
            .`as`(RxUtils.bindLifeCircle(lifecycleOwner))
            .subscribeTo(
                onError = {
                    loadView.hideLoadingView()
                    ToastUtils.showShort(it.message)
                },
                onComplete = {
                    loadView.hideLoadingView()
                },
                onSubscribe = { loadView.showLoadingView() }
            ) {
                // links already carry their resume progress; audioTracks is empty when a local
                // download was used or the server returned no audio items.
                val (links, audioTracks) = it
                var i = season
                VideoPlayActivity.start(
                    context,
                    filePreviewModel,
                    shareLinks,
                    parentShareFid,
                    parentFromUid,
                    links,
                    audioTracks,
                    -1,
                    localFile,
                    parentImdbId,
                    imdbId,
                    i
                )
                // successListener runs only after the activity start call, never on error.
                successListener()
            }
    }

    /**
     * Observable.concat subscribes to the server request only after the local source completes
     * without emitting, and firstElement takes a single item, so a usable local download skips the
     * network entirely.
     */
    fun playVideoObservable(
        filePreviewModel: FilePreviewModel,
        parentShareFid: String,
        parentFromUid: String
    ): Observable<Pair<ArrayList<DownloadUrl>, ArrayList<OnlineAudioTrack>>> {
        val audioTracks = ArrayList<OnlineAudioTrack>()
        val fid = CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org)
        val localDownload = Observable.create<Any> { emitter ->
            emitLocalDownload(fid, emitter)
        }
        // share_fid and from_uid prefer the model's own values and fall back to the parent values
        // when the model's value is "0" or blank; for example, fid_org "0" sends parentShareFid.
        val fetchServer = HttpRequest.post("video_quality_list_v4")
            .param("fid", CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org))
            .param("oss_fid", filePreviewModel.oss_fid)
            .param("group", SPStaticUtils.getString("group_id", ""))
            .param(
                "share_fid",
                if (filePreviewModel.fid_org != "0" && !filePreviewModel.fid_org.isNullOrBlank()) {
                    filePreviewModel.fid_org
                } else {
                    parentShareFid
                }
            )
            .param(
                "from_uid",
                if (filePreviewModel.from_uid != "0" && !filePreviewModel.from_uid.isNullOrBlank()) {
                    filePreviewModel.from_uid
                } else {
                    parentFromUid
                }
            )
            .asRequest()
            .compose(RxUtils.rxTranslate2Bean(VideoQualityResponse::class.java))
        val elements = Observable.concat(localDownload, fetchServer)
            .firstElement()
            .toObservable()
            .map { resp -> playVideoObservableToUrls(audioTracks, resp) }
        // Progress lookup uses the same real fid and runs after the map step has filled
        // audioTracks.
        return elements.flatMap { urls -> observeVideoProgress(fid, audioTracks, urls) }
    }


    /**
     * 服务器进度优先；请求失败时回退到本地进度，服务器无结果时由本地进度补充。
     */
    private fun getVideoProgressObservable(
        uniqueFileId: String,
        downloadUrls: ArrayList<DownloadUrl>
    ): Observable<ArrayList<DownloadUrl>> {

        // onErrorReturn turns any request or parsing failure into the locally adjusted list, so no
        // error reaches the caller from this step.
        val networkProgress = HttpRequest.post("user_video_progress_query")
            .param("fid", uniqueFileId)
            .asRequest()
            .compose(RxUtils.rxTranslate2Bean(VideoServerProgress::class.java))
            .map { serverResp ->
                applyServerProgress(uniqueFileId, downloadUrls, serverResp)
            }.onErrorReturn { t ->
                fallbackProgress(uniqueFileId, downloadUrls, t)
            }

        val localProgress = Observable.create<ArrayList<DownloadUrl>> { emitter ->
            emitVideoProgress(uniqueFileId, downloadUrls, emitter)
        }

        return Observable.concat(networkProgress, localProgress)
            .firstElement()  // complete the stream after the first emission
            .toObservable()
    }

    /**
     * Only the first record found for the fid is considered, and only when its status is 1. HLS
     * records are emitted without a file check, while other records must exist at
     * localPath/fileName. Every other case completes empty so the server is asked instead. No
     * onComplete follows onNext; firstElement ends the stream.
     */
    private fun emitLocalDownload(uniqueFileId: String?, emitter: ObservableEmitter<Any>) {
        val downloadFiles = DownloadFileHelper.getInstance().findDownloadByFid(uniqueFileId)
        if (downloadFiles.isNotEmpty() && downloadFiles.first().status == 1) {
            if(downloadFiles.first().isHls){
                //如果是hls 直接返回
                emitter.onNext(downloadFiles.first())
                return
            }
            //非hls 先判断文件在不在
            val file = File(downloadFiles.first().localPath, downloadFiles.first().fileName)
            if (file.exists()) {
                emitter.onNext(downloadFiles.first())
            } else {
                emitter.onComplete()
            }
        } else {
            emitter.onComplete()
        }
    }

    private fun observeVideoProgress(
        fileId: String?,
        audioTracks: ArrayList<OnlineAudioTrack>,
        it: ArrayList<DownloadUrl>
    ): ObservableSource<Pair<ArrayList<DownloadUrl>, ArrayList<OnlineAudioTrack>>> {
        return playVideoObservableInner(fileId, it, audioTracks)
    }

    private fun playVideoObservableInner(
        uniqueFileId: String?,
        it: ArrayList<DownloadUrl>,
        audioTracks: ArrayList<OnlineAudioTrack>
    ): ObservableSource<Pair<ArrayList<DownloadUrl>, ArrayList<OnlineAudioTrack>>> {
        // A null id becomes an empty string for the progress query.
        return getVideoProgressObservable(uniqueFileId ?: "", it)
            .map { Pair(it, audioTracks) }
    }

    /**
     * 将本地下载文件或服务器返回的清晰度列表转换为播放地址，音轨写入 audioTracks。
     */
    private fun playVideoObservableToUrls(
        audioTracks: ArrayList<OnlineAudioTrack>,
        it: Any
    ): ArrayList<DownloadUrl> {

        // A DownloadFile becomes a single entry marked isLocalFile. Anything else is cast to
        // VideoQualityResponse, so another type would throw ClassCastException.
        return when (it) {
            is DownloadFile -> {
                val file = File(it.localPath, it.fileName)
                val downloadUrl = DownloadUrl()
                // HLS downloads keep the record's url, other downloads use the local file path.
                downloadUrl.download_url = if (it.isHls) {
                    it.url
                } else {
                    file.path
                }
                downloadUrl.path = it.localPath
                downloadUrl.quality = it.quality
                downloadUrl.isHls = it.isHls
                // File.length() returns 0 for a missing file, which can happen for HLS records
                // because emitLocalDownload skips the file check for them.
                downloadUrl.file_size = file.length()
                downloadUrl.isLocalFile = true
                downloadUrl.quality_oss_fid = it.oss_fid
                arrayListOf(downloadUrl)
            }
            else -> {
                val response = it as VideoQualityResponse
                // When hlsList is present, its entries replace response.list: video items become
                // HLS entries, audio items become tracks, and org_file is appended last. Without
                // hlsList the server's own list is returned as is, and a null list throws at the
                // !! below.
                if (response.hlsList != null) {
                    val downloadUrls = ArrayList<DownloadUrl>()
                    val audioList = ArrayList<Any>()
                    for (item in response.hlsList) {
                        val downloadUrl = DownloadUrl()
                        if (item.type == "video") {
                            downloadUrl.download_url = item.m3u8_url
                            // "AUTO" is flagged as the default; other qualities are upper-cased,
                            // so "1080p" becomes "1080P".
                            if (item.quality == "AUTO") {
                                downloadUrl.isDefault = 1
                                downloadUrl.quality = "AUTO"
                            } else {
                                downloadUrl.quality = item.quality?.uppercase(Locale.getDefault())
                            }
                            downloadUrl.is_hdr = item.hdr ?: 0
                            downloadUrl.fps = item.fps ?: 0
                            // Only the exact format string "h265" sets is_265 to 1.
                            downloadUrl.is_265 = if (item.format == "h265") 1 else 0
                            downloadUrl.bitrate = item.bitrate
                            downloadUrl.file_size = item.file_size
                            downloadUrl.isHls = true
                            downloadUrl.reason = item.reason
                            downloadUrls.add(downloadUrl)
                        } else if (item.type == "audio") {
                            audioList.add(item)
                        }
                    }
                    if (response.org_file != null) {
                        downloadUrls.add(response.org_file!!)
                    }
                    if (audioList.isNotEmpty()) {
                        // Audio items are converted by a Gson round trip, serialized to JSON and
                        // read back as a list of OnlineAudioTrack; a null result adds nothing.
                        val list = GSON.fromJson<Any>(
                            GSON.toJson(audioList),
                            TypeToken.getParameterized(List::class.java, OnlineAudioTrack::class.java).type
                        ) as? List<OnlineAudioTrack>
                        val tracks = ArrayList(list ?: ArrayList())
                        audioTracks.addAll(tracks)
                    }
                    response.list = downloadUrls
                }
                response.list!!
            }
        }
    }

    /**
     * Chooses between local and server progress by comparing lastTime, writes the same resume
     * value into every entry in place, and returns the same list. Local progress is divided by
     * 1000 before use, so 125000 becomes 125.
     */
    private fun applyServerProgress(
        uniqueFileId: String,
        list: ArrayList<DownloadUrl>,
        serverProgress: VideoServerProgress
    ): ArrayList<DownloadUrl> {
        val localProgress = VideoProgressHelper.getInstance().get(uniqueFileId)
        // 如果本地进度更新 → 用本地进度
        if (localProgress != null && localProgress.lastTime > serverProgress.lastTime) {
            // A runtime of 0 skips the short-video rule: runtime 240 resets to 0, while runtime 0
            // or 600 falls through to the local checks.
            list.forEach { url ->
                when {
                    // 时长不足 300 秒则从头播放
                    (serverProgress.runtime != 0L) && serverProgress.runtime < 300 -> {
                        url.progress = 0
                    }

                    // 本地播放完
                    localProgress.duration == localProgress.progress -> {
                        url.progress = 0
                    }

                    else -> {
                        url.progress = localProgress.progress / 1000
                    }
                }
            }
        } else {
            // Server progress applies when local progress is missing or not newer, which includes
            // an equal lastTime. Equal runtime and seconds count as finished, so both being 0 also
            // gives 0; over == 1 resets only when a local record exists.
            list.forEach { url ->
                when {
                    // 有本地进度时，服务器标记已看完
                    localProgress != null && serverProgress.over == 1 -> {
                        url.progress = 0
                    }

                    // 服务器 runtime == seconds → 播放完
                    serverProgress.runtime == serverProgress.seconds -> {
                        url.progress = 0
                    }

                    else -> {
                        url.progress = serverProgress.seconds
                    }
                }
            }
        }
        return list
    }

    /**
     * Applies local progress when present after the request fails; otherwise the list is returned
     * with whatever progress it already holds.
     */
    private fun fallbackProgress(
        uniqueFileId: String,
        list: ArrayList<DownloadUrl>,
        e: Throwable
    ): ArrayList<DownloadUrl> {
        val localProgress = VideoProgressHelper.getInstance().get(uniqueFileId)
        if (localProgress != null) {
            list.forEach { url ->
                when {
                    // 本地播放完
                    localProgress.duration == localProgress.progress -> {
                        url.progress = 0
                    }

                    else -> {
                        url.progress = localProgress.progress / 1000
                    }
                }
            }
        }
        return list
    }

    /** 按本地进度设置并发出列表，没有本地进度时直接结束 */
    private fun emitVideoProgress(
        uniqueFileId: String,
        list: ArrayList<DownloadUrl>,
        emitter: ObservableEmitter<ArrayList<DownloadUrl>>
    ) {
        val vpp = VideoProgressHelper.getInstance().get(uniqueFileId)
        if (vpp != null) {
            list.forEach { url ->
                when {
                    // 本地播放完
                    vpp.duration == vpp.progress -> {
                        url.progress = 0
                    }

                    else -> {
                        url.progress = vpp.progress / 1000
                    }
                }
            }
            emitter.onNext(list)
        } else {
            // If the request also produced nothing, completing here leaves the whole chain empty,
            // so playVideo only hides the loading view and opens no player.
            emitter.onComplete()
        }
    }

    /**
     * Builds Cast MediaInfo for one URL, then plays or queues it on the current session depending
     * on play. It does nothing without a current cast session and needs a non-null context for the
     * !! below.
     */
    fun startCastVideo(
        context: Context?,
        downloadUrl: DownloadUrl,
        filePreviewModel: FilePreviewModel,
        subtitles: ArrayList<Subtitle>,
        play: Boolean
    ) {
        val mediaTracks = ArrayList<MediaTrack>()
        var trackId = 0L
        // Track ids start at 1 and rise by one per subtitle, so three subtitles get ids 1, 2 and
        // 3. Each URL passes through CastSubtitlePathUtils.getCastPath and is declared as WebVTT.
        subtitles.forEach { lang ->
            val track = MediaTrack.Builder(trackId + 1, MediaTrack.TYPE_TEXT)
                .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                .setContentType("text/vtt")

                .setContentId(
                    CastSubtitlePathUtils.getCastPath(
                        lang.url ?: ""
                    )
                )
                .setLanguage(lang.language)
                .setName(lang.name)
                .build()
            mediaTracks.add(track)
            trackId += 1
        }

        // A null file name or thumbnail becomes an empty string rather than being skipped.
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        movieMetadata.putString(
            MediaMetadata.KEY_TITLE,
            filePreviewModel.file_name ?: ""
        )
        movieMetadata.addImage(
            WebImage(
                Uri.parse(
                    filePreviewModel.thumb_small ?: ""
                )
            )
        )

        // HLS entries are sent as application/x-mpegURL and everything else as video/mp4; the
        // stream is declared buffered either way.
        val mediaInfo =
            MediaInfo.Builder(
                downloadUrl.download_url ?: ""
            )
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(if (downloadUrl.isHls) "application/x-mpegURL" else "video/mp4")
                .setMediaTracks(mediaTracks)
                .setMetadata(movieMetadata)
                .build()

        val castContext = CastContext.getSharedInstance(context!!)
        val sessionManager = castContext.sessionManager
        val castSession = sessionManager.currentCastSession
        if (castSession != null) {
            val remoteMediaClient = castSession.remoteMediaClient
            // The item autoplays and is preloaded 20 seconds before the item ahead of it ends.
            val queueItem = MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(20.0)
                .build()

            if (play) {
                // With a non-empty queue, the item is inserted before the current item and played
                // at once; with no current item, -1 is passed as the id.
                if (remoteMediaClient?.mediaQueue != null && remoteMediaClient.mediaQueue.itemCount > 0) {
                    val currentItemId: Int = remoteMediaClient.currentItem?.itemId ?: -1
                    remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, JSONObject())
                        .setResultCallback(
                            CastPlayResultCallback()
                        )
                } else {
                    // A missing or empty queue is replaced by a new queue holding only this item,
                    // started at index 0.
                    remoteMediaClient?.queueLoad(
                        arrayOf(
                            queueItem
                        ), 0, 0, JSONObject()
                    )
                }
            } else {
                if (remoteMediaClient?.mediaQueue != null && remoteMediaClient.mediaQueue.itemCount > 0) {
                    // Appending leaves current playback untouched, and CastQueueResultCallback
                    // toasts the outcome.
                    remoteMediaClient.queueAppendItem(queueItem, JSONObject())
                        .setResultCallback(
                            CastQueueResultCallback()
                        )
                } else {
                    // With nothing queued, adding behaves like playing: the item is loaded as a
                    // new queue starting at index 0.
                    remoteMediaClient?.queueLoad(
                        arrayOf(
                            queueItem
                        ), 0, 0,
                        JSONObject()
                    )
                }
            }
        }
    }
}
