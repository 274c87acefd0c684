/*
 * Pairs an article with its channel user; both may be null.
 */
package com.soltetec.diskpanda.core.model

import com.google.gson.annotations.SerializedName

data class ArticleDetail(
    @SerializedName("channel_user")
    val channelUser: ChannelUser? = null,
    val article: UserArticle? = null
)
