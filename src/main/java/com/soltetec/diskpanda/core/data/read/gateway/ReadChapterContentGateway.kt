/*
 * Declares suspend remote fetches for a reader: chapter text and book catalogs. Each comes in a
 * novel form keyed by ids and an EPUB form keyed by ossFid and a novel flag.
 */
package com.soltetec.diskpanda.core.data.read.gateway

import com.soltetec.diskpanda.core.model.BookResponseEntry

interface ReadChapterContentGateway {
    suspend fun fetchNovelChapterContent(
        bookId: String,
        sourceId: String,
        sort: Int
    ): String

    suspend fun fetchEpubChapterContent(
        ossFid: String,
        sort: Int,
        novel: Int,
        chapterPath: String
    ): String

    suspend fun fetchNovelBookCatalog(novelId: String): BookResponseEntry

    suspend fun fetchEpubBookCatalog(
        ossFid: String,
        updateTime: Long,
        novel: Int
    ): BookResponseEntry
}
