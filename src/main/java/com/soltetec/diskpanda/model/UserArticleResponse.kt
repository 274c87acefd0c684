/*
 * The article list, subscription and channel user may all be null; only uid is required.
 */
package com.soltetec.diskpanda.model

data class UserArticleResponse(
    val article_list: ArrayList<UserArticle>? = null,
    val subscribe_info: SubscribeInfo? = null,
    val channel_user: ChannelUser? = null,
    val uid: String
)
