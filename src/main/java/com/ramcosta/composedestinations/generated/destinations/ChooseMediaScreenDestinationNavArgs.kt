/*
 * Carries the one selectIds list that ChooseMediaScreenDestination writes into and reads back from
 * its route.
 */
package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.model.IMDBInfo

public data class ChooseMediaScreenDestinationNavArgs(
  public val selectIds: ArrayList<IMDBInfo>,
)
