/*
 * Holds the state for previewing a text file natively: one reader session is built from the file
 * and its resolved share parameters, and its download state is exposed as a sampled StateFlow.
 * Loading and book progress are Compose state with private setters, changed only through the load
 * callbacks and a coroutine started at construction that merges shared progress signals.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.ReadSessionSignals
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewLoadCallbacks
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewPort
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The file and share identifiers are supplied per instance through Factory, while the reader port
 * comes from injection.
 */
class TextNativePreviewViewModel @AssistedInject constructor(
    @Assisted("file") val file: FilePreviewModel,
    @Assisted("shareFid") shareFid: String,
    @Assisted("fromUid") fromUid: String,
    internal val readerPort: ReaderNativePreviewPort,
) : ViewModel(),
    ReaderNativePreviewLoadCallbacks {
    /**
     * Share identifiers are resolved once, before the session that depends on them is created.
     */
    private val shareParams = resolveReaderShareParams(file, shareFid, fromUid)

    internal val session = ReaderNativePreviewSession(
        file = file,
        shareFid = shareParams.shareFid,
        fromUid = shareParams.fromUid,
        readerPort = readerPort,
        txtFile = true,
    )

    var loading by mutableStateOf(false)
        private set

    /**
     * Starts from the progress stored on the file, so the UI shows it before any signal arrives.
     */
    var bookProgress by mutableStateOf(file.book_progress)
        private set

    /**
     * Download updates are sampled every 200 ms so rapid progress changes recompose the UI at most
     * about five times per second; collection runs only while the UI is subscribed, starting from
     * the idle state.
     */
    val downloadUiState =
        session.downloadUiStateFlow().sample(
            200L,
        ).stateIn(viewModelScope, whileUiSubscribed, ReaderDownloadUiState.idle)

    init {
        // Keep the shown progress in sync with progress reported by the reading session.
        viewModelScope.launch {
            // Null emissions carry no progress and are skipped.
            ReadSessionSignals.bookProgress.collect { data ->
                if (data == null) return@collect
                val next = session.mergeBookProgressSignal(bookProgress, data)
                // A null merge result or an unchanged value leaves the state untouched, which
                // avoids a needless recomposition.
                if (next != null && next != bookProgress) {
                    bookProgress = next
                }
            }
        }
    }

    override fun hideLoading() {
        loading = false
    }

    override fun showLoading() {
        loading = true
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("file") file: FilePreviewModel,
            @Assisted("shareFid") shareFid: String,
            @Assisted("fromUid") fromUid: String,
        ): TextNativePreviewViewModel
    }
}
