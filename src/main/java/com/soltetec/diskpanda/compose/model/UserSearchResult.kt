/*
 * Holds users matched by a search, passing total and result type up to the shared base.
 */
package com.soltetec.diskpanda.compose.model

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.model.FollowUser

@Immutable
data class UserSearchResult(
    override val total: Int,
    override val type: SearchResultType,
    val list: List<FollowUser>
): BaseSearchResult(
    total,
    type
)
