/*
 * Text helpers for share links: a default avatar, plus creation and expiry labels built from times
 * given in seconds.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

/**
 * 分享链接相关只读格式化能力。
 */
interface ShareLinkDisplayPort {
    val defaultAvatar: String
    fun formatCreatedTime(addTimeSeconds: Long): String
    fun formatExpiry(addTimeSeconds: Long, expireSeconds: Long): String
    fun formatDialogExpireLabel(expireSeconds: Long): String
}
