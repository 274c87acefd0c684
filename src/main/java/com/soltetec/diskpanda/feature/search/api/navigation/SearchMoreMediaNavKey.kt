/*
 * Defines a serializable DiskPandaNavKey pairing an integer type value with the search keyword.
 */
package com.soltetec.diskpanda.feature.search.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class SearchMoreMediaNavKey(val type: Int, val keyword: String) : DiskPandaNavKey
