/*
 * Forwards payment-success events from PaymentUiPort to caller callbacks. Each registration
 * launches a coroutine in a lifecycle scope that collects one or more success flows, and returns a
 * lambda that cancels that coroutine. The lifecycle scope also cancels collection when its owner
 * is destroyed, so calling the lambda only matters for stopping earlier.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootPaymentEventPlatformPort
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentUiPort
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class AccountStackRootPaymentEventPlatformPortImpl @Inject constructor(
    private val paymentUiPort: PaymentUiPort,
) : AccountStackRootPaymentEventPlatformPort {
    override fun registerCoinPayEvent(
        context: Context,
        onCoinPay: () -> Unit,
    ): () -> Unit {
        // If the context does not resolve to an activity, nothing is subscribed and a no-op
        // unregister lambda is returned, so onCoinPay is never called.
        val activity = context.getActivity() ?: return {}
        val job =
            activity.lifecycleScope.launch {
                paymentUiPort.observeCoinPaySuccess().collect {
                    onCoinPay()
                }
            }
        // Cancelling the job stops collection; calling this more than once has no further effect.
        return { job.cancel() }
    }

    override fun registerUserCardPaySuccessEvent(
        context: Context,
        onPaySuccess: () -> Unit,
    ): () -> Unit {
        val activity = context.getActivity() ?: return {}
        val job =
            activity.lifecycleScope.launch {
                paymentUiPort.observePaymentSuccess().collect {
                    onPaySuccess()
                }
            }
        return { job.cancel() }
    }

    override fun registerPaySuccessEvent(
        context: Context,
        onPaySuccess: () -> Unit,
    ): () -> Unit {
        val activity = context.getActivity() ?: return {}
        val job =
            activity.lifecycleScope.launch {
                // merge collects both flows at once and forwards emissions as they arrive, so
                // onPaySuccess fires for either a regular or a VIP payment success.
                merge(
                    paymentUiPort.observePaymentSuccess(),
                    paymentUiPort.observeVipPaymentSuccess(),
                ).collect {
                    onPaySuccess()
                }
            }
        return { job.cancel() }
    }

    override fun observeTrafficFlowPaySuccess(
        owner: LifecycleOwner,
        onPaySuccess: () -> Unit,
    ): () -> Unit {
        // The owner's scope is used directly, so unlike the context-based methods there is no
        // activity lookup and no no-op fallback.
        val job =
            owner.lifecycleScope.launch {
                merge(
                    paymentUiPort.observePaymentSuccess(),
                    paymentUiPort.observeVipPaymentSuccess(),
                ).collect {
                    onPaySuccess()
                }
            }
        return { job.cancel() }
    }
}
