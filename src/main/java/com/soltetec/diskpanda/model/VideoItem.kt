/*
 * Immutable video record whose fields all have defaults, so it can be built with no arguments;
 * Parcelize generates its Parcelable code.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoItem(val imdb_id: String? = null,
                     val poster: String? = null,
                     val title: String? = null,
                     val type: Int = 0): Parcelable{
}
