/*
 * Pairs an observe method with a notify method for each of four signals: open drawer, VIP success,
 * coin success and payment success. Each is a Flow<Unit>, so a signal carries no data.
 */
package com.soltetec.diskpanda.feature.payment.api.bridge

import kotlinx.coroutines.flow.Flow

interface PaymentUiPort {
    fun observeOpenDrawerSignals(): Flow<Unit>

    fun observeVipPaymentSuccess(): Flow<Unit>

    fun observeCoinPaySuccess(): Flow<Unit>

    fun observePaymentSuccess(): Flow<Unit>

    fun notifyOpenDrawer()

    fun notifyVipPaymentSuccess()

    fun notifyCoinPaySuccess()

    fun notifyPaymentSuccess()
}
