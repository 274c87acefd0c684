/*
 * Groups a user's article list, subscription details and channel-user details. Only uid is
 * required.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class UserArticleResponse(
    val article_list: ArrayList<UserArticle>? = null,
    val subscribe_info: SubscribeInfo? = null,
    val channel_user: ChannelUser? = null,
    val uid: String
)
