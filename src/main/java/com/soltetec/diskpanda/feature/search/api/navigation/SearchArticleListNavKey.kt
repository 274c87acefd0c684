/*
 * Defines a serializable DiskPandaNavKey whose only state is the search keyword string.
 */
package com.soltetec.diskpanda.feature.search.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class SearchArticleListNavKey(val keyword: String) : DiskPandaNavKey
