/*
 * Keeps the screen state for one fid in step with the transfer store. Init subscribes to the
 * store's IP address, its connection state and its reload signal, and each emission rewrites one
 * field. onStart saves the application context, starts the subtitle service and loads the list at
 * once. onStop needs that saved context.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.file.api.bridge.WifiSubtitleTransferStore
import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadSubtitleNavKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class WifiUploadSubtitleViewModel @AssistedInject constructor(
    @Assisted private val navKey: WifiUploadSubtitleNavKey,
    private val wifiSubtitleTransferStore: WifiSubtitleTransferStore,
) : ViewModel() {
    /**
     * Kept as the application context so that holding it does not keep a screen alive; null until
     * onStart runs.
     */
    private var appContext: Context? = null

    private val _uiState = MutableStateFlow(WifiUploadSubtitleUiState())

    val uiState: StateFlow<WifiUploadSubtitleUiState> = _uiState.asStateFlow()

    init {
        // update applies each copy atomically, so these three collectors can set their own fields
        // concurrently without losing each other's writes.
        viewModelScope.launch {
            wifiSubtitleTransferStore.wifiIpAddressFlow.collect { ip ->
                _uiState.update { it.copy(ipAddress = ip) }
            }
        }

        viewModelScope.launch {
            wifiSubtitleTransferStore.wifiConnectStateFlow.collect { state ->
                _uiState.update { it.copy(connectState = state) }
            }
        }

        viewModelScope.launch {
            wifiSubtitleTransferStore.subtitleReloadSignal.collect {
                reloadSubtitles()
            }
        }
    }

    /**
     * The listing runs inside update, whose lambda can rerun on contention, so one reload may list
     * the files more than once.
     */
    private fun reloadSubtitles() {
        _uiState.update { state ->
            state.copy(
                fileNames = wifiSubtitleTransferStore.listSubtitleFileNames(navKey.fid),
            )
        }
    }

    fun onStart(context: Context) {
        appContext = context.applicationContext
        wifiSubtitleTransferStore.startSubtitleService(context, navKey.fid)
        reloadSubtitles()
    }

    fun onStop() {
        // Stops nothing if onStart has never run.
        val context = appContext ?: return
        wifiSubtitleTransferStore.stopSubtitleService(context)
    }

    @AssistedFactory
    interface Factory {
        fun create(navKey: WifiUploadSubtitleNavKey): WifiUploadSubtitleViewModel
    }
}
