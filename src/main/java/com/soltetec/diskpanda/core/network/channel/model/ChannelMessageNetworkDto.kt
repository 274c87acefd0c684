/*
 * Models one channel message with its sender, recipient, text, type and time, plus an optional
 * link or article attachment, and Gson annotations map the size fields.
 */
package com.soltetec.diskpanda.core.network.channel.model

import com.google.gson.annotations.SerializedName

data class ChannelMessageNetworkDto(
    val id: String? = null,
    val from_uid: String? = null,
    val channel_id: String? = null,
    val to_uid: String? = null,
    val message: String? = null,
    val avatar: String? = null,
    val username: String? = null,
    val message_type: Int = 0,
    val add_time: Long = 0L,
    @SerializedName(value = "width", alternate = ["img_width"]) val width: Int = 0,
    @SerializedName(value = "height", alternate = ["img_height"]) val height: Int = 0,
    val link_info: ChannelMsgLinkInfoDto? = null,
    val article: UserArticleDto? = null
)
