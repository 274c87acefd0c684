/*
 * Holds the two values passed to the search-more-media destination.
 */
package com.ramcosta.composedestinations.generated.destinations

data class SearchMoreMediaScreenDestinationNavArgs(
  val type: Int,
  val keyword: String,
)
