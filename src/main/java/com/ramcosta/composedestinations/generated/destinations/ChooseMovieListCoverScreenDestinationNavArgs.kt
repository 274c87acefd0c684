package com.ramcosta.composedestinations.generated.destinations

import com.soltetec.diskpanda.model.IMDBInfo

/**
 * ChooseMovieListCoverScreen
 *
 */
public data class ChooseMovieListCoverScreenDestinationNavArgs(
  public val mediaList: java.util.ArrayList<IMDBInfo>,
)
