/*
 * Carries one page of user search results: a count defaulting to 0, and a nullable FollowUser
 * list.
 */
package com.soltetec.diskpanda.core.network.search.model

import com.soltetec.diskpanda.core.model.FollowUser

data class SearchUserPageResponseDto(
    val total: Int = 0,
    val user_list: List<FollowUser>? = null,
)
