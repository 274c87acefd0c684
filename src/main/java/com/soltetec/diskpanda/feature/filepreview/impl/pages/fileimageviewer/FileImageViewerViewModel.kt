/*
 * Holds the state for a paged image viewer that opens at file fid and shows the images around it.
 * On creation it fills the page list from the first source that yields pages: images extracted for
 * fid, then sibling files from FilePreviewContextState, then a remote window loaded in both
 * directions. The first two sources mark both ends as reached, so the list is fixed. With the
 * remote source, onVisibleIndex grows the list near either edge through loadBackward and
 * loadForward. Each of those is guarded by an in-flight flag and an end flag.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.FilePreviewContextState
import com.soltetec.diskpanda.core.data.source.file.FileSortGlobalOrderDataSource
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.data.FileImagePreviewRepository
import com.soltetec.diskpanda.model.ImgBrowser
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class FileImageViewerViewModel @AssistedInject constructor(
    @Assisted("fid") private val fid: String,
    @Assisted("shareFid") private val shareFid: String,
    @Assisted("fromUid") private val fromUid: String,
    private val repository: FileImagePreviewRepository,
    private val fileSortGlobalOrderDataSource: FileSortGlobalOrderDataSource,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("fid") fid: String,
            @Assisted("shareFid") shareFid: String,
            @Assisted("fromUid") fromUid: String,
        ): FileImageViewerViewModel
    }


    /** 当前已加载的漫画页列表。 */
    var pages by mutableStateOf<List<FileImageViewerPage>>(emptyList())
        private set

    /** 首次加载状态。 */
    var loading by mutableStateOf(true)
        private set

    /** pager 的起始页索引。 */
    var initialIndex by mutableIntStateOf(0)
        private set

    /** 当前可见页的索引。 */
    var currentIndex by mutableIntStateOf(0)
        private set

    /**
     * Set before a request is launched and cleared after it completes, so repeated onVisibleIndex
     * calls start at most one request per direction.
     */
    private var backwardLoading = false
    private var forwardLoading = false

    /** 已无更早的页时置 true，停止向前追加。 */
    private var backwardEnd = false

    /** 已无更多的页时置 true，停止向后追加。 */
    private var forwardEnd = false
    /**
     * True when the list came from extraction or sibling files; onVisibleIndex then stops before
     * any paging.
     */
    private var localArchive = false

    /**
     * Loading starts immediately, which is why loading defaults to true until a source is chosen.
     */
    init {
        loadInitial()
    }

    private fun loadBackward() {
        // The first page's fid anchors the backward request; with an empty list it is blank and
        // the method returns without loading.
        val firstFid = pages.firstOrNull()?.fid ?: ""
        if (backwardLoading || backwardEnd || firstFid.isBlank()) return
        backwardLoading = true
        viewModelScope.launch {
            val result = repository.loadComicPages(
                fid = firstFid,
                order = resolveOrder(),
                shareFid = shareFid,
                fromUid = fromUid,
                slideType = "backward",
                pageLimit = PAGE_LIMIT,
            )
                .map { imgBrowser -> imgBrowser.toComicPage() }
            if (result.isEmpty()) {
                backwardEnd = true
            } else {
                val (merged, firstNewIdx) = mergeComicPagesBackward(
                    existing = pages,
                    prepended = result,
                    currentFid = fid,
                )
                // If merging added nothing, the returned pages were already present, so the start
                // is treated as reached to stop repeat requests.
                if (merged.size == pages.size) backwardEnd = true
                pages = merged
                // The pager's start index moves to the merge result's index; currentIndex is left
                // unchanged here.
                initialIndex = firstNewIdx
            }
            backwardLoading = false
        }
    }

    private fun loadForward() {
        val lastFid = pages.lastOrNull()?.fid ?: ""
        if (forwardLoading || forwardEnd || lastFid.isBlank()) return
        forwardLoading = true
        viewModelScope.launch {
            val result = repository.loadComicPages(
                fid = lastFid,
                order = resolveOrder(),
                shareFid = shareFid,
                fromUid = fromUid,
                slideType = "forward",
                pageLimit = PAGE_LIMIT,
            )
                .map { imgBrowser -> imgBrowser.toComicPage() }
            val merged = mergeComicPagesForward(existing = pages, appended = result)
            // Either an empty response or a merge that adds no pages ends forward paging for good.
            if (result.isEmpty() || merged.size == pages.size) forwardEnd = true
            pages = merged
            forwardLoading = false
        }
    }

    private fun loadInitial() {
        viewModelScope.launch {
            loading = true
            val extracted = extractedComicPages(repository.listExtractedComicImages(fid))
            // Extracted archive images take priority and skip the sibling and remote sources
            // entirely.
            if (extracted.isNotEmpty()) {
                localArchive = true
                backwardEnd = true
                forwardEnd = true
                pages = extracted
                initialIndex = 0
                currentIndex = 0
                loading = false
                return@launch
            }
            val siblingPages = siblingImagePages(FilePreviewContextState.currentSiblingFiles(), fid)
            // A null result means the sibling source does not apply, and loading falls through to
            // the remote request.
            if (siblingPages != null) {
                localArchive = true
                backwardEnd = true
                forwardEnd = true
                pages = siblingPages
                initialIndex = comicInitialIndex(siblingPages, fid)
                currentIndex = initialIndex
                loading = false
                return@launch
            }
            // The initial remote window is requested around fid itself with slide type "both";
            // later loads anchor on the list's edges instead.
            val result = repository.loadComicPages(
                fid = fid,
                order = resolveOrder(),
                shareFid = shareFid,
                fromUid = fromUid,
                slideType = "both",
                pageLimit = PAGE_LIMIT,
            )
                .map { imgBrowser -> imgBrowser.toComicPage() }
            pages = assignComicPageIndexes(result)
            // The pager opens on the page matching fid, and the visible index starts there too.
            initialIndex = comicInitialIndex(pages, fid)
            currentIndex = initialIndex
            loading = false
        }
    }

    /**
     * A blank global sort order falls back to "update_desc", so every request sends a non-empty
     * order.
     */
    private fun resolveOrder(): String =
        fileSortGlobalOrderDataSource.getGlobalSortOrder().ifBlank { "update_desc" }

    fun getFid() = fid
    fun getFromUid() = fromUid
    fun getShareFid() = shareFid

    /**
     * 更新当前可见页并按需触发向前/向后补页。
     *
     * @param index 当前可见页的索引
     */
    fun onVisibleIndex(index: Int) {
        // The clamp keeps the index in range even for an empty list: lastIndex is -1, it is raised
        // to 0, and the index becomes 0. With 10 pages, an index of 12 becomes 9.
        currentIndex = index.coerceIn(0, pages.lastIndex.coerceAtLeast(0))
        if (localArchive) return
        // The raw index is used for these checks. With 10 pages, indexes 0 to 2 load backward and
        // 7 to 9 load forward. With 4 pages, index 2 triggers both directions.
        if (index <= 2) loadBackward()
        if (pages.isNotEmpty() && index >= pages.lastIndex - 2) loadForward()
    }

    private companion object {
        /**
         * Page count sent with every remote request, both initial and incremental.
         */
        const val PAGE_LIMIT = 10
    }

}
