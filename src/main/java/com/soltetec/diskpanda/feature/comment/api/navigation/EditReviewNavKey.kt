/*
 * Defines a serializable navigation key for editing a review, identified by pid.
 */
package com.soltetec.diskpanda.feature.comment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Only pid is required; reviewDetail and bbsId have defaults.
 */
@Serializable
data class EditReviewNavKey(
    val pid: String,
    val reviewDetail: Boolean = false,
    val bbsId: String = "",
) : DiskPandaNavKey
