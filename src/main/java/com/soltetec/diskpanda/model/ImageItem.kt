/*
 * Holds an optional url plus height and width, each defaulting to zero.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageItem(
    val url: String? = null,
    val height: Int =0,
    val width: Int=0,
):Parcelable
