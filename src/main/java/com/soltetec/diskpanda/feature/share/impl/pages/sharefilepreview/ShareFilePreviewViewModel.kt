/*
 * Backs a share-preview screen. On creation it loads a snapshot for the share key and password
 * from the store and exposes loading, error and snapshot as Compose state. Getters turn the
 * snapshot into display labels and single-file checks, recomputed on each read. Download fetches
 * URLs for every file in the snapshot and passes them to the orchestration port. It reports the
 * outcome through a toast message that the UI takes once via consumeToast.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewFileItem
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewSnapshot
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch

class ShareFilePreviewViewModel @AssistedInject constructor(
    @ApplicationContext private val appContext: Context,
    private val store: ShareFilePreviewStore,
    private val downloadOrchestrationPort: FileDownloadOrchestrationPort,
    @Assisted("shareKey") val shareKey: String,
    @Assisted("pwd") val pwd: String,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("shareKey") shareKey: String,
            @Assisted("pwd") pwd: String,
        ): ShareFilePreviewViewModel
    }

    /**
     * Set only around refresh, while actionLoading is set only around download, so each shows its
     * own progress.
     */
    var loading by mutableStateOf(false)
        private set
    var actionLoading by mutableStateOf(false)
        private set
    var snapshot by mutableStateOf<ShareFilePreviewSnapshot?>(null)
        private set
    var loadError by mutableStateOf<String?>(null)
        private set
    var toastMessage by mutableStateOf<String?>(null)

    init {
        refresh()
    }

    /**
     * Returns the pending message and clears it, so a second call returns null until a new message
     * is set.
     */
    fun consumeToast(): String? {
        val m = toastMessage
        toastMessage = null
        return m
    }

    fun refresh() {
        viewModelScope.launch {
            loading = true
            // On failure the earlier snapshot is kept, and loadError holds the exception message,
            // which may be null.
            loadError = null
            runCatching { store.load(shareKey, pwd) }
                .onSuccess { snapshot = it }
                .onFailure { loadError = it.message }
            loading = false
        }
    }

    fun download(onDone: () -> Unit) {
        val files = snapshot?.files.orEmpty()
        // Without a snapshot or files nothing is launched and onDone is not called.
        if (files.isEmpty()) return
        viewModelScope.launch {
            actionLoading = true
            runCatching {
                val fids = ArrayList(files.map { it.fid })
                val urls = store.fetchDownloadUrls(fids, shareKey, pwd)
                // An empty URL list is treated as a failure, so the toast reads the failed text
                // followed by ":empty".
                if (urls.isEmpty()) throw IllegalStateException("empty")
                downloadOrchestrationPort.startDownloadsWithOfflineRegistration(
                    appContext,
                    ArrayList(urls),
                )
            }.onSuccess {
                toastMessage = appContext.getString(R.string.start_downloadig)
                // Called only after the downloads were handed to the port without throwing.
                onDone()
            }.onFailure { e ->
                toastMessage = appContext.getString(R.string.download_failed) + ":" + (e.message ?: "")
            }
            actionLoading = false
        }
    }

    val addTimeLabel: String
        get() {
            val add = snapshot?.addTimeSeconds ?: 0L
            // Seconds become milliseconds for formatting; a missing or zero time yields an empty
            // label.
            return if (add > 0) TimeUtils.formatTime2(add * 1000L) else ""
        }

    val expired: Boolean
        get() {
            val t = snapshot?.expireSeconds ?: 0L
            // Zero means no expiry. For example, 1000 seconds becomes 1,000,000 ms, which is long
            // past, so the share counts as expired.
            return t != 0L && t * 1000L < System.currentTimeMillis()
        }

    val filenameDesc: String
        get() {
            val files = snapshot?.files.orEmpty()
            if (files.isEmpty()) return ""
            if (files.size == 1) return files.first().fileName
            // For files "a" and "b" this gives "a、b".
            return files.joinToString(separator = "、") { it.fileName }
        }

    val firstFile: ShareFilePreviewFileItem?
        get() = snapshot?.files?.firstOrNull()

    val sizeExpiredLabel: String
        get() {
            val snap = snapshot ?: return ""
            val totalSize = snap.files.sumOf { it.fileSize }
            val sizeStr = byte2FitMemorySize(totalSize)
            // With no expiry only the size shows; once expired only the expiry date shows, without
            // size; otherwise size is followed by the time left.
            return when {
                snap.expireSeconds == 0L -> sizeStr
                expired -> appContext.getString(
                    R.string.expired_on,
                    TimeUtils.formatTime3(snap.expireSeconds * 1000L),
                )
                else -> sizeStr + "  · " + appContext.getString(
                    R.string.valid_in,
                    TimeUtils.getTimeLeft(appContext, snap.expireSeconds * 1000L),
                )
            }
        }

    fun isSinglePic(): Boolean {
        val f = firstFile ?: return false
        val files = snapshot?.files.orEmpty()
        // True only for exactly one entry that is not a directory and whose name passes the
        // picture check.
        return files.size == 1 && !f.isDir && f.fileName.isPicFile()
    }

    fun isSingleVideo(): Boolean {
        val f = firstFile ?: return false
        val files = snapshot?.files.orEmpty()
        return files.size == 1 && !f.isDir && f.fileName.isVideoFile()
    }
}
