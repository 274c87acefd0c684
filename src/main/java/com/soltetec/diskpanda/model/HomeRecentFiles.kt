/*
 * Wraps a list of HomeRecentImages entries under the files property.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.compose.model.HomeRecentImages

data class HomeRecentFiles(
    val files: List<HomeRecentImages>,
)
