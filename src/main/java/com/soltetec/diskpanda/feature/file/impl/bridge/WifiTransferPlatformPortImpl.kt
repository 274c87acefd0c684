/*
 * Holds the wifi connection state and the listen address as state flows, and turns upload-service
 * callbacks into a shared event stream. startWifiService starts the service with the single
 * serviceListener, starts the connection monitor on a Main-dispatcher scope and reads the address
 * once. After that, each CONNECTED report from the monitor reads the address again.
 * stopWifiService stops the monitor and then the service with the same listener. Each listener
 * callback launches a coroutine on that scope to emit its event, so the calling thread never waits
 * on collectors.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.WifiConnectState
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferServicePlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadEvent
import com.soltetec.diskpanda.feature.file.impl.wifi.WifiConnectChangedMonitor
import com.soltetec.diskpanda.feature.file.impl.wifi.wifiListenAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/** `wifi-transfer` 平台端口实现：维护 wifi 连接与监听 IP 状态，并把上传服务回调转为事件流。 */
class WifiTransferPlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val appStoragePaths: AppStoragePaths,
    private val wifiTransferServicePlatformPort: WifiTransferServicePlatformPort
) : WifiTransferPlatformPort {
    /**
     * Shared by the connection monitor and every listener emit, all on Dispatchers.Main.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Empty until refreshWifiIp first runs; a StateFlow ignores a write equal to its current
     * value, so repeated refreshes with an unchanged address emit nothing new.
     */
    private val wifiIpAddressState = MutableStateFlow("")
    /**
     * Stays DISCONNECTED until the monitor reports a change.
     */
    private val wifiConnectState = MutableStateFlow(WifiConnectState.DISCONNECTED)
    /**
     * No replay, so events emitted before anyone collects are lost; the 64 extra slots let emit
     * return at once while up to 64 events wait for slow collectors, and only the 65th suspends.
     */
    private val uploadEventsState = MutableSharedFlow<WifiUploadEvent>(extraBufferCapacity = 64)

    private val wifiConnectMonitor = WifiConnectChangedMonitor(::onWifiConnectChanged)

    override val wifiIpAddressFlow: StateFlow<String> = wifiIpAddressState.asStateFlow()
    override val wifiConnectStateFlow: StateFlow<WifiConnectState> = wifiConnectState.asStateFlow()
    override val uploadEventsFlow: SharedFlow<WifiUploadEvent> = uploadEventsState.asSharedFlow()

    /**
     * The state is stored before the address is re-read, so collectors see CONNECTED before the
     * new address arrives.
     */
    private fun onWifiConnectChanged(state: WifiConnectState) {
        wifiConnectState.value = state
        if (state == WifiConnectState.CONNECTED) {
            // 网络连通后刷新监听 IP
            refreshWifiIp()
        }
    }

    /**
     * Reads the address synchronously on the caller's thread and publishes it.
     */
    private fun refreshWifiIp() {
        wifiIpAddressState.value = wifiListenAddress(appContext, appStoragePaths)
    }

    override fun isStoragePermissionGranted(context: Context): Boolean = true

    override fun startUpload(
        context: Context,
        path: String,
        parentId: String,
        parentPath: String,
        fid: String,
        fromUid: String
    ) {
        // Forwards the application context, as the service start and stop calls also do.
        wifiTransferServicePlatformPort.startUpload(
            context = context.applicationContext,
            path = path,
            parentId = parentId,
            parentPath = parentPath,
            fid = fid,
            fromUid = fromUid
        )
    }

    override fun startWifiService(context: Context) {
        val applicationContext = context.applicationContext
        // serviceListener is one field, so this call and stopWifiService hand the service the same
        // object.
        wifiTransferServicePlatformPort.startWifiService(applicationContext, serviceListener)
        wifiConnectMonitor.start(applicationContext, scope)
        // Reads the address right away instead of waiting for the monitor's first CONNECTED
        // report.
        refreshWifiIp()
    }

    override fun stopWifiService(context: Context) {
        // The monitor is stopped with appContext rather than the argument, and before the service
        // stops.
        wifiConnectMonitor.stop(appContext)
        wifiTransferServicePlatformPort.stopWifiService(context.applicationContext, serviceListener)
    }

    /**
     * Initialized during construction in declaration order, before any method here can be called.
     */
    private val serviceListener = object : WifiTransferServicePlatformPort.WifiUploadListener {
        override fun onStart(fileName: String, path: String) {
            scope.launch {
                uploadEventsState.emit(WifiUploadEvent.Start(fileName = fileName, path = path))
            }
        }

        // Each call launches its own coroutine, so a burst of progress callbacks becomes a burst
        // of queued emits that count against the 64-slot buffer.
        override fun onProgress(currSize: Long, size: Long, perSSize: Long, path: String) {
            scope.launch {
                uploadEventsState.emit(
                    WifiUploadEvent.Progress(
                        currSize = currSize,
                        size = size,
                        perSSize = perSSize,
                        path = path
                    )
                )
            }
        }

        // Unlike Start and Failed, this event carries no file name, only path and size.
        override fun onComplete(path: String, size: Long) {
            scope.launch {
                uploadEventsState.emit(WifiUploadEvent.Complete(path = path, size = size))
            }
        }

        override fun onFailed(fileName: String, path: String) {
            scope.launch {
                uploadEventsState.emit(WifiUploadEvent.Failed(fileName = fileName, path = path))
            }
        }
    }

}
