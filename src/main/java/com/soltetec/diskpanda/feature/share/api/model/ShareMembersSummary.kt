package com.soltetec.diskpanda.feature.share.api.model

/** 分享成员摘要（只读）。 */
data class ShareMembersSummary(
    val total: Int = 0,
    val hideEmail: Boolean = false,
)
