package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Default user-switch handling of the download coordinator port: the downloads listed as running
 * at call time are paused, off the caller's thread.
 */
object DownloadPortDefaults {
    fun pauseAllForUserSwitch(port: DownloadServiceCoordinatorPort) {
        CoroutineScope(Dispatchers.Main).launch {
            val fids = port.getDownloadingFlow().first().map { it.fid }
            if (fids.isNotEmpty()) port.pauseDownload(fids)
        }
    }
}
