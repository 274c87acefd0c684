package com.soltetec.diskpanda.feature.playback.impl

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.core.data.account.model.toTrafficFlow
import com.soltetec.diskpanda.core.data.account.repository.TrafficFlowRepository
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.model.PlaybackFileSession
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.network.rx.subscribeTo
import com.soltetec.diskpanda.core.network.rx.transform
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.core.ui.coroutines.execute
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.impl.mapper.toOnlineAudioTrackArrayList

class VideoPlayVideoModel(
    internal val runtimePort: PlaybackRuntimePort,
    internal val videoPlaybackRepository: VideoPlaybackRepository,
    private val trafficFlowRepository: TrafficFlowRepository
) : ViewModel(), LoadView {

    /**
     * Must be set before getAudioTracks runs; the Rx chain is bound to it through transform, and
     * reading it unset throws UninitializedPropertyAccessException.
     */
    internal lateinit var lifecycleOwner: LifecycleOwner

    fun vipTranscodeRank(
        fid: String?,
        uid: String?,
        activity: Activity,
        file: PlaybackFileSession,
        parentShareFid: String?,
        parentFromUid: String?,
        local: Boolean
    ) {
        execute { videoPlaybackRepository.jumpVipTranscodeQueue(fid, uid)
        }.onStart{
            showLoadingView()
        }.onSuccess {
            // Status is queried only after the queue jump succeeds, so a failed jump shows a toast
            // instead of polling.
            getTranscodeStatus(fid, uid, activity, file, parentShareFid, parentFromUid, local)
        }.onError {
            runtimePort.showShortToast("Load failed:${it.message}")
        }.onFinally {
            // Runs on both success and error, so the loading view opened in onStart is always
            // closed.
            hideLoadingView()
        }
    }

    fun getAudioTracks(file: PlaybackFileSession) {
        val observable = suspendObservable {
            // The real fid is derived from fid and fidOrg; when that yields null, an empty string
            // is sent rather than skipping the request.
            videoPlaybackRepository.fetchAudioTracks(file.fid.getRealFid(file.fidOrg).orEmpty(), file.ossFid).toOnlineAudioTrackArrayList()
        }
        observable.transform(lifecycleOwner)
            .subscribeTo(
                onNext = { onSuccess(file, it) },
                onError = { onError(it) },
                onSubscribe = { onSubscribe(it) }
            )
    }

    fun getTrafficFlow() {
        execute {
            trafficFlowRepository.fetchTrafficFlow().toTrafficFlow()
        }.onSuccess {
            // Only success updates trafficFlow; failures leave the previous value in place.
            trafficFlow.k(it)
        }
    }

    companion object

}
