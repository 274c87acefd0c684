/*
 * Pairs a Unit flow for observing follow changes with a call that reports one.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.flow.Flow

interface AccountFollowRefreshPort {
    fun observeFollowChanged(): Flow<Unit>

    fun notifyFollowChanged()
}
