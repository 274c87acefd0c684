/*
 * Declares suspend calls that load book display info, EPUB and novel catalogs, novel source lists,
 * source info and chapter text. Catalog calls return BookResponseEntry, and chapter content calls
 * return raw strings.
 */
package com.soltetec.diskpanda.core.network.read.datasource

import com.soltetec.diskpanda.core.model.BookResponseEntry
import com.soltetec.diskpanda.core.model.BookSourceNovelResponse
import com.soltetec.diskpanda.core.model.BookSourceResponse

interface ReadChapterContentNetworkDataSource {
    /**
     * This is the only call here whose arguments and result are all nullable.
     */
    suspend fun fetchBookDisplayInfo(
        ossFid: String?,
        thirdData: String?,
    ): BookResponseEntry?

    suspend fun fetchEpubBookCatalog(
        ossFid: String,
        updateTime: Long,
        novel: Int,
    ): BookResponseEntry

    suspend fun fetchNovelBookCatalog(novelId: String): BookResponseEntry

    suspend fun fetchNovelBookSourceList(
        novelId: String,
        chapterIndex: Int,
    ): BookSourceNovelResponse

    suspend fun fetchNovelChapterContent(
        bookId: String,
        sourceId: String,
        sort: Int,
    ): String

    suspend fun fetchBookSourceInfo(
        ossFid: String,
        updateTime: Long,
    ): BookSourceResponse

    suspend fun fetchEpubChapterContent(
        ossFid: String,
        sort: Int,
        novel: Int,
        chapterPath: String,
    ): String
}
