/*
 * Parcelable image record; every field defaults to null or zero, and @Parcelize generates the
 * parceling code.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserArticleImage(
    val url: String? = null,
    val img_path: String? = null,
    val size: Long = 0,
    val width: Int = 0,
    val height: Int = 0
) : Parcelable
