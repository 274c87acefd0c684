/*
 * Gathers the new-notice flags behind the user's red dots and publishes them as two state flows.
 * Each refresh launches a coroutine on its own IO scope that makes three network requests at once.
 * The notice count feeds two flags, and the ticket and message counts feed one each. The result is
 * written to newNoticeData, and hasAnyNewNotice is derived from it.
 */
package com.soltetec.diskpanda.core.data.notice

import com.soltetec.diskpanda.core.network.account.datasource.NotificationsNetworkDataSource
import com.soltetec.diskpanda.core.network.message.datasource.MessageNetworkDataSource
import com.soltetec.diskpanda.core.network.tickets.datasource.TicketNetworkDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 公告仓库：汇总通知、团队动态、工单与消息四个红点。
 */
class DefaultNoticeRepository @Inject constructor(
    private val notificationsNetworkDataSource: NotificationsNetworkDataSource,
    private val messageNetworkDataSource: MessageNetworkDataSource,
    private val ticketNetworkDataSource: TicketNetworkDataSource,
) : NoticeRepository {
    /**
     * SupervisorJob keeps the scope alive if one launched refresh fails. Each refresh call
     * launches a separate coroutine, so overlapping refreshes may finish in any order, and the
     * last one to finish sets the flows.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * All four flags start false and stay false until a refresh returns counts.
     */
    private val _newNoticeData = MutableStateFlow(NoticeNewData(false, false, false, false))
    override val newNoticeData: StateFlow<NoticeNewData> = _newNoticeData.asStateFlow()

    /**
     * Set together with newNoticeData, and true whenever at least one of the four flags is true.
     */
    private val _hasAnyNewNotice = MutableStateFlow(false)
    override val hasAnyNewNotice: StateFlow<Boolean> = _hasAnyNewNotice.asStateFlow()

    /**
     * The four requests run side by side; a failed request keeps that flag's previous value, so
     * one unreachable endpoint does not clear the other dots.
     */
    override fun refresh() {
        scope.launch {
            // Read before the requests run, so a request that fails falls back to the flag as it
            // stood when this refresh began.
            val previous = _newNoticeData.value
            // runCatching turns a failed request into null, and the three calls are started before
            // any of them is awaited.
            val noticeCount = async { runCatching { notificationsNetworkDataSource.fetchNoticeCount("all") }.getOrNull() }
            val ticketUnread = async { runCatching { ticketNetworkDataSource.fetchUnreadCount() }.getOrNull() }
            val messageUnread = async { runCatching { messageNetworkDataSource.fetchUnreadMessageStatus() }.getOrNull() }
            val count = noticeCount.await()
            val tickets = ticketUnread.await()
            val messages = messageUnread.await()
            // Notifications follow user_activity_count and team activity follows
            // share_activity_count.
            val data = NoticeNewData(
                activityNew = count?.let { it.share_activity_count > 0 } ?: previous.activityNew,
                notificationNew = count?.let { it.user_activity_count > 0 } ?: previous.notificationNew,
                ticketNoticeNew = tickets?.let { it > 0 } ?: previous.ticketNoticeNew,
                msgNew = messages?.let { it > 0 } ?: previous.msgNew,
            )
            _newNoticeData.value = data
            // Example: share_activity_count 0, user_activity_count 2, a failed ticket call with
            // the previous ticket flag true, and 0 unread messages give activity false,
            // notification true, ticket true and msg false, so the result is true.
            _hasAnyNewNotice.value = data.activityNew || data.notificationNew || data.ticketNoticeNew || data.msgNew
        }
    }
}
