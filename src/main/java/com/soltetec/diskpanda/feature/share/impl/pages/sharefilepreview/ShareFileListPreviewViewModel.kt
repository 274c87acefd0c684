/*
 * Drives a paged browser over a shared folder tree, keeping a breadcrumb stack of folders whose
 * top entry supplies the parent id for each page request. refresh resets paging and reloads the
 * top folder, loadMore appends the next page, and folder navigation edits the stack and then
 * refreshes. Selected rows are turned into fetched URLs that are handed to the download
 * orchestrator. Outcomes surface as a toast string that the UI reads once through consumeToast.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewFileItem
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewStore
import com.soltetec.diskpanda.feature.share.api.navigation.ShareFileListPreviewNavKey
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ShareFileListPreviewViewModel @AssistedInject constructor(
    @ApplicationContext private val appContext: Context,
    private val store: ShareFilePreviewStore,
    private val downloadOrchestrationPort: FileDownloadOrchestrationPort,
    @Assisted val navKey: ShareFileListPreviewNavKey,
) : ViewModel() {

    /**
     * Supplies navKey for each instance, while the context, store and download port come from
     * injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(navKey: ShareFileListPreviewNavKey): ShareFileListPreviewViewModel
    }

    /**
     * Breadcrumb path starting at the folder given by navKey; the last entry is the folder being
     * listed.
     */
    private val folderStack = mutableStateListOf(ShareFileListFolderNode(navKey.parentId, navKey.title))

    private var page by mutableIntStateOf(1)
    private var hasMore by mutableStateOf(true)
    /**
     * Bumped on every load so only the newest request may write rows; results of superseded
     * requests are dropped.
     */
    private var loadGeneration = 0

    var loading by mutableStateOf(false)
        private set

    var actionLoading by mutableStateOf(false)
        private set

    var rows by mutableStateOf<List<ShareFileListRowUi>>(emptyList())
        private set

    var toastMessage by mutableStateOf<String?>(null)

    init {
        refresh()
    }

    val currentParentId: String
        get() = folderStack.lastOrNull()?.parentId ?: ""

    val folders: List<ShareFileListFolderNode>
        get() = folderStack.toList()

    val selectedCount: Int
        get() = rows.count { it.selected }

    private fun loadPage(reset: Boolean) {
        val generation = ++loadGeneration
        viewModelScope.launch {
            loading = true
            val result = runCatching {
                store.loadSharedFileList(
                    shareKey = navKey.shareKey,
                    pwd = navKey.pwd,
                    parentId = currentParentId,
                    page = page,
                    pageLimit = 20,
                )
            }
            // A later load, for example after opening another folder, owns the state, so this
            // stale result is skipped along with its loading reset.
            if (generation != loadGeneration) return@launch
            // Paging stops once a page comes back empty; a failed page leaves hasMore unchanged.
            result.onSuccess { list ->
                hasMore = list.isNotEmpty()
                val newRows = list.map { item ->
                    ShareFileListRowUi(
                        item = item,
                        selected = false,
                        subtitle = subtitleFor(item),
                    )
                }
                // A reset replaces the list; otherwise the new page is appended after the rows
                // already shown.
                rows = if (reset) {
                    newRows
                } else {
                    rows + newRows
                }
            }.onFailure { e ->
                toastMessage = e.message
                // On a failed refresh the old rows are cleared so another folder's contents are
                // not left showing.
                if (reset) rows = emptyList()
            }
            loading = false
        }
    }

    private fun subtitleFor(item: ShareFilePreviewFileItem): String {
        // Times are in seconds and are converted to milliseconds; zero or a negative value means
        // there is no time part.
        val time = if (item.updateTimeSeconds > 0) {
            TimeUtils.formatFileTime(item.updateTimeSeconds * 1000)
        } else {
            ""
        }
        return when {
            item.isDir -> time
            // A value above -1 marks a music list, so 5 with a time gives "5 audios · <time>".
            // Folders show only the time, and files show their size.
            item.isMusicList > -1 -> "${item.isMusicList} audios".let { tips ->
                if (time.isBlank()) tips else "$tips · $time"
            }
            else -> {
                val size = byte2FitMemorySize(item.fileSize)
                if (time.isBlank()) size else "$size · $time"
            }
        }
    }

    /**
     * Returns the pending message and clears it so each toast is shown once.
     */
    fun consumeToast(): String? {
        val m = toastMessage
        toastMessage = null
        return m
    }

    fun refresh() {
        page = 1
        hasMore = true
        loadPage(reset = true)
    }

    fun loadMore() {
        // Ignores calls while any load is running, so a scroll callback cannot request the same
        // page twice.
        if (!hasMore || loading) return
        page += 1
        loadPage(reset = false)
    }

    fun navigateToFolderIndex(index: Int) {
        // Only ancestors qualify. With three folders, index 0 or 1 pops the deeper ones, while
        // index 2 (the current folder) or an out-of-range index does nothing.
        if (index < 0 || index >= folderStack.size - 1) return
        while (folderStack.lastIndex > index) {
            folderStack.removeAt(folderStack.lastIndex)
        }
        refresh()
    }

    fun openFolder(item: ShareFilePreviewFileItem) {
        if (!item.isDir) return
        folderStack.add(ShareFileListFolderNode(parentId = item.fid, fileName = item.fileName))
        refresh()
    }

    fun goBackOrDismiss(onDismiss: () -> Unit) {
        // The root entry is never popped; at the root the caller's dismissal runs instead.
        if (folderStack.size > 1) {
            folderStack.removeAt(folderStack.lastIndex)
            refresh()
        } else {
            onDismiss()
        }
    }

    fun toggleSelect(fid: String) {
        // Selection is ignored unless the nav key allows multi-select; the list is rebuilt so
        // state observers see a change.
        if (!navKey.multiSelect) return
        rows = rows.map { row ->
            if (row.item.fid == fid) {
                row.copy(selected = !row.selected)
            } else {
                row
            }
        }
    }

    fun selectedFids(): List<String> = rows.filter { it.selected }.map { it.item.fid }

    fun downloadSelected(onDone: () -> Unit) {
        val fids = selectedFids()
        if (fids.isEmpty()) return
        viewModelScope.launch {
            actionLoading = true
            runCatching {
                val urls = store.fetchDownloadUrls(
                    fids = fids,
                    shareKey = navKey.shareKey,
                    pwd = navKey.pwd,
                )
                // An empty URL list is turned into a failure, so the toast reads download failed
                // with "empty" and onDone is not called.
                if (urls.isEmpty()) error("empty")
                downloadOrchestrationPort.startDownloadsWithOfflineRegistration(
                    context = appContext,
                    urls = ArrayList(urls),
                )
            }.onSuccess {
                toastMessage = appContext.getString(R.string.start_downloadig)
                onDone()
            }.onFailure { e ->
                toastMessage = appContext.getString(R.string.download_failed) + ":" + (e.message ?: "")
            }
            actionLoading = false
        }
    }
}
