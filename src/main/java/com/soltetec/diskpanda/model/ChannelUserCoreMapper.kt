package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.ChannelUser as CoreChannelUser

/**
 * The network layer returns the core channel user, while the legacy account screens show this app
 * model of the same JSON; every field is copied one to one.
 */
fun CoreChannelUser.toChannelUser(): ChannelUser = ChannelUser(
    channel_bg = channel_bg,
    uid = uid,
    channel_uid = channel_uid,
    channel_desc = channel_desc,
    username = username,
    avatar = avatar,
    email = email,
    channel_name = channel_name,
    level_name = level_name,
    channel_id = channel_id,
    subscribe_type = subscribe_type,
    article_count = article_count,
    follow_count = follow_count,
    is_created_level = is_created_level,
    expire_time = expire_time,
    next_renewal_time = next_renewal_time,
    amount = amount,
    auto = auto,
)
