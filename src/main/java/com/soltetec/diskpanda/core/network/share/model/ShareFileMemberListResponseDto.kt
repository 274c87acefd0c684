/*
 * Groups an owner id, an integer permission, a count, a nullable member list and optional rules.
 */
package com.soltetec.diskpanda.core.network.share.model

/**
 * The total field is kept separately from the size of user_list.
 */
data class ShareFileMemberListResponseDto(
    val owner_uid: String? = null,
    val invite_permission: Int = 0,
    val total: Int = 0,
    val user_list: List<ShareFileMemberNetworkDto>? = null,
    val rules: FileShareRulesNetworkDto? = null
)
