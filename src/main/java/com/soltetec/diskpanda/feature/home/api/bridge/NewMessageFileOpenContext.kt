package com.soltetec.diskpanda.feature.home.api.bridge

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

/** 打开 newMessage 中会话内“我的文件”时由 Home host 注入的补充信息。 */
data class NewMessageFileOpenContext(
    val file: FileItemDto,
    val shareFid: String,
    val fromUid: String,
    val isDir: Boolean,
    val isOwnFile: Boolean
)
