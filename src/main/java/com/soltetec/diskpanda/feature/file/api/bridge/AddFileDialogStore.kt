package com.soltetec.diskpanda.feature.file.api.bridge

/**
 * 新建文件夹弹窗公开动作端口。
 */
interface AddFileDialogStore {
    fun triggerEdit(requestId: String)
    fun isFebBox(): Boolean
    fun isVip(): Boolean
    /**
     * Returns a result type; callers branch on Success, SuccessCreateAudioList or Error.
     */
    suspend fun createFolder(parentId: String?, name: String?, fid: String?, fromUid: String?): AddFileDialogResult
    suspend fun createAudioList(parentId: String?, fid: String?, fromUid: String?): AddFileDialogResult
}
