/*
 * Maps each comment operation for articles, media titles, actors and shared files onto a named
 * module request of FebBoxNetworkClient, with the arguments packed into string-keyed maps. Paged
 * reads go through request(), which parses into a DTO whose list is unwrapped with null turned
 * into an empty list; single-comment lookups reuse that list path and keep the first item. Writes
 * (send, delete, like) and the count reads use requestEnvelope and run requireMutationSuccess on
 * the envelope, and review text goes through encodeReviewContent before it is sent. The class
 * holds no state besides the injected client, so its methods need no particular call order.
 */
package com.soltetec.diskpanda.core.network.comment.client

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.core.model.ReviewDetailPageEntry
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkResponse
import com.soltetec.diskpanda.core.network.client.requireMutationSuccess
import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource
import com.soltetec.diskpanda.core.network.comment.model.AtUserMemberNetworkDto
import com.soltetec.diskpanda.core.network.comment.model.CommentImageUploadResponseDto
import com.soltetec.diskpanda.core.network.comment.model.FileInfoResponseDto
import com.soltetec.diskpanda.core.network.comment.model.ImdbReviewItemNetworkDto
import com.soltetec.diskpanda.core.network.comment.model.ImdbReviewListResponseDto
import com.soltetec.diskpanda.core.network.comment.model.LastShareUsersResponseDto
import com.soltetec.diskpanda.core.network.comment.model.SearchUserByUsernameResponseDto
import java.io.File
import javax.inject.Inject

/**
 * Injected with the one FebBoxNetworkClient that every method uses; the overrides differ mainly in
 * the module string and parameter keys, with article, media, actor and file content each having
 * their own family of modules (list, list_by_id, get, comment, delete, support).
 */
class FebBoxClientCommentNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : CommentNetworkDataSource {
    /**
     * Replies under one article comment come from a paged list module; type, page, pagelimit and
     * sort pass through unchanged, so their valid ranges are whatever the server accepts.
     */
    override suspend fun fetchArticleCommentReplies(
        articleId: String,
        commentId: String,
        type: Int,
        page: Int,
        pageLimit: Int,
        sort: String,
    ): List<ImdbReviewItemNetworkDto> {
        return fetchReviewList(
            module = "channel/article_comment_list_by_id",
            params = mapOf(
                "article_id" to articleId,
                "comment_id" to commentId,
                "type" to type,
                "page" to page,
                "pagelimit" to pageLimit,
                "sort" to sort,
            ),
        )
    }

    override suspend fun fetchArticleCommentDetail(
        articleId: String,
        commentId: String,
    ): ImdbReviewItemNetworkDto {
        // The server is given an array of ids under comment_ids, but only one id is sent;
        // fetchSingleComment keeps the first returned item and throws
        // IllegalStateException("Comment not found") when the list is null or empty.
        return fetchSingleComment(
            module = "channel/article_comment_get",
            params = mapOf(
                "article_id" to articleId,
                "comment_ids" to arrayOf(commentId),
            ),
        )
    }

    override suspend fun fetchMediaReviewCount(imdbId: String): Int {
        // The count arrives as an untyped JsonElement payload that parseFileCommentCountData turns
        // into an Int; the same file_comment_count module serves fetchFileReviewCount, told apart
        // only by sending imdb_id here instead of fid and owner_uid.
        val envelope = networkClient.requestEnvelope(
            module = "file_comment_count",
            responseType = JsonElement::class.java,
            params = mapOf("imdb_id" to imdbId),
        )
        // The status check on the envelope runs before its data is parsed, so this read is checked
        // the same way the write methods are.
        envelope.requireMutationSuccess()
        return parseFileCommentCountData(envelope.data)
    }

