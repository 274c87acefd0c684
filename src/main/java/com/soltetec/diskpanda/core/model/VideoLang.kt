/*
 * Parcelable pair of optional lang and title strings, both defaulting to null.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoLang(
    val lang: String? = null,
    val title: String? = null
):Parcelable
