/*
 * Holds what the channel profile screen renders: owner and edit flags, user and subscription data,
 * the selected tab and the plan list built for it. The defaults give the monthly tab, no plans,
 * scroll index 0 and annualDiscount 100.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubscribeInfoDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileUserDto

data class ChannelProfileUiState(
    val profileUid: String,
    val channelBg: String = "",
    val isOwner: Boolean = false,
    val isEditMode: Boolean = false,
    val channelUser: ChannelProfileUserDto? = null,
    val subscribeInfo: ChannelProfileSubscribeInfoDto? = null,
    val annualDiscount: Int = 100,
    val userLevel: Int = 0,
    val monthlySelected: Boolean = true,
    val planItems: List<ChannelPlanItemUiState> = emptyList(),
    val showSubPlanSection: Boolean = false,
    val planScrollIndex: Int = 0
)
