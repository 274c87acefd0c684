/*
 * Holds the destination's single argument, which defaults to an empty string.
 */
package com.ramcosta.composedestinations.generated.destinations

data class FebCoinSubScreenDestinationNavArgs(
    val selectProductId: String = ""
)
