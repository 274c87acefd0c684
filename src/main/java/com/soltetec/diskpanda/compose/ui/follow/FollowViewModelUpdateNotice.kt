/*
 * Sends a notice update for one uid, waits for its deferred result, then reloads the follow list's
 * paging items.
 */
package com.soltetec.diskpanda.compose.ui.follow

import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.updateNotice(uid: String, notice: Int,lazyPagingItems:LazyPagingItems<FollowUser>){
    Api.updateChannelNotice(uid,notice).netRequestApiDeferred<Any>(this).await().data
    // Refresh runs after await returns, so the reload starts only once the update call has
    // finished.
    lazyPagingItems.refresh()
}
