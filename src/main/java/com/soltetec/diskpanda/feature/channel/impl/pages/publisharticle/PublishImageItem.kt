/*
 * A parcelable image record with a required url, plus an optional path and remote path, size and
 * dimensions that default to null or zero.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PublishImageItem(
    val url: String,
    val path: String? = null,
    val remoteImgPath: String? = null,
    val size: Long = 0,
    val width: Int = 0,
    val height: Int = 0,
) : Parcelable
