/*
 * Serializable navigation key for a review detail screen; every field has a default, so it can be
 * built with no arguments, and reviewModelJson carries a model as JSON text.
 */
package com.soltetec.diskpanda.feature.comment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ReviewDetailNavKey(
    val id: String = "",
    val fid: String = "",
    val ownerUid: String = "",
    val fileName: String = "",
    val title: String = "",
    val review: Boolean = false,
    val page: Int = 0,
    val position: Int = 0,
    val reviewModelJson: String = "",
) : DiskPandaNavKey
