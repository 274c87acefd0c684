/*
 * Declares suspend calls that read a type's notice count, update one key/value user setting and
 * mark a type's notices read.
 */
package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.core.data.account.model.NoticeCountEntry

interface NotificationsRepository {
    suspend fun getNoticeCount(type: String): NoticeCountEntry
    suspend fun updateUserSetting(key: String, value: String)
    suspend fun markAllNoticesRead(type: String)
}
