/*
 * Carries the arguments for opening search as a serializable navigation key; every parameter has a
 * default, so SearchNavKey() alone is valid.
 */
package com.soltetec.diskpanda.feature.search.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * tagSearch nests SearchTagNavPayload, which is itself serializable.
 */
@Serializable
data class SearchNavKey(
    val fid: String = "0",
    val folderName: String = "",
    val shareFid: String = "",
    val fromUid: String = "",
    val searchKeyword: String = "",
    val fromActivity: Boolean = false,
    val type: String? = null,
    val tagSearch: SearchTagNavPayload? = null,
    val searchSharedElementScope: String = "",
) : DiskPandaNavKey
