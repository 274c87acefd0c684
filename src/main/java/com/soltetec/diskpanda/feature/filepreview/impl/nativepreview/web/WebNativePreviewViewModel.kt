package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.feature.filepreview.api.bridge.WebNativePreviewPort
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.data.NativePreviewDownloadRepository
import com.soltetec.diskpanda.model.FilePreviewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import java.io.File

/**
 * Web 原生预览 ViewModel：
 * - 正常分享预览：获取下载 URL 并缓存到本地后展示；
 * - 本地复制预览：直接展示本地文件。
 */
class WebNativePreviewViewModel @AssistedInject constructor(
    @Assisted("file") private val file: FilePreviewModel,
    @Assisted("shareFid") private val shareFid: String,
    @Assisted("fromUid") private val fromUid: String,
    @Assisted("localPath") private val localPath: String,
    @Assisted("isLocal") private val isLocal: Boolean,
    private val nativePreviewDownloadRepository: NativePreviewDownloadRepository,
    private val webNativePreviewPort: WebNativePreviewPort,
) : ViewModel() {
    /**
     * Assisted parameters of the same type need distinct identifiers in Dagger, so the qualifiers
     * keep the three String arguments from being swapped.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("file") file: FilePreviewModel,
            @Assisted("shareFid") shareFid: String,
            @Assisted("fromUid") fromUid: String,
            @Assisted("localPath") localPath: String,
            @Assisted("isLocal") isLocal: Boolean,
        ): WebNativePreviewViewModel
    }

    /** 可供页面加载的 URL（本地文件为 file://）。 */
    var pageUrl by mutableStateOf<String?>(null)
        private set
    /**
     * Starts true so the page shows a loading state before load() runs; each path in load() sets
     * it false once pageUrl is set or the fetch fails.
     */
    var loading by mutableStateOf(true)
        private set
    var loadProgress by mutableFloatStateOf(0f)

    fun load() {
        // The checks run in order, so isLocal wins even when the model also carries a localPath.
        if (isLocal) {
            pageUrl = fileUrl(File(localPath))
            loading = false
            return
        }
        if (!file.localPath.isNullOrBlank()) {
            pageUrl = fileUrl(File(file.localPath.orEmpty(), file.file_name.orEmpty()))
            loading = false
            return
        }
        viewModelScope.launch {
            loading = true
            // Rethrowing CancellationException stops viewModelScope cancellation from being
            // treated as a load failure and toasted.
            runCatching { fetchAndDownload() }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                loading = false
                webNativePreviewPort.showLoadFailedToast(throwable.message.orEmpty())
            }
        }
    }

    private suspend fun fetchAndDownload() {
        // fid_org is used unless it is null, blank or "0"; for example, fid_org "0" with fid "123"
        // requests "123".
        val id = file.fid_org.takeIf { it != "0" && !it.isNullOrBlank() } ?: file.fid
        checkNotNull(id) { "fid is empty" }
        val (shareFidValue, fromUidValue) = resolveShareParams()
        val dataList = nativePreviewDownloadRepository.fetchDownloadUrlEntries(
            fids = listOf(id),
            shareFid = shareFidValue,
            fromUid = fromUidValue,
        )
        // Only the first entry is read because a single fid is requested; an empty list throws
        // IllegalStateException, which load() reports.
        val item = dataList.firstOrNull() ?: error("download url is empty")
        val url = webNativePreviewPort.resolveDownloadUrl(item)
        check(!url.isNullOrBlank()) { "download url is empty" }
        val cachedFile = webNativePreviewPort.downloadToCache(
            downloadUrl = url,
            path = item.path.orEmpty(),
            fileName = item.file_name.orEmpty(),
        )
        // A null cache result throws here and ends up in the failure branch of load().
        pageUrl = fileUrl(checkNotNull(cachedFile))
        loading = false
    }

    /** 取展示用的 (fid, fromUid)：优先使用 fid_org / from_uid，否则回退到调用方入参。 */
    private fun resolveShareParams(): Pair<String, String> =
        if (file.fid_org != "0" && !file.fid_org.isNullOrBlank()) {
            (file.fid_org ?: "") to (file.from_uid ?: "")
        } else {
            // Taken when fid_org is null, blank or "0", the same test that picks the id in
            // fetchAndDownload.
            shareFid to fromUid
        }

    private fun fileUrl(file: File): String = "file://${file.absolutePath}"
}
