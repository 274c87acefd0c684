/*
 * Holds the theater screen's arguments; the defaults mirror the route declaration.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class TheaterScreenDestinationNavArgs(
  public val needBack: Boolean = false,
  public val type: String = "",
)
