package com.soltetec.diskpanda.feature.comment.impl.composer

/** 输入框内已插入的「@ 用户」占位，[id] 用于去重。 */
data class PendingAtUser(val id: String, val name: String)
