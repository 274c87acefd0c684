/*
 * Builds MoveFileNavKey routes for four modes (choose directory, save directory, shared-file
 * transfer, move/copy) and navigates to them. When a save callback is given, a fresh random UUID
 * becomes the key's requestId and the callback is registered under that id in
 * MoveFilePendingHandlers, so the key itself carries only a string. Without a callback, requestId
 * is empty. The move/copy builder turns null ids into empty strings.
 */
@file:JvmName("MoveFileNavKeyKt")
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFilePendingHandlers
import java.util.UUID

/**
 * 选择目录模式（文件模块内）。
 */
fun moveFileNavKeyChooseDir(
    chooseDir: Boolean = true,
    isFromSubAndShare: Boolean = true,
    onSave: ((String) -> Unit)? = null,
): MoveFileNavKey = MoveFileNavKey(
    mode = MoveFileMode.CHOOSE_DIR,
    requestId = if (onSave != null) {
        // A new UUID per call keeps separate requests from sharing one handler entry, and
        // registration finishes before the key is returned.
        UUID.randomUUID().toString().also { MoveFilePendingHandlers.registerSave(it, onSave) }
    } else "",
    isFromSubAndShare = isFromSubAndShare,
    chooseDir = chooseDir,
)

/** 保存目录模式 */
fun moveFileNavKeySaveDir(
    title: String = "",
    onSave: ((String) -> Unit)? = null,
): MoveFileNavKey = MoveFileNavKey(
    mode = MoveFileMode.SAVE_DIR,
    requestId = if (onSave != null) {
        UUID.randomUUID().toString().also { MoveFilePendingHandlers.registerSave(it, onSave) }
    } else "",
    title = title,
)

/** 分享文件转存模式 */
fun moveFileNavKeyShareFiles(
    shareKey: String,
    pwd: String,
    fids: List<String>,
    onSave: ((String) -> Unit)? = null,
): MoveFileNavKey = MoveFileNavKey(
    mode = MoveFileMode.SHARE_FILES,
    requestId = if (onSave != null) {
        UUID.randomUUID().toString().also { MoveFilePendingHandlers.registerSave(it, onSave) }
    } else "",
    fids = fids,
    shareKey = shareKey,
    pwd = pwd,
)

/** 移动/复制模式 */
fun moveFileNavKeyMoveCopy(
    fids: List<String>,
    fromParentFid: String?,
    copy: Boolean,
    shareFid: String?,
    fromUid: String?,
    isFromSubAndShare: Boolean = false,
): MoveFileNavKey = MoveFileNavKey(
    mode = MoveFileMode.MOVE_COPY,
    fids = fids,
    copy = copy,
    isFromSubAndShare = isFromSubAndShare,
    fromParentFid = fromParentFid ?: "",
    copyShareFid = shareFid ?: "",
    copyFromUid = fromUid ?: "",
)

/** 导航到移动/复制文件页，先移除当前栈中已有的移动/复制页 */
fun Navigator.navigateMoveFile(key: MoveFileNavKey) {
    // Existing MoveFileNavKey entries are removed first so that an older move/copy page does not
    // stay below the new one.
    removeAllFromCurrentStack { it is MoveFileNavKey }
    navigate(key)
}
