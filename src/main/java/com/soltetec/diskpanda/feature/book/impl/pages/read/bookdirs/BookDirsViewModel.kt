/*
 * Builds and holds the state of a book's table of contents screen, with chapters and bookmarks for
 * one navigation key. load records the key, resets the loading state, and starts two independent
 * coroutines. One reads the chapter catalog off the main thread from an existing offline file,
 * then a download record, then a remote query, in that order. The other fills in bookmarks. Both
 * write into the single MutableStateFlow through update, so each result merges into the latest
 * state rather than replacing it.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.read.reader.model.NovelChapter
import com.android.read.utils.NovelManager
import com.soltetec.diskpanda.core.data.read.model.LocalBookCatalogParams
import com.soltetec.diskpanda.core.data.read.model.LocalBookCatalogResult
import com.soltetec.diskpanda.core.data.read.model.ReadChapterCatalogQuery
import com.soltetec.diskpanda.core.data.read.repository.ReadSessionRepository
import com.soltetec.diskpanda.core.model.BookRemark
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionHostPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePort
import com.soltetec.diskpanda.feature.book.api.navigation.BookDirsNavKey
import com.soltetec.diskpanda.feature.book.impl.internal.model.ReadBookCatalog
import com.soltetec.diskpanda.feature.book.impl.internal.model.toReadBookCatalog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 书目录视图模型
 */
class BookDirsViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val readSessionRepository: ReadSessionRepository,
    private val hostPort: ReadSessionHostPort,
    private val runtimePort: ReadSessionRuntimePort
) : ViewModel() {

    /**
     * Single source of UI state, changed only through update calls so the concurrent chapter and
     * bookmark coroutines never overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(BookDirsUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Last key passed to load; it makes a repeated load with an equal key a no-op, so
     * recomposition or re-entry does not refetch.
     */
    private var loadedKey: BookDirsNavKey? = null

    // 加载书目录
    fun load(key: BookDirsNavKey) {
        // The key is stored before fetching, so a failed load for the same key is not retried by
        // calling load again.
        if (loadedKey == key) return
        loadedKey = key
        _uiState.update {
            it.copy(
                title = key.title,
                currentChapter = key.currChapter,
                isLoading = true,
                error = null,
            )
        }
        // Chapters and bookmarks load in parallel; a bookmark failure cannot hide the chapter
        // list.
        loadChapters(key)
        loadBookmarks(key)
    }

    // 选择标签
    fun selectTab(tab: BookDirsTab) {
        _uiState.update { it.copy(selectedTab = tab) }
    }

    private fun loadChapters(key: BookDirsNavKey) {
        viewModelScope.launch {
            try {
                val chapters = withContext(Dispatchers.IO) {
                    fetchChapters(key)
                }
                // A null chapter name becomes an empty string; the NovelChapter is kept on the row
                // for later use.
                val rows = chapters.map { ChapterRow(it.sort, it.name ?: "", it.cached, it) }
                _uiState.update {
                    it.copy(chapters = rows, isLoading = false)
                }
            } catch (e: Exception) {
                // On failure the spinner stops and the message is shown, falling back to "Load
                // failed" when the exception has none.
                _uiState.update { it.copy(isLoading = false, error = e.message ?: "Load failed") }
            }
        }
    }

    private suspend fun fetchChapters(key: BookDirsNavKey): List<NovelChapter> {
        // The offline entry counts only if its file still exists on disk; a stale record falls
        // through to the download or remote branches.
        val catalog = when {
            runtimePort.findOfflineFileByUidFid(key.fid)
                ?.let { File(it.localPath, it.fileName).exists() } == true -> {
                val offline = runtimePort.findOfflineFileByUidFid(key.fid)!!
                readSessionRepository.loadLocalChapterCatalog(
                    LocalBookCatalogParams(
                        localPath = offline.localPath,
                        fileName = offline.fileName,
                        fid = key.fid,
                    ),
                ).toReadBookCatalog()
            }
            // Only the first download record for this fid is used when several exist.
            runtimePort.findDownloadByFid(key.fid).isNotEmpty() -> {
                val download = runtimePort.findDownloadByFid(key.fid).first()
                readSessionRepository.loadLocalChapterCatalog(
                    LocalBookCatalogParams(
                        localPath = download.localPath,
                        fileName = download.fileName,
                        fid = key.fid,
                    ),
                ).toReadBookCatalog()
            }
            else ->
                readSessionRepository.fetchChapterCatalog(buildChapterCatalogQuery(key)).toReadBookCatalog()
        }
        // Source order decides numbering: the chapter at index 0 gets sort 1, overriding any sort
        // set by the source.
        catalog.list?.forEachIndexed { index, chapter ->
            chapter.sort = index + 1
            // A chapter is marked cached when NovelManager finds a file for this book, source and
            // 1-based position.
            chapter.cached = NovelManager.getInstance().getChapterFile(
                catalog.bookid,
                catalog.sourceid,
                index + 1,
            ) != null
        }
        // A catalog with a null list yields an empty chapter list, not an error.
        return catalog.list.orEmpty()
    }

    /**
     * txtFile wins over everything; otherwise a novelId beginning with "novel" selects the novel
     * query, and any other case, including a null novelId, builds an epub query.
     */
    private fun buildChapterCatalogQuery(key: BookDirsNavKey): ReadChapterCatalogQuery =
        when {
            key.txtFile -> ReadChapterCatalogQuery.txt(key.fid)
            key.novelId?.startsWith("novel") == true -> ReadChapterCatalogQuery.novel(key.novelId!!)
            else -> ReadChapterCatalogQuery.epub(
                ossFid = key.ossFid,
                updateTime = key.time,
                novel = key.novel,
            )
        }

    private fun loadBookmarks(key: BookDirsNavKey) {
        viewModelScope.launch {
            try {
                val uid = runtimePort.resolveOwnerUid(key.ownerUid)
                // Fetches with the fixed arguments 1 and 500 for the resolved owner; any exception
                // leaves the previous bookmark list unchanged.
                val remarks = hostPort.fetchBookmarkList(uid, key.fid, 1, 500)
                _uiState.update { state ->
                    state.copy(bookmarks = remarks.map { toBookmarkRow(it) })
                }
            } catch (_: Exception) {
                // 标注加载失败时不阻塞目录
            }
        }
    }

    /**
     * add_time is multiplied by 1000 before formatting, and missing content becomes an empty
     * string.
     */
    private fun toBookmarkRow(remark: BookRemark): BookmarkRow =
        BookmarkRow(
            chapter = remark.chapter,
            progress = remark.progress,
            content = remark.content.orEmpty(),
            addedTimeLabel = runtimePort.formatAgoTime(appContext, remark.add_time * 1000),
            remark = remark,
        )

    /**
     * Only chapter index and title are copied; the other catalog fields keep ReadBookCatalog
     * defaults.
     */
    private fun LocalBookCatalogResult.toReadBookCatalog(): ReadBookCatalog =
        ReadBookCatalog().apply {
            list = chapters.mapTo(ArrayList<NovelChapter>()) { summary ->
                NovelChapter().apply {
                    // This index is temporary, since fetchChapters renumbers every chapter by
                    // position afterwards.
                    sort = summary.index
                    name = summary.title
                }
            }
        }
}
