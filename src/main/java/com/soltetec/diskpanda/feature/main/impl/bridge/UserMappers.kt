/*
 * Converts data-layer models into the main feature's bridge DTOs, filling gaps so callers receive
 * non-null strings and plain booleans.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge

import com.soltetec.diskpanda.core.network.channel.model.ChannelFollowUserDto
import com.soltetec.diskpanda.feature.main.api.bridge.UserFollowerDto
import com.soltetec.diskpanda.feature.main.api.bridge.UserNoticeDto
import com.soltetec.diskpanda.model.NewNoticeData

/**
 * A null uid, username or avatar becomes an empty string. newArticle is true only for a positive
 * status, so 0 or -1 gives false and 2 gives true.
 */
internal fun ChannelFollowUserDto.toUserFollowerDto(): UserFollowerDto {
    return UserFollowerDto(
        uid = uid ?: "",
        username = username ?: "",
        avatar = avatar ?: "",
        newArticle = new_article_status > 0,
    )
}

/**
 * Copies the four notice flags one-to-one without changing them.
 */
internal fun NewNoticeData.toUserNoticeDto(): UserNoticeDto {
    return UserNoticeDto(
        activityNew = activityNew,
        notificationNew = notificationNew,
        ticketNoticeNew = ticketNoticeNew,
        msgNew = msgNew,
    )
}
