package com.soltetec.diskpanda.feature.settings.impl.pages.testspeed

import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedStore

class TestSpeedViewModel(
    private val store: TestSpeedStore,
) : ViewModel() {
    /**
     * State and effects are exposed directly from the store, so this class holds no copy of its
     * own.
     */
    val uiState = store.uiState
    val effects = store.effects

    fun onSendClick() = store.onSendClick()

    fun onReportClick(text: String) = store.onReportClick(text)

    fun onServerClick(serverId: Int) = store.onServerClick(serverId)

    fun onActionClick(serverId: Int) = store.onActionClick(serverId)

    fun onLocationPermissionGranted() = store.onLocationPermissionGranted()

    fun buildSpeedResultText(): String = store.buildSpeedResultText()

    fun formatSpeedText(speedKbs: Double): String = store.formatSpeedText(speedKbs)

    /**
     * The store is disposed before super.onCleared so its work stops while the ViewModel is still
     * being torn down; the store is not used after this.
     */
    override fun onCleared() {
        store.dispose()
        super.onCleared()
    }
}
