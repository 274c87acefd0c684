package com.soltetec.diskpanda.feature.file.api.bridge

/**
 * 新建文件夹弹窗公开结果。
 */
sealed interface AddFileDialogResult {
    data object Success : AddFileDialogResult
    /**
     * Only the audio-list success carries data, as a JSON string.
     */
    data class SuccessCreateAudioList(val fileItemJson: String) : AddFileDialogResult
    data class Error(val msg: String) : AddFileDialogResult
}
