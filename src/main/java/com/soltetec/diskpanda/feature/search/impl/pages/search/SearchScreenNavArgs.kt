/*
 * Bundles the navigation arguments for the search screen. The first four values are required. The
 * keyword, flags, tag, type and shared-element scope have defaults.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import com.soltetec.diskpanda.core.model.ImageLabel

data class SearchScreenNavArgs(
    val fid: String,
    val folderName : String,
    val shareFid: String,
    val fromUid: String,
    val searchKeyword: String = "",
    val fromActivity: Boolean = false,
    val tagSearch : ImageLabel? = null,
    val type: SearchArgType? = null,
    val searchSharedElementScope: String = ""
)
