/*
 * Holds the display fields for one home tab file row, plus the full legacy model as JSON so that
 * toFilePreviewModel can rebuild it. The path, parent and duration fields default to empty.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

data class HomeTabFileItemDto(
    val uuid:String,
    val fid:String,
    val fileName:String,
    /** 目录：`is_dir==1`。 */
    val isDir:Boolean,
    val thumb:String,
    val showCustomThumb:Boolean,
    val isMusicList:Boolean,
    val isMediaComplete:Boolean,
    val progressPercent:String,
    val fileShareType:com.soltetec.diskpanda.core.model.FileShareType,
    val parentId:String = "",
    val localPath:String = "",
    val pathFormat:String = "",
    val durationFormat:String = "",
    /**
     * 旧 Java FilePreviewModel 完整字段的 JSON。
     */
    val legacyModelJson:String,
)
