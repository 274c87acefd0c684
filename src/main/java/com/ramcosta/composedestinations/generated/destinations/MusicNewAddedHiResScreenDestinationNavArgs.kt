/*
 * Holds the one required type argument that this route carries.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.compose.ui.music.station.MusicNewAddHiResType

public data class MusicNewAddedHiResScreenDestinationNavArgs(
  public val type: MusicNewAddHiResType,
)
