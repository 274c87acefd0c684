/*
 * Lets the choose-download-path feature shut down the download service and restart the app by
 * handing the request to ChooseDownloadPathAppShutdownHostPort.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathAppShutdownHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathAppShutdownPort
import javax.inject.Inject

internal class ChooseDownloadPathAppShutdownPortImpl @Inject constructor(
    private val appShutdownHostPort: ChooseDownloadPathAppShutdownHostPort,
) : ChooseDownloadPathAppShutdownPort {
    /**
     * This suspends until the host port's call returns, and passes onDone through unchanged, so
     * when it runs is up to the host port.
     */
    override suspend fun shutdownDownloadServiceAndRestartApp(onDone: () -> Unit) {
        appShutdownHostPort.shutdownDownloadServiceAndRestartApp(onDone)
    }
}
