/*
 * Holds the single id argument for the destination, defaulting to the empty string.
 */
package com.ramcosta.composedestinations.generated.destinations

data class CreateFebTransferScreenDestinationNavArgs(
    val id: String = ""
)
