/*
 * Builds AddFileDialog navigation keys and opens the dialog with them. addFileDialogNavKey stores
 * onEdit in AddFileDialogPendingHandlers under a fresh requestId and returns a key holding that
 * id, which navigateAddFileDialog then passes to navigation.
 */
@file:JvmName("AddFileDialogNavKeyKt")

package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.AddFileDialogPendingHandlers
import java.util.UUID

/** 创建 AddFileDialog 导航参数，并注册 onEdit 回调 */
fun addFileDialogNavKey(
    parentId: String?,
    parentPath: String?,
    fid: String?,
    fromUid: String?,
    showEdit: Boolean,
    onEdit: () -> Unit,
): AddFileDialogNavKey {
    // A random UUID gives each call its own requestId, so callbacks from different requests sit
    // under separate keys.
    val requestId = UUID.randomUUID().toString()
    // The callback lives outside the key because the serializable key holds only plain values, not
    // a lambda.
    AddFileDialogPendingHandlers.registerEdit(requestId, onEdit)
    // Null arguments become empty strings, matching the key's own defaults.
    return AddFileDialogNavKey(
        requestId = requestId,
        parentId = parentId.orEmpty(),
        parentPath = parentPath.orEmpty(),
        fid = fid.orEmpty(),
        fromUid = fromUid.orEmpty(),
        showEdit = showEdit,
    )
}

/** 导航到 AddFileDialog */
fun Navigator.navigateAddFileDialog(key: AddFileDialogNavKey) {
    navigate(key)
}