    override suspend fun fetchMediaReviewPage(
        imdbId: String,
        page: Int,
        pageLimit: Int,
        sort: String,
    ): List<ImdbReviewItemNetworkDto> {
        // Calls request directly with the same DTO that fetchReviewList uses; a null list becomes
        // an empty one, so a missing page and a page with no reviews look the same to callers.
        return networkClient.request(
            module = "movie_comment_list",
            responseType = ImdbReviewListResponseDto::class.java,
            params = mapOf(
                "imdb_id" to imdbId,
                "page" to page,
                "pagelimit" to pageLimit,
                "sort" to sort,
            ),
        ).list.orEmpty()
    }

    override suspend fun fetchMediaCommentReplies(
        imdbId: String,
        commentId: String,
        type: Int,
        page: Int,
        pageLimit: Int,
        sort: String,
    ): List<ImdbReviewItemNetworkDto> {
        return fetchReviewList(
            module = "movie_comment_list_by_id",
            params = mapOf(
                "imdb_id" to imdbId,
                "comment_id" to commentId,
                "type" to type,
                "page" to page,
                "pagelimit" to pageLimit,
                "sort" to sort,
            ),
        )
    }

    override suspend fun fetchMediaCommentDetail(
        imdbId: String,
        commentId: String,
    ): ImdbReviewItemNetworkDto {
        return fetchSingleComment(
            module = "movie_comment_get",
            params = mapOf(
                "imdb_id" to imdbId,
                "comment_ids" to arrayOf(commentId),
            ),
        )
    }

    override suspend fun fetchActorReviewPage(
        imdbId: String,
        page: Int,
        pageLimit: Int,
        sort: String,
    ): List<ImdbReviewItemNetworkDto> {
        // Same shape as fetchMediaReviewPage with only the module name changed to the actor list.
        return networkClient.request(
            module = "actor_comment_list",
            responseType = ImdbReviewListResponseDto::class.java,
            params = mapOf(
                "imdb_id" to imdbId,
                "page" to page,
                "pagelimit" to pageLimit,
                "sort" to sort,
            ),
        ).list.orEmpty()
    }

    override suspend fun fetchActorCommentReplies(
        imdbId: String,
        commentId: String,
        type: Int,
        page: Int,
        pageLimit: Int,
        sort: String,
    ): List<ImdbReviewItemNetworkDto> {
        return fetchReviewList(
            module = "actor_comment_list_by_id",
            params = mapOf(
                "imdb_id" to imdbId,
                "comment_id" to commentId,
                "type" to type,
                "page" to page,
                "pagelimit" to pageLimit,
                "sort" to sort,
            ),
        )
    }

    override suspend fun fetchActorCommentDetail(
        imdbId: String,
        commentId: String,
    ): ImdbReviewItemNetworkDto {
        return fetchSingleComment(
            module = "actor_comment_get",
            params = mapOf(
                "imdb_id" to imdbId,
                "comment_ids" to arrayOf(commentId),
            ),
        )
    }

    override suspend fun fetchFileName(fid: String): String {
        val response = networkClient.request(
            module = "file_info",
            responseType = FileInfoResponseDto::class.java,
            params = mapOf("fid" to fid),
        )
        // A missing file object and a missing file_name both yield an empty string rather than an
        // error.
        return response.file?.file_name.orEmpty()
    }

    /**
     * Takes fid before ownerUid, while fetchFileCommentDetail takes ownerUid first; callers
     * passing arguments by position must follow each method's own order.
     */
    override suspend fun fetchFileReviewCount(
        fid: String,
        ownerUid: String,
    ): Int {
        val envelope = networkClient.requestEnvelope(
            module = "file_comment_count",
            responseType = JsonElement::class.java,
            params = mapOf(
                "fid" to fid,
                "owner_uid" to ownerUid,
            ),
        )
        envelope.requireMutationSuccess()
        return parseFileCommentCountData(envelope.data)
    }

