/*
 * Turns file preview models into a share dialog key by serializing the file, and the parent when
 * given, to JSON strings; a null parent becomes an empty string, matching the key's default.
 */
@file:JvmName("ShareDialogNavPayloadsKt")
package com.soltetec.diskpanda.feature.share.api.navigation

import com.soltetec.diskpanda.feature.filepreview.api.navigation.filePreviewModelToJson
import com.soltetec.diskpanda.model.FilePreviewModel

fun shareDialogNavKeyFromModels(
  file: FilePreviewModel,
  parent: FilePreviewModel? = null,
  shareFid: String = "",
  fromUid: String = "",
  isFromShare: Int = 0,
): ShareDialogNavKey =
  shareDialogNavKey(
    fileModelJson = filePreviewModelToJson(file),
    parentFileModelJson = parent?.let(::filePreviewModelToJson).orEmpty(),
    shareFid = shareFid,
    fromUid = fromUid,
    isFromShare = isFromShare,
  )
