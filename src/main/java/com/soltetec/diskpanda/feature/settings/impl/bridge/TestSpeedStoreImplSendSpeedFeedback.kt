/*
 * Submits speed-test feedback built from the ip, gpsLocation and ipLocation of the given state,
 * plus the entries and free text. With showLoading it sets isFeedbackLoading, sends a success or
 * failure toast through effectChannel, then clears the flag. Without it, the request runs silently
 * and any failure is swallowed by runCatching.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.core.data.settings.speedtest.model.SpeedTestFeedbackEntry
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedEffect
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedUiState

/**
 * 提供反馈测速入口，负责收集当前结果状态并提交到 `speedTestRepository`。
 */
internal suspend fun TestSpeedStoreImpl.sendSpeedFeedback(
    showLoading: Boolean,
    state: TestSpeedUiState,
    feedbackList: List<SpeedTestFeedbackEntry>,
    content: String
) {
    var uiStateVar = this._uiState
    var value: TestSpeedUiState
    if (showLoading) {
        // The compare-and-set loop retries until the update lands on the latest value, so
        // concurrent changes to other state fields are kept.
        do {
            value = uiStateVar.value
        } while (!uiStateVar.compareAndSet(value, value.copy(isFeedbackLoading = true)))
    }
    val runCatching = kotlin.runCatching {
        this.speedTestRepository.sendSpeedFeedback(
            state.ip,
            state.gpsLocation,
            state.ipLocation,
            feedbackList,
            content
        )
    }
    if (runCatching.isSuccess && showLoading) {
        val channel = this.effectChannel
        channel.send(TestSpeedEffect.Toast(this.toastMessage(R.string.report_succeeded)))
    }
    var theException = runCatching.exceptionOrNull()
    if (theException != null && showLoading) {
        val channel = this.effectChannel
        // The exception message may be null, and it is passed to the format as is.
        channel.send(TestSpeedEffect.Toast(this.toastMessage(R.string.speed_test_report_failed_s, theException.message)))
    }
    // The flag is cleared only after the toast has been sent.
    if (showLoading) {
        uiStateVar = this._uiState
        do {
            value = uiStateVar.value
        } while (!uiStateVar.compareAndSet(value, value.copy(isFeedbackLoading = false)))
    }
}
