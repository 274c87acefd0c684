/*
 * Holds the two route arguments that MusicFileListScreenDestination writes and reads.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class MusicFileListScreenDestinationNavArgs(
	val type: String,
	val title: String,
)
