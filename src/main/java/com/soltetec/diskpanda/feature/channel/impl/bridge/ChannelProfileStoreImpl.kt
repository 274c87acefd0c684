/*
 * Turns channel profile data from two repositories into API-layer DTOs and passes account,
 * refresh-signal and formatting requests through to three ports. Reads (header, subscription
 * plans, paged articles) go through a repository and then through the private mapping extensions
 * at the bottom. Writes go straight to the profile repository. Follow and unfollow also notify the
 * platform port once the repository call returns. Owner checks compare the account port's current
 * uid with the header's viewer uid, or with the requested channel uid for plans.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.channel.model.ChannelProfileHeaderEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelProfileSubPlanEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelProfileSubPlansEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelProfileSubscribeInfoEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelProfileUserEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelTabArticleEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelTabShareLinkEntry
import com.soltetec.diskpanda.core.data.channel.repository.ChannelProfileRepository
import com.soltetec.diskpanda.core.data.channel.repository.ChannelTabRepository
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelAccountPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileHeaderDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfilePlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileRefreshPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileStore
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubPlanDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubPlansDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubscribeInfoDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileUserDto
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * All collaborators are constructor-injected and held as read-only references; the class keeps no
 * mutable state of its own.
 */
class ChannelProfileStoreImpl @Inject constructor(
    private val channelTabRepository: ChannelTabRepository,
    private val channelProfileRepository: ChannelProfileRepository,
    private val channelAccountPort: ChannelAccountPort,
    private val channelProfileRefreshPort: ChannelProfileRefreshPort,
    private val channelProfilePlatformPort: ChannelProfilePlatformPort,
) : ChannelProfileStore {

    /**
     * Read from the account port on every call and never cached, so loadProfileHeader compares
     * against whichever account is current at that moment.
     */
    override fun getCurrentUid(): String =
        channelAccountPort.currentUid

    /**
     * The port's signal flow is returned as is, without buffering or transformation here.
     */
    override fun observeProfileRefreshSignals() = channelProfileRefreshPort.observeProfileRefreshSignals()

    /**
     * Count and time formatting is handed to the platform port; the article mapping below also
     * uses that port's time formatter.
     */
    override fun formatCount(count: Int): String = channelProfilePlatformPort.formatCount(count)

    override fun formatArticleTimeLabel(millis: Long): String =
        channelProfilePlatformPort.formatArticleTimeLabel(millis)

    override fun formatExpiredOnTime(millis: Long): String =
        channelProfilePlatformPort.formatExpiredOnTime(millis)

    override fun formatNextRechargeTime(millis: Long): String =
        channelProfilePlatformPort.formatNextRechargeTime(millis)

    /**
     * Every element the pager emits is cast to ChannelTabArticleEntry before conversion, so the
     * pager must emit only that type or the mapping throws when a page is collected.
     */
    override fun getProfileArticles(channelUid: String): Flow<PagingData<ChannelProfileArticleItem>> =
        channelTabRepository.getUserArticlesPager(channelUid).map { pagingData ->
            pagingData.map { (it as ChannelTabArticleEntry).toProfileArticleItem() }
        }

    override suspend fun loadProfileHeader(channelUid: String): ChannelProfileHeaderDto {
        val entry = channelProfileRepository.loadProfileHeader(channelUid)
        // Ownership here means the header's viewerUid matches the current uid, unlike
        // loadSubPlans, which compares against the requested channelUid.
        val isOwner = entry.viewerUid == getCurrentUid()
        return entry.toDto(channelUid = channelUid, isOwner = isOwner)
    }

    override suspend fun loadSubPlans(channelUid: String): ChannelProfileSubPlansDto {
        // Viewing your own channel yields an empty plan list, so no plans are offered to the owner.
        // This is checked before any repository call, so no request is made in that case.
        if (channelAccountPort.currentUid == channelUid) return ChannelProfileSubPlansDto(emptyList(), 0)
        // A null result from the repository gives the same empty list with a zero annual discount
        // as the owner case above.
        return channelProfileRepository.loadSubPlans(channelUid)?.toDto() ?: ChannelProfileSubPlansDto(emptyList(), 0)
    }

    override suspend fun rejoinChannel(channelUid: String) {
        channelProfileRepository.rejoinChannel(channelUid)
    }

    override suspend fun cancelFollowChannel(channelUid: String) {
        channelProfileRepository.cancelFollowChannel(channelUid)
        // The notification runs only after the repository call returns normally; if that call
        // throws, the exception propagates and no change is announced.
        channelProfilePlatformPort.notifyFollowChanged()
    }

    override suspend fun followChannel(channelUid: String) {
        // Same order as cancelFollowChannel: persist first, then notify.
        channelProfileRepository.followChannel(channelUid)
        channelProfilePlatformPort.notifyFollowChanged()
    }

    override suspend fun cancelSubscribe(channelUid: String) {
        channelProfileRepository.cancelSubscribe(channelUid)
    }

    override suspend fun updateChannelNotice(channelUid: String, enabled: Boolean) {
        channelProfileRepository.updateChannelNotice(channelUid, enabled)
    }

    override suspend fun toggleArticleLike(
        articleId: String,
        currentSupportStatus: Int,
        currentSupport: Int,
    ): Pair<Int, Int> {
        // Any status other than 1 counts as not liked, so a status of 1 becomes 0 and every other
        // value, for example 0 or 2, becomes 1.
        val nextStatus = if (currentSupportStatus == 1) 0 else 1
        // The request is sent before the new counts are built; if it throws, no pair is returned
        // and the caller keeps its old values.
        channelProfileRepository.setArticleLike(articleId, nextStatus)
        // The count is adjusted locally rather than reloaded: status 1 with support 5 yields (0,
        // 4), and status 0 with support 5 yields (1, 6).
        val nextSupport = if (nextStatus == 1) currentSupport + 1 else currentSupport - 1
        return Pair(nextStatus, nextSupport)
    }

    /**
     * Each share link is copied field for field into the search-layer item; no value is changed.
     */
    private fun ChannelTabShareLinkEntry.toDto() = SearchArticleShareLinkItem(
        fid = fid,
        fileName = fileName,
        thumb = thumb,
        isDir = isDir,
        type = type,
        shareLink = shareLink,
        key = key,
        password = password,
    )

    /**
     * The entry's imageUrl becomes the item's coverImageUrl; the other fields keep their names.
     */
    private fun ChannelTabArticleEntry.toProfileArticleItem() = ChannelProfileArticleItem(
        id = id,
        uid = uid,
        title = title,
        content = content,
        level = level,
        `private` = `private`,
        coverImageUrl = imageUrl,
        articleTimeLabel = lastTimeFormat.ifBlank {
            // A blank server label falls back to local formatting, with lastTime multiplied by
            // 1000 because the formatter takes milliseconds: lastTime 1_000 is passed as
            // 1_000_000.
            channelProfilePlatformPort.formatArticleTimeLabel(lastTime * 1000)
        },
        support = support,
        supportStatus = supportStatus,
        commentCount = commentCount,
        topUp = topUp,
        shareLinks = shareLinks.map { it.toDto() },
    )

    /**
     * The DTO's uid is the channelUid that was requested, not a value read from the entry, and
     * userLevel falls back to 0 when subscribeInfo is absent.
     */
    private fun ChannelProfileHeaderEntry.toDto(channelUid: String, isOwner: Boolean) =
        ChannelProfileHeaderDto(
            uid = channelUid,
            channelBg = channelBg,
            isOwner = isOwner,
            channelUser = channelUser?.toDto(),
            subscribeInfo = subscribeInfo?.toDto(),
            userLevel = subscribeInfo?.level ?: 0,
        )

    /**
     * The user entry is copied field for field, with no defaults applied.
     */
    private fun ChannelProfileUserEntry.toDto() = ChannelProfileUserDto(
        uid = uid,
        channelUid = channelUid,
        channelBg = channelBg,
        channelDesc = channelDesc,
        username = username,
        avatar = avatar,
        channelName = channelName,
        levelName = levelName,
        channelId = channelId,
        isCreatedLevel = isCreatedLevel,
        articleCount = articleCount,
        followCount = followCount,
    )

    /**
     * The subscription state is copied as is; only the header mapping derives userLevel from its
     * level.
     */
    private fun ChannelProfileSubscribeInfoEntry.toDto() = ChannelProfileSubscribeInfoDto(
        follow = follow,
        followNotice = followNotice,
        level = level,
        levelName = levelName,
        color = color,
    )

    /**
     * levelList and channelLevelAnnualDiscount keep their names in the API layer.
     */
    private fun ChannelProfileSubPlansEntry.toDto() = ChannelProfileSubPlansDto(
        levelList = levelList.map { it.toDto() },
        channelLevelAnnualDiscount = channelLevelAnnualDiscount,
    )

    /**
     * Copied field for field; the values are unchanged.
     */
    private fun ChannelProfileSubPlanEntry.toDto() = ChannelProfileSubPlanDto(
        id = id,
        uid = uid,
        name = name,
        amountYear = amountYear,
        amountMonth = amountMonth,
        description = description,
        color = color,
        level = level,
        subscribed = subscribed,
        subscribeType = subscribeType,
        auto = auto,
        expireTime = expireTime,
        nextRenewalTime = nextRenewalTime,
    )
}
