/*
 * Builds a FileSelectActionNavKey from nullable ids and preview models, then navigates to it
 * through a Navigator extension. Null ids become empty strings, and the list is serialized with
 * the shared Gson instance.
 */
@file:JvmName("FileSelectActionNavKeyKt")

package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.model.FilePreviewModel
import java.util.ArrayList
import java.util.UUID

/**
 * Each call gets a new random UUID as requestId, so two keys built from the same inputs still
 * differ as data class values.
 */
fun fileSelectActionNavKey(
    fromParentFid: String?,
    shareFid: String?,
    fromUid: String?,
    filePreviewModels: ArrayList<FilePreviewModel>,
) = FileSelectActionNavKey(
    requestId = UUID.randomUUID().toString(),
    fromParentFid = fromParentFid.orEmpty(),
    shareFid = shareFid.orEmpty(),
    fromUid = fromUid.orEmpty(),
    fileModelsJson = FebBoxGsonHolder.instance.toJson(filePreviewModels),
)

fun Navigator.navigateFileSelectAction(
    fromParentFid: String?,
    shareFid: String?,
    fromUid: String?,
    filePreviewModels: ArrayList<FilePreviewModel>,
) {
    navigate(
        fileSelectActionNavKey(
            fromParentFid = fromParentFid,
            shareFid = shareFid,
            fromUid = fromUid,
            filePreviewModels = filePreviewModels,
        ),
    )
}
