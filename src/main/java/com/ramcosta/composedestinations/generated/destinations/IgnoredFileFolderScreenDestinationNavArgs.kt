package com.ramcosta.composedestinations.generated.destinations

/**
 * Navigation arguments of destination [IgnoredFileFolderScreenDestination]
*/
data class IgnoredFileFolderScreenDestinationNavArgs(
	val type: String,
)
