/*
 * Resolves the playable URLs and resume position for one video and hands them to the player model.
 * A completed download record for the fid is preferred, and the server quality list is requested
 * only when no record qualifies. Either source becomes a list of DownloadUrl. The server progress
 * record, with the local progress store as fallback, then sets each entry's start position. The
 * chain is bound to lifecycleOwner, toggles the loading view, and on failure shows a dialog whose
 * retry restarts through getPlayUrl.
 */
package com.soltetec.diskpanda.view.videoplayer

import android.app.Activity

import com.alibaba.fastjson.JSON
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.toDownloadUrlEntry
import com.soltetec.diskpanda.feature.playback.impl.bridge.toPlaybackFileSession
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.core.model.M3u8
import com.soltetec.diskpanda.feature.playback.impl.VideoPlayVideoModel
import com.soltetec.diskpanda.model.VideoQualityResponse
import com.soltetec.diskpanda.model.VideoServerProgress
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.VideoProgressHelper
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable

import java.io.File
import java.util.ArrayList
import java.util.Locale

/**
 * Runs as an extension on the model, so it writes the model's audioTracks and
 * loadedOnlineAudioTrack and calls its loading-view and player hooks directly.
 */
internal fun VideoPlayVideoModel.loadPlayUrls(
    filePreviewModel: FilePreviewModel,
    parentShareFid: String,
    parentFromUid: String,
    fid: String,
    activity: Activity,
    local: Boolean
) {
    // Emits the first download record only when its status is 1 and it is either HLS or its file
    // exists under localPath; otherwise it completes empty so concat moves on to the server
    // request.
    val localOb = Observable.create<Any> { emitter ->
        val downloadFiles = DownloadFileHelper.instance.findDownloadByFid(fid)
        if (downloadFiles.isNotEmpty() && downloadFiles.first().status == 1) {
            // HLS records skip the on-disk check because their entry plays from the record's url
            // rather than a local file path.
            if (downloadFiles.first().isHls) {
                emitter.onNext(downloadFiles.first())
                return@create
            }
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
    // concat subscribes to this only after localOb completes without an item.
    val onlineOb =
        HttpRequest.post("video_quality_list_v4")
            .param("fid", CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org))
            .param("oss_fid", filePreviewModel.oss_fid)
            .param("group", SPStaticUtils.getString("group_id", ""))
            .param(
                "share_fid",
                if (filePreviewModel.fid_org == "0" || filePreviewModel.fid_org.isNullOrBlank()) {
                    // When fid_org is "0" or blank the parent's share fid is sent instead;
                    // from_uid below falls back to parentFromUid by the same rule.
                    parentShareFid
                } else {
                    filePreviewModel.fid_org
                }
            )
            .param(
                "from_uid",
                if (filePreviewModel.from_uid == "0" || filePreviewModel.from_uid.isNullOrBlank()) {
                    parentFromUid
                } else {
                    filePreviewModel.from_uid
                }
            )
            .asRequest()
            .compose(RxUtils.rxTranslate2Bean(VideoQualityResponse::class.java))
    // firstElement keeps whichever source emits first and disposes the rest, so a qualifying
    // download wins over the server list.
    Observable.concat(localOb, onlineOb)
        .firstElement()
        .toObservable()
        .map { it ->
            val urls = arrayListOf<DownloadUrl>()
            val audioList = arrayListOf<M3u8>()
            // A download record becomes a single entry flagged isLocalFile, with the record's url
            // as download_url for HLS and the absolute file path otherwise.
            if (it is DownloadFile) {
                val urlInfo = DownloadUrl()
                val file = File(it.localPath, it.fileName)
                urlInfo.path = it.localPath
                if (it.isHls) {
                    urlInfo.download_url = it.url
                } else {
                    urlInfo.download_url = file.path
                }
                urlInfo.quality = it.quality
                urlInfo.hls = it.isHls
                // For HLS records the joined path may not exist, and File.length() then yields 0.
                urlInfo.file_size = file.length()
                urlInfo.isLocalFile = true
                urlInfo.quality_oss_fid = it.oss_fid
                urls.add(urlInfo)
                urls
            } else {
                val resp = it as VideoQualityResponse
                // With a null or empty hlsList the response's own list is returned unchanged;
                // otherwise it is replaced by the entries built here.
                if (!resp.hlsList.isNullOrEmpty()) {
                    resp.hlsList.forEach { url ->
                        val urlInfo = DownloadUrl()
                        // Only "video" and "audio" types are used, and any other type is dropped.
                        // AUTO becomes the default entry, other qualities are upper-cased (for
                        // example "720p" becomes "720P"), and format "h265" sets is_265 to 1.
                        when (url.type) {
                            "video" -> {
                                urlInfo.download_url = url.m3u8_url
                                if (url.quality == "AUTO") {
                                    urlInfo.isDefault = 1
                                    urlInfo.quality = "AUTO"
                                } else {
                                    urlInfo.quality = url.quality?.uppercase(Locale.getDefault())
                                }
                                urlInfo.fps = url.fps ?: 0
                                urlInfo.file_size = url.file_size
                                urlInfo.is_265 = if (url.format == "h265") 1 else 0
                                urlInfo.bitrate = url.bitrate
                                urlInfo.hls = true
                                urlInfo.reason = url.reason
                                urls.add(urlInfo)
                            }

                            "audio" -> {
                                audioList.add(url)
                            }
                        }
                    }

                    // audio
                    if (audioList.isNotEmpty()) {
                        // Audio items are serialized to JSON and parsed back as OnlineAudioTrack,
                        // so fields carry over by matching names.
                        loadedOnlineAudioTrack = true
                        val onlineAudio =
                            JSON.parseArray(
                                JSON.toJSONString(audioList),
                                OnlineAudioTrack::class.java
                            )
                        audioTracks.postValue(ArrayList(onlineAudio))
                    }
                    resp.list = urls
                }
                // RxJava rejects a null result from map, so a null list ends in onError and the
                // retry dialog.
                resp.list
            }
        }
        // Attach the resume position: the server record first, the local record as fallback
        .flatMap { playUrls ->
            val serverProgressOb = HttpRequest.post("user_video_progress_query")
                .param("fid", fid)
                .asRequest()
                .compose(RxUtils.rxTranslate2Bean(VideoServerProgress::class.java))
                .map { serverProgress ->
                    val localProgress = VideoProgressHelper.instance.get(fid)
                    if (localProgress != null) {
                        // The local record is newer here. A nonzero server runtime below 300
                        // restarts at 0, as does a local progress equal to its duration. Otherwise
                        // the local progress is divided by 1000, for example 125000 becomes 125.
                        if (localProgress.lastTime > serverProgress.lastTime) {
                            playUrls!!.forEach { url ->
                                if (serverProgress.runtime != 0L && serverProgress.runtime < 300L) {
                                    url.progress = 0L
                                } else if (localProgress.duration == localProgress.progress) {
                                    url.progress = 0L
                                } else {
                                    url.progress = localProgress.progress / 1000
                                }
                            }
                        } else {
                            // The server record is as new or newer, and ties land here. over == 1
                            // or runtime equal to seconds restarts at 0; otherwise seconds is used
                            // as is.
                            playUrls!!.forEach { url ->
                                if (serverProgress.over == 1) {
                                    url.progress = 0L
                                } else if (serverProgress.runtime == serverProgress.seconds) {
                                    url.progress = 0L
                                } else {
                                    url.progress = serverProgress.seconds
                                }
                            }
                        }
                    } else {
                        // With no local record only the runtime check applies: runtime 600 and
                        // seconds 600 give 0, while seconds 240 gives 240.
                        playUrls!!.forEach { url ->
                            if (serverProgress.runtime == serverProgress.seconds) {
                                url.progress = 0L
                            } else {
                                url.progress = serverProgress.seconds
                            }
                        }
                    }
                    playUrls
                }
                .onErrorReturn {
                    // A failed progress query falls back to the local record alone. With no record
                    // the entries keep their existing progress, so the error never reaches the
                    // subscriber.
                    val localProgress = VideoProgressHelper.instance.get(fid)
                    if (localProgress != null) {
                        playUrls!!.forEach { url ->
                            if (localProgress.duration == localProgress.progress) {
                                url.progress = 0L
                            } else {
                                url.progress = localProgress.progress / 1000
                            }
                        }
                    }
                    playUrls
                }
            // Reached only if serverProgressOb completes without an item, since its errors are
            // already turned into a value. It applies the same local rule and completes empty when
            // no local record exists.
            val localProgressOb = Observable.create<ArrayList<DownloadUrl>> { emitter ->
                val localProgress = VideoProgressHelper.instance.get(fid)
                if (localProgress != null) {
                    playUrls!!.forEach { url ->
                        if (localProgress.duration == localProgress.progress) {
                            url.progress = 0L
                        } else {
                            url.progress = localProgress.progress / 1000
                        }
                    }
                    emitter.onNext(playUrls)
                } else {
                    emitter.onComplete()
                }
            }
            Observable.concat(serverProgressOb, localProgressOb).firstElement().toObservable()
        }
        .compose(RxUtils.rxSchedulerHelper())
        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
        .subscribeTo(
            onError = { t ->
                hideLoadingView()
                MsgHintDialog.Builder(activity)
                    .setContent("Load failed:${t.message}")
                    .setPositiveText("Try again")
                    .setCancelable(false)
                    .setActionListener {
                        // The dialog cannot be cancelled, so the user either retries through
                        // getPlayUrl with the same arguments or the activity finishes.
                        getPlayUrl(
                            activity,
                            filePreviewModel.toPlaybackFileSession(),
                            parentShareFid,
                            parentFromUid,
                            local
                        )
                    }
                    .setNegativeActionListener {
                        activity.finish()
                    }
                    .create().show()
            },
            onComplete = {
                hideLoadingView()
            },
            onSubscribe = {
                showLoadingView()
            }
        ) {
            // Entries are converted before initPlayUrls. When the result is exactly one local-file
            // entry, as the download branch produces, getOnlineQuality also receives the session
            // and that entry.
            initPlayUrls(it!!.map { url -> url.toDownloadUrlEntry() })
            if (it.size == 1 && it.first().isLocalFile) {
                getOnlineQuality(filePreviewModel.toPlaybackFileSession(), it.first().toDownloadUrlEntry())
            }
        }
}
