/*
 * Builds download-quality keys from a file model and opens that screen, first removing any earlier
 * quality key.
 */
@file:JvmName("ChooseDownloadQualityNavKeyKt")
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Serializes the model to JSON for the key and maps a null share fid or uid to an empty string,
 * the same value as the key's defaults.
 */
fun chooseDownloadQualityNavKey(
    requestId: String,
    fileModel: FilePreviewModel,
    shareFid: String?,
    fromUid: String?,
) = ChooseDownloadQualityNavKey(
    requestId = requestId,
    fileModelJson = FebBoxGsonHolder.instance.toJson(fileModel),
    shareFid = shareFid ?: "",
    fromUid = fromUid ?: "",
)


fun Navigator.navigateChooseDownloadQuality(key: ChooseDownloadQualityNavKey) {
    // Drop any earlier quality screen so only one stays on the stack
    removeAllFromCurrentStack { it is ChooseDownloadQualityNavKey }
    // Navigating only after the removal keeps the new key from being matched and dropped by the
    // predicate.
    navigate(key)
}
