/*
 * Describes one recommended title as a parcelable value, with a default for every field.
 */
package com.soltetec.diskpanda.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendMovie(
    val title: String? = null,
    val imdb_id:String? = null,
    val poster:String? = null,
    val type: Int = 0) : Parcelable
