/*
 * Serializable navigation key carrying only a session id string, which has no default value.
 */
package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ReadSessionNavKey(
    val sessionId: String,
) : DiskPandaNavKey
