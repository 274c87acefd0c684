/*
 * Holds the photo screen's only argument, which defaults to PHOTO as the route does.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.compose.model.PhotoScreenType

data class HomePhotoScreenDestinationNavArgs (
    val type: PhotoScreenType = PhotoScreenType.PHOTO
)
