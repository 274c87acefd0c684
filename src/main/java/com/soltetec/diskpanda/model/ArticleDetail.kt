/*
 * Holds a nullable article and channel user; the JSON key channel_user fills channelUser.
 */
package com.soltetec.diskpanda.model

import com.google.gson.annotations.SerializedName

data class ArticleDetail(
    @SerializedName("channel_user")
    val channelUser: ChannelUser? = null,
    val article: UserArticle? = null,
)
