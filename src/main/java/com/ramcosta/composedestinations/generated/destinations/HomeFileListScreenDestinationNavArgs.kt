/*
 * Holds the fid and name strings passed to the file list destination.
 */
package com.ramcosta.composedestinations.generated.destinations

data class HomeFileListScreenDestinationNavArgs(
    val fid: String,
    val name: String
)
