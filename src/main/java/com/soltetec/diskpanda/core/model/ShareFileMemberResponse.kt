/*
 * Carries a shared file's member list with its owner, total, invite permission and rules; every
 * field has a default.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class ShareFileMemberResponse(
    val owner_uid: String? = null,
    val invite_permission: Int = 0,
    val total: Int = 0,
    val user_list: ArrayList<ShareFileMember>? = null,
    val rules: FileRule? = null,
)
