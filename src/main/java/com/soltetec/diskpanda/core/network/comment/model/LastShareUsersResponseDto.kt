package com.soltetec.diskpanda.core.network.comment.model

/**
 * Null user_list means no recent share users were returned.
 */
data class LastShareUsersResponseDto(
    val user_list: List<AtUserMemberNetworkDto>? = null,
)
