/*
 * Holds one channel message as a value that kotlinx.serialization can decode and Android can pass
 * in a Parcel, with nested link and article data.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding does not fail when keys are absent; width, height and
 * imageWidth are var, so they can be set after decoding while the rest stay fixed.
 */
@Serializable
@Parcelize
data class ChannelMessageDto(
    val id: String? = null,
    val from_uid: String? = null,
    val channel_id: String? = null,
    val to_uid: String? = null,
    val message: String? = null,
    val avatar: String? = null,
    val username: String? = null,
    val message_type: Int = 0,
    val add_time: Long = 0,
    var width: Int = 0,
    var height: Int = 0,
    var imageWidth: Int = 0,
    val link_info : MsgLinkInfoDto?=null,
    val article : UserArticleDto?=null
) : Parcelable
