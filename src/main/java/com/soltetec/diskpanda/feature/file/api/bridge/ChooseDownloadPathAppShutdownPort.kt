package com.soltetec.diskpanda.feature.file.api.bridge

interface ChooseDownloadPathAppShutdownPort {
    /**
     * Signature matches the host port version; keep them aligned.
     */
    suspend fun shutdownDownloadServiceAndRestartApp(onDone: () -> Unit)
}
