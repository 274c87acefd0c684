/*
 * Carries the search screen's navigation arguments. The keyword, launch flag, tag filter and type
 * are optional, with defaults.
 */
package com.soltetec.diskpanda.compose.ui.search

import com.soltetec.diskpanda.model.ImageLabel

data class SearchScreenNavArgs(
    val fid: String,
    val folderName: String,
    val shareFid: String,
    val fromUid: String,
    val searchKeyword: String = "",
    val fromActivity: Boolean = false,
    val tagSearch: ImageLabel? = null,
    val type: SearchArgType? = null
)
