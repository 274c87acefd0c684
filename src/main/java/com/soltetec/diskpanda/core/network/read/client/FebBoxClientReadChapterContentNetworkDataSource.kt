/*
 * Fetches book metadata, catalogs, source lists and chapter text from two remote endpoint
 * families. Calls keyed by a novel id go to the read service URL and carry a module name. Calls
 * keyed by an oss_fid append a path suffix to the book service base and pass an empty module.
 * Every request goes through postLegacy, which adds the common parameters and sends JSON through
 * the transport, and each reply is parsed with Gson. Novel chapter text takes a second request:
 * the first reply holds a URL, which is then fetched as raw text.
 */
package com.soltetec.diskpanda.core.network.read.client

import com.google.gson.Gson
import com.soltetec.diskpanda.core.model.BookInfoResponseEntry
import com.soltetec.diskpanda.core.model.BookResponseEntry
import com.soltetec.diskpanda.core.model.BookSourceNovelResponse
import com.soltetec.diskpanda.core.model.BookSourceResponse
import com.soltetec.diskpanda.core.network.client.FebBoxHttpCommonParams
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient
import com.soltetec.diskpanda.core.network.client.FebBoxTransport
import com.soltetec.diskpanda.core.network.read.ReadServiceUrlProvider
import com.soltetec.diskpanda.core.network.read.datasource.ReadChapterContentNetworkDataSource
import com.soltetec.diskpanda.core.network.read.model.EpubChapterContentResponse
import com.soltetec.diskpanda.core.network.read.model.NovelChapterUrlResponse
import javax.inject.Inject

class FebBoxClientReadChapterContentNetworkDataSource @Inject constructor(
    private val transport: FebBoxTransport,
    private val rawHttpClient: FebBoxRawHttpClient,
    private val readServiceUrlProvider: ReadServiceUrlProvider,
    private val environment: FebBoxNetworkEnvironment,
    private val gson: Gson,
) : ReadChapterContentNetworkDataSource {

    /** 复制业务参数并补齐旧版 JSON 请求体的公共参数后发送。 */
    private suspend fun postLegacy(
        url: String,
        module: String,
        params: Map<String, Any?>,
    ): String {
        // The caller's map, often a read-only mapOf, is copied into a new insertion-ordered map,
        // so only this copy receives the common parameters.
        val payload = linkedMapOf<String, Any?>()
        payload.putAll(params)
        // Book-service calls pass an empty module string here; only read-service calls pass one of
        // the companion module names.
        FebBoxHttpCommonParams.applyToLegacyJsonBody(payload, module, environment)
        return transport.executeLegacyJsonPost(url, payload)
    }

    override suspend fun fetchBookDisplayInfo(ossFid: String?, thirdData: String?): BookResponseEntry? {
        // Only this method turns any failure into null, whether from the network, the JSON parsing
        // or a missing field; every other method lets exceptions reach the caller.
        return runCatching {
            // For example, "novel42" takes the read-service branch, while null, blank or "book42"
            // send ossFid to the book service, even when ossFid is null.
            if (!thirdData.isNullOrBlank() && thirdData.startsWith("novel")) {
                val url = readServiceUrlProvider.readServiceUrl()
                postLegacy(url, MODULE_NOVEL_FEBBOX_INFO, mapOf("id" to thirdData))
                    .let { gson.fromJson(it, BookResponseEntry::class.java) }
            } else {
                // The base is joined to "info" with no separator added, so the base must already
                // end where a path segment can follow; the other book-service calls rely on this
                // too.
                val url = readServiceUrlProvider.bookServiceUrlBase() + "info"
                postLegacy(url, "", mapOf("oss_fid" to ossFid))
                    .let { gson.fromJson(it, BookInfoResponseEntry::class.java).info }
            }
        }.getOrNull()
    }

    override suspend fun fetchBookSourceInfo(ossFid: String, updateTime: Long): BookSourceResponse {
        val url = readServiceUrlProvider.bookServiceUrlBase() + "source_info2"
        return postLegacy(
            url,
            "",
            mapOf("oss_fid" to ossFid, "update_time" to updateTime),
        ).let { gson.fromJson(it, BookSourceResponse::class.java) }
    }

    override suspend fun fetchNovelBookCatalog(novelId: String): BookResponseEntry {
        val url = readServiceUrlProvider.readServiceUrl()
        return postLegacy(url, MODULE_NOVEL_FEBBOX_LIST, mapOf("id" to novelId))
            .let { gson.fromJson(it, BookResponseEntry::class.java) }
    }

    override suspend fun fetchNovelBookSourceList(novelId: String, chapterIndex: Int): BookSourceNovelResponse {
        val url = readServiceUrlProvider.readServiceUrl()
        // The chapter index is sent under the key "sort".
        return postLegacy(
            url,
            MODULE_NOVEL_FEBBOX_SOURCELIST,
            mapOf("id" to novelId, "sort" to chapterIndex),
        ).let { gson.fromJson(it, BookSourceNovelResponse::class.java) }
    }

    override suspend fun fetchEpubBookCatalog(ossFid: String, updateTime: Long, novel: Int): BookResponseEntry {
        val url = readServiceUrlProvider.bookServiceUrlBase() + "index"
        return postLegacy(
            url,
            "",
            mapOf("oss_fid" to ossFid, "update_time" to updateTime, "novel" to novel),
        ).let { gson.fromJson(it, BookResponseEntry::class.java) }
    }

    override suspend fun fetchEpubChapterContent(ossFid: String, sort: Int, novel: Int, chapterPath: String): String {
        val url = readServiceUrlProvider.bookServiceUrlBase() + "chapter"
        return postLegacy(
            url,
            "",
            mapOf(
                "oss_fid" to ossFid,
                "sort" to sort,
                "novel" to novel,
                "path" to chapterPath,
            ),
        ).let {
            // A reply without content becomes an IllegalStateException, so callers get either a
            // non-null string or an exception.
            gson.fromJson(it, EpubChapterContentResponse::class.java).content
                ?: throw IllegalStateException("epub chapter content missing")
        }
    }

    override suspend fun fetchNovelChapterContent(bookId: String, sourceId: String, sort: Int): String {
        val url = readServiceUrlProvider.readServiceUrl()
        // The first step only resolves where the chapter text lives; the text itself comes from
        // the second request below.
        val response = postLegacy(
            url,
            MODULE_NOVEL_FEBBOX_CONTENT,
            mapOf(
                "bookid" to bookId,
                "sourceid" to sourceId,
                "sort" to sort,
            ),
        ).let { gson.fromJson(it, NovelChapterUrlResponse::class.java) }
        // A missing URL throws here, before any second request is made.
        val contentUrl = response.url ?: throw IllegalStateException("novel chapter url missing")
        // This plain GET bypasses postLegacy, so the common parameters are not added to it.
        return rawHttpClient.getText(contentUrl)
    }

    /**
     * These module names are used only by the read-service calls above.
     */
    private companion object {
        @Deprecated("Legacy module name")
        const val MODULE_NOVEL_FEBBOX_CONTENT = "novel_febbox_content"

        @Deprecated("Legacy module name")
        const val MODULE_NOVEL_FEBBOX_INFO = "novel_febbox_info"

        @Deprecated("Legacy module name")
        const val MODULE_NOVEL_FEBBOX_LIST = "novel_febbox_list"

        @Deprecated("Legacy module name")
        const val MODULE_NOVEL_FEBBOX_SOURCELIST = "novel_febbox_sourcelist"
    }
}
