/*
 * Declares the renewal store contract. Observers read StateFlows for screen state, dialog text,
 * join result and busy flag. Callers drive the billing connection, payment flows, package loading
 * and channel joining through the methods.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow

interface ChannelRenewStore {
    val storeState: StateFlow<ChannelRenewState>
    val showConfirmDialog: StateFlow<String>
    val showJoinConfirmDialog: StateFlow<String>
    val joinSuccess: StateFlow<Boolean>
    val loading: StateFlow<Boolean>

    /**
     * StateFlow replays its latest value to new collectors, so a handled join result stays visible
     * until it is consumed here.
     */
    fun consumeJoinSuccess()

    fun connectPlayBilling()
    fun enableListenerPayment(enable: Boolean)
    fun enableListenerSubPayment(enable: Boolean)
    fun checkJoin(
        activity: Activity,
        packageUid: String,
        packageLevel: Int,
        period: String,
        recommendSubMonthCoinId: String,
        recommendMonthCoinId: String,
        recommendYearCoinId: String,
        sub: Boolean
    )
    fun startPaymentFlow(activity: Activity, productId: String, sub: Boolean)
    fun loadPackageData()
    fun joinChannel(packageUid: String, packageLevel: Int, confirm: Int, period: String)
    fun dismissConfirmDialog()
    fun dismissJoinConfirmDialog()
    fun endConnection()
}
