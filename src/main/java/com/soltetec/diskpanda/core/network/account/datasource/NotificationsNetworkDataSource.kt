/*
 * Declares suspending calls that read an article status integer and notice counts for an optional
 * type, mark notices read by type, and store a key-value user setting.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.core.model.NoticeCountResponse

interface NotificationsNetworkDataSource {
    suspend fun fetchNewArticleStatus(): Int
    suspend fun fetchNoticeCount(type: String?): NoticeCountResponse
    suspend fun markAllNoticesRead(type: String)
    suspend fun updateUserSetting(key: String, value: String)
}
