/*
 * Wraps four account notification calls on the shared network client. Two reads decode a typed
 * response, and two mutations send parameters without reading a body. No call depends on another
 * having run first.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.core.model.NoticeCountResponse
import com.soltetec.diskpanda.core.network.account.datasource.NotificationsNetworkDataSource
import com.soltetec.diskpanda.core.network.account.model.NewArticleStatusResponseDto
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

class FebBoxClientNotificationsNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : NotificationsNetworkDataSource {
    override suspend fun fetchNewArticleStatus(): Int {
        // A missing status in the response becomes 0. Otherwise the status is converted with
        // toInt.
        return networkClient.request(
            module = "channel/article_last_check",
            responseType = NewArticleStatusResponseDto::class.java,
            params = emptyMap(),
        ).status?.toInt() ?: 0
    }

    /**
     * The type is passed through as given, including null, as the only request parameter.
     */
    override suspend fun fetchNoticeCount(type: String?): NoticeCountResponse {
        return networkClient.request(
            module = "user_activity_unread_count",
            responseType = NoticeCountResponse::class.java,
            params = mapOf("type" to type),
        )
    }

    override suspend fun markAllNoticesRead(type: String) {
        // The caller's type goes out under "type2", while "type" is always fixed to
        // "share_activity". Every call therefore marks notices within that one share activity
        // category.
        networkClient.requestMutation(
            module = "activity_read_all",
            params = mapOf("type" to "share_activity", "type2" to type),
        )
    }

    /**
     * The setting value is sent under the "val" key, not "value".
     */
    override suspend fun updateUserSetting(key: String, value: String) {
        networkClient.requestMutation(
            module = "user_setting",
            params = mapOf("key" to key, "val" to value),
        )
    }
}
