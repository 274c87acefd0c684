/*
 * Holds one user article as a value that kotlinx.serialization can encode and decode, and that
 * Android can pass between components as a Parcelable.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * When decoding, uid, subscriber_level, shareLinks and images may be missing and take their
 * defaults, but id, title, content, level and private must be present.
 */
@Parcelize
@Serializable
data class UserArticleDto(
    val id: String,
    val uid: String? = null,
    val title: String,
    val content: String,
    val level: Int,
    val subscriber_level: Int = 0,
    val `private`: Int,
    val shareLinks: List<ChannelSharedLinkDto> = emptyList(),
    val images: List<ChannelArticleImageDto> = emptyList(),
) : Parcelable
