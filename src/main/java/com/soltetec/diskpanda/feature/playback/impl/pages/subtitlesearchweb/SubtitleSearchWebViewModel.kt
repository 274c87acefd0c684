/*
 * Runs a web page for finding subtitles. The hosting WebView passes in download requests, finished
 * page URLs and load progress, and the class publishes a StateFlow of UI state. Zip and rar links
 * start a download at once. A page whose URL names an .srt or .ass file is fetched as text into a
 * preview, which the user can confirm to download or dismiss. A download goes on the IO dispatcher
 * into the host's staging directory, is checked, and is then installed into downloadDir through
 * the host port. isDownloading is true while a fetch or download runs.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb

import android.content.Context
import android.webkit.URLUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.getFileExtension
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.api.bridge.SubtitleSearchWebHostPort
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * downloadDir is supplied for each instance through Factory, and the other dependencies come from
 * injection.
 */
class SubtitleSearchWebViewModel @AssistedInject constructor(
  @Assisted private val downloadDir: String,
  private val videoSubtitleRepository: VideoSubtitleRepository,
  private val hostPort: SubtitleSearchWebHostPort,
  private val runtimePort: PlaybackRuntimePort,
) : ViewModel() {

  private val _uiState = MutableStateFlow(SubtitleSearchWebUiState())
  val uiState: StateFlow<SubtitleSearchWebUiState> = _uiState.asStateFlow()

  fun onDownloadLink(
    context: Context,
    downloadUrl: String?,
    contentDisposition: String?,
    mimeType: String?,
    onFinished: () -> Unit,
  ) {
    // Uses the Content-Disposition filename first. URLUtil.guessFileName is used only when the
    // header is absent or has no filename.
    var fileName = parseContentDisposition(contentDisposition) ?: ""
    if (fileName.isEmpty()) {
      fileName = URLUtil.guessFileName(downloadUrl, contentDisposition, mimeType)
    }
    val extension = fileName.getFileExtension()
    // Only the extension picks the branch, and any other extension, or none, is ignored.
    when (extension) {
      "zip", "rar" -> startDownload(
        context = context,
        url = downloadUrl,
        contentDisposition = contentDisposition,
        mimeType = mimeType,
        onFinished = onFinished,
      )
      // srt and ass links are not downloaded here
      "srt", "ass" -> Unit
    }
  }

  fun onPageFinished(url: String?) {
    // Guesses the name from the URL alone, so a page ending in /movie.srt gives srt and starts a
    // preview.
    val fileName = URLUtil.guessFileName(url, "", "")
    val extension = fileName.getFileExtension()
    when (extension) {
      "srt", "ass" -> previewDirectSubtitle(url.orEmpty())
    }
  }

  fun onPageProgress(progress: Int) {
    _uiState.update {
      // Values 0 to 99 are kept, and 100 or anything outside that range is stored as null.
      it.copy(pageProgress = progress.takeIf { value -> value in 0..99 })
    }
  }

  fun confirmSubtitlePreviewDownload(
    context: Context,
    onFinished: () -> Unit,
  ) {
    // Does nothing when no preview is shown. Empty header and MIME type make startDownload name
    // the file from the preview URL.
    val preview = _uiState.value.subtitlePreview ?: return
    dismissSubtitlePreview()
    startDownload(
      context = context,
      url = preview.downloadUrl,
      contentDisposition = "",
      mimeType = "",
      onFinished = onFinished,
    )
  }

  fun dismissSubtitlePreview() {
    _uiState.update { it.copy(subtitlePreview = null) }
  }

  private fun parseContentDisposition(contentDisposition: String?): String? {
    if (contentDisposition.isNullOrBlank()) return null

    // For attachment; filename="subs.zip" group 1 is subs.zip, and for filename*=UTF-8''a.srt it
    // is a.srt. Quotes and semicolons end the name.
    val pattern = Pattern.compile("filename\\*?=(?:UTF-8''|\"?)([^\";]+)")
    val matcher = pattern.matcher(contentDisposition)
    if (matcher.find()) {
      return matcher.group(1)
    }
    return null
  }

  private fun previewDirectSubtitle(url: String) {
    viewModelScope.launch {
      _uiState.update { it.copy(isDownloading = true) }
      runCatching {
        withContext(Dispatchers.IO) {
          videoSubtitleRepository.fetchExternalSubtitleText(url)
        }
      }.onSuccess { subtitleText ->
        _uiState.update {
          it.copy(
            subtitlePreview = SubtitlePreviewState(
              text = subtitleText,
              downloadUrl = url,
            ),
          )
        }
      }.onFailure {
        runtimePort.showShortToast("can't load subtitle:")
      }
      // Runs after success or failure, because runCatching keeps the exception inside the
      // coroutine.
      _uiState.update { it.copy(isDownloading = false) }
    }
  }

  private fun startDownload(
    context: Context,
    url: String?,
    contentDisposition: String?,
    mimeType: String?,
    onFinished: () -> Unit,
  ) {
    var fileName = parseContentDisposition(contentDisposition) ?: ""
    if (fileName.isEmpty()) {
      fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
    }
    val extension = fileName.getFileExtension()
    // The extension is checked again here because confirmSubtitlePreviewDownload reaches this
    // method without the onDownloadLink filter.
    if (extension != "zip" && extension != "rar" && extension != "srt" && extension != "ass") {
      runtimePort.showShortToast("Only support zip,srt,ass file")
      return
    }

    viewModelScope.launch {
      _uiState.update { it.copy(isDownloading = true) }

      runtimePort.showShortToast("Start Downloading")

      runCatching {
        withContext(Dispatchers.IO) {
          // Creates the staging directory if it is missing.
          File(hostPort.webDownloadStagingDirectory).mkdirs()
          val stagingDir = File(hostPort.webDownloadStagingDirectory)
          val targetFile = File(stagingDir, fileName)
          // A name such as ../x.zip resolves outside the staging directory and throws. runCatching
          // catches it, and the failure prompt shows it.
          check(targetFile.canonicalPath.startsWith(stagingDir.canonicalPath + File.separator)) {
            "invalid file name"
          }
          videoSubtitleRepository.downloadFileToPath(url.orEmpty(), targetFile)
          // A missing or zero-byte file counts as a failure before anything is installed.
          check(targetFile.exists() && targetFile.length() > 0L){
            "empty download file"
          }
          hostPort.installDownloadedSubtitle(
            sourcePath = targetFile.absolutePath,
            targetDir = downloadDir,
          )
        }
      }.onSuccess {
        // onFinished runs only through the success prompt's callback.
        hostPort.showDownloadSuccessPrompt(context) { onFinished() }
      }.onFailure { throwable ->
        runtimePort.showShortToast("Download file failed:${throwable.message}")
        hostPort.showDownloadFailedPrompt(context, throwable.message.orEmpty())
      }
      _uiState.update { it.copy(isDownloading = false) }
    }
  }

  /**
   * Lets callers build the view model with a downloadDir chosen at runtime.
   */
  @AssistedFactory
  interface Factory {
    fun create(downloadDir: String): SubtitleSearchWebViewModel
  }
}
