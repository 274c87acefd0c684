/*
 * Pairs one subscription package with the visibility flags, string resource ids and expiry text
 * that a plan row on the join screen is drawn from.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel

import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelSubPackageDto

data class ChannelPlanItemUiState(
    val pkg: JoinChannelSubPackageDto,
    val joinButtonTextRes: Int,
    val showJoin: Boolean,
    val showAlreadyMember: Boolean,
    val showQuit: Boolean,
    val alreadyMemberEnabled: Boolean,
    val alreadyMemberTextRes: Int,
    val expiredTimeText: String?,
    val expiredTimeIsWarning: Boolean,
)
