/*
 * Drives an APK preview screen. It builds a display name and icon from the assisted arguments. On
 * an open request it hands an APK file to the injected preview port: either a local file directly,
 * or one first downloaded to cache through a URL fetched from the repository. The
 * Compose-observable properties hold the state that the coroutine in onOpenClick updates. opening
 * blocks a second concurrent download, and resetDownloadUi restores the idle values.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ApkNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.data.NativePreviewDownloadRepository
import com.soltetec.diskpanda.model.FilePreviewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.io.File

/**
 * APK 原生预览 ViewModel (MVVM)。
 *
 * 依赖（下载仓库、预览桥接）通过注入提供，
 * 调用方仅需通过 [Factory] 提供业务参数即可创建实例。
 */
class ApkNativePreviewViewModel @AssistedInject constructor(
    @Assisted("file") private val file: FilePreviewModel,
    @Assisted("shareFid") private val shareFid: String,
    @Assisted("fromUid") private val fromUid: String,
    @Assisted("localPath") private val localPath: String,
    @Assisted("isLocal") private val isLocal: Boolean,
    private val nativePreviewDownloadRepository: NativePreviewDownloadRepository,
    private val apkNativePreviewPort: ApkNativePreviewPort,
) : ViewModel() {

    /** AssistedFactory，调用方通过它构造 ViewModel。 */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("file") file: FilePreviewModel,
            @Assisted("shareFid") shareFid: String,
            @Assisted("fromUid") fromUid: String,
            @Assisted("localPath") localPath: String,
            @Assisted("isLocal") isLocal: Boolean,
        ): ApkNativePreviewViewModel
    }

    var fileName: String by mutableStateOf("")
        private set
    /**
     * Holds either a mipmap resource id or a thumbnail string, which is why the type is Any.
     */
    var iconModel: Any by mutableStateOf<Any>(R.mipmap.ic_file_type_apk)
        private set
    var opening: Boolean by mutableStateOf(false)
        private set
    var downloadProgress: Long by mutableLongStateOf(0L)
        private set
    var downloadMaxProgress: Long by mutableLongStateOf(100L)
        private set
    /**
     * Codes used here: 0 after a reset, 5 when a download starts, 6 while progress arrives.
     */
    var downloadStatus: Int by mutableStateOf(0)
        private set

    init {
        refreshDisplay()
    }

    /**
     * Precedence: an isLocal path, then a non-blank file.localPath, then the raw file_name. A
     * non-blank thumb replaces the default icon only in the last case.
     */
    private fun refreshDisplay() {
        if (isLocal) {
            fileName = File(localPath).name
            iconModel = R.mipmap.ic_file_type_apk
            return
        }
        if (!file.localPath.isNullOrBlank()) {
            fileName = File(file.localPath ?: "", file.file_name ?: "").name
            iconModel = R.mipmap.ic_file_type_apk
            return
        }
        fileName = file.file_name ?: ""
        if (!file.thumb.isNullOrBlank()) {
            iconModel = file.thumb ?: ""
        }
    }

    private fun resetDownloadUi() {
        opening = false
        downloadProgress = 0L
        downloadMaxProgress = 100L
        downloadStatus = 0
    }

    private fun resolveLocalFile(): File? {
        return if (!file.localPath.isNullOrBlank()) {
            File(file.localPath ?: "", file.file_name ?: "")
        } else {
            null
        }
    }

    /**
     * A non-blank fid_org other than "0" pairs with the file's own from_uid. Otherwise the
     * constructor's shareFid and fromUid are used. For example, fid_org "0" falls back to
     * shareFid.
     */
    private fun resolveShareParams(): Pair<String, String> {
        return if (file.fid_org != "0" && !file.fid_org.isNullOrBlank()) {
            Pair(file.fid_org ?: "", file.from_uid ?: "")
        } else {
            Pair(shareFid, fromUid)
        }
    }

    fun onOpenClick(context: Context) {
        // Ignores clicks while a download coroutine is still running.
        if (opening) return

        if (isLocal) {
            apkNativePreviewPort.openApk(context, File(localPath))
            return
        }

        // An existing file at file.localPath/file_name opens immediately without starting a
        // coroutine or changing the download state.
        val localFile = resolveLocalFile()
        if (localFile != null && localFile.exists()) {
            apkNativePreviewPort.openApk(context, localFile)
            return
        }

        viewModelScope.launch {
            opening = true
            // 5: 开始下载
            downloadStatus = 5
            // Any failure other than cancellation, including the IllegalStateExceptions thrown below, shows a toast with
            // the message (empty if null) and returns the UI to idle so the user can retry.
            runCatching {
                fetchAndDownload(context)
            }.onFailure { error ->
                if (error is CancellationException) throw error
                apkNativePreviewPort.showOpenFailedToast(error.message.orEmpty())
                resetDownloadUi()
            }
        }
    }

    private suspend fun fetchAndDownload(context: Context) {
        // Checks the same path again inside the coroutine. If the file exists, it clears opening
        // and the status by hand and opens it without any network work.
        val resolvedLocal = resolveLocalFile()
        if (resolvedLocal != null && resolvedLocal.exists()) {
            opening = false
            downloadStatus = 0
            apkNativePreviewPort.openApk(context, resolvedLocal)
            return
        }

        // Uses the same fid_org rule as resolveShareParams, falling back to file.fid. For example,
        // fid_org null with fid "42" gives "42".
        val fid = file.fid_org.takeIf { it != "0" && !it.isNullOrBlank() } ?: file.fid
        if (fid.isNullOrBlank()) throw IllegalStateException("fid is empty")
        val (downloadFid, downloadFromUid) = resolveShareParams()
        val entries = nativePreviewDownloadRepository.fetchDownloadUrlEntries(
            listOf(fid),
            downloadFid,
            downloadFromUid
        )
        // Only the first returned entry is used; an empty list fails with the toast path.
        val entry = entries.firstOrNull() ?: throw IllegalStateException("download url is empty")
        // A null or blank resolved URL is treated the same as having no entry.
        val preparePath = apkNativePreviewPort.resolveDownloadUrl(entry)?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("download url is empty")

        // The callback copies each progress and max pair into the observable state and switches
        // the status to 6.
        val apkFile = apkNativePreviewPort.downloadToCache(
            preparePath,
            entry.path.orEmpty(),
            entry.file_name.orEmpty()
        ) { progress, max ->
            downloadProgress = progress
            downloadMaxProgress = max
            // 6: 下载中
            downloadStatus = 6
        }

        // Resetting before openApk returns the screen to idle, so opening becomes false and a
        // later click can start again.
        resetDownloadUi()
        apkNativePreviewPort.openApk(context, apkFile)
    }
}
