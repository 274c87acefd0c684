/*
 * Declares what a speed-test screen uses: state and effects come out as flows, and user actions go
 * in as calls.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface TestSpeedStore {
    /**
     * Star-projected, so collected values come out as Any?.
     */
    val uiState: StateFlow<*>
    val effects: Flow<*>

    fun buildSpeedResultText(): String
    fun formatSpeedText(speedKbs: Double): String

    fun onLocationPermissionGranted()

    fun onServerClick(serverId: Int)
    fun onActionClick(serverId: Int)
    fun onSendClick()
    fun onReportClick(text: String)

    fun dispose()
}
