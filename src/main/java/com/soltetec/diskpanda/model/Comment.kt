/*
 * Parcelable comment record in which only translateText can change after construction.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Comment(
    val uid: String? = null,
    val text: String? = null,
    var translateText: String? = null,
    val username: String? = null,
    val comment: String? = null
) : Parcelable
