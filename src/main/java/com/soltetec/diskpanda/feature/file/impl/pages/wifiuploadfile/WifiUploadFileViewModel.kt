/*
 * Holds the Wi-Fi upload screen's state in one StateFlow, fed by three collectors started in init:
 * the store's IP address, its connection state and its upload events. A Start event appends a row.
 * Progress, Complete and Failed events rewrite the last row with the same path through updateItem
 * and the top-level helpers below. After a Complete event the file is handed to the store's
 * startUpload with the nav key's target values, but only once onStart has saved a context.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferStore
import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadFileNavKey
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class WifiUploadFileViewModel @AssistedInject constructor(
    @Assisted private val navKey: WifiUploadFileNavKey,
    private val wifiTransferStore: WifiTransferStore
) : ViewModel() {

    private val _uiState = MutableStateFlow(WifiUploadFileUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Set only by onStart. Until then, onStop, onStoragePermissionGranted and the upload after
     * Complete all do nothing.
     */
    private var appContext: Context? = null

    init {
        // 监听服务
        viewModelScope.launch {
            wifiTransferStore.wifiIpAddressFlow.collect { ip ->
                _uiState.update { it.copy(ipAddress = ip) }
            }
        }

        // 监听服务连接状态
        viewModelScope.launch {
            wifiTransferStore.wifiConnectStateFlow.collect { state ->
                _uiState.update { it.copy(connectState = state) }
            }
        }

        // 监听服务上传事件
        viewModelScope.launch {
            wifiTransferStore.uploadEventsFlow.collect { event ->
                when (event) {
                    is WifiUploadEvent.Start -> {
                        // Appends without checking for an existing path, so a repeated path adds a
                        // second row, and later events touch only that newest row.
                        _uiState.update { state ->
                            state.copy(items = state.items + WifiUploadItemUiState(
                                fileName = event.fileName,
                                path = event.path,
                                currSize = 0L,
                                perSecondSize = 0L,
                                status = 1
                            ))
                        }
                    }

                    is WifiUploadEvent.Progress -> {
                        updateItem(event.path) { item ->
                            applyProgress(event, item)
                        }
                    }

                    is WifiUploadEvent.Complete -> {
                        updateItem(event.path) { item ->
                            applyComplete(event, item)
                        }
                        val context = appContext
                        if (context != null) {
                            wifiTransferStore.startUpload(
                                context = context,
                                path = event.path,
                                parentId = navKey.parentId,
                                parentPath = navKey.parentPath,
                                fid = navKey.fid,
                                fromUid = navKey.fromUid
                            )
                        }
                    }

                    is WifiUploadEvent.Failed -> updateItem(event.path) { item ->
                        markItemFailed(item)
                    }
                }
            }
        }
    }

    /**
     * Replaces the last row whose path matches with the result of update. If no row matches, the
     * state is returned unchanged, so events for unknown paths are dropped. The change runs in its
     * own coroutine rather than inline.
     */
    private fun updateItem(
        path: String,
        update: (WifiUploadItemUiState) -> WifiUploadItemUiState
    ) {
        viewModelScope.launch {
            _uiState.update { state ->
                val index = state.items.indexOfLast { it.path == path }
                if (index == -1) return@update state
                // Works on a copy of the list. For rows [a, b, a] and path a, only index 2
                // changes.
                val newList = state.items.toMutableList().apply {
                    this[index] = update(this[index])
                }
                state.copy(items = newList)
            }
        }
    }

    /**
     * Stores the application context rather than the caller's, and the other entry points depend
     * on it.
     */
    fun onStart(context: Context) {
        appContext = context.applicationContext
        wifiTransferStore.startWifiService(context)
    }

    fun onStop() {
        val appContext = appContext ?: return
        wifiTransferStore.stopWifiService(appContext)
    }

    /**
     * Starts the service again with the saved context. This does nothing before onStart.
     */
    fun onStoragePermissionGranted() {
        val appContext = appContext ?: return
        wifiTransferStore.startWifiService(appContext)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            navKey: WifiUploadFileNavKey
        ): WifiUploadFileViewModel
    }

}

/**
 * Status 4 marks failure, and the sizes stay as last reported.
 */
internal fun markItemFailed(item: WifiUploadItemUiState) = item.copy(status = 4)

/**
 * Status 2 replaces the byte count and per-second rate with the event's values.
 */
internal fun applyProgress(event: WifiUploadEvent.Progress, item: WifiUploadItemUiState) =
    item.copy(
        currSize = event.currSize,
        perSecondSize = event.perSSize,
        status = 2
    )

/**
 * Status 3 sets currSize to the final size and keeps the last perSecondSize.
 */
internal fun applyComplete(event: WifiUploadEvent.Complete, item: WifiUploadItemUiState) =
    item.copy(
        currSize = event.size,
        status = 3
    )
