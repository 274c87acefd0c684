/*
 * Declares hooks for payment success, coin payment and card payment events. Each method takes a
 * no-argument callback and returns a no-argument function for the caller to keep.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner

interface AccountStackRootPaymentEventPlatformPort {
    fun registerPaySuccessEvent(context: Context, onPaySuccess: () -> Unit): () -> Unit
    fun registerCoinPayEvent(context: Context, onCoinPay: () -> Unit): () -> Unit
    fun registerUserCardPaySuccessEvent(context: Context, onPaySuccess: () -> Unit): () -> Unit
    /**
     * Unlike the other three, this hook is bound to a LifecycleOwner instead of a Context.
     */
    fun observeTrafficFlowPaySuccess(owner: LifecycleOwner, onPaySuccess: () -> Unit): () -> Unit
}
