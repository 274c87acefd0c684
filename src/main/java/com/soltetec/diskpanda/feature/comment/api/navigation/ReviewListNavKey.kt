/*
 * Navigation key carrying a required id and optional display details into its destination.
 */
package com.soltetec.diskpanda.feature.comment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes this key; omitted fields fall back to boxType 1, empty strings and
 * false.
 */
@Serializable
data class ReviewListNavKey(
    val id: String,
    val boxType: Int = 1,
    val title: String = "",
    val videoPoster: String = "",
    val videoYear: String = "",
    val videoScore: String = "",
    val isMusicType: Boolean = false,
) : DiskPandaNavKey
