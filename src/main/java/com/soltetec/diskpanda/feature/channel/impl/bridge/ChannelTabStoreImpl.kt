/*
 * Adapts the channel tab repository and the user profile store to the feature-api store contract
 * by turning internal entry models into DTOs. Paged article streams are re-mapped page by page
 * through the private toDto extensions. Follow users are converted as a one-shot list, and the
 * user summary is built from the profile flow plus the account port's current uid. Like toggling
 * goes straight to the repository, and no state is kept here.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.channel.model.ChannelTabArticleEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelTabFollowUserEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelTabShareLinkEntry
import com.soltetec.diskpanda.core.data.channel.repository.ChannelTabRepository
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelAccountPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabArticleDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabFollowUserDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabStore
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabUserSummaryDto
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * 频道 tab 数据提供实现。内部仓库负责读写，这里抹平成 feature-api DTO。
 */
class ChannelTabStoreImpl @Inject constructor(
    private val channelTabRepository: ChannelTabRepository,
    private val userProfileStore: UserProfileStore,
    private val channelAccountPort: ChannelAccountPort,
) : ChannelTabStore {
    /**
     * The getter builds a new mapped flow on every access. Each paged item must be a
     * ChannelTabArticleEntry, otherwise the cast throws ClassCastException while the page is being
     * mapped.
     */
    override val recommendArticlesPager: Flow<PagingData<ChannelTabArticleDto>>
        get() = channelTabRepository.getRecommendArticlesPager().map { pagingData ->
            pagingData.map { (it as ChannelTabArticleEntry).toDto() }
        }

    /**
     * Uses the same per-item cast and conversion as the recommend pager, applied to the
     * repository's update stream.
     */
    override val updateArticlesPager: Flow<PagingData<ChannelTabArticleDto>>
        get() = channelTabRepository.getUpdateArticlesPager().map { pagingData ->
            pagingData.map { (it as ChannelTabArticleEntry).toDto() }
        }

    /**
     * channelUid is passed through unchanged, and each call returns its own mapped flow.
     */
    override fun getUserArticlesPager(channelUid: String): Flow<PagingData<ChannelTabArticleDto>> {
        return channelTabRepository.getUserArticlesPager(channelUid).map { pagingData ->
            pagingData.map { (it as ChannelTabArticleEntry).toDto() }
        }
    }

    /**
     * selectedUid, which may be null, is forwarded as is, and the list keeps the repository's
     * order.
     */
    override suspend fun loadFollowUsers(selectedUid: String?): List<ChannelTabFollowUserDto> {
        return channelTabRepository.loadFollowUsers(selectedUid).map { it.toDto() }
    }

    override fun observeUserSummary(): Flow<ChannelTabUserSummaryDto> {
        // A null user info is replaced by a default UserInfoModel, so a summary is still emitted.
        // Null username and avatar become empty strings.
        return userProfileStore.userInfo.map { info ->
            val resolved = info ?: UserInfoModel()
            // following_count maps to followingCount and follow_count maps to followerCount.
            // currentUid is read when each profile value is mapped, so a uid change alone does not
            // cause a new emission.
            ChannelTabUserSummaryDto(
                username = resolved.username.orEmpty(),
                avatar = resolved.avatar.orEmpty(),
                followingCount = resolved.following_count,
                followerCount = resolved.follow_count,
                currentUid = channelAccountPort.currentUid,
            )
        }
    }

    override suspend fun toggleArticleLike(articleId: String, liked: Boolean) {
        channelTabRepository.toggleArticleLike(articleId, liked)
    }

    /**
     * A null followUser gives empty strings and zero counts, for example followUserLevel 0. Share
     * links are converted one by one in their original order.
     */
    private fun ChannelTabArticleEntry.toDto(): ChannelTabArticleDto {
        return ChannelTabArticleDto(
            id = id,
            title = title,
            content = content,
            level = level,
            private = `private`,
            support = support,
            supportStatus = supportStatus,
            commentCount = commentCount,
            lastTimeFormat = lastTimeFormat,
            lastTime = lastTime,
            imageUrl = imageUrl,
            followUserUid = followUser?.uid.orEmpty(),
            followUserUsername = followUser?.username.orEmpty(),
            followUserChannelName = followUser?.channelName.orEmpty(),
            followUserAvatar = followUser?.avatar.orEmpty(),
            followUserLevel = followUser?.level ?: 0,
            followUserArticleCount = followUser?.articleCount ?: 0,
            followUserFollowCount = followUser?.followCount ?: 0,
            shareLinks = shareLinks.map { it.toDto() },
        )
    }

    /**
     * Every field is copied by name except level, which becomes viewerLevel.
     */
    private fun ChannelTabFollowUserEntry.toDto(): ChannelTabFollowUserDto {
        return ChannelTabFollowUserDto(
            uid = uid,
            username = username,
            channelName = channelName,
            avatar = avatar,
            newArticleStatus = newArticleStatus,
            selected = selected,
            viewerLevel = level,
            articleCount = articleCount,
            followCount = followCount,
        )
    }

    /**
     * Makes a field-for-field copy into the search share link item, with key and password carried
     * over unchanged.
     */
    private fun ChannelTabShareLinkEntry.toDto(): SearchArticleShareLinkItem {
        return SearchArticleShareLinkItem(
            fid = fid,
            fileName = fileName,
            thumb = thumb,
            isDir = isDir,
            type = type,
            shareLink = shareLink,
            key = key,
            password = password,
        )
    }
}
