/*
 * Asks the server to check joining a channel subscription package, sending its uid, level and the
 * selected billing period.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.soltetec.diskpanda.model.ChannelSubPackage
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.doRequest

/**
 * The period is "month" when monthly is selected and "year" otherwise; the response is requested
 * as Any.
 */
internal suspend fun checkJoin(
    channelSubPackage: ChannelSubPackage,
    state: ChannelRenewUiState.Success
) = Api.checkJoinChannel(
    channelSubPackage.uid,
    channelSubPackage.level,
    if (state.selectMonthly) "month" else "year"
).doRequest<Any>()
