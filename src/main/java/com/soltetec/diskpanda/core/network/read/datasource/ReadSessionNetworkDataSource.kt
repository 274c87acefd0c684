/*
 * Defines the read-session contract. Progress and bookmark writes return Unit, and reads return
 * voice, font, file list, TXT catalog, chapter and bookmark data. Share parameters are nullable so
 * that the same progress and listing calls also serve shared files.
 */
package com.soltetec.diskpanda.core.network.read.datasource

import com.soltetec.diskpanda.core.model.BookRemarkResponse
import com.soltetec.diskpanda.core.model.BookResponseEntry
import com.soltetec.diskpanda.core.model.FileListResponse
import com.soltetec.diskpanda.core.model.FontResponse
import com.soltetec.diskpanda.core.model.ReadTxtChapterResponse
import com.soltetec.diskpanda.core.model.VoiceListResponse

/**
 * 阅读会话数据源接口。
 */
interface ReadSessionNetworkDataSource {
    suspend fun submitReadingProgress(
        progress: String,
        fid: String,
        shareFid: String?,
        fromUid: String?,
    )

    /**
     * Here progress is a Double, while submitReadingProgress takes progress as a String.
     */
    suspend fun addBookmark(
        fid: String,
        chapter: Int,
        progress: Double,
        content: String,
        ownerUid: String,
    )

    suspend fun fetchVoiceList(): VoiceListResponse

    suspend fun fetchReadFontList(): List<FontResponse>

    suspend fun fetchReadFileList(parentFid: String): FileListResponse

    suspend fun fetchReadSharedFileList(
        shareFid: String?,
        parentFid: String,
        fromUid: String?,
    ): FileListResponse

    suspend fun fetchTxtBookCatalog(fid: String): BookResponseEntry

    suspend fun fetchTxtChapterContent(
        fid: String,
        sort: Int,
    ): ReadTxtChapterResponse

    /**
     * This call is paged by the caller through page and pageLimit, while the file-list calls fix
     * their own paging.
     */
    suspend fun fetchBookmarkList(
        ownerUid: String,
        fid: String,
        page: Int,
        pageLimit: Int,
    ): BookRemarkResponse
}
