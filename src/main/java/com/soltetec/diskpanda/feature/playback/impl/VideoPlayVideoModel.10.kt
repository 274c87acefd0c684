package com.soltetec.diskpanda.feature.playback.impl

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.o0_2
import androidx.lifecycle.viewModelScope
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.bradetro.videoplayer.model.Subtitle
import com.bradetro.videoplayer.view.VideoPlayerView
import com.soltetec.diskpanda.core.data.account.repository.TrafficFlowRepository
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.core.network.rx.subscribeTo
import com.soltetec.diskpanda.core.network.rx.transform
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.core.ui.coroutines.execute
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import jq.l
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rx.disposable.b_2

class VideoPlayVideoModel : ViewModel(), LoadView {
    lateinit var videoPlaybackRepository: VideoPlaybackRepository
    lateinit var videoSubtitleRepository: VideoSubtitleRepository
    lateinit var runtimePort: PlaybackRuntimePort


    private lateinit var vipRank: o0_2
    private val hlsAudioTracks = ArrayList<OnlineAudioTrack>()
    private lateinit var uploadSubtitle: o0_2
    private var subtitles: LinkedHashMap<String, ArrayList<Subtitle>>? = null
    private var uploadFileDisposable: b_2? = null


    private var totalSize = 0L
    private var waitingTranscodeSubtitle: File? = null
    private var waitingUploadFile: File? = null
    private var uploadJob: Job? = null
    lateinit var lifecycleOwner: LifecycleOwner
    private var loadView: LoadView? = null
    private lateinit var trafficFlowRepository: TrafficFlowRepository
    private var trafficDisposable: b_2? = null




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
        // The file open is recorded without waiting for it, before the transcode status lookup
        // begins.
        execute {
            videoPlaybackRepository.recordFileOpen(file.fid)
        }
        // Audio tracks are kept only when the first URL is HLS; an empty URL list skips this, and
        // repeated calls keep appending to the same list.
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

    fun setVipRank(vipRank: o0_2) {
        this.vipRank = vipRank
    }

    fun setUploadSubtitle(uploadSubtitle: o0_2) {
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

    override fun showLoadingView() {
        loadView?.showLoadingView()
    }



    //上传等待中的字幕文件
    fun timerUploadSubtitle(language: String?, lang: String?, ossFid: String?) {
        // Nothing to upload unless a waiting file is set and still on disk.
        if (waitingUploadFile == null || waitingUploadFile?.exists() == false) {
            return
        }
        // A second call replaces the pending timer rather than uploading twice.
        uploadFileDisposable?.dispose()
        l.timer(0, TimeUnit.SECONDS)
            .transform(lifecycleOwner)
            .subscribeTo(
                onError = {
                    it.printStackTrace()
                },
                onSubscribe = {
                    uploadFileDisposable = it
                },
                onSuccess = {
                    waitingUploadFile?.run {
                        // The local copy is deleted and the field cleared before uploadSubtitle
                        // runs, so the upload cannot be retried from this file.
                        if (exists()) {
                            delete()
                        }
                    }
                    waitingUploadFile = null
                    uploadSubtitle(ossFid, language, lang)
                },
            )
    }

    //转码等待中的字幕文件
    fun transCodeSubtitle(code: String?) {
        // Without a waiting subtitle file there is nothing to transcode; a null code is sent as an
        // empty string.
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
                },
            )
    }

    /**
     *上传选择的字幕
     */
    fun uploadSelectSubtitle(sid: String?, oss_fid: String?) {
        // Each call cancels the previous pending selection, so only the last one within the 5
        // second delay reaches the repository.
        uploadJob?.cancel()
        uploadJob = viewModelScope.launch {
            delay(5000)
            try {
                // Failures are swallowed, and the caller gets no result or error either way.
                videoSubtitleRepository.selectUserSubtitle(sid, oss_fid)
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
        l.just(list)
            .map { convertToTranscodeSubtitles(name, it) }
            .flatMap { uploadTranscode(ossFid, language, lang, sid, it) }
            .transform(lifecycleOwner)
            .subscribeTo(
                onError = {
                    showErrorPage()
                },
                onSubscribe = {
                    showLoadingView()
                },
                onSuccess = {
                    uploadSelectSubtitle(sid, ossFid)
                },
            )
    }


    fun startTimerTraffic(player: VideoPlayerView, size: Long, duration: Int) {
        if (duration == 0) return
        // Duration is in milliseconds; under one second the integer division gives 0, so the check
        // below returns before dividing by zero.
        val seconds = duration / 1000
        if (seconds == 0) return
        // Average bytes per second of playback, assuming size is spread evenly over duration. For
        // example, size 600000000 with duration 600000 ms gives 600 s, so 1000000 per second.
        val speed = size / seconds
        // Only one interval runs at a time; later calls with a new size or duration keep the old
        // speed until trafficDisposable is cleared, which this class never does.
        if (trafficDisposable == null) {
            l.interval(1, TimeUnit.SECONDS).map {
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
        // Whole mebibytes only, so anything under 1048576 bytes is not reported and stays in
        // totalSize for a later call.
        val sizeM = totalSize / (1024*1024)
        if(sizeM== 0L){
            return
        }
        // The counter is reset before the request, so a failed submission loses that amount; the
        // remainder below one mebibyte is dropped too.
        totalSize =0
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
}
