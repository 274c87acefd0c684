/*
 * Holds two integer values for a posted review, both defaulting to zero, serializable and
 * parcelable.
 */
package com.soltetec.diskpanda.feature.comment.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CommentPostReview(
    val support: Int = 0,
    val support_status: Int = 0,
) : Parcelable