    override suspend fun fetchFileReviewPage(
        fid: String,
        ownerUid: String,
        page: Int,
        pageLimit: Int,
        sort: String,
    ): List<ImdbReviewItemNetworkDto> {
        // Both fid and owner_uid are sent, so a file's reviews are addressed by the pair rather
        // than by fid alone.
        return networkClient.request(
            module = "file_comment_list",
            responseType = ImdbReviewListResponseDto::class.java,
            params = mapOf(
                "fid" to fid,
                "owner_uid" to ownerUid,
                "page" to page,
                "pagelimit" to pageLimit,
                "sort" to sort,
            ),
        ).list.orEmpty()
    }

    override suspend fun fetchFileReviewDetailPage(
        fid: String,
        ownerUid: String,
        page: Int,
        pageLimit: Int,
        sort: String,
    ): ReviewDetailPageEntry {
        // Hits the same file_comment_list module with the same parameters as fetchFileReviewPage
        // but parses the whole response into ReviewDetailPageEntry, so fields beyond the review
        // list reach the caller; no success check or null handling is done here.
        return networkClient.request(
            module = "file_comment_list",
            responseType = ReviewDetailPageEntry::class.java,
            params = mapOf(
                "fid" to fid,
                "owner_uid" to ownerUid,
                "page" to page,
                "pagelimit" to pageLimit,
                "sort" to sort,
            ),
        )
    }

    override suspend fun fetchFileCommentReplies(
        fid: String,
        ownerUid: String,
        commentId: String,
        type: Int,
        page: Int,
        pageLimit: Int,
        sort: String,
    ): List<ImdbReviewItemNetworkDto> {
        return fetchReviewList(
            module = "file_comment_list_by_id",
            params = mapOf(
                "fid" to fid,
                "owner_uid" to ownerUid,
                "comment_id" to commentId,
                "type" to type,
                "page" to page,
                "pagelimit" to pageLimit,
                "sort" to sort,
            ),
        )
    }

    override suspend fun fetchFileCommentDetail(
        ownerUid: String,
        fid: String,
        commentId: String,
    ): ImdbReviewItemNetworkDto {
        return fetchSingleComment(
            module = "file_comment_get",
            params = mapOf(
                "owner_uid" to ownerUid,
                "fid" to fid,
                "comment_ids" to arrayOf(commentId),
            ),
        )
    }

    override suspend fun fetchLastShareUsers(): List<AtUserMemberNetworkDto> {
        // Always asks for the first page with LAST_SHARE_PAGE_LIMIT (14) entries and never pages
        // further; a null user_list becomes an empty list.
        return networkClient.request(
            module = "last_share_user_list",
            responseType = LastShareUsersResponseDto::class.java,
            params = mapOf("page" to 1, "pagelimit" to LAST_SHARE_PAGE_LIMIT),
        ).user_list.orEmpty()
    }

    override suspend fun searchUsersByUsername(
        keyword: String,
        page: Int,
        pageLimit: Int,
    ): List<AtUserMemberNetworkDto> {
        val response = networkClient.request(
            module = "user_search_by_username",
            responseType = SearchUserByUsernameResponseDto::class.java,
            params = mapOf("q" to keyword, "page" to page, "pagelimit" to pageLimit),
        )
        // The response may carry its users under either key: list wins when it has items,
        // otherwise user_list is used. For example list = [] and user_list = [a, b] returns [a,
        // b], while both null returns an empty list.
        return response.list.orEmpty().ifEmpty { response.user_list.orEmpty() }
    }

    override suspend fun uploadCommentImage(
        module: String,
        file: File,
        params: Map<String, Any>,
    ): String {
        // The module and extra form params come from the caller, so one method serves uploads for
        // every comment kind; the file is sent under the COMMENT_IMAGE_FORM_NAME field.
        val response = networkClient.requestUpload(
            module = module,
            responseType = CommentImageUploadResponseDto::class.java,
            file = file,
            formName = COMMENT_IMAGE_FORM_NAME,
            params = params,
        )
        // A missing img object, a null id or a blank id such as "  " all end in
        // IllegalStateException, so a successful return always carries a non-blank id.
        return response.img?.id
            ?.takeIf(String::isNotBlank)
            ?: error("Comment image upload returned empty id")
    }

