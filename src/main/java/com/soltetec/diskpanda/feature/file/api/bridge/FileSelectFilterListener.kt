/*
 * Functional predicate that decides, for each preview item, whether it may be selected. It
 * receives the share fid, share uid and parent-shared flag as context.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * 单项可选判定回调：返回 true 允许选，false 不选。
 */
fun interface FileSelectFilterListener {
    fun onSelect(
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        shareUid: String,
        parentIsShared: Int,
    ): Boolean
}
