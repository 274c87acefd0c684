/*
 * Holds what one plan row renders: the plan data, which join, already-member and quit controls
 * appear, their string resource ids, and optional expiry text with a warning flag.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubPlanDto

data class ChannelPlanItemUiState(
    val pkg: ChannelProfileSubPlanDto,
    val joinButtonTextRes: Int,
    val showJoin: Boolean,
    val showAlreadyMember: Boolean,
    val showQuit: Boolean,
    val alreadyMemberEnabled: Boolean,
    val alreadyMemberTextRes: Int,
    val expiredTimeText: String?,
    val expiredTimeIsWarning: Boolean,
)
