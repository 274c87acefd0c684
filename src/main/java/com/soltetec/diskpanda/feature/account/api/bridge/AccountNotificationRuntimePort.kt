/*
 * Notification settings contract: observes a notice-config stream, reads current ignore settings,
 * builds tab and menu lists, shows toasts.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.flow.Flow

interface AccountNotificationRuntimePort {
    /**
     * Star-projected, so collected values are untyped.
     */
    fun observeUserNoticeConfig(): Flow<*>
    fun currentIgnoreAtNotice(): Int?
    fun currentIgnoreReplyNotice(): Int?
    fun defaultTabs(): List<NotificationTab>
    fun atMeMoreActions(ignoreAtNotice: Int): List<String>
    fun replyMoreActions(ignoreReplyNotice: Int): List<String>
    fun showShortToast(message: String)
}
