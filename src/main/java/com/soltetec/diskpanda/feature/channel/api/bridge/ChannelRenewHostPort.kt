/*
 * Exposes host services to renewal code: level posting, balance as a Flow or current String, user
 * refresh and toasts.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import kotlinx.coroutines.flow.Flow

/** Host bridge for channel renew. */
interface ChannelRenewHostPort {
    fun postRenewChannelLevel(level: Int)

    fun observeUserBalance(): Flow<String>

    fun getCurrentBalance(): String

    fun refreshUserInfo()

    fun showToastShort(message: String)

    fun showToastLong(message: String)
}
