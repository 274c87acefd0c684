/*
 * Describes one recommended title; @Parcelize generates its Parcelable code, and type defaults to
 * zero.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendMovie(
    val title: String? = null,
    val imdb_id: String? = null,
    val poster: String? = null,
    val type: Int = 0,
): Parcelable
