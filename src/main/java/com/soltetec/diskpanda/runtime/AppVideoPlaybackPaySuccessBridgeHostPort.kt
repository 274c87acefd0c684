/*
 * Forwards payment success events from the payment UI port to the playback callbacks. start
 * launches two collectors on a main-thread scope, one for each success flow, and stop cancels
 * them. Each event calls the matching callback on whatever VideoPlaybackPaymentCallbacks.callbacks
 * holds at that moment, and the event is dropped while it is null.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentUiPort
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackPaySuccessBridgeHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackPaymentCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject

class AppVideoPlaybackPaySuccessBridgeHostPort @Inject constructor(
    private val paymentUiPort: PaymentUiPort,
) : VideoPlaybackPaySuccessBridgeHostPort {
    private var scope: CoroutineScope? = null
    private var payJob: Job? = null
    private var vipPayJob: Job? = null

    override fun start() {
        // A second start while the collectors are running returns early, so events are not
        // delivered twice.
        if (payJob != null) return
        // SupervisorJob keeps a failure in one collector from cancelling the other. Main.immediate
        // runs the callbacks on the main thread without re-dispatching when already there.
        val created = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scope = created
        payJob =
            created.launch {
                paymentUiPort.observePaymentSuccess().collect {
                    VideoPlaybackPaymentCallbacks.callbacks?.onPaySuccess()
                }
            }
        vipPayJob =
            created.launch {
                paymentUiPort.observeVipPaymentSuccess().collect {
                    VideoPlaybackPaymentCallbacks.callbacks?.onVipPaySuccess()
                }
            }
    }

    override fun stop() {
        payJob?.cancel()
        vipPayJob?.cancel()
        payJob = null
        vipPayJob = null
        scope = null
    }
}
