/*
 * Pairs a loading StateFlow with a scope-bound pager flow and an unblock call.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MyBlockListStore {
    val loading: StateFlow<Boolean>
    /**
     * The star type leaves the element type unstated to callers.
     */
    fun pagerFlow(scope: CoroutineScope): Flow<*>
    fun unblock(scope: CoroutineScope, uid: String?, onSuccess: () -> Unit)
}
