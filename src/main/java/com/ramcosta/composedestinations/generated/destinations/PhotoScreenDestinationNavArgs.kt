/*
 * Holds the PhotoScreenType argument passed to the photo screen destination.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.compose.model.PhotoScreenType

public data class PhotoScreenDestinationNavArgs(
  public val type: PhotoScreenType,
)
