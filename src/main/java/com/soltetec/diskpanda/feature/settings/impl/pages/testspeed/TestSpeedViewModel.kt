/*
 * Android ViewModel that passes each UI event and text-formatting call to an injected
 * TestSpeedStore. It exposes the store's state and effect flows retyped for the UI. It holds no
 * state of its own and disposes the store when it is cleared.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.testspeed

import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedEffect
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedStore
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class TestSpeedViewModel @Inject constructor(
    private val store: TestSpeedStore,
) : ViewModel() {
    /**
     * The casts are unchecked, so the element type of each flow is not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState = store.uiState as StateFlow<TestSpeedUiState>
    @Suppress("UNCHECKED_CAST")
    val effects = store.effects as Flow<TestSpeedEffect>

    fun onSendClick() = store.onSendClick()

    fun onReportClick(text: String) = store.onReportClick(text)

    fun onServerClick(serverId: Int) = store.onServerClick(serverId)

    fun onActionClick(serverId: Int) = store.onActionClick(serverId)

    fun onLocationPermissionGranted() = store.onLocationPermissionGranted()

    fun buildSpeedResultText(): String = store.buildSpeedResultText()

    fun formatSpeedText(speedKbs: Double): String = store.formatSpeedText(speedKbs)

    /**
     * The store is disposed before the base class finishes clearing the ViewModel.
     */
    override fun onCleared() {
        store.dispose()
        super.onCleared()
    }
}
