/*
 * Turns the link and member refresh signals into plain callbacks. Each observe call builds its own
 * coroutine scope on the immediate main dispatcher. It launches a collector on the matching
 * refreshState, and the collector calls onRefresh. The returned subscription cancels only that
 * scope, so callbacks keep firing until the caller invokes it.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import com.soltetec.diskpanda.core.common.ShareLinkRefreshState
import com.soltetec.diskpanda.core.common.ShareMembersRefreshState
import com.soltetec.diskpanda.feature.share.api.bridge.ShareRefreshEventsPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareRefreshSubscription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import javax.inject.Inject

class ShareRefreshEventsPortImpl @Inject constructor() : ShareRefreshEventsPort {

    override fun observeLinksRefresh(onRefresh: () -> Unit): ShareRefreshSubscription {
        // A new Job for each call keeps subscriptions independent, so cancelling one never stops
        // another.
        val scope = CoroutineScope(Job() + Dispatchers.Main.immediate)
        scope.launch {
            // The emitted value is ignored; every emission leads to one onRefresh call.
            ShareLinkRefreshState.refreshState.collect {
                onRefresh()
            }
        }
        // Cancelling the scope stops the collection.
        return ShareRefreshSubscription { cancelRefreshScope(scope) }
    }

    override fun observeMembersRefresh(onRefresh: () -> Unit): ShareRefreshSubscription {
        val scope = CoroutineScope(Job() + Dispatchers.Main.immediate)
        scope.launch {
            ShareMembersRefreshState.refreshState.collect {
                onRefresh()
            }
        }
        // Same lifecycle as the links subscription, bound to the members flow.
        return ShareRefreshSubscription { cancelMembersRefreshScope(scope) }
    }
}

internal fun cancelRefreshScope(scope: CoroutineScope) {
    scope.cancel()
}

internal fun cancelMembersRefreshScope(scope: CoroutineScope) {
    scope.cancel()
}
