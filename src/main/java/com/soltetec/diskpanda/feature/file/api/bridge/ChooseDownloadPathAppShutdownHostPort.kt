package com.soltetec.diskpanda.feature.file.api.bridge

/**
 * 关闭下载服务并重启 App（由宿主实现）。
 */
interface ChooseDownloadPathAppShutdownHostPort {
    /**
     * Suspends and also takes an onDone callback.
     */
    suspend fun shutdownDownloadServiceAndRestartApp(onDone: () -> Unit)
}
