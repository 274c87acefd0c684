/*
 * Declares a notifications store whose commands return nothing and run in a CoroutineScope the
 * caller passes in. Their results arrive only through the Flow properties.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface NotificationsStore {
    fun getTabMsg(scope: CoroutineScope)
    /**
     * A null type is allowed here, but the list store needs a non-null one.
     */
    fun readAll(scope: CoroutineScope, type: String?)
    fun toggleReplyPush(scope: CoroutineScope)
    fun toggleAtPush(scope: CoroutineScope)

    val tabList: Flow<List<NotificationTab>>
    val atMeMoreAction: Flow<List<String>>
    val replyMoreAction: Flow<List<String>>
    val userNoticeConfig: Flow<UserNoticeConfig?>
    val loading: Flow<Boolean>
}
