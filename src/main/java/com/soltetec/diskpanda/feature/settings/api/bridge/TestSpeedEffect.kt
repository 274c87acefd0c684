/*
 * One-off speed test outputs: a toast message, or result text to send.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

sealed interface TestSpeedEffect {
    data class Toast(val message: String) : TestSpeedEffect

    data class SendResult(val text: String) : TestSpeedEffect
}
