/*
 * Holds per-user reply and at-notice ignore settings, stored as integers.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class UserNoticeConfig(
    val ignoreReplyNotice: Int,
    val ignoreAtNotice: Int,
)
