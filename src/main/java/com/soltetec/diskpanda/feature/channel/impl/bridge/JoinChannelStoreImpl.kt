/*
 * Adapts the join-channel repository to the feature's JoinChannelStore. Loading join data goes
 * through the repository and is then mapped field by field into feature DTOs. Cancel-subscribe and
 * rejoin calls are forwarded unchanged. Refresh signals are the renew refresh coordinator's level
 * events, so a caller can collect refreshEvent and call loadJoinChannelData again on each
 * emission.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.data.channel.model.JoinChannelDataEntry
import com.soltetec.diskpanda.core.data.channel.model.JoinChannelSubPackageEntry
import com.soltetec.diskpanda.core.data.channel.refresh.ChannelRenewRefreshCoordinator
import com.soltetec.diskpanda.core.data.channel.repository.JoinChannelRepository
import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelDataDto
import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelStore
import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelSubPackageDto
import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelUserDto
import javax.inject.Inject

class JoinChannelStoreImpl @Inject constructor(
    private val joinChannelRepository: JoinChannelRepository,
    private val renewRefreshCoordinator: ChannelRenewRefreshCoordinator,
) : JoinChannelStore {
    /**
     * Exposes the coordinator's flow directly, so every collector sees whatever the coordinator
     * emits, with no buffering or filtering added here.
     */
    override val refreshEvent = renewRefreshCoordinator.renewLevelEvents

    /**
     * The profile values and fallbackLevel go to the repository exactly as given; how
     * fallbackLevel is applied is decided there, and the entry it returns is converted by toDto.
     */
    override suspend fun loadJoinChannelData(
        uid: String,
        username: String,
        avatar: String,
        articleCount: Int,
        followCount: Int,
        fallbackLevel: Int,
    ): JoinChannelDataDto =
        joinChannelRepository.loadJoinChannelData(
            uid = uid,
            username = username,
            avatar = avatar,
            articleCount = articleCount,
            followCount = followCount,
            fallbackLevel = fallbackLevel,
        ).toDto()

    override suspend fun cancelSubscribe(uid: String) {
        joinChannelRepository.cancelSubscribe(uid)
    }

    override suspend fun rejoinChannel(uid: String) {
        joinChannelRepository.rejoinChannel(uid)
    }


    /**
     * Copies the channel user into a JoinChannelUserDto and maps each entry of levelList in turn.
     * The list keeps its order and size.
     */
    private fun JoinChannelDataEntry.toDto(): JoinChannelDataDto =
        JoinChannelDataDto(
            channelUser = JoinChannelUserDto(
                uid = channelUser.uid,
                channelName = channelUser.channelName,
                username = channelUser.username,
                avatar = channelUser.avatar,
                articleCount = channelUser.articleCount,
                followCount = channelUser.followCount,
            ),
            level = level,
            yearDiscount = yearDiscount,
            levelList = levelList.map { it.toDto() },
        )

    /**
     * This is a plain one-to-one copy. A field added to either the entry or the DTO has to be
     * mapped here by hand.
     */
    private fun JoinChannelSubPackageEntry.toDto(): JoinChannelSubPackageDto =
        JoinChannelSubPackageDto(
            uid = uid,
            name = name,
            level = level,
            amountMonth = amountMonth,
            amountYear = amountYear,
            color = color,
            description = description,
            subscribeType = subscribeType,
            subscribed = subscribed,
            auto = auto,
            expireTime = expireTime,
            nextRenewalTime = nextRenewalTime,
        )
}
