package com.soltetec.diskpanda.feature.febtransfer.api.bridge

/**
 * Default user-switch handling of the upload coordinator port: every running upload is paused.
 */
object ServiceUtils {
    fun pauseAllForUserSwitch(port: UploadServiceCoordinatorPort) {
        port.pauseAll()
    }
}
