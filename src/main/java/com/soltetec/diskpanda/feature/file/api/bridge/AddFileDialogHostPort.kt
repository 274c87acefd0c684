package com.soltetec.diskpanda.feature.file.api.bridge

/**
 * 新建文件夹弹窗宿主能力端口。
 */
interface AddFileDialogHostPort {
    fun isFebBox(): Boolean
    fun isVip(): Boolean
    fun normalizeAudioListFromUid(fromUid: String): String
    fun notifyFileListRefresh()
    /**
     * Takes only a requestId; no callback passes through this port.
     */
    fun triggerEdit(requestId: String)
}
