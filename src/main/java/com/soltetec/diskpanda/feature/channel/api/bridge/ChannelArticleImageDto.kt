package com.soltetec.diskpanda.feature.channel.api.bridge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One article image as sent to and read from the server. An image just uploaded has no url yet;
 * imgPath is the server-side path the article refers to.
 */
@Parcelize
@Serializable
data class ChannelArticleImageDto(
    val url: String = "",
    @SerialName("img_path")
    val imgPath: String? = null,
    val size: Long = 0,
    val width: Int = 0,
    val height: Int = 0,
) : Parcelable
