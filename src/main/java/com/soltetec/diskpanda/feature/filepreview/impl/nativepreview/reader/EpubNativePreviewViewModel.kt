/*
 * Backs the EPUB native preview screen. It builds a ReaderNativePreviewSession from the file and
 * the resolved share parameters, holds loading, book progress and book info as Compose state, and
 * passes on the session's download state as a sampled StateFlow. On creation it starts two
 * coroutines in viewModelScope: one fetches book info once, and the other collects
 * ReadSessionSignals.bookProgress and merges each non-null signal through the session. The loading
 * flag changes only through the ReaderNativePreviewLoadCallbacks methods, so whoever holds this
 * view model as its callbacks drives it.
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
import com.soltetec.diskpanda.feature.filepreview.api.bridge.EpubBookDisplayInfo
import com.soltetec.diskpanda.feature.filepreview.api.bridge.EpubBookInfoPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewLoadCallbacks
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewPort
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

/** EPUB 原生预览：维护下载会话、书籍信息与进度，以及 UI loading。 */
class EpubNativePreviewViewModel @AssistedInject constructor(
  @Assisted("file") val file: FilePreviewModel,
  @Assisted("shareFid") shareFid: String,
  @Assisted("fromUid") fromUid: String,
  internal val readerPort: ReaderNativePreviewPort,
  private val epubBookInfoPort: EpubBookInfoPort,
) : ViewModel(),
  ReaderNativePreviewLoadCallbacks {

  @AssistedFactory
  fun interface Factory {
    fun create(@Assisted("file") file: FilePreviewModel, @Assisted("shareFid") shareFid: String, @Assisted("fromUid") fromUid: String): EpubNativePreviewViewModel
  }

  /**
   * shareParams must stay declared above session, because property initializers run in declaration
   * order and session reads it.
   */
  private val shareParams = resolveReaderShareParams(file, shareFid, fromUid)

  internal val session = ReaderNativePreviewSession(
    file = file,
    shareFid = shareParams.shareFid,
    fromUid = shareParams.fromUid,
    readerPort = readerPort,
    txtFile = false,
  )

  var loading by mutableStateOf(false)
    private set

  var bookProgress by mutableStateOf(file.book_progress)
    private set

  var bookInfo by mutableStateOf<EpubBookDisplayInfo?>(null)
    private set

  val displayBookName: String
    get() {
      // Falls back to the file name when book info is missing or its name is blank, and to an
      // empty string when the file name is null too.
      return bookInfo?.name?.takeIf { it.isNotBlank() } ?: (file.file_name ?: "")
    }

  /**
   * Sampled every 200 ms so rapid progress ticks collapse into fewer UI updates; starts as idle
   * until the session emits.
   */
  val downloadUiState: StateFlow<ReaderDownloadUiState> =
    session.downloadUiStateFlow()
      .sample(200L)
      .stateIn(viewModelScope, whileUiSubscribed, ReaderDownloadUiState.idle)

  init {
    viewModelScope.launch {
      // A failed fetch is caught by runCatching and leaves bookInfo null, so displayBookName keeps
      // showing the file name.
      bookInfo = runCatching { epubBookInfoPort.fetchBookInfo(file) }.getOrNull()
    }
    viewModelScope.launch {
      ReadSessionSignals.bookProgress.collect { data ->
        if (data == null) return@collect
        // The session picks the merged value; a null result or an unchanged value skips the write.
        val next = session.mergeBookProgressSignal(bookProgress, data)
        if (next != null && next != bookProgress) {
          bookProgress = next
        }
      }
    }
  }

  override fun showLoading() {
    loading = true
  }

  override fun hideLoading() {
    loading = false
  }
}
