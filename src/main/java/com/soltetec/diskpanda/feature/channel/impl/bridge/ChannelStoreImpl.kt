/*
 * Adapts the channel data layer to the feature's bridge interface. Each override forwards to
 * ChannelStoreRepository, ChannelAccountPort or ChannelStorePlatformPort and turns repository
 * entry models into bridge items and DTOs through private extension mappers. Paged results are
 * converted inside each emitted PagingData, so the mappers run per item as pages load. Entry
 * timestamps are treated as seconds and multiplied by 1000 before the platform port formats them.
 * The class holds no state beyond its three injected collaborators, and reader preferences such as
 * review sort and font size are stored by the platform port.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleDetailEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleEditEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleImageEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleShareLinkEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleUserEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelMessageEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelMessageLinkEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelReviewEntry
import com.soltetec.diskpanda.core.data.channel.repository.ChannelStoreRepository
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelAccountPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleDetail
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleImage
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleImageDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMessageDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSharedLink
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSharedLinkDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStore
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStorePlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSubPackageDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelUserItem
import com.soltetec.diskpanda.feature.channel.api.bridge.ChooseMyArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.MsgLinkInfoDto
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem
import com.soltetec.diskpanda.feature.channel.api.bridge.UserArticleDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Has no mutable fields of its own; every property reads through to a port on each access, so
 * values reflect the port's current state rather than a snapshot.
 */
