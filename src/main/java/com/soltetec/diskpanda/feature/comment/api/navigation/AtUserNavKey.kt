/*
 * Serializable navigation key carrying a requestId, with an Int readOnly value that defaults to 1
 * when not given.
 */
package com.soltetec.diskpanda.feature.comment.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class AtUserNavKey(
    val requestId: String,
    val readOnly: Int = 1,
) : DiskPandaNavKey
