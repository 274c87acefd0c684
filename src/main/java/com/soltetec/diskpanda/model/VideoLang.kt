/*
 * Parcelable pair of nullable language and title strings, both defaulting to null.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoLang(val lang: String? = null,
                     val title: String? = null): Parcelable {
}
