/*
 * Holds the header data shown above a file's version history. Strings default empty and the flag
 * false until the first page loads.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filehistory

data class FileHistoryUiState(
    val fileName: String = "",
    val fileSize: String = "",
    val thumb: String = "",
    val showLastVersion: Boolean = false,
    val lastVersionDesc: String = "",
    val lastVersionAvatar: String = "",
    val lastVersionUserName: String = ""
)
