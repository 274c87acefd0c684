/*
 * Builds, opens and decodes the more-action key for a file, carrying the file model as JSON
 * through one shared Gson holder.
 */
@file:JvmName("FileMoreActionNavKeyKt")
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.model.FilePreviewModel
import java.util.UUID

/**
 * A random UUID makes each key unequal to every other, even for the same file.
 */
fun fileMoreActionNavKey(fileModel: FilePreviewModel): FileMoreActionNavKey = FileMoreActionNavKey(
    fileModelJson = FebBoxGsonHolder.instance.toJson(fileModel),
    instanceId = UUID.randomUUID().toString(),
)

fun Navigator.navigateFileMoreAction(fileModel: FilePreviewModel) {
    // 先移除当前栈中已有的 FileMoreActionNavKey。
    removeAllFromCurrentStack { it is FileMoreActionNavKey }
    navigate(fileMoreActionNavKey(fileModel))
}

/**
 * Decoding uses the same Gson holder as encoding, so fileModelJson must hold a FilePreviewModel in
 * that shape.
 */
fun FileMoreActionNavKey.parseFileModel(): FilePreviewModel = FebBoxGsonHolder.instance.fromJson(
    fileModelJson,
    FilePreviewModel::class.java,
)
