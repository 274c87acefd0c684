/*
 * Abstracts billing for channel renewal behind connect, launch and endConnection calls, with
 * subscription and consumable purchases reported as separate flows that may emit null.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.app.Activity
import kotlinx.coroutines.flow.Flow

/** Billing abstraction for channel renew. */
interface ChannelRenewBillingPort {
    fun connect(showLoading: () -> Unit, hideLoading: () -> Unit)

    fun launchBillingFlow(activity: Activity, productId: String, sub: Boolean, loading: Boolean)

    fun subPurchaseFlow(): Flow<ChannelRenewPurchase?>

    fun consumePurchaseFlow(): Flow<ChannelRenewPurchase?>

    fun endConnection()
}
