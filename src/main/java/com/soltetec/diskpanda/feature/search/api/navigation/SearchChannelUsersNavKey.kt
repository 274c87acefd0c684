/*
 * Defines a serializable DiskPandaNavKey holding one keyword, which navigateSearchChannelUsers
 * builds from its argument.
 */
package com.soltetec.diskpanda.feature.search.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class SearchChannelUsersNavKey(val keyword: String) : DiskPandaNavKey
