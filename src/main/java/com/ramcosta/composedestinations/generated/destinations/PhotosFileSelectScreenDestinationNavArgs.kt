/*
 * Holds the picker's multiSelect flag, which defaults to false like the route argument.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class PhotosFileSelectScreenDestinationNavArgs(
    public val multiSelect: Boolean = false,
)
