/*
 * Declares one suspending call that returns a page of ShareFileNotice items for a notice type
 * string.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.core.model.ShareFileNotice

interface NotificationListNetworkDataSource {
    suspend fun fetchNotificationPage(type: String, page: Int, pageLimit: Int): List<ShareFileNotice>
}
