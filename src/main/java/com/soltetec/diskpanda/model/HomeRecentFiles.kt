package com.soltetec.diskpanda.model

/**
 * Wrapper matching the JSON object that holds the recent files list.
 */
data class HomeRecentFiles(
    val files: List<HomeRecentImages>,
)