class ChannelStoreImpl @Inject constructor(
    private val channelStoreRepository: ChannelStoreRepository,
    private val channelAccountPort: ChannelAccountPort,
    private val channelStorePlatformPort: ChannelStorePlatformPort,
) : ChannelStore {
    override fun getChooseMyArticles(keyword: String): Flow<PagingData<ChooseMyArticleItem>> {
        // The uid is read once when the flow is built, so later emissions keep querying for the
        // user who was current at call time.
        val currentUid = channelAccountPort.currentUid
        // Filtering runs on each loaded page after fetching, so a page can hold fewer items than
        // the pager asked for; only a private value of exactly 1 is dropped.
        return channelStoreRepository.getChooseMyArticles(userUid = currentUid, keyword = keyword).map { pagingData ->
            // Private articles cannot be chosen
            pagingData.filter { it.`private` != 1 }.map {
                // Arguments are positional, so their order must match the ChooseMyArticleItem
                // constructor; lastTime is in seconds, e.g. 60 becomes 60000 ms before formatting.
                ChooseMyArticleItem(
                    it.id,
                    it.uid,
                    it.title,
                    it.content,
                    it.level,
                    it.`private`,
                    it.rand,
                    it.avatar,
                    it.username,
                    channelStorePlatformPort.formatTime4(it.lastTime * 1000L),
                )
            }
        }
    }

    /**
     * Read live from the account port on every access, with no caching.
     */
    override val currentUid: String
        get() = channelAccountPort.currentUid

    override fun searchChannelArticles(
        channelUid: String,
        channelLevel: Int,
        channelOwnerUid: String,
        keyword: String,
    ): Flow<PagingData<SearchArticleItem>> {
        // Captured once and used for the locked check on every item of every page this flow emits.
        val currentUid = channelAccountPort.currentUid
        return channelStoreRepository.searchChannelArticles(channelUid, keyword, 0).map {
                pagingData ->
            pagingData.map {
                article ->
                article.toSearchArticleItem(
                    channelLevel = channelLevel,
                    channelOwnerUid = channelOwnerUid,
                    currentUid = currentUid,
                )
            }
        }
    }

    override suspend fun getArticleDetail(articleId: String): ChannelArticleDetail {
        return channelStoreRepository.getArticleDetail(articleId).toChannelArticleDetail()
    }

    override suspend fun loadRelatedArticles(
        articleId: String,
        channelUid: String,
        keyword: String,
    ): Triple<List<ChannelArticleItem>, List<ChannelArticleItem>, List<ChannelArticleItem>> {
        // A blank channel uid, empty or whitespace only, returns three empty lists without calling
        // the repository.
        if (channelUid.isBlank()) return Triple(emptyList(), emptyList(), emptyList())
        val result = channelStoreRepository.loadRelatedArticles(articleId, channelUid, keyword)
        // The order is next, hot, related; callers read the Triple by position, so reordering
        // these lines silently swaps the lists.
        return Triple(
            result.nextArticles.map { it.toChannelArticleItem() },
            result.hotArticles.map { it.toChannelArticleItem() },
            result.relatedArticles.map { it.toChannelArticleItem() },
        )
    }

    /**
     * Each get and set goes straight to the platform port, so a value set here is what the next
     * get returns only if the port stores it.
     */
    override var articleReviewSort: String
        get() = channelStorePlatformPort.getArticleReviewSort()
        set(value) { channelStorePlatformPort.setArticleReviewSort(value) }

    override var articleFontSize: Int
        get() = channelStorePlatformPort.getArticleFontSize()
        set(value) { channelStorePlatformPort.setArticleFontSize(value) }

    /**
     * Uses the sort passed in, not articleReviewSort, so the caller decides which ordering the
     * pager loads.
     */
    override fun getArticleReviews(
        articleId: String,
        sort: String,
    ): Flow<androidx.paging.PagingData<ChannelReviewItem>> {
        return channelStoreRepository.getArticleReviews(articleId = articleId, sort = sort).map { pagingData ->
            pagingData.map { it.toChannelReviewItem() }
        }
    }

    /**
     * A one-shot page fetch that uses the same mapper as the paged variant, so both produce
     * identical review items.
     */
    override suspend fun fetchArticleReviews(
        articleId: String,
        sort: String,
        page: Int,
        pageLimit: Int,
    ): List<ChannelReviewItem> {
        return channelStoreRepository.fetchArticleReviews(articleId, sort, page, pageLimit)
            .map { it.toChannelReviewItem() }
    }

    override suspend fun likeArticle(articleId: String, support: Int) {
        channelStoreRepository.likeArticle(articleId, support)
    }

    /**
     * The repository result is discarded and Unit is returned as Any; any exception thrown by the
     * repository propagates, because nothing here catches it.
     */
    override suspend fun sendArticleReview(articleId: String, content: String, atId: String): Any {
        channelStoreRepository.sendArticleReview(articleId, content, atId)
        return Unit
    }

    override suspend fun likeArticleReview(commentId: String, support: Int) {
        channelStoreRepository.likeArticleReview(commentId, support)
    }

    /**
     * Parameters pass through unchanged, with the images already serialized to JSON by the caller;
     * the return is Unit, as in the other write calls.
     */
    override suspend fun publishArticle(
        level: Int,
        title: String,
        content: String,
        links: List<String>,
        isPrivate: Int,
        imagesJson: String,
    ): Any {
        channelStoreRepository.publishArticle(level, title, content, links, isPrivate, imagesJson)
        return Unit
    }

    override suspend fun getFileShareLinks(
        fids: List<Map<String, String>>,
        type: Int,
    ): List<ChannelSharedLinkDto> {
        return channelStoreRepository.getFileShareLinks(fids, type)
            .map { it.toBridgeSharedLinkDto() }
    }

    override fun formatChatTime(context: Context, millis: Long): String {
        return channelStorePlatformPort.formatChatTime(millis)
    }

    /**
     * Copies only the fields the bridge DTO carries; thumb, isDir, key and password from the entry
     * are not transferred here.
     */
    private fun ChannelArticleShareLinkEntry.toBridgeSharedLinkDto() = ChannelSharedLinkDto(
        uid = uid,
        fid = fid,
        fileName = fileName,
        link = link,
        type = type,
        share_link = shareLink,
    )

    /**
     * A missing user or article stays null in the result rather than being replaced with an empty
     * item.
     */
    private fun ChannelArticleDetailEntry.toChannelArticleDetail() = ChannelArticleDetail(
        channelUser = channelUser?.toChannelUserItem(),
        article = article?.toChannelArticleItem(),
    )

    /**
     * lastTime is kept raw alongside its formatted label, e.g. 90 seconds gives
     * formatTime4(90000); images keep only url, width and height.
     */
    private fun ChannelArticleEntry.toChannelArticleItem() = ChannelArticleItem(
        id = id,
        uid = uid,
        rand = rand,
        title = title,
        content = content,
        level = level,
        userLevel = userLevel,
        support = support,
        commentCount = commentCount,
        viewCount = viewCount,
        supportStatus = supportStatus,
        lastTime = lastTime,
        lastTimeFormat = channelStorePlatformPort.formatTime4(lastTime * 1000L),
        images = images.map { ChannelArticleImage(url = it.url, width = it.width, height = it.height) },
        channelName = channelName,
        avatar = avatar,
        username = username,
        subscribeLevel = subscribeLevel,
        shareLinks = shareLinks.map { it.toChannelSharedLink() },
    )

    /**
     * Example: with subscribeInfoLevel 1, an article level of 2 and a viewer who does not own the
     * article, locked is true; with level 1 it is false.
     */
    private fun ChannelArticleEntry.toSearchArticleItem(
        channelLevel: Int,
        channelOwnerUid: String,
        currentUid: String,
    ): SearchArticleItem {
        // Locked unless the viewer's level is high enough or the viewer owns the article/channel
        val locked = if (subscribeInfoLevel != null) {
            (subscribeInfoLevel ?: 0) < level && currentUid != articleOwnerUid
        } else {
            // Used when the entry carries no subscription level: the channel's level is compared
            // instead, and the channel owner, not the article owner, is exempt.
            channelLevel < level && currentUid != channelOwnerUid
        }
        // Arguments are positional; the time shown is addTime when positive, else lastTime, so
        // addTime 0 and lastTime 90 format 90000 ms.
        return SearchArticleItem(
            id,
            uid,
            title,
            content,
            level,
            `private`,
            avatar,
            username,
            channelStorePlatformPort.formatTime4((if (addTime > 0L) addTime else lastTime) * 1000L),
            support,
            supportStatus,
            commentCount,
            shareLinks.map { it.toSearchShareLinkItem() },
            locked,
        )
    }

    /**
     * Positional arguments, so their order must match the SearchArticleShareLinkItem constructor
     * exactly.
     */
    private fun ChannelArticleShareLinkEntry.toSearchShareLinkItem() = SearchArticleShareLinkItem(
        fid,
        fileName,
        thumb,
        isDir,
        type,
        shareLink,
        key,
        password,
    )

    /**
     * Display fields sit at the top level, while originalModel keeps the full SharedLink,
     * including uid, key, password and both link fields, for later link operations.
     */
    private fun ChannelArticleShareLinkEntry.toChannelSharedLink() = ChannelSharedLink(
        fid = fid,
        fileName = fileName,
        thumb = thumb,
        isDir = isDir,
        type = type,
        originalModel = SharedLink(
            uid = uid,
            fid = fid,
            password = password,
            file_name = fileName,
            key = key,
            link = link,
            share_link = shareLink,
            thumb = thumb,
            is_dir = isDir,
            type = type,
        ),
    )

    private fun ChannelArticleUserEntry.toChannelUserItem() = ChannelUserItem(
        channelBg = channelBg,
        uid = uid,
        channelUid = channelUid,
        channelDesc = channelDesc,
        username = username,
        avatar = avatar,
        channelName = channelName,
        levelName = levelName,
    )

    /**
     * timeLabel is derived from dateline in seconds, which is kept raw as well; for example, a
     * dateline of 5 is formatted from 5000 ms.
     */
    private fun ChannelReviewEntry.toChannelReviewItem() = ChannelReviewItem(
        commentId = commentId,
        uid = uid,
        username = username,
        avatar = avatar,
        dateline = dateline,
        support = support,
        supportStatus = supportStatus,
        replyCount = replyCount,
        displayText = displayText,
        timeLabel = channelStorePlatformPort.formatTime4(dateline * 1000L),
        imageUrls = imageUrls,
        isDelete = isDelete,
        blocked = blocked,
    )

    /**
     * The upload itself is done by the platform port; only imgPath, size, width and height are
     * copied into each returned DTO.
     */
    override suspend fun uploadArticleImages(paths: List<String>): List<ChannelArticleImageDto> {
        return channelStorePlatformPort.uploadArticleImages(paths)
            .map { ChannelArticleImageDto(imgPath = it.imgPath, size = it.size, width = it.width, height = it.height) }
    }

    override suspend fun getMessageList(
        toUid: String,
        msgId: String,
        count: Int,
        direction: String,
    ): List<ChannelMessageDto> {
        // msgId, count and direction go to the repository verbatim; this layer neither checks nor
        // normalises them.
        return channelStoreRepository.getMessageList(toUid, msgId, count, direction).map { it.toDto() }
    }

    /**
     * Only each package's level and name reach the bridge.
     */
    override suspend fun getSubscribeList(uid: String): List<ChannelSubPackageDto> {
        return channelStoreRepository.getSubscribePackages(uid).map {
            ChannelSubPackageDto(level = it.level, name = it.name)
        }
    }

    override suspend fun createShareLinkAndSend(fid: String, ownerUid: String): String {
        // Returns the repository's string as is, with no mapping.
        return channelStoreRepository.createShareLinkAndSend(fid, ownerUid)
    }

    override suspend fun sendMessage(toUid: String, text: String, type: String): Any {
        channelStoreRepository.sendMessage(toUid, text, type)
        return Unit
    }

    /**
     * Image messages go through the platform port, while text messages in sendMessage go through
     * the repository.
     */
    override suspend fun sendImageMessage(toUid: String, imagePath: String) {
        channelStorePlatformPort.sendImageMessage(toUid, imagePath)
    }

    /**
     * Delegates to toChannelMessageDto, giving the message list a single local name for the
     * conversion.
     */
    private fun ChannelMessageEntry.toDto() = toChannelMessageDto()

    /**
     * Positional arguments, so the field order must match the MsgLinkInfoDto constructor.
     */
    private fun ChannelMessageLinkEntry.toDto() = MsgLinkInfoDto(
        id,
        uid,
        ownerUid,
        username,
        key,
        expire,
        fid,
        fileName,
        isDir,
        readOnly,
        type,
        thumb,
        thumbBig,
    )

    /**
     * Fetches the edit form of an article and maps it with toBridgeUserArticleDto, keeping share
     * links and images in their bridge shapes.
     */
    override suspend fun getArticleDetailForEdit(articleId: String): UserArticleDto {
        return channelStoreRepository.getArticleForEdit(articleId).toBridgeUserArticleDto()
    }

    override suspend fun editArticle(
        articleId: String,
        title: String,
        content: String,
        level: Int,
        links: List<String>,
        isPrivate: Int,
        imagesJson: String,
    ): Any {
        // Same argument set as publishArticle plus the article id, but level now comes after
        // content; the order must match the repository signature.
        channelStoreRepository.editArticle(articleId, title, content, level, links, isPrivate, imagesJson)
        return Unit
    }

    /**
     * Declared internal rather than private, so it can be called from other code in the same
     * module that holds a ChannelStoreImpl instance.
     */
    internal fun ChannelArticleEditEntry.toBridgeUserArticleDto(): UserArticleDto {
        return UserArticleDto(
            id = id,
            uid = uid,
            title = title,
            content = content,
            level = level,
            `private` = `private`,
            shareLinks = shareLinks.map { shareLinkEntry -> shareLinkEntry.toBridgeSharedLinkDto() },
            images = images.map { imageEntry -> imageEntry.toBridgeImageDto() },
        )
    }

    /**
     * Unlike the upload mapper above, this keeps url as well as imgPath, because edited articles
     * already have hosted images.
     */
    private fun ChannelArticleImageEntry.toBridgeImageDto() = ChannelArticleImageDto(
        url = url,
        imgPath = imgPath,
        size = size,
        width = width,
        height = height,
    )
}
