/*
 * Holds the two mandatory values passed to the festival detail destination; both are non-null and
 * required.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.compose.model.MediaFestival
import com.soltetec.diskpanda.compose.ui.media.MediaCollectionType

public data class FestivalDetailScreenDestinationNavArgs(
  public val collectionType: MediaCollectionType,
  public val mediaFestival: MediaFestival,
)
