/*
 * Pairs a Float aspect_ratio with a nullable url in one Parcelable value.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaPoster(
    val aspect_ratio: Float = 0f,
    val url: String? = ""
) : Parcelable
