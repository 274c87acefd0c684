/*
 * Serializable tag that SearchNavKey carries when search is opened for a tag.
 */
package com.soltetec.diskpanda.feature.search.api.navigation

import kotlinx.serialization.Serializable

@Serializable
data class SearchTagNavPayload(
    val name: String,
    val displayName: String,
    val musicTag: Boolean = false,
)
