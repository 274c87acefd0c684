/*
 * Implements the read-session repository by sending each call to one of three injected sources.
 * The network data source handles TTS voices, reading progress, bookmarks and TXT books. The
 * content gateway handles remote novel and EPUB catalogs and chapters. The local gateway handles
 * books on the device. Catalog and content fetches branch on the query's source type, and list
 * results turn a null list into an empty one. The class keeps no state between calls, so the
 * methods can be called in any order.
 */
package com.soltetec.diskpanda.core.data.read.repository

import com.soltetec.diskpanda.core.data.read.gateway.ReadChapterContentGateway
import com.soltetec.diskpanda.core.data.read.gateway.ReadChapterLocalGateway
import com.soltetec.diskpanda.core.data.read.model.LocalBookCatalogParams
import com.soltetec.diskpanda.core.data.read.model.LocalBookCatalogResult
import com.soltetec.diskpanda.core.data.read.model.LocalChapterSummary
import com.soltetec.diskpanda.core.data.read.model.ReadChapterCatalogQuery
import com.soltetec.diskpanda.core.data.read.model.ReadChapterCatalogSourceType
import com.soltetec.diskpanda.core.data.read.model.ReadChapterContentQuery
import com.soltetec.diskpanda.core.data.read.model.ReadChapterSourceType
import com.soltetec.diskpanda.core.model.BookRemark
import com.soltetec.diskpanda.core.model.BookResponseEntry
import com.soltetec.diskpanda.core.model.TtsVoiceEntry
import com.soltetec.diskpanda.core.network.read.datasource.ReadSessionNetworkDataSource
import java.io.InputStream
import javax.inject.Inject

/**
 * 统一读书会话访问入口：
 * 把远程目录、远程正文、本地目录、本地正文和云端读书语义统一收口，
 * 为上层提供稳定的读书会话访问能力。
 */
class DefaultReadSessionRepository @Inject constructor(
    private val readSessionNetworkDataSource: ReadSessionNetworkDataSource,
    private val readChapterContentGateway: ReadChapterContentGateway,
    private val readChapterLocalGateway: ReadChapterLocalGateway,
) : ReadSessionRepository {

    /**
     * A response with no list yields an empty list instead of null, so callers never need a null
     * check.
     */
    override suspend fun fetchVoiceList(): List<TtsVoiceEntry> {
        val data = readSessionNetworkDataSource.fetchVoiceList()
        return data.list ?: listOf()
    }

    override suspend fun submitReadingProgress(
        chapter: Int,
        percent: Double,
        totalChapter: Int,
        fid: String,
        shareFid: String,
        fromUid: String,
    ) {
        // Progress is packed into one comma-joined string in the order chapter, percent, total.
        // For example, chapter 3, percent 0.5 and 20 chapters become "3,0.5,20". Blank shareFid or
        // fromUid, such as "" or spaces, are sent as null rather than as empty text.
        readSessionNetworkDataSource.submitReadingProgress(
            "$chapter,$percent,$totalChapter",
            fid,
            shareFid.ifBlank { null },
            fromUid.ifBlank { null },
        )
    }

    override suspend fun fetchBookmarkList(
        ownerUid: String,
        fid: String,
        page: Int,
        pageLimit: Int,
    ): List<BookRemark> {
        // Paging values are passed through unchanged. A null list in the response becomes an empty
        // list.
        val data = readSessionNetworkDataSource.fetchBookmarkList(ownerUid, fid, page, pageLimit)
        return data.list ?: listOf()
    }

    override suspend fun addBookmark(
        fid: String,
        chapter: Int,
        progress: Double,
        content: String,
        ownerUid: String,
    ) {
        readSessionNetworkDataSource.addBookmark(fid, chapter, progress, content, ownerUid)
    }

    /**
     * The when has no else branch, so it must name every catalog source type. TXT is fetched from
     * the network by fid. NOVEL turns a null novelId into "". EPUB passes ossFid, updateTime and
     * novel through as they are.
     */
    override suspend fun fetchChapterCatalog(query: ReadChapterCatalogQuery): BookResponseEntry {
        return when (query.sourceType) {
            ReadChapterCatalogSourceType.TXT ->
                readSessionNetworkDataSource.fetchTxtBookCatalog(query.fid)
            ReadChapterCatalogSourceType.NOVEL ->
                readChapterContentGateway.fetchNovelBookCatalog(query.novelId.orEmpty())
            ReadChapterCatalogSourceType.EPUB ->
                readChapterContentGateway.fetchEpubBookCatalog(query.ossFid, query.updateTime, query.novel)
        }
    }

    override suspend fun fetchChapterContent(query: ReadChapterContentQuery): String {
        return when (query.sourceType) {
            // For TXT, a null fid is sent as "" and a missing content field returns "". The whole
            // call therefore yields a String rather than null.
            ReadChapterSourceType.TXT ->
                readSessionNetworkDataSource.fetchTxtChapterContent(query.fid.orEmpty(), query.sort).content.orEmpty()
            // NOVEL and EPUB replace each null id or path with "" before calling the gateway. The
            // sort value and the novel flag go through unchanged.
            ReadChapterSourceType.NOVEL ->
                readChapterContentGateway.fetchNovelChapterContent(
                    bookId = query.bookId.orEmpty(),
                    sourceId = query.sourceId.orEmpty(),
                    sort = query.sort,
                )
            ReadChapterSourceType.EPUB ->
                readChapterContentGateway.fetchEpubChapterContent(
                    ossFid = query.ossFid.orEmpty(),
                    sort = query.sort,
                    novel = query.novel,
                    chapterPath = query.chapterPath.orEmpty(),
                )
        }
    }

    /**
     * Every local-book method from here down is a direct pass-through to the local gateway, with
     * no mapping of arguments or results.
     */
    override suspend fun hasLocalBook(bookUrl: String): Boolean = readChapterLocalGateway.hasLocalBook(bookUrl)

    override suspend fun listLocalChapterSummaries(bookUrl: String): List<LocalChapterSummary> =
        readChapterLocalGateway.listLocalChapterSummaries(bookUrl)

    override suspend fun loadLocalChapterCatalog(params: LocalBookCatalogParams): LocalBookCatalogResult =
        readChapterLocalGateway.loadLocalChapterCatalog(params)

    override suspend fun readLocalChapterContentForDownload(
        localPath: String,
        fileName: String,
        chapterIndex: Int,
    ): String = readChapterLocalGateway.readLocalChapterContentForDownload(localPath, fileName, chapterIndex)

    override suspend fun openEpubImageStream(bookUrl: String, imagePath: String): InputStream? =
        readChapterLocalGateway.openEpubImageStream(bookUrl, imagePath)
}
