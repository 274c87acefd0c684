/*
 * Backs a file preview screen that shows a name, size and icon and, on Open, hands the file to a
 * reader or an external opener, downloading it first when needed. The init block calls loadDisplay
 * to fill the Compose state fields. onOpenClick then picks one path: a local file, a cached
 * download, an existing file in file.localPath, a fresh download, or openLegacyFile. The download
 * path runs fetchAndDownload in viewModelScope, which sets downloadedFile and isDownloadComplete
 * so later clicks reopen the cached copy. openEnabled blocks repeat clicks while a download runs.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.core.common.getFileNameNoExtensionFromFile
import com.soltetec.diskpanda.core.common.isEpubFile
import com.soltetec.diskpanda.core.common.isMobiFile
import com.soltetec.diskpanda.feature.filepreview.api.bridge.OtherNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.data.NativePreviewDownloadRepository
import com.soltetec.diskpanda.model.FilePreviewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt builds this through Factory, so the per-screen values come from the caller and the
 * repository and port are injected.
 */
@HiltViewModel(assistedFactory = OtherNativePreviewViewModel.Factory::class)
class OtherNativePreviewViewModel @AssistedInject constructor(
    @Assisted("file") val file: FilePreviewModel,
    @Assisted("shareFid") private val shareFid: String,
    @Assisted("fromUid") private val fromUid: String,
    @Assisted("localPath") private val localPath: String,
    @Assisted("isLocal") private val isLocal: Boolean,
    private val nativePreviewDownloadRepository: NativePreviewDownloadRepository,
    val otherNativePreviewPort: OtherNativePreviewPort,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("file") file: FilePreviewModel,
            @Assisted("shareFid") shareFid: String,
            @Assisted("fromUid") fromUid: String,
            @Assisted("localPath") localPath: String,
            @Assisted("isLocal") isLocal: Boolean,
        ): OtherNativePreviewViewModel
    }

    /**
     * Set only after a download succeeds, together with isDownloadComplete; onOpenClick checks
     * both before reusing the file.
     */
    private var downloadedFile: File? = null
    private var isDownloadComplete = false

    var fileName by mutableStateOf("")
        private set

    var fileSize by mutableStateOf("")
        private set

    /**
     * Placeholder icon that loadDisplay replaces during init.
     */
    var iconModel by mutableStateOf<Any?>(R.mipmap.ic_file_type_pic)
        private set

    var openEnabled by mutableStateOf(true)
        private set

    var openLabel by mutableStateOf("Open")
        private set

    var showDownloadProgress by mutableStateOf(false)
        private set

    var downloadProgress by mutableLongStateOf(0L)
        private set

    /**
     * Stays 100 until the first progress callback supplies the real maximum; resetOpenUi does not
     * restore it.
     */
    var downloadMaxProgress by mutableLongStateOf(100L)
        private set

    /**
     * Runs in init so the name, size and icon are set before the screen first reads them.
     */
    init {
        loadDisplay()
    }

    private suspend fun fetchAndDownload(context: Context) {
        // A null or blank fid aborts with an exception, which onOpenClick turns into a toast and a
        // UI reset.
        val fid = otherNativePreviewPort.getRealFid(file.fid, file.fid_org) ?: ""
        if (fid.isBlank()) throw IllegalStateException("fid is empty")
        val shareParams = resolveShareParams()
        val entries = nativePreviewDownloadRepository.fetchDownloadUrlEntries(
            fids = listOf(fid),
            shareFid = shareParams.first,
            fromUid = shareParams.second,
        )
        // Only one fid is requested, so only the first entry is used.
        val entry = entries.firstOrNull()
            ?: throw IllegalStateException("download url is empty")
        val downloadUrl = otherNativePreviewPort.resolveDownloadUrl(entry)
        if (downloadUrl.isNullOrBlank()) throw IllegalStateException("download url is empty")
        val downloaded = otherNativePreviewPort.downloadToCache(
            downloadUrl = downloadUrl,
            path = entry.path.orEmpty(),
            fileName = entry.file_name.orEmpty(),
        ) { current, max ->
            downloadProgress = current
            downloadMaxProgress = max
            showDownloadProgress = true
        }
        // The flags are set before the UI reset and the open, so a click after this reuses the
        // cached file instead of downloading again.
        isDownloadComplete = true
        downloadedFile = downloaded
        resetOpenUi()
        handleDownloadedOpen(context, downloaded)
    }

    private fun handleDownloadedOpen(context: Context, file: File) {
        // A downloaded file goes to the reader when it is epub or mobi, as in handleLocalOpen.
        if (isEpubFile(file.absolutePath) || isMobiFile(file.absolutePath)) {
            startReadActivity(context)
            return
        }
        otherNativePreviewPort.openLocalFile(context, file)
    }

    private fun handleLocalOpen(context: Context, localPath: String) {
        if (isEpubFile(localPath) || isMobiFile(localPath)) {
            startReadActivity(context)
            return
        }
        otherNativePreviewPort.openLocalFile(context, File(localPath))
    }

    private fun loadDisplay() {
        // Local files take their size from disk. Other files take it from the model, with the same
        // is_music_list == -1 test that onOpenClick uses.
        if (isLocal && file.is_music_list == -1) {
            val localFile = File(localPath)
            fileName = localFile.name
            fileSize = otherNativePreviewPort.formatFileSize(localFile.length())
            iconModel = otherNativePreviewPort.getFileIcon(localFile.name, null)
            return
        }
        fileName = file.file_name.orEmpty()
        fileSize = otherNativePreviewPort.formatFileSize(file.file_size)
        iconModel = otherNativePreviewPort.getFileIcon(file.file_name.orEmpty(), file.thumb)
        viewModelScope.launch {
            // The offline check runs on the IO dispatcher so it stays off the main thread.
            val offlineExists = withContext(Dispatchers.IO) {
                otherNativePreviewPort.hasCompletedOfflineDownload(file.fid)
            }
            if (offlineExists) {
                fileName = file.file_name.orEmpty()
            }
        }
    }

    /**
     * Puts the button back to its idle state after success or failure.
     */
    private fun resetOpenUi() {
        openEnabled = true
        openLabel = "Open"
        showDownloadProgress = false
        downloadProgress = 0L
    }

    /**
     * Joins file.localPath as a directory with the file name, or returns null when that directory
     * is null or blank.
     */
    private fun resolveLocalFile(): File? {
        val dir = file.localPath
        return if (!dir.isNullOrBlank()) File(dir, file.file_name.orEmpty()) else null
    }

    /**
     * For example, fid_org "123" gives (fid_org, from_uid) from the model, while "0", null or ""
     * falls back to the constructor's shareFid and fromUid.
     */
    private fun resolveShareParams(): Pair<String, String> {
        return if (file.fid_org != "0" && !file.fid_org.isNullOrBlank()) {
            Pair(file.fid_org.orEmpty(), file.from_uid.orEmpty())
        } else {
            Pair(shareFid, fromUid)
        }
    }

    /**
     * Always opens in non-txt mode, with the book name taken from the model's file name.
     */
    private fun startReadActivity(context: Context) {
        otherNativePreviewPort.openReaderForFilePreview(
            context = context,
            filePreviewModel = file,
            shareFid = shareFid,
            fromUid = fromUid,
            bookName = getFileNameNoExtensionFromFile(File(file.file_name.orEmpty())),
            txtFile = false,
        )
    }

    /**
     * The checks run in order: disabled button, local file, cached download, existing file in
     * localPath, new download, then the legacy opener.
     */
    fun onOpenClick(context: Context, fragmentActivity: FragmentActivity?) {
        if (!openEnabled) return
        if (isLocal && file.is_music_list == -1) {
            handleLocalOpen(context, localPath)
            return
        }
        if (file.is_music_list == -1) {
            if (isDownloadComplete) {
                downloadedFile?.let {
                    handleDownloadedOpen(context, it)
                    return
                }
            }
            resolveLocalFile()?.takeIf { it.exists() }?.let {
                otherNativePreviewPort.openLocalFile(context, it)
                return
            }
            // The download runs in viewModelScope, so leaving the screen cancels it.
            viewModelScope.launch {
                openEnabled = false
                openLabel = "Opening..."
                runCatching { fetchAndDownload(context) }
                    .onFailure {
                        // runCatching also catches cancellation, so it is rethrown to keep
                        // coroutine cancellation working instead of showing a toast.
                        if (it is CancellationException) throw it
                        otherNativePreviewPort.showOpenFailedToast(it.message.orEmpty())
                        resetOpenUi()
                    }
            }
            return
        }
        // Any is_music_list value other than -1 goes to the legacy opener. With a null
        // fragmentActivity the click does nothing.
        fragmentActivity?.supportFragmentManager?.let { manager ->
            otherNativePreviewPort.openLegacyFile(
                context = context,
                filePreviewModel = file,
                shareFid = shareFid,
                fromUid = fromUid,
                fragmentManager = manager,
            )
        }
    }
}
