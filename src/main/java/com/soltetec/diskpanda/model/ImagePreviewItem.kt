/*
 * Groups four nullable strings, each defaulting to null, into one Parcelable value.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagePreviewItem(
    val thumb: String? = null,
    val url: String? = null,
    val ossFid: String? = null,
    val hash: String? = null
) : Parcelable
