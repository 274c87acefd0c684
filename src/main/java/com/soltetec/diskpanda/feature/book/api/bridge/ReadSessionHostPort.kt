/*
 * Declares the reader's data calls: a TTS voice list as a flow, a direct fetch and a JSON cache,
 * book sources, the font catalog and font downloads, reading progress, and bookmarks.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import com.soltetec.diskpanda.core.model.BookRemark
import com.soltetec.diskpanda.core.model.BookSource
import com.soltetec.diskpanda.core.model.FontResponse
import com.soltetec.diskpanda.core.model.TtsVoiceEntry
import kotlinx.coroutines.flow.Flow

interface ReadSessionHostPort {
    fun observeVoiceList(): Flow<List<TtsVoiceEntry>>

    suspend fun fetchVoiceList(): List<TtsVoiceEntry>

    /**
     * getCachedVoiceJson returns String?, so a reader of this cache must handle null.
     */
    suspend fun cacheVoiceJson(json: String)

    suspend fun getCachedVoiceJson(): String?

    suspend fun fetchReadBookSources(
        parentFid: String,
        shareFid: String,
        shareUid: String,
        novelId: String,
        chapterIndex: Int,
    ): List<BookSource>

    suspend fun fetchReadFontCatalog(): List<FontResponse>

    /**
     * Reports the download outcome as a Boolean; notifyReadFontChanged is a separate call that
     * takes the font name.
     */
    suspend fun downloadReadFont(
        url: String,
        fileName: String,
    ): Boolean

    fun notifyReadFontChanged(fontName: String)

    suspend fun saveProgress(
        chapter: Int,
        percent: Double,
        totalChapter: Int,
        fid: String,
        shareFid: String,
        fromUid: String,
    )

    suspend fun addBookmark(
        fid: String,
        chapter: Int,
        progress: Double,
        content: String,
        ownerUid: String,
    )

    suspend fun fetchBookmarkList(
        ownerUid: String,
        fid: String,
        page: Int,
        pageLimit: Int,
    ): List<BookRemark>
}
