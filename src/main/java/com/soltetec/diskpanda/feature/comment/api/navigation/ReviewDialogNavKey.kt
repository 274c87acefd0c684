/*
 * Serializable navigation key for a review dialog; fid and uid must be given, while readOnly,
 * allowComment and autoFocus default to false, 1 and false.
 */
package com.soltetec.diskpanda.feature.comment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ReviewDialogNavKey(
    val fid: String,
    val uid: String,
    val readOnly: Boolean = false,
    val allowComment: Int = 1,
    val autoFocus: Boolean = false,
) : DiskPandaNavKey