    override suspend fun sendFileReview(
        atId: String,
        fid: String,
        ownerUid: String,
        content: String,
        images: List<String>,
    ) {
        // Content is escaped before the map is built; the article and actor variants do the same
        // inline inside the map.
        val encodedContent = encodeReviewContent(content)
        val envelope = networkClient.requestEnvelope(
            module = "file_comment",
            responseType = JsonObject::class.java,
            params = mapOf(
                "fid" to fid,
                "comment" to encodedContent,
                "owner_uid" to ownerUid,
                "img_list" to images,
                "at" to atId.orEmpty(),
            ),
        )
        // Only the status is checked; the JsonObject payload is never read, so the method returns
        // Unit once the check passes.
        assertMutationSuccess(envelope)
    }

    override suspend fun sendMediaComment(
        imdbId: String,
        atId: String,
        content: String,
        images: List<String>,
    ) {
        val encodedContent = encodeReviewContent(content)
        // Media comments are keyed by imdb_id alone, with no owner, unlike file reviews.
        val envelope = networkClient.requestEnvelope(
            module = "movie_comment",
            responseType = JsonObject::class.java,
            params = mapOf(
                "imdb_id" to imdbId,
                "comment" to encodedContent,
                "img_list" to images,
                "at" to atId.orEmpty(),
            ),
        )
        assertMutationSuccess(envelope)
    }

    override suspend fun sendArticleComment(
        articleId: String,
        atId: String,
        content: String,
        images: List<String>,
    ) {
        val envelope = networkClient.requestEnvelope(
            module = "channel/article_comment",
            responseType = JsonObject::class.java,
            params = mapOf(
                "article_id" to articleId,
                "comment" to encodeReviewContent(content),
                "img_list" to images,
                "at" to atId.orEmpty(),
            ),
        )
        assertMutationSuccess(envelope)
    }

    override suspend fun sendActorComment(
        imdbId: String,
        atId: String,
        content: String,
        images: List<String>,
    ) {
        val envelope = networkClient.requestEnvelope(
            module = "actor_comment",
            responseType = JsonObject::class.java,
            params = mapOf(
                "imdb_id" to imdbId,
                "comment" to encodeReviewContent(content),
                "img_list" to images,
                "at" to atId.orEmpty(),
            ),
        )
        assertMutationSuccess(envelope)
    }

    override suspend fun deleteFileReview(
        commentId: String,
        fid: String,
        ownerUid: String,
    ) {
        // Deleting a file review needs fid and owner_uid besides the comment id, while media and
        // actor deletes need imdb_id and article deletes need article_id.
        val envelope = networkClient.requestEnvelope(
            module = "file_comment_delete",
            responseType = JsonObject::class.java,
            params = mapOf(
                "comment_id" to commentId,
                "fid" to fid,
                "owner_uid" to ownerUid,
            ),
        )
        assertMutationSuccess(envelope)
    }

    override suspend fun deleteMediaComment(
        commentId: String,
        imdbId: String,
    ) {
        val envelope = networkClient.requestEnvelope(
            module = "movie_comment_delete",
            responseType = JsonObject::class.java,
            params = mapOf(
                "comment_id" to commentId,
                "imdb_id" to imdbId,
            ),
        )
        assertMutationSuccess(envelope)
    }

    override suspend fun deleteArticleComment(
        commentId: String,
        articleId: String,
    ) {
        val envelope = networkClient.requestEnvelope(
            module = "channel/article_comment_delete",
            responseType = JsonObject::class.java,
            params = mapOf(
                "comment_id" to commentId,
                "article_id" to articleId,
            ),
        )
        assertMutationSuccess(envelope)
    }

