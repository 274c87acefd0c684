/*
 * Holds the three route arguments; fids defaults to null when absent.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class ChooseMusicListCoverScreenDestinationNavArgs(
  public val musicListId: String,
  public val custom: Boolean,
  public val fids: ArrayList<String>?= null,
)
