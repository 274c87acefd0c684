/*
 * Picks which video preview to show for one file. At construction and on each language change,
 * load resolves a phase on the IO dispatcher through resolveVideoPreviewPhase, passing a callback
 * that fetches video info from the download repository and maps it with the native preview port.
 * The result sets the Compose-observed phase and the resolved share fid and uid. Any failure other
 * than cancellation falls back to the plain preview and tries to show a toast. Each load cancels
 * the one before it, so only the latest result is applied.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindVideoNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.data.NativePreviewDownloadRepository
import com.soltetec.diskpanda.model.FilePreviewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class VideoPreviewRouterViewModel @AssistedInject constructor(
    @Assisted("file") private val file: FilePreviewModel,
    @Assisted("shareFid") private val shareFid: String,
    @Assisted("fromUid") private val fromUid: String,
    private val fileCommonDataSource: FileCommonDataSource,
    private val nativePreviewDownloadRepository: NativePreviewDownloadRepository,
    private val imdbBindVideoNativePreviewPort: ImdbBindVideoNativePreviewPort,
) : ViewModel() {

    /**
     * Starts as Loading so the UI has a state to show before the first resolve finishes.
     */
    var phase by mutableStateOf<VideoPreviewPhase>(VideoPreviewPhase.Loading)
        private set

    /**
     * Holds the navigation value until a resolve succeeds, then takes whatever the resolver
     * returns; resolvedFromUid below works the same way.
     */
    var resolvedShareFid by mutableStateOf(shareFid)
        private set

    var resolvedFromUid by mutableStateOf(fromUid)
        private set

    /**
     * Null means no choice has been made yet, so load uses the device language.
     */
    var selectedLang by mutableStateOf<String?>(null)
        private set

    val deviceLang: String get() = imdbBindVideoNativePreviewPort.getDeviceLang()

    private var loadJob: Job? = null

    init {
        load()
    }

    fun load() {
        // Cancelling first keeps a slower earlier load from overwriting a newer result.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            runCatching {
                phase = VideoPreviewPhase.Loading
                val result = withContext(Dispatchers.IO) {
                    val lang = selectedLang ?: imdbBindVideoNativePreviewPort.getDeviceLang()
                    resolveVideoPreviewPhase(
                        file = file,
                        navShareFid = shareFid,
                        navFromUid = fromUid,
                        lang = lang,
                        fileCommonDataSource = fileCommonDataSource,
                        fetchVideoInfo = { cfg, fid, uid, l ->
                            runCatching {
                                // Null config, uid and lang become empty strings. Fetch errors
                                // turn into null so the resolver can decide without video info,
                                // but cancellation is rethrown so a cancelled load stops instead
                                // of going on.
                                val info = nativePreviewDownloadRepository.fetchFileImdbVideoInfo(cfg.orEmpty(), fid, uid.orEmpty(), l.orEmpty())
                                imdbBindVideoNativePreviewPort.mapVideoInfo(info)
                            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
                        },
                    )
                }
                phase = result.phase
                resolvedShareFid = result.shareFid
                resolvedFromUid = result.fromUid
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // Fall back to the plain preview when resolving fails
                phase = VideoPreviewPhase.Plain(file)
                // The toast is guarded so an error while showing it cannot escape after the phase
                // has already fallen back to Plain.
                runCatching {
                    with(imdbBindVideoNativePreviewPort) {
                        showLoadFailedToast(e.message.orEmpty())
                    }
                }
            }
        }
    }

    /**
     * Each selection starts a new load and cancels the previous one, so only the latest selection
     * sets the phase.
     */
    fun onLangSelected(lang: String) {
        selectedLang = lang
        load()
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("file") file: FilePreviewModel, @Assisted("shareFid") shareFid: String, @Assisted("fromUid") fromUid: String): VideoPreviewRouterViewModel
    }
}
