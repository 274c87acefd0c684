/*
 * Hands a possibly null episode DTO straight to the caller's callback, forwarding null unchanged.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.feature.theater.api.bridge.BindEpisodeBridgeDto

internal suspend fun deliverPlayableEpisode(
    onResult: (BindEpisodeBridgeDto?) -> Unit,
    dto: BindEpisodeBridgeDto?,
) = onResult(dto)
