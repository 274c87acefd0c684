package com.soltetec.diskpanda.feature.share.impl.bridge

/** JSON wire model; converted to and from [ShareMemberEntry]. */
data class ShareFileMemberJson(
    val owner: Int = 0,
    var read_only: Int = 0,
    var uid_org: String? = null,
    var channel_id: String? = null,
    var uid: String? = null,
    val receive_time: Long = 0L,
    val avatar: String? = null,
    val email: String? = null,
    var username: String? = null,
    var user_remark: String? = null,
)
