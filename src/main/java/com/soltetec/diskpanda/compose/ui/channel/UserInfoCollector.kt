/*
 * Turns each user profile it receives into a channel success state. The fixed snapshot given at
 * construction is copied with the profile's username, avatar and two counts, with followerCount
 * taken from follow_count, and the copy is passed downstream.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.soltetec.diskpanda.model.UserInfoModel
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(
    private val collector: FlowCollector<ChannelState.Success>,
    private val state: ChannelState.Success
) : FlowCollector<UserInfoModel> {
    override suspend fun emit(value: UserInfoModel) {
        val originalItem = state;
        collector.emit(
            originalItem.copy(
                username = value.username,
                avatar = value.avatar,
                followingCount = value.following_count,
                followerCount = value.follow_count
            )
        )
    }

}
