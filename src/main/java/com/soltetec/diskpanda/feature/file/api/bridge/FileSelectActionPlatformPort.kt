/*
 * Single platform contract that mixes synchronous helpers, a video-name check and a short toast,
 * with suspend callbacks for delete and mark-watch results.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

/** 文件选择动作平台端口。 */
interface FileSelectActionPlatformPort {
    fun isVideoFile(fileName: String): Boolean
    fun showShortToast(message: String)
    suspend fun onMarkWatchSuccess(fids: List<String>, over: Int)
    suspend fun onDeleteSuccess(fidList: List<String>)
}
