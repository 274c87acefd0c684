package com.soltetec.diskpanda.feature.febtransfer.api.navigation

/**
 * Transfer 页面导航辅助：维护 action 字符串到 [TransferTab] 的映射。
 */
object TransferNavBridge {

    /**
     * Callers must pass these exact strings; any other value, including null or empty, yields no
     * tab rather than a default.
     */
    const val DOWNLOAD_ACTION = "download_action"
    const val CLOUD_TASK_ACTION = "cloud_task_action"

    /** 将 action 映射到对应的 TransferTab，未知或为空时返回 null。 */
    fun actionToTab(action: String?): TransferTab? = when (action) {
        DOWNLOAD_ACTION -> TransferTab.Downloading
        "upload_action" -> TransferTab.Uploading
        CLOUD_TASK_ACTION -> TransferTab.CloudTask
        else -> null
    }
}
