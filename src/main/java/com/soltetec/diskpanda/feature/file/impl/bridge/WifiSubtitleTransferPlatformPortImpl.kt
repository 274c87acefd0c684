/*
 * Runs the Wi-Fi subtitle upload feature. startSubtitleService starts the upload service through
 * the gateway, relays global SubtitleUploadRefreshState signals into a local reload flow, starts
 * watching Wi-Fi connectivity and publishes the current listen address. The connect monitor
 * updates the connection state and re-reads the address on each CONNECTED event.
 * stopSubtitleService undoes these steps in reverse order. Uploaded subtitles are read back by
 * listing the per-fid directory given by AppStoragePaths.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.SubtitleUploadRefreshState
import com.soltetec.diskpanda.core.common.WifiConnectState
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.feature.file.api.bridge.SubtitleUploadServiceGateway
import com.soltetec.diskpanda.feature.file.api.bridge.WifiSubtitleTransferPlatformPort
import com.soltetec.diskpanda.feature.file.impl.wifi.WifiConnectChangedMonitor
import com.soltetec.diskpanda.feature.file.impl.wifi.wifiListenAddress
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class WifiSubtitleTransferPlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val subtitleUploadServiceGateway: SubtitleUploadServiceGateway,
    private val appStoragePaths: AppStoragePaths,
) : WifiSubtitleTransferPlatformPort {
    /**
     * Main-dispatcher scope that is never cancelled here; only the relay job launched in it is
     * cancelled on stop.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Holds an empty string until refreshWifiIp first runs.
     */
    private val wifiIpAddressState = MutableStateFlow("")
    private val wifiConnectState = MutableStateFlow(WifiConnectState.DISCONNECTED)
    /**
     * With no replay, a signal emitted while nothing collects is dropped. The buffer of 8 lets
     * emit return without suspending while slow collectors fall up to 8 signals behind.
     */
    private val reloadSignalState = MutableSharedFlow<Unit>(extraBufferCapacity = 8)
    private var refreshCollectJob: Job? = null

    private val wifiConnectMonitor =
        WifiConnectChangedMonitor { state ->
            wifiConnectState.value = state
            // Only a CONNECTED event re-reads the address; on disconnect the last address stays in
            // wifiIpAddressState.
            if (state == WifiConnectState.CONNECTED) {
                refreshWifiIp()
            }
        }

    override val wifiIpAddressFlow: StateFlow<String> = wifiIpAddressState.asStateFlow()
    override val wifiConnectStateFlow: StateFlow<WifiConnectState> = wifiConnectState.asStateFlow()
    override val subtitleReloadSignal: SharedFlow<Unit> = reloadSignalState.asSharedFlow()

    override fun listSubtitleFileNames(fid: String): List<String> {
        val dir = File(appStoragePaths.wifiUploadSubtitleDir(fid))
        // A missing path or a plain file yields an empty list. A null from listFiles also yields
        // an empty list, and subdirectories are skipped.
        if (!dir.exists() || !dir.isDirectory) return emptyList()
        return dir.listFiles()?.filter { it.isFile }?.map { it.name }.orEmpty()
    }

    override fun refreshWifiIp() {
        wifiIpAddressState.value = wifiListenAddress(appContext, appStoragePaths)
    }

    override fun startSubtitleService(context: Context, fid: String) {
        subtitleUploadServiceGateway.start(context.applicationContext, fid)
        startRefreshCollectionIfNeeded()
        // Calling refreshWifiIp after the monitor starts sets the address even if no CONNECTED
        // event ever arrives.
        wifiConnectMonitor.start(appContext, scope)
        refreshWifiIp()
    }

    override fun stopSubtitleService(context: Context) {
        // Teardown reverses start: monitor, then relay, then service. The IP and connection flows
        // keep their last values after stopping.
        wifiConnectMonitor.stop(appContext)
        stopRefreshCollection()
        subtitleUploadServiceGateway.stop(context.applicationContext)
    }

    private fun startRefreshCollectionIfNeeded() {
        // This guard makes repeated starts reuse one collector, so each refresh signal is relayed
        // only once.
        if (refreshCollectJob != null) return
        refreshCollectJob =
            scope.launch {
                SubtitleUploadRefreshState.refreshSignals.collect {
                    reloadSignalState.emit(Unit)
                }
            }
    }

    private fun stopRefreshCollection() {
        refreshCollectJob?.cancel()
        // Clearing the reference lets the next start launch a fresh collector.
        refreshCollectJob = null
    }
}
