/*
 * Display data for one completed cloud task. Both id and the raw file-list JSON may be null.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import androidx.annotation.DrawableRes

data class CloudTaskCompleteItem(
    val id: String?,
    val displayName: String,
    val pathFid: String,
    /** 任务文件列表的原始 JSON，可为空。 */
    val detailFilesJson: String?,
    @DrawableRes val iconResId: Int,
    val sizeText: String,
)
