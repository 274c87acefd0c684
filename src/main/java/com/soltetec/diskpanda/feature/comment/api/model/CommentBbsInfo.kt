/*
 * Holds five string fields about a comment board, serializable with kotlinx.serialization and
 * parcelable for passing between Android components.
 */
package com.soltetec.diskpanda.feature.comment.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CommentBbsInfo(
    val bbs_uid: String,
    val author: String,
    val auth: String,
    val authkey: String,
    val formhash: String,
) : Parcelable
