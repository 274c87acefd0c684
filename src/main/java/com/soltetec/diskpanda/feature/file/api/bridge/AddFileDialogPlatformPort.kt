package com.soltetec.diskpanda.feature.file.api.bridge

/**
 * 新建文件夹弹窗宿主端口。
 */
interface AddFileDialogPlatformPort {
    fun isFebBox(): Boolean
    fun isVip(): Boolean
    fun normalizeAudioListFromUid(fromUid: String): String
    fun notifyFileListRefresh()
    /**
     * Only the requestId crosses this port, never the callback.
     */
    fun triggerEdit(requestId: String)
}
