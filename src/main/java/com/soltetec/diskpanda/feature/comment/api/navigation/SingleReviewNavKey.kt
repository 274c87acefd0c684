/*
 * Navigation destination for a single review, identified by a pid string.
 */
package com.soltetec.diskpanda.feature.comment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * pid has no default value, so every caller must pass it.
 */
@Serializable
data class SingleReviewNavKey(
    val pid: String,
) : DiskPandaNavKey
