/*
 * Declares the reading-session operations: TTS voice list, cloud reading progress and bookmarks,
 * remote catalogs and chapter text chosen by the query's source type, and access to books stored
 * on the device, including EPUB images. Every method is suspend, so callers must run it from a
 * coroutine.
 */
package com.soltetec.diskpanda.core.data.read.repository

import com.soltetec.diskpanda.core.data.read.model.LocalBookCatalogParams
import com.soltetec.diskpanda.core.data.read.model.LocalBookCatalogResult
import com.soltetec.diskpanda.core.data.read.model.LocalChapterSummary
import com.soltetec.diskpanda.core.data.read.model.ReadChapterCatalogQuery
import com.soltetec.diskpanda.core.data.read.model.ReadChapterContentQuery
import com.soltetec.diskpanda.core.model.BookRemark
import com.soltetec.diskpanda.core.model.BookResponseEntry
import com.soltetec.diskpanda.core.model.TtsVoiceEntry
import java.io.InputStream

/**
 * 统一读书会话仓库：
 * 收敛网络目录、远程正文、本地书籍和云端读书语义。
 */
interface ReadSessionRepository {
    suspend fun fetchVoiceList(): List<TtsVoiceEntry>

    /**
     * shareFid and fromUid are non-null strings. The default implementation treats a blank value
     * as absent.
     */
    suspend fun submitReadingProgress(
        chapter: Int,
        percent: Double,
        totalChapter: Int,
        fid: String,
        shareFid: String,
        fromUid: String,
    )

    suspend fun fetchBookmarkList(
        ownerUid: String,
        fid: String,
        page: Int,
        pageLimit: Int,
    ): List<BookRemark>

    suspend fun addBookmark(
        fid: String,
        chapter: Int,
        progress: Double,
        content: String,
        ownerUid: String,
    )

    suspend fun fetchChapterCatalog(query: ReadChapterCatalogQuery): BookResponseEntry

    /**
     * Always returns a String. In the default implementation, missing TXT content comes back as
     * "".
     */
    suspend fun fetchChapterContent(query: ReadChapterContentQuery): String

    suspend fun hasLocalBook(bookUrl: String): Boolean

    suspend fun listLocalChapterSummaries(bookUrl: String): List<LocalChapterSummary>

    suspend fun loadLocalChapterCatalog(params: LocalBookCatalogParams): LocalBookCatalogResult

    suspend fun readLocalChapterContentForDownload(
        localPath: String,
        fileName: String,
        chapterIndex: Int,
    ): String

    /**
     * Returns null when no stream is opened. A non-null stream belongs to the caller, who must
     * close it.
     */
    suspend fun openEpubImageStream(bookUrl: String, imagePath: String): InputStream?
}
