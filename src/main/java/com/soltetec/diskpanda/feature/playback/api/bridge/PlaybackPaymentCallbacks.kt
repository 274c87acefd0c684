/*
 * Separate success hooks for an ordinary payment and a VIP payment.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface PlaybackPaymentCallbacks {
    fun onPaySuccess()
    fun onVipPaySuccess()
}
