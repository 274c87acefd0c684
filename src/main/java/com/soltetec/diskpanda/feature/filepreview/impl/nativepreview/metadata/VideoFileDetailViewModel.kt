/*
 * Holds the Compose-observable state for a video file's detail screen and drives its transcode
 * actions. The five ids given at creation are fixed for the instance and are passed to the ports
 * on every load. reload fetches the detail, parent path, subtitles, transcode status and quality
 * list in parallel. It runs at construction and again on each later refresh signal. startTranscode
 * and jumpTranscodeQueue wrap one port call in actionLoading, then refresh only the transcode
 * fields through reloadTranscode.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.core.common.MediaDetailRefreshState
import com.soltetec.diskpanda.core.model.DownloadQualityUrl
import com.soltetec.diskpanda.core.model.SubtitleResponseEntry
import com.soltetec.diskpanda.core.model.TranscodeStatus
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionVipGatePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailParentPathPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailVideoExtrasPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailVideoInfoPort
import com.soltetec.diskpanda.model.VideoDetail
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class VideoFileDetailViewModel @AssistedInject constructor(
    @Assisted("fid") private val fid: String,
    @Assisted("fromUid") private val fromUid: String,
    @Assisted("ownerUid") private val ownerUid: String,
    @Assisted("ossFid") private val ossFid: String,
    @Assisted("shareFid") private val shareFid: String,
    @ApplicationContext private val appContext: Context,
    private val videoInfoPort: MetadataDetailVideoInfoPort,
    private val parentPathPort: FileDetailParentPathPort,
    private val videoExtrasPort: FileDetailVideoExtrasPort,
    private val vipGatePort: FileMoreActionVipGatePlatformPort,
    private val toastPort: FilePreviewToastPlatformPort,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("fid") fid: String,
            @Assisted("fromUid") fromUid: String,
            @Assisted("ownerUid") ownerUid: String,
            @Assisted("ossFid") ossFid: String,
            @Assisted("shareFid") shareFid: String,
        ): VideoFileDetailViewModel
    }

    var detail by mutableStateOf<VideoDetail?>(null)
        private set
    var parentPath by mutableStateOf("")
        private set
    var externalSubtitles by mutableStateOf<SubtitleResponseEntry?>(null)
        private set
    var transcodeStatus by mutableStateOf<TranscodeStatus?>(null)
        private set
    var qualityList by mutableStateOf<List<DownloadQualityUrl>>(emptyList())
        private set
    /**
     * Starts true so the screen shows loading before the first reload, launched from init, has
     * finished.
     */
    var loading by mutableStateOf(true)
        private set
    var actionLoading by mutableStateOf(false)
        private set

    /**
     * Read from the port on each access rather than held in this class's observable state.
     */
    val isVip: Boolean
        get() = videoExtrasPort.isCurrentUserVip()

    init {
        reload()
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            // Skip the current value; only later refresh signals trigger a reload.
            MediaDetailRefreshState.refreshState.drop(1).collect { reload() }
        }
    }

    fun reload() {
        viewModelScope.launch {
            loading = true
            // coroutineScope cancels the other loads when one throws and rethrows the error;
            // runCatching then swallows it, so loading is still reset below and no error reaches
            // the caller.
            runCatching { coroutineScope {
                val detailD = async { videoInfoPort.loadVideoDetail(fid, fromUid) }
                val pathD = async { parentPathPort.loadParentPath(fid) }
                val subD = async { videoExtrasPort.loadExternalSubtitles(fid, ownerUid) }
                val transD = async { videoExtrasPort.loadTranscodeStatus(fid, ownerUid) }
                val qualD = async {
                    // Blank ids are sent as null, so an empty shareFid reaches the port as null
                    // rather than "".
                    videoExtrasPort.loadTranscodeQualityList(
                        fid,
                        ossFid.takeIf { it.isNotBlank() },
                        shareFid.takeIf { it.isNotBlank() },
                        fromUid.takeIf { it.isNotBlank() },
                    )
                }
                // Results are assigned in this fixed order; if a later load fails, fields set
                // before it keep their new values while the rest keep their previous ones.
                detail = detailD.await()
                // A null parent path is stored as an empty string, matching the field's initial
                // value.
                parentPath = pathD.await().orEmpty()
                externalSubtitles = subD.await()
                transcodeStatus = transD.await()
                qualityList = qualD.await()
            } }
            loading = false
        }
    }

    /**
     * Refreshes only transcode status and quality list, with the same id handling as reload, and
     * leaves loading untouched so the screen is not blanked after an action.
     */
    fun reloadTranscode() {
        viewModelScope.launch {
            runCatching { coroutineScope {
                val transD = async { videoExtrasPort.loadTranscodeStatus(fid, ownerUid) }
                val qualD = async {
                    videoExtrasPort.loadTranscodeQualityList(
                        fid,
                        ossFid.takeIf { it.isNotBlank() },
                        shareFid.takeIf { it.isNotBlank() },
                        fromUid.takeIf { it.isNotBlank() },
                    )
                }
                transcodeStatus = transD.await()
                qualityList = qualD.await()
            } }
        }
    }

    fun showPayDialog(context: Context) {
        vipGatePort.fallbackShowPayDialog(context)
    }

    /**
     * fps and revolve go to the port unchanged. A failure shows a short toast with the error
     * message, or with an empty string when the message is null.
     */
    fun startTranscode(fps: Int? = null, revolve: Int = 1) {
        viewModelScope.launch {
            actionLoading = true
            runCatching {
                videoExtrasPort.requestVideoTranscode(fid, ownerUid, revolve, fps)
            }.onFailure {
                toastPort.showShort(appContext.getString(R.string.load_failed_s, it.message ?: ""))
            }
            // actionLoading is cleared before the refresh starts; reloadTranscode launches its own
            // coroutine, so this one does not wait for it.
            actionLoading = false
            reloadTranscode()
        }
    }

    /**
     * Same pattern as startTranscode. The transcode fields are refreshed even after a failed
     * request.
     */
    fun jumpTranscodeQueue() {
        viewModelScope.launch {
            actionLoading = true
            runCatching {
                videoExtrasPort.jumpTranscodeQueue(fid, ownerUid)
            }.onFailure {
                toastPort.showShort(appContext.getString(R.string.load_failed_s, it.message ?: ""))
            }
            actionLoading = false
            reloadTranscode()
        }
    }
}
