/*
 * Pairs a uid with an imdb_id, and @Parcelize generates the Parcelable implementation.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoBindInfo(
    val uid: String? = null,
    val imdb_id: String? = null,
) : Parcelable
