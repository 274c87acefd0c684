/*
 * Groups a shared file's owner, invite permission, member count, member list and rules for one
 * response.
 */
package com.soltetec.diskpanda.model

import java.util.ArrayList

data class ShareFileMemberResponse (
    // 分享文件的拥有者
    val owner_uid: String? = null,
    // 是否可以添加成员
    val invite_permission: Int = 0,
    val total: Int = 0,
    val user_list: ArrayList<ShareFileMember>? = null,
    val rules: FileRule? = null
)
