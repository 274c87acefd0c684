package com.ramcosta.composedestinations.generated.destinations

/**
 * Navigation arguments of destination [ImageShareDestination]
*/
data class ImageShareDestinationNavArgs(
	val image: String,
	val id: Long,
)
