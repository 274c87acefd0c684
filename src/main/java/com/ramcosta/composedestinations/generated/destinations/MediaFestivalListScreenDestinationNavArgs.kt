/*
 * Carries the festival list route's three required values between argsFrom, invoke and Content.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.compose.ui.media.MediaCollectionType

public data class MediaFestivalListScreenDestinationNavArgs(
  public val title: String,
  public val type: String,
  public val collectionType: MediaCollectionType,
)
