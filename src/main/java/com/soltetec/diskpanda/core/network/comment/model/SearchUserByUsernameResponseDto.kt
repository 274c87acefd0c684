package com.soltetec.diskpanda.core.network.comment.model

/**
 * Matches may come under list or user_list; either may be null.
 */
data class SearchUserByUsernameResponseDto(
    val list: List<AtUserMemberNetworkDto>? = null,
    val user_list: List<AtUserMemberNetworkDto>? = null,
)
