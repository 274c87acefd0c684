/*
 * Holds the single Boolean argument passed to the offline screen destination.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class OfflineScreenDestinationNavArgs(
  public val needBack: Boolean,
)
