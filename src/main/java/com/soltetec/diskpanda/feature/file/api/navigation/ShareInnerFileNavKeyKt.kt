/*
 * Builds a ShareInnerFileNavKey by turning FilePreviewModel objects into Gson JSON strings, hands
 * it to the Navigator, and reads the parent model back out of the key. The builder turns every
 * null string argument and a null parent into an empty string, and the reader treats a blank
 * string as no parent.
 */
@file:JvmName("ShareInnerFileNavKeyKt")
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.model.FilePreviewModel

/** 从文件模型构建分享内部 Key。 */
fun shareInnerFileNavKey(
    parentFileModel: FilePreviewModel?,
    fileModel: FilePreviewModel,
    shareFid: String?,
    fromUid: String?,
    isShare: Int,
    share: Boolean,
    info: String? = null,
    path: String? = null,
): ShareInnerFileNavKey {
    // Decoding in parentFileModel uses the same holder instance, so both directions share one Gson
    // setup.
    val gson = FebBoxGsonHolder.instance
    return ShareInnerFileNavKey(
        fileModelJson = gson.toJson(fileModel),
        parentFileModelJson = parentFileModel?.let(gson::toJson).orEmpty(),
        shareFid = shareFid.orEmpty(),
        fromUid = fromUid.orEmpty(),
        isFromShare = isShare,
        forShareFlow = share,
        info = info.orEmpty(),
        path = path.orEmpty(),
    )
}

/**
 * Forwards every argument unchanged, so isShare becomes isFromShare and share becomes
 * forShareFlow.
 */
fun Navigator.navigateShareInnerFile(
    parentFileModel: FilePreviewModel?,
    fileModel: FilePreviewModel,
    shareFid: String?,
    fromUid: String?,
    isShare: Int,
    share: Boolean,
    info: String? = null,
    path: String? = null,
) {
    navigate(
        shareInnerFileNavKey(
            parentFileModel = parentFileModel,
            fileModel = fileModel,
            shareFid = shareFid,
            fromUid = fromUid,
            isShare = isShare,
            share = share,
            info = info,
            path = path,
        )
    )
}

/**
 * A key built with a null parent stores an empty string, so this returns null rather than parsing.
 */
fun ShareInnerFileNavKey.parentFileModel(): FilePreviewModel? =
    parentFileModelJson.takeIf { it.isNotBlank() }?.let { FebBoxGsonHolder.instance.fromJson(it, FilePreviewModel::class.java) }
