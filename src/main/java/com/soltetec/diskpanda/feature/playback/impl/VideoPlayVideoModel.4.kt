package com.soltetec.diskpanda.feature.playback.impl

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.bradetro.videoplayer.model.Subtitle
import com.soltetec.diskpanda.core.data.account.repository.TrafficFlowRepository
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository
import com.soltetec.diskpanda.core.model.SubtitleInfoEntry
import com.soltetec.diskpanda.core.network.exception.ApiException
import com.soltetec.diskpanda.core.network.rx.subscribeTo
import com.soltetec.diskpanda.core.network.rx.transform
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.core.ui.coroutines.execute
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.impl.mapper.toPlayerSubtitle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File

class VideoPlayVideoModel(
    private val runtimePort: PlaybackRuntimePort,
    private val videoPlaybackRepository: VideoPlaybackRepository,
    private val videoSubtitleRepository: VideoSubtitleRepository,
    private val trafficFlowRepository: TrafficFlowRepository
) : ViewModel(), LoadView {
    lateinit var lifecycleOwner: LifecycleOwner
    private var subtitles: LinkedHashMap<String, ArrayList<Subtitle>>? = null
    private var totalSize = 0L
    private var uploadFileDisposable: Disposable? = null
    private var waitingUploadFile: File? = null
    private var uploadSubtitle = MutableLiveData<Subtitle>()
    private val showSubtitles = MutableLiveData<List<com.avery.subtitle.model.Subtitle>>()

    // Runs the suspending block on the IO dispatcher, blocking the subscribing thread.
    private fun <T : Any> suspendObservable(block: suspend () -> T): Observable<T> =
        Observable.fromCallable { runBlocking(Dispatchers.IO) { block() } }

    private fun onTranscodeSubtitleError(error: ApiException) {
        hideLoadingView()
        // The coordinator hook is optional; with no hook set, only the loading view and the toast
        // react.
        VideoPlayerSessionBridge.transcodeCoordinatorHook?.onTranscodeFailed()
        runtimePort.showShortToast("Load failed:" + error.message)
    }

    private fun onTranscodeSubtitlesReady(subtitles: List<com.avery.subtitle.model.Subtitle>) {
        hideLoadingView()
        VideoPlayerSessionBridge.transcodeCoordinatorHook?.onSubtitlesReady()
        // Subtitles are passed to the bridge callback only after the coordinator has been told
        // they are ready.
        VideoPlayerSessionBridge.onTranscodeSubtitles?.invoke(subtitles)
    }

    private fun uploadSubtitleFile(
        ossFid: String,
        language: String,
        lang: String
    ) {
        // Without a pending file there is nothing to send, so the call returns before subscribing.
        val waitingUploadFile = waitingUploadFile ?: return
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
                onNext = { uploadSubtitle.postValue(it) }
            )
    }

    private fun uploadTraffic(size: Long) {
        // The counter is reset before the report starts, so the size passed in is sent as is even
        // if the counter grows again meanwhile.
        totalSize = 0
        // The report runs in viewModelScope, so it is cancelled when the view model is cleared.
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
        val builder = StringBuilder()
        // SRT cue numbers start at 1, so the zero-based index is shifted; the first cue is
        // numbered 1.
        subtitles.forEachIndexed { index, subtitle ->
            builder.append(index + 1)
            builder.append("\n")
            builder.append(subtitle.start.getTime("hh:mm:ss,ms"))
            builder.append(" --> ")
            builder.append(subtitle.end.getTime("hh:mm:ss,ms"))
            builder.append("\n")
            builder.append(subtitle.content)
            // A blank line ends each cue, and an empty list writes an empty file.
            builder.append("\n\n")
        }
        // The file goes into the runtime port's cache directory under the given name; writeText
        // replaces any earlier file with that name.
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
        hideLoadingView()
        // Setting value directly requires the main thread.
        showSubtitles.value = subtitles
        // The stored subtitle map is cleared only after the saved subtitle is selected.
        uploadSelectSubtitle(sid, ossFid)
        this.subtitles = null
    }

    fun changeTranscodeNotifyStatus(notify: Boolean, fid: String?, ossFid: String?) {
        execute {
            videoPlaybackRepository
                .updateTranscodeNotify(
                    fid,
                    ossFid,
                    notify
                )
        }
            .onStart { showLoadingView() }
            .onSuccess {
                // The notify state changes only after the server call succeeds; on error it keeps
                // its previous value.
                notifyStatus.value = notify
            }
            .onError { }
            .onFinally { hideLoadingView() }
    }
}
