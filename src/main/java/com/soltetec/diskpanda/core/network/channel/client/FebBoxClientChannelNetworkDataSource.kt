/*
 * Implements the channel network data source on top of FebBoxNetworkClient: each method names a
 * server module, builds a flat parameter map and turns the reply into DTOs or domain values. Read
 * calls use request, requestList or requestUpload and take a field from the decoded data, turning
 * a null list or string into an empty one. Write calls use requestEnvelope, or
 * requestUploadMutation for the chat image, and pass the envelope to assertMutationSuccess, so an
 * unsuccessful reply surfaces from requireMutationSuccess. Article DTOs read back from most
 * endpoints go through normalizeContent before callers see them. The class keeps no state of its
 * own between calls; it only reads the injected group id provider, Gson and downloader.
 */
package com.soltetec.diskpanda.core.network.channel.client

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.core.model.FebCoinSubPlan
import com.soltetec.diskpanda.core.model.ReportReason
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource
import com.soltetec.diskpanda.core.network.channel.mapper.normalizeContent
import com.soltetec.diskpanda.core.network.channel.mapper.toArticleFollowUser
import com.soltetec.diskpanda.core.network.channel.model.ArticleDetailResponseDto
import com.soltetec.diskpanda.core.network.channel.model.ArticleImageUploadResponseDto
import com.soltetec.diskpanda.core.network.channel.model.ArticleReviewDto
import com.soltetec.diskpanda.core.network.channel.model.ArticleReviewListResponseDto
import com.soltetec.diskpanda.core.network.channel.model.ChannelFollowUserDto
import com.soltetec.diskpanda.core.network.channel.model.ChannelMessageListResponseDto
import com.soltetec.diskpanda.core.network.channel.model.ChannelMessageNetworkDto
import com.soltetec.diskpanda.core.network.channel.model.ChannelSubListResponseDto
import com.soltetec.diskpanda.core.network.channel.model.ChannelTabArticleNetworkItem
import com.soltetec.diskpanda.core.network.channel.model.CoinListResponseDto
import com.soltetec.diskpanda.core.network.channel.model.FebCoinRenewPlanListResponseDto
import com.soltetec.diskpanda.core.network.channel.model.FileShareLinksResponseDto
import com.soltetec.diskpanda.core.network.channel.model.FollowRecentListResponseDto
import com.soltetec.diskpanda.core.network.channel.model.FollowUserListResponseDto
import com.soltetec.diskpanda.core.network.channel.model.NovelVoiceListResponseDto
import com.soltetec.diskpanda.core.network.channel.model.RecommendArticlesResponseDto
import com.soltetec.diskpanda.core.network.channel.model.ShareLinkDataDto
import com.soltetec.diskpanda.core.network.channel.model.SharedLinkDto
import com.soltetec.diskpanda.core.network.channel.model.TtsVoiceNameDto
import com.soltetec.diskpanda.core.network.channel.model.UserArticleDto
import com.soltetec.diskpanda.core.network.channel.model.UserArticleListResponseDto
import com.soltetec.diskpanda.core.network.client.FebBoxEmptyDataException
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkResponse
import com.soltetec.diskpanda.core.network.client.notifyAndThrowServerException
import com.soltetec.diskpanda.core.network.client.requireMutationSuccess
import com.soltetec.diskpanda.core.network.file.model.ChannelBgUploadResponseDto
import com.soltetec.diskpanda.core.network.file.model.FileDownloadUrlDto
import com.soltetec.diskpanda.core.network.session.FebBoxNetworkGroupIdProvider
import com.soltetec.diskpanda.core.network.util.RemoteFileDownloader
import java.io.File
import javax.inject.Inject

/**
 * Stateless apart from its injected collaborators, so one instance can serve concurrent callers as
 * far as those collaborators allow; the Gson instance is used only to serialise the file list in
 * fetchFileShareLinks.
 */
class FebBoxClientChannelNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
    private val groupIdProvider: FebBoxNetworkGroupIdProvider,
    private val remoteFileDownloader: RemoteFileDownloader,
    private val gson: Gson,
) : ChannelNetworkDataSource {

    /**
     * Pages through a conversation relative to messageId: count becomes pagelimit and direction is
     * sent unchanged as slide_type.
     */
    override suspend fun fetchMessageList(
        toUid: String,
        messageId: String,
        count: Int,
        direction: String,
    ): List<ChannelMessageNetworkDto> {
        val result = networkClient.request(
            module = "channel/message_list",
            responseType = ChannelMessageListResponseDto::class.java,
            params = mapOf(
                "to_uid" to toUid,
                "message_id" to messageId,
                "pagelimit" to count,
                "slide_type" to direction,
            ),
        )
        // A reply whose message_list is null yields an empty list rather than an error.
        return result.message_list.orEmpty()
    }

    /**
     * Returns nothing; success is judged only by the envelope check at the end.
     */
    override suspend fun sendTextMessage(
        toUid: String,
        text: String,
        type: String,
    ) {
        // requestEnvelope keeps code and message alongside the data, which assertMutationSuccess
        // needs; the JsonObject data itself is never read.
        val response = networkClient.requestEnvelope(
            module = "channel/send_message",
            responseType = JsonObject::class.java,
            params = mapOf(
                "to_uid" to toUid,
                "message" to text,
                "message_type" to type.ifBlank { "text" },
            ),
        )
        assertMutationSuccess(response)
    }

    override suspend fun sendImageMessage(
        toUid: String,
        imageWidth: Int,
        imageHeight: Int,
        file: File,
    ) {
        // Sends the image as a multipart upload under the "file_img" form field, with message_type
        // fixed to "image" and an empty message text; the image width and height are passed
        // through and are not checked here.
        networkClient.requestUploadMutation(
            module = "channel/send_message",
            file = file,
            formName = UPLOAD_FORM_CHAT_IMAGE,
            params = mapOf(
                "to_uid" to toUid,
                "message_type" to "image",
                "img_width" to imageWidth,
                "img_height" to imageHeight,
                "message" to "",
            ),
        )
    }

    /**
     * Builds a share link with type 1, no password and caller-chosen read-only flag and lifetime,
     * returning the link text.
     */
    override suspend fun createShareLink(
        fid: String,
        ownerUid: String,
        readOnly: Int,
        expireDays: Int,
    ): String {
        // Uses the envelope rather than request so the response code can be checked here before
        // the link is read.
        val response = networkClient.requestEnvelope(
            module = "file_share",
            responseType = ShareLinkDataDto::class.java,
            params = mapOf(
                "fids" to listOf(fid),
                "type" to 1,
                "read_only" to readOnly,
                "expire" to expireDays,
                "pwd" to 0,
                "owner_uid" to ownerUid,
            ),
        )
        // Only code 1 counts as success; any other code, along with the message and session
        // context, is handed to notifyAndThrowServerException.
        if (response.code != 1) {
            notifyAndThrowServerException(response.code, response.msg, response.sessionInvalidationContext)
        }
        // A successful reply with no data or no link yields an empty string, so callers must treat
        // "" as no link.
        return response.data?.link.orEmpty()
    }

    /**
     * Differs from createShareLink in fixed values: type 0, never read-only, always 7 days; errors
     * are left to request rather than checked by code here.
     */
    override suspend fun createChatShareLink(
        fid: String,
        ownerUid: String,
    ): String {
        val result = networkClient.request(
            module = "file_share",
            responseType = ShareLinkDataDto::class.java,
            params = mapOf(
                "fids" to listOf(fid),
                "pwd" to 0,
                "expire" to 7,
                "type" to 0,
                "read_only" to 0,
                "owner_uid" to ownerUid,
            ),
        )
        return result.link.orEmpty()
    }

    override suspend fun fetchFileDownloadUrl(
        fid: String,
        shareFid: String,
        fromUid: String,
    ): String {
        // requestList decodes the data as a list of FileDownloadUrlDto, though only the first
        // entry is used.
        val result = networkClient.requestList(
            module = "file_download_v3",
            elementType = FileDownloadUrlDto::class.java,
            params = mapOf(
                "fids" to listOf(fid),
                "group" to groupIdProvider.groupId,
                "share_fid" to if (idEmpty(shareFid)) null else shareFid,
                "from_uid" to if (idEmpty(fromUid)) null else fromUid,
            ),
        )
        // An empty list or a first entry without download_url ends in
        // IllegalStateException("no_download_url"), so callers never receive a null or empty URL
        // from this path.
        return result.firstOrNull()?.download_url
            ?: throw IllegalStateException("no_download_url")
    }

    /**
     * Delegates straight to RemoteFileDownloader; target file handling and errors are its concern.
     */
    override suspend fun downloadRemoteFile(downloadUrl: String, targetFile: File) {
        remoteFileDownloader.downloadToFile(downloadUrl, targetFile)
    }

    /**
     * Looks up a channel owner uid from a public channel id.
     */
    override suspend fun queryChannelUidByChannelId(channelId: String): String? {
        // The reply is decoded as an untyped HashMap; a missing "uid" key gives null, while a
        // value that is not a String makes the cast throw ClassCastException.
        return networkClient.request(
            module = "channel/channel_name_query",
            responseType = HashMap::class.java,
            params = mapOf("channel_id" to channelId),
        )["uid"] as String?
    }

    /**
     * Same request as fetchUserArticlePage with hot fixed to 0, returning the whole response,
     * channel user and subscription info included.
     */
    override suspend fun fetchUserArticleSummary(
        channelUid: String,
        page: Int,
        pageLimit: Int,
    ): UserArticleListResponseDto {
        return networkClient.request(
            module = "channel/article_list",
            responseType = UserArticleListResponseDto::class.java,
            params = mapOf(
                "channel_uid" to channelUid,
                "hot" to 0,
                "use_channel_uid" to 1,
                "page" to page,
                "pagelimit" to pageLimit,
            ),
        )
    }

    /**
     * hot is typed Any because the server field takes more than one form: fetchUserArticlesForTab
     * sends 0 and fetchHotArticles sends "week".
     */
    override suspend fun fetchUserArticlePage(
        channelUid: String,
        page: Int,
        pageLimit: Int,
        hot: Any,
    ): UserArticleListResponseDto {
        return networkClient.request(
            module = "channel/article_list",
            responseType = UserArticleListResponseDto::class.java,
            params = mapOf(
                "channel_uid" to channelUid,
                "hot" to hot,
                "use_channel_uid" to 1,
                "page" to page,
                "pagelimit" to pageLimit,
            ),
        )
    }

    /**
     * Flattens one page of a channel's articles into tab items that all carry the same channel
     * owner.
     */
    override suspend fun fetchUserArticlesForTab(
        channelUid: String,
        page: Int,
        pageLimit: Int,
    ): List<ChannelTabArticleNetworkItem> {
        val response = fetchUserArticlePage(
            channelUid = channelUid,
            page = page,
            pageLimit = pageLimit,
            hot = 0,
        )
        // Built once per page and shared by every item; a null channel_user leaves followUser null
        // on all items, and a missing subscribe_info gives level 0.
        val followUserDto = response.channel_user?.let { user ->
            ChannelFollowUserDto(
                uid = user.uid,
                username = user.username,
                avatar = user.avatar,
                channel_name = user.channel_name,
                level = response.subscribe_info?.level ?: 0,
            )
        }
        // Each article is normalised; unlike searchMyArticles, entries with a blank id are kept.
        return response.article_list.orEmpty().map { article ->
            ChannelTabArticleNetworkItem(
                article = normalizeContent(article),
                followUser = followUserDto,
            )
        }
    }

    /**
     * Lists or searches the given user's own articles depending on whether a keyword was supplied.
     */
    override suspend fun searchMyArticles(
        userUid: String,
        keyword: String,
        page: Int,
        pageLimit: Int,
    ): List<UserArticleDto> {
        // isBlank routes keyword "" or "   " to the plain listing and anything else to
        // article_search with type 0, so whitespace never reaches the search endpoint.
        val response = if (keyword.isBlank()) {
            networkClient.request(
                module = "channel/article_list",
                responseType = UserArticleListResponseDto::class.java,
                params = mapOf(
                    "channel_uid" to userUid,
                    "hot" to 0,
                    "use_channel_uid" to 1,
                    "page" to page,
                    "pagelimit" to pageLimit,
                ),
            )
        } else {
            networkClient.request(
                module = "channel/article_search",
                responseType = UserArticleListResponseDto::class.java,
                params = mapOf(
                    "keyword" to keyword,
                    "type" to 0,
                    "channel_uid" to userUid,
                    "use_channel_uid" to 1,
                    "page" to page,
                    "pagelimit" to pageLimit,
                ),
            )
        }
        // Entries with a null or blank id are dropped before normalising; for example three
        // returned articles with ids "a", "" and null give one result.
        return response.article_list.orEmpty()
            .filter { !it.id.isNullOrBlank() }
            .map(::normalizeContent)
    }

    /**
     * Unlike searchMyArticles, always calls article_search, passes type through and keeps entries
     * whatever their id.
     */
    override suspend fun searchChannelArticles(
        type: Int,
        keyword: String,
        channelUid: String,
        page: Int,
        pageLimit: Int,
    ): List<UserArticleDto> {
        val response = networkClient.request(
            module = "channel/article_search",
            responseType = UserArticleListResponseDto::class.java,
            params = mapOf(
                "keyword" to keyword,
                "type" to type,
                "channel_uid" to channelUid,
                "use_channel_uid" to 1,
                "page" to page,
                "pagelimit" to pageLimit,
            ),
        )
        return response.article_list.orEmpty().map(::normalizeContent)
    }

    /**
     * Returns the renewal plans; a null renew_list becomes empty.
     */
    override suspend fun fetchFebCoinRenewPlans(): List<FebCoinSubPlan> {
        val result = networkClient.request(
            module = "user_current_febcoin_plan",
            responseType = FebCoinRenewPlanListResponseDto::class.java,
            params = emptyMap(),
        )
        return result.renew_list.orEmpty()
    }

    /**
     * Returns the text-to-speech voices listed for novels, or an empty list when the reply has
     * none.
     */
    override suspend fun fetchNovelVoiceList(): List<TtsVoiceNameDto> {
        val result = networkClient.request(
            module = "epub/novel_voice_list",
            responseType = NovelVoiceListResponseDto::class.java,
            params = emptyMap(),
        )
        return result.list.orEmpty()
    }

    /**
     * The charge packages and the subscription charge packages below share CoinListResponseDto and
     * differ only in module name.
     */
    override suspend fun fetchChargeCoinList(): List<Coin> {
        val result = networkClient.request(
            module = "package_list_charge",
            responseType = CoinListResponseDto::class.java,
            params = emptyMap(),
        )
        return result.list.orEmpty()
    }

    override suspend fun fetchSubChargeCoinList(): List<Coin> {
        val result = networkClient.request(
            module = "package_list_charge_sub",
            responseType = CoinListResponseDto::class.java,
            params = emptyMap(),
        )
        return result.list.orEmpty()
    }

    /**
     * Returns the full level list response for the channel without any mapping.
     */
    override suspend fun fetchSubscribeList(channelUid: String): ChannelSubListResponseDto {
        return networkClient.request(
            module = "channel/level_list",
            responseType = ChannelSubListResponseDto::class.java,
            params = mapOf("channel_uid" to channelUid),
        )
    }

    /**
     * Always fetches page 1 with hot set to "week", so callers control only the page size.
     */
    override suspend fun fetchHotArticles(
        channelUid: String,
        pageLimit: Int,
    ): UserArticleListResponseDto {
        return networkClient.request(
            module = "channel/article_list",
            responseType = UserArticleListResponseDto::class.java,
            params = mapOf(
                "channel_uid" to channelUid,
                "hot" to "week",
                "use_channel_uid" to 1,
                "page" to 1,
                "pagelimit" to pageLimit,
            ),
        )
    }

    /**
     * copy replaces only the article field, so the rest of the detail response is returned
     * unchanged; a null article stays null.
     */
    override suspend fun fetchArticleDetail(articleId: String): ArticleDetailResponseDto {
        val response = networkClient.request(
            module = "channel/article_detail",
            responseType = ArticleDetailResponseDto::class.java,
            params = mapOf("article_id" to articleId),
        )
        return response.copy(article = response.article?.let(::normalizeContent))
    }

    /**
     * sort is passed through unchanged; this method neither checks nor maps its value.
     */
    override suspend fun fetchArticleReviews(
        articleId: String,
        sort: String,
        page: Int,
        pageLimit: Int,
    ): List<ArticleReviewDto> {
        val response = networkClient.request(
            module = "channel/article_comment_list",
            responseType = ArticleReviewListResponseDto::class.java,
            params = mapOf(
                "article_id" to articleId,
                "sort" to sort,
                "page" to page,
                "pagelimit" to pageLimit,
            ),
        )
        // A null list yields empty; reviews are not normalised like articles.
        return response.list.orEmpty()
    }

    /**
     * support is sent as given; what each numeric value means is left to the server, and the same
     * holds for review likes below.
     */
    override suspend fun setArticleLike(articleId: String, support: Int) {
        val response = networkClient.requestEnvelope(
            module = "channel/article_support",
            responseType = JsonObject::class.java,
            params = mapOf(
                "article_id" to articleId,
                "support" to support,
            ),
        )
        assertMutationSuccess(response)
    }

    override suspend fun setArticleReviewLike(commentId: String, support: Int) {
        val response = networkClient.requestEnvelope(
            module = "channel/article_comment_support",
            responseType = JsonObject::class.java,
            params = mapOf(
                "comment_id" to commentId,
                "support" to support,
            ),
        )
        assertMutationSuccess(response)
    }

    /**
     * Sends both the free-text reason and its id; reasonId is expected to come from
     * fetchReportReasonList.
     */
    override suspend fun reportArticle(
        articleId: String,
        reason: String,
        reasonId: Int,
    ) {
        val response = networkClient.requestEnvelope(
            module = "channel/article_report",
            responseType = JsonObject::class.java,
            params = mapOf(
                "article_id" to articleId,
                "reason" to reason,
                "reason_id" to reasonId,
            ),
        )
        assertMutationSuccess(response)
    }

    /**
     * Parses the reply by hand from a JsonObject instead of a typed DTO.
     */
    override suspend fun fetchReportReasonList(): List<ReportReason> {
        val result = networkClient.request(
            module = "channel/article_report_reason_list",
            responseType = JsonObject::class.java,
            params = emptyMap(),
        )
        // A reply without a "list" member yields an empty list instead of failing.
        val list = result.getAsJsonArray("list") ?: return emptyList()
        return list.mapNotNull { json ->
            val obj = json.asJsonObject
            // Entries missing id or reason are skipped rather than failing; for example
            // [{"id":1,"reason":"x"},{"id":2}] gives one ReportReason.
            val id = obj.get("id")?.asInt ?: return@mapNotNull null
            val reason = obj.get("reason")?.asString ?: return@mapNotNull null
            ReportReason(id = id, reason = reason)
        }
    }

    /**
     * Posts a review with no images; atId is sent as the "at" field unchanged, even when empty.
     */
    override suspend fun sendArticleReview(
        articleId: String,
        content: String,
        atId: String,
    ) {
        val response = networkClient.requestEnvelope(
            module = "channel/article_comment",
            responseType = JsonObject::class.java,
            params = mapOf(
                "article_id" to articleId,
                "comment" to content,
                "img_list" to emptyList<String>(),
                "at" to atId,
            ),
        )
        assertMutationSuccess(response)
    }

    /**
     * Following, unfollowing and notice updates each send only the channel uid (plus notice) and
     * rely on the envelope check for failures.
     */
    override suspend fun followChannel(channelUid: String) {
        val response = networkClient.requestEnvelope(
            module = "channel/follow",
            responseType = JsonObject::class.java,
            params = mapOf("channel_uid" to channelUid),
        )
        assertMutationSuccess(response)
    }

    override suspend fun cancelFollowChannel(channelUid: String) {
        val response = networkClient.requestEnvelope(
            module = "channel/follow_delete",
            responseType = JsonObject::class.java,
            params = mapOf("channel_uid" to channelUid),
        )
        assertMutationSuccess(response)
    }

    override suspend fun updateChannelNotice(channelUid: String, notice: Int) {
        val response = networkClient.requestEnvelope(
            module = "channel/follow_notice_update",
            responseType = JsonObject::class.java,
            params = mapOf(
                "channel_uid" to channelUid,
                "notice" to notice,
            ),
        )
        assertMutationSuccess(response)
    }

    /**
     * type and sort are passed through unchanged; a null user_list yields an empty list.
     */
    override suspend fun fetchFollowUsers(
        type: Int,
        sort: String,
        page: Int,
        pageLimit: Int,
    ): List<ChannelFollowUserDto> {
        return networkClient.request(
            module = "channel/follow_user_list",
            responseType = FollowUserListResponseDto::class.java,
            params = mapOf("type" to type, "sort" to sort, "page" to page, "pagelimit" to pageLimit),
        ).user_list.orEmpty()
    }

    /**
     * Builds one item per followed channel that has recent articles, showing its first article and
     * its owner.
     */
    override suspend fun fetchFollowRecentArticles(
        page: Int,
        pageLimit: Int,
    ): List<ChannelTabArticleNetworkItem> {
        return networkClient.request(
            module = "channel/last_update_channel_list_v2",
            responseType = FollowRecentListResponseDto::class.java,
            params = mapOf("page" to page, "pagelimit" to pageLimit),
        ).list.orEmpty().filter { !it.article_list.isNullOrEmpty() }.map { item ->
            ChannelTabArticleNetworkItem(
                article = normalizeContent(item.article_list!!.first()),
                followUser = item.toArticleFollowUser(),
            )
        }
    }

    /**
     * Cancelling, checking, restarting and creating a subscription all go through the envelope
     * check, so a refusal from the server is reported only by exception.
     */
    override suspend fun cancelSubscribe(channelUid: String) {
        val response = networkClient.requestEnvelope(
            module = "channel/subscribe_delete",
            responseType = JsonObject::class.java,
            params = mapOf("channel_uid" to channelUid),
        )
        assertMutationSuccess(response)
    }

    /**
     * Queries whether subscribing at this level and period is possible; auto is always 1 and the
     * period string is sent as "type".
     */
    override suspend fun checkJoinChannel(channelUid: String, level: Int, period: String) {
        val response = networkClient.requestEnvelope(
            module = "channel/subscribe_query",
            responseType = JsonObject::class.java,
            params = mapOf(
                "channel_uid" to channelUid,
                "level" to level,
                "auto" to 1,
                "type" to period,
            ),
        )
        assertMutationSuccess(response)
    }

    /**
     * Uses the module constant from the companion object rather than an inline string.
     */
    override suspend fun rejoinChannel(channelUid: String) {
        val response = networkClient.requestEnvelope(
            module = MODULE_SUBSCRIBE_RESTART,
            responseType = JsonObject::class.java,
            params = mapOf("channel_uid" to channelUid),
        )
        assertMutationSuccess(response)
    }

    /**
     * Same fields as checkJoinChannel plus confirm, which is passed through unchanged.
     */
    override suspend fun subscribeChannel(
        channelUid: String,
        level: Int,
        confirm: Int,
        period: String,
    ) {
        val response = networkClient.requestEnvelope(
            module = "channel/subscribe",
            responseType = JsonObject::class.java,
            params = mapOf(
                "channel_uid" to channelUid,
                "level" to level,
                "auto" to 1,
                "confirm" to confirm,
                "type" to period,
            ),
        )
        assertMutationSuccess(response)
    }

    /**
     * Items are built without a followUser argument, so that field takes whatever default
     * ChannelTabArticleNetworkItem defines.
     */
    override suspend fun fetchRecommendArticles(
        page: Int,
        pageLimit: Int,
    ): List<ChannelTabArticleNetworkItem> {
        val response = networkClient.request(
            module = "channel/article_last_list_logined",
            responseType = RecommendArticlesResponseDto::class.java,
            params = mapOf("page" to page, "pagelimit" to pageLimit),
        )
        return response.article_list.orEmpty().map { ChannelTabArticleNetworkItem(article = normalizeContent(it)) }
    }

    /**
     * Reads from the article_prev module; an empty-data reply is treated as the end of the
     * sequence.
     */
    override suspend fun fetchNextArticles(articleId: String, pageLimit: Int): List<UserArticleDto> {
        // runCatching also catches cancellation, but only FebBoxEmptyDataException is swallowed,
        // so coroutine cancellation and every other error are rethrown unchanged.
        return runCatching {
            networkClient.request(
                module = "channel/article_prev",
                responseType = UserArticleListResponseDto::class.java,
                params = mapOf("article_id" to articleId, "pagelimit" to pageLimit),
            )
        }.fold(
            onSuccess = { response -> response.article_list.orEmpty().map(::normalizeContent) },
            onFailure = { error ->
                when {
                    // Only this exception type maps to an empty list; callers cannot tell it apart
                    // from a successful reply with no articles.
                    error is FebBoxEmptyDataException -> emptyList()
                    else -> throw error
                }
            },
        )
    }

    /**
     * Fuzzy-searches the channel by keyword, asking the server to leave out the article being
     * viewed via exclude_article_id.
     */
    override suspend fun fetchRelatedArticles(
        currentArticleId: String,
        channelUid: String,
        keyword: String,
        page: Int,
        pageLimit: Int,
    ): List<UserArticleDto> {
        val response = networkClient.request(
            module = "channel/article_fuzzy_search",
            responseType = UserArticleListResponseDto::class.java,
            params = mapOf(
                "keyword" to keyword,
                "type" to 0,
                "channel_uid" to channelUid,
                "use_channel_uid" to 1,
                "page" to page,
                "pagelimit" to pageLimit,
                "exclude_article_id" to currentArticleId,
            ),
        )
        return response.article_list.orEmpty().map(::normalizeContent)
    }

    /**
     * Uploads under the "file_img" form field and returns the stored image path, or "" when the
     * reply has none.
     */
    override suspend fun uploadArticleImage(file: File): String {
        return networkClient.requestUpload(
            module = "channel/article_image_upload",
            responseType = ArticleImageUploadResponseDto::class.java,
            file = file,
            formName = UPLOAD_FORM_ARTICLE_IMG,
            params = emptyMap(),
        ).img_path.orEmpty()
    }

    /**
     * Uses the "channel_bg" form field and returns the new background value, or "" when absent.
     */
    override suspend fun uploadChannelBackground(file: File): String {
        return networkClient.requestUpload(
            module = "channel/background_pic_edit",
            responseType = ChannelBgUploadResponseDto::class.java,
            file = file,
            formName = UPLOAD_FORM_CHANNEL_BG,
            params = emptyMap(),
        ).channel_bg.orEmpty()
    }

    /**
     * Each map describes one file; the server response is reduced to its link_list.
     */
    override suspend fun fetchFileShareLinks(
        files: List<Map<String, String>>,
        type: Int,
    ): List<SharedLinkDto> {
        // The list is serialised to one JSON string and sent as a single parameter; for example
        // listOf(mapOf("k" to "v")) becomes [{"k":"v"}].
        val filesJson = gson.toJson(files)
        return networkClient.request(
            module = "channel/article_share_link_create",
            responseType = FileShareLinksResponseDto::class.java,
            params = mapOf("files" to filesJson, "type" to type),
        ).link_list.orEmpty()
    }

    /**
     * Publishing shares its parameter set with editing through buildArticleMutationParams.
     */
    override suspend fun publishArticle(
        level: Int,
        title: String,
        content: String,
        shareLinks: List<String>,
        isPrivate: Int,
        imagesJson: String?,
    ) {
        val params = buildArticleMutationParams(
            level = level,
            title = title,
            content = content,
            shareLinks = shareLinks,
            isPrivate = isPrivate,
            imagesJson = imagesJson,
        )
        val response = networkClient.requestEnvelope(
            module = "channel/article_add",
            responseType = JsonObject::class.java,
            params = params,
        )
        assertMutationSuccess(response)
    }

    override suspend fun editArticle(
        articleId: String,
        title: String,
        content: String,
        level: Int,
        shareLinks: List<String>,
        isPrivate: Int,
        imagesJson: String?,
    ) {
        // Builds the same keys as buildArticleMutationParams and then adds article_id, which tells
        // the server which article to replace.
        val params = mutableMapOf<String, Any>()
        params["level"] = level
        params["title"] = title
        params["content"] = content
        params["share_link"] = shareLinks
        params["private"] = isPrivate
        // Null or blank imagesJson leaves img_list out entirely instead of sending an empty value.
        if (!imagesJson.isNullOrBlank()) {
            params["img_list"] = imagesJson
        }
        params["article_id"] = articleId
        val response = networkClient.requestEnvelope(
            module = "channel/article_edit",
            responseType = JsonObject::class.java,
            params = params,
        )
        assertMutationSuccess(response)
    }

    /**
     * expireTimeSec is sent as given under expire_time; no conversion or range check is done here.
     */
    override suspend fun pinTopArticle(expireTimeSec: Long, articleId: String) {
        val response = networkClient.requestEnvelope(
            module = "channel/article_top_up",
            responseType = JsonObject::class.java,
            params = mapOf(
                "expire_time" to expireTimeSec,
                "article_id" to articleId,
            ),
        )
        assertMutationSuccess(response)
    }

    /**
     * Deletion, like every write in this class, reports failure only through the envelope check.
     */
    override suspend fun deleteArticle(articleId: String) {
        val response = networkClient.requestEnvelope(
            module = "channel/article_delete",
            responseType = JsonObject::class.java,
            params = mapOf("article_id" to articleId),
        )
        assertMutationSuccess(response)
    }

    /**
     * Single point where write replies are validated; every write path in this class that uses
     * requestEnvelope passes through here except createShareLink, which checks the code itself.
     */
    private fun assertMutationSuccess(response: FebBoxNetworkResponse<JsonObject>) {
        response.requireMutationSuccess()
    }

    /**
     * 文章发布/编辑共用的请求参数。
     */
    private fun buildArticleMutationParams(
        level: Int,
        title: String,
        content: String,
        shareLinks: List<String>,
        isPrivate: Int,
        imagesJson: String?,
    ): Map<String, Any> = buildMap {
        // buildMap keeps insertion order, so the parameters are sent in the order listed here.
        put("level", level)
        put("title", title)
        put("content", content)
        put("share_link", shareLinks)
        put("private", isPrivate)
        // Same rule as in editArticle: null or blank imagesJson omits img_list.
        if (!imagesJson.isNullOrBlank()) {
            put("img_list", imagesJson)
        }
    }

    private companion object {
        /**
         * Only module name kept as a constant; the others are written inline at each call.
         */
        private const val MODULE_SUBSCRIBE_RESTART = "channel/subscribe_restart"

        /**
         * The chat image and article image uploads use the same form field value, "file_img";
         * changing one does not affect the other.
         */
        private const val UPLOAD_FORM_CHAT_IMAGE = "file_img"
        private const val UPLOAD_FORM_ARTICLE_IMG = "file_img"
        private const val UPLOAD_FORM_CHANNEL_BG = "channel_bg"
    }
}
