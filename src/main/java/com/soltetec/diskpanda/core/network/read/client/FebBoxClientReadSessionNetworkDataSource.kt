/*
 * Maps each read-session call onto a remote module by building a parameter map and handing it,
 * with a module name, to the injected FebBoxNetworkClient. Progress and bookmark writes go through
 * requestMutation and return nothing. Every other method goes through request with a response
 * class, and the font call unwraps a DTO before returning. The only state is the client, so the
 * methods are independent and need no call order.
 */
package com.soltetec.diskpanda.core.network.read.client

import com.soltetec.diskpanda.core.model.BookRemarkResponse
import com.soltetec.diskpanda.core.model.BookResponseEntry
import com.soltetec.diskpanda.core.model.FileListResponse
import com.soltetec.diskpanda.core.model.FontResponse
import com.soltetec.diskpanda.core.model.ReadTxtChapterResponse
import com.soltetec.diskpanda.core.model.VoiceListResponse
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.read.datasource.ReadSessionNetworkDataSource
import com.soltetec.diskpanda.core.network.read.model.FontListResponseDto
import javax.inject.Inject

/**
 * 阅读会话数据源实现：通过网络客户端请求目录、书签、进度、字体与音色等远端数据。
 */
class FebBoxClientReadSessionNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : ReadSessionNetworkDataSource {

    override suspend fun submitReadingProgress(
        progress: String,
        fid: String,
        shareFid: String?,
        fromUid: String?,
    ) {
        // progress and fid are always sent; the optional keys use takeUnless after a safe call, so
        // null and blank are treated alike and are left out of the map.
        val body = buildMap {
            put("progress", progress)
            put("fid", fid)
            // 空白的分享参数不提交
            shareFid?.takeUnless { it.isBlank() }?.let { put("share_fid", it) }
            fromUid?.takeUnless { it.isBlank() }?.let { put("from_uid", it) }
        }
        // No response is read back, so this returns Unit whatever the server replies.
        networkClient.requestMutation(module = MODULE_PROGRESS_SUBMIT, params = body)
    }

    override suspend fun addBookmark(
        fid: String,
        chapter: Int,
        progress: Double,
        content: String,
        ownerUid: String,
    ) {
        // Content is trimmed before sending, so "  note \n" is sent as "note"; chapter and
        // progress go as Int and Double values, not strings.
        networkClient.requestMutation(
            module = MODULE_ADD_BOOKMARK,
            params = mapOf(
                "fid" to fid,
                "chapter" to chapter,
                "progress" to progress,
                "content" to content.trim(),
                "owner_uid" to ownerUid,
            ),
        )
    }

    /**
     * Takes no parameters and returns the client's VoiceListResponse as it is.
     */
    override suspend fun fetchVoiceList(): VoiceListResponse {
        return networkClient.request(
            module = "epub/novel_voice_list",
            responseType = VoiceListResponse::class.java,
            params = emptyMap(),
        )
    }

    override suspend fun fetchReadFontList(): List<FontResponse> {
        val response = networkClient.request(
            module = "epub/font_list",
            responseType = FontListResponseDto::class.java,
            params = emptyMap(),
        )
        // A null font_list becomes an empty list, so callers get a list rather than null.
        return response.font_list.orEmpty()
    }

    /**
     * Lists the folder sorted by name on page 1 with pagelimit Int.MAX_VALUE, asking for all
     * children in one page. path is sent empty, so the folder is chosen by parent_id.
     */
    override suspend fun fetchReadFileList(parentFid: String): FileListResponse {
        return networkClient.request(
            module = "file_list",
            responseType = FileListResponse::class.java,
            params = mapOf(
                "path" to "",
                "order" to "name_asc",
                "parent_id" to parentFid,
                "page" to 1,
                "pagelimit" to Int.MAX_VALUE,
            ),
        )
    }

    /**
     * Unlike fetchReadFileList, no path key is sent. When idEmpty judges shareFid or fromUid
     * empty, the key stays in the map with a null value, whereas submitReadingProgress leaves
     * blank keys out.
     */
    override suspend fun fetchReadSharedFileList(
        shareFid: String?,
        parentFid: String,
        fromUid: String?,
    ): FileListResponse {
        return networkClient.request(
            module = "user_share_file_list",
            responseType = FileListResponse::class.java,
            params = mapOf(
                "order" to "name_asc",
                "page" to 1,
                "parent_id" to parentFid,
                "pagelimit" to Int.MAX_VALUE,
                "fid" to (if (idEmpty(shareFid)) null else shareFid),
                "from_uid" to (if (idEmpty(fromUid)) null else fromUid),
            ),
        )
    }

    /**
     * The TXT catalog is looked up by fid alone.
     */
    override suspend fun fetchTxtBookCatalog(fid: String): BookResponseEntry {
        return networkClient.request(
            module = MODULE_FILE_READ_TXT,
            responseType = BookResponseEntry::class.java,
            params = mapOf("fid" to fid),
        )
    }

    /**
     * sort selects the chapter within the TXT file given by fid and is sent as an Int.
     */
    override suspend fun fetchTxtChapterContent(
        fid: String,
        sort: Int,
    ): ReadTxtChapterResponse {
        return networkClient.request(
            module = MODULE_FILE_READ_TXT_CONTENT,
            responseType = ReadTxtChapterResponse::class.java,
            params = mapOf(
                "fid" to fid,
                "sort" to sort,
            ),
        )
    }

    /**
     * page and pageLimit are passed through unchanged, with no defaults or bounds checks here.
     */
    override suspend fun fetchBookmarkList(
        ownerUid: String,
        fid: String,
        page: Int,
        pageLimit: Int,
    ): BookRemarkResponse {
        return networkClient.request(
            module = MODULE_BOOKMARK_LIST,
            responseType = BookRemarkResponse::class.java,
            params = mapOf(
                "owner_uid" to ownerUid,
                "fid" to fid,
                "page" to page,
                "pagelimit" to pageLimit,
            ),
        )
    }

    /**
     * These are the module names for the TXT, progress and bookmark calls; the voice, font and
     * file-list modules are written inline at their call sites.
     */
    private companion object {
        const val MODULE_FILE_READ_TXT = "file_read_txt"
        const val MODULE_FILE_READ_TXT_CONTENT = "file_read_txt_content"
        const val MODULE_PROGRESS_SUBMIT = "epub/progress_submit"
        const val MODULE_ADD_BOOKMARK = "epub/add_bookmark"
        const val MODULE_BOOKMARK_LIST = "epub/bookmark_list"
    }
}
