/*
 * Relays payment outcomes and drawer-open requests as Unit signals: each notify call emits into
 * its own shared flow, and the matching observe call exposes that flow to collectors. There is no
 * replay, so a signal sent while nothing is collecting is dropped, and a late subscriber never
 * sees earlier signals.
 */
package com.soltetec.diskpanda.feature.payment.impl.bridge

import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentUiPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

class PaymentUiPortImpl @Inject constructor() : PaymentUiPort {

    /**
     * The one-slot buffer lets the non-suspending tryEmit hold one signal for a busy collector; a
     * further signal while that slot is full is lost, since the tryEmit result is ignored.
     */
    private val paymentSuccessSignals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val vipPaymentSuccessSignals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val coinPaySuccessSignals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val openDrawerSignals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override fun notifyPaymentSuccess() {
        paymentSuccessSignals.tryEmit(Unit)
    }

    /**
     * asSharedFlow gives observers a read-only view, so only the notify methods can emit.
     */
    override fun observePaymentSuccess(): Flow<Unit> = paymentSuccessSignals.asSharedFlow()

    override fun notifyVipPaymentSuccess() {
        vipPaymentSuccessSignals.tryEmit(Unit)
    }

    override fun observeVipPaymentSuccess(): Flow<Unit> = vipPaymentSuccessSignals.asSharedFlow()

    override fun notifyCoinPaySuccess() {
        coinPaySuccessSignals.tryEmit(Unit)
    }

    override fun observeCoinPaySuccess(): Flow<Unit> = coinPaySuccessSignals.asSharedFlow()

    override fun notifyOpenDrawer() {
        openDrawerSignals.tryEmit(Unit)
    }

    override fun observeOpenDrawerSignals(): Flow<Unit> = openDrawerSignals.asSharedFlow()
}
