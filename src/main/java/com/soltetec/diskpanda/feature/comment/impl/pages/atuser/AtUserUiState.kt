/*
 * Holds the user-picking screen state: recent and searched user lists, each with its own loading
 * flag.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.atuser

import com.soltetec.diskpanda.feature.comment.api.bridge.AtUserMemberItem

data class AtUserUiState(
  val readOnly: Int = 1,
  val keyword: String = "",
  val loadingRecent: Boolean = true,
  val loadingSearch: Boolean = false,
  val recentUsers: List<AtUserMemberItem> = emptyList(),
  val searchedUsers: List<AtUserMemberItem> = emptyList(),
) {
  /**
   * Any non-whitespace keyword switches the screen to search results, even before the debounced
   * search has run.
   */
  val showSearchResult: Boolean
    get() = keyword.isNotBlank()
}
