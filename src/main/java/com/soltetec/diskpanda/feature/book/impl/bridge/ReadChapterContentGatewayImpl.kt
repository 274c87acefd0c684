/*
 * Satisfies ReadChapterContentGateway by forwarding each of its four suspend calls unchanged to
 * the chapter-content network data source. They cover catalog and chapter fetches for EPUB files,
 * keyed by ossFid, and for novels, keyed by novelId or by bookId with sourceId. Results are
 * returned as received. Nothing is cached, and any exception from the data source reaches the
 * caller unchanged.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import com.soltetec.diskpanda.core.data.read.gateway.ReadChapterContentGateway
import com.soltetec.diskpanda.core.model.BookResponseEntry
import com.soltetec.diskpanda.core.network.read.datasource.ReadChapterContentNetworkDataSource
import javax.inject.Inject

class ReadChapterContentGatewayImpl @Inject constructor(
    private val readChapterContentNetworkDataSource: ReadChapterContentNetworkDataSource,
) : ReadChapterContentGateway {

    override suspend fun fetchEpubBookCatalog(
        ossFid: String,
        updateTime: Long,
        novel: Int,
    ): BookResponseEntry = readChapterContentNetworkDataSource.fetchEpubBookCatalog(ossFid, updateTime, novel)

    override suspend fun fetchEpubChapterContent(
        ossFid: String,
        sort: Int,
        novel: Int,
        chapterPath: String,
    ): String =
        readChapterContentNetworkDataSource.fetchEpubChapterContent(ossFid, sort, novel, chapterPath)

    override suspend fun fetchNovelBookCatalog(novelId: String): BookResponseEntry =
        readChapterContentNetworkDataSource.fetchNovelBookCatalog(novelId)

    override suspend fun fetchNovelChapterContent(
        bookId: String,
        sourceId: String,
        sort: Int,
    ): String =
        readChapterContentNetworkDataSource.fetchNovelChapterContent(bookId, sourceId, sort)
}