    override suspend fun deleteActorComment(
        commentId: String,
        imdbId: String,
    ) {
        val envelope = networkClient.requestEnvelope(
            module = "actor_comment_delete",
            responseType = JsonObject::class.java,
            params = mapOf(
                "comment_id" to commentId,
                "imdb_id" to imdbId,
            ),
        )
        assertMutationSuccess(envelope)
    }

    override suspend fun likeFileReview(
        fid: String,
        ownerUid: String,
        commentId: String,
        support: Int,
    ) {
        // support is sent exactly as given; this class neither checks its value nor restricts its
        // range.
        val envelope = networkClient.requestEnvelope(
            module = "file_comment_support",
            responseType = JsonObject::class.java,
            params = mapOf(
                "fid" to fid,
                "owner_uid" to ownerUid,
                "comment_id" to commentId,
                "support" to support,
            ),
        )
        assertMutationSuccess(envelope)
    }

    override suspend fun likeMediaComment(
        imdbId: String,
        commentId: String,
        support: Int,
    ) {
        val envelope = networkClient.requestEnvelope(
            module = "movie_comment_support",
            responseType = JsonObject::class.java,
            params = mapOf(
                "imdb_id" to imdbId,
                "comment_id" to commentId,
                "support" to support,
            ),
        )
        assertMutationSuccess(envelope)
    }

    override suspend fun likeArticleComment(
        commentId: String,
        support: Int,
    ) {
        // Article likes send only comment_id and support, with no article id, unlike the file,
        // media and actor like methods.
        val envelope = networkClient.requestEnvelope(
            module = "channel/article_comment_support",
            responseType = JsonObject::class.java,
            params = mapOf(
                "comment_id" to commentId,
                "support" to support,
            ),
        )
        assertMutationSuccess(envelope)
    }

    override suspend fun likeActorComment(
        imdbId: String,
        commentId: String,
        support: Int,
    ) {
        val envelope = networkClient.requestEnvelope(
            module = "actor_comment_support",
            responseType = JsonObject::class.java,
            params = mapOf(
                "imdb_id" to imdbId,
                "comment_id" to commentId,
                "support" to support,
            ),
        )
        assertMutationSuccess(envelope)
    }

    /**
     * Shared by the reply methods and fetchSingleComment; params take Any? values so an array such
     * as comment_ids reaches the client as is, and a null list in the response becomes empty.
     */
    private suspend fun fetchReviewList(
        module: String,
        params: Map<String, Any?>,
    ): List<ImdbReviewItemNetworkDto> {
        return networkClient.request(
            module = module,
            responseType = ImdbReviewListResponseDto::class.java,
            params = params,
        ).list.orEmpty()
    }

    private suspend fun fetchSingleComment(
        module: String,
        params: Map<String, Any?>,
    ): ImdbReviewItemNetworkDto {
        // firstOrNull ignores any extra items, so if the server returned several comments only the
        // first is kept.
        return fetchReviewList(module, params).firstOrNull()
            ?: error("Comment not found")
    }

    /**
     * Typed for JsonObject envelopes only, which is why the two count methods, whose envelopes
     * carry JsonElement, call requireMutationSuccess directly instead.
     */
    private fun assertMutationSuccess(envelope: FebBoxNetworkResponse<JsonObject>) {
        envelope.requireMutationSuccess()
    }

    // Escapes every '%' character.
    private fun encodeReviewContent(content: String): String {
        // Every '%' becomes "%25", so "50%" becomes "50%25" and a literal "%41" typed by the user
        // becomes "%2541", which the server decodes back to the typed text.
        return content.replace("%", "%25")
    }

    /**
     * COMMENT_IMAGE_FORM_NAME names the multipart form field that carries the uploaded image file,
     * and LAST_SHARE_PAGE_LIMIT is the fixed page size used by fetchLastShareUsers.
     */
    private companion object {
        const val COMMENT_IMAGE_FORM_NAME = "comment_img"
        const val LAST_SHARE_PAGE_LIMIT = 14
    }
}
