/*
 * Declares network calls for a type's notice count, a key/value user setting update, and marking a
 * type's notices read.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.core.data.account.model.NoticeCountEntry

interface NotificationsNetworkGateway {
    suspend fun fetchNoticeCount(type: String): NoticeCountEntry
    suspend fun updateUserSetting(key: String, value: String)
    suspend fun markAllNoticesRead(type: String)
}
