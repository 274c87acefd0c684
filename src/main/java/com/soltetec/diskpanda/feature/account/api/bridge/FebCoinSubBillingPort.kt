/*
 * Billing connection for coin subscriptions: connect, launch a product purchase, disconnect, and
 * observe purchase results as a flow.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import android.app.Activity
import kotlinx.coroutines.flow.Flow

interface FebCoinSubBillingPort {
    fun connect(loadView: Any)
    fun launchBilling(activity: Activity, productId: String)
    fun disconnect()
    fun subPurchaseFlow(): Flow<Any?> // 订阅购买结果流
}
