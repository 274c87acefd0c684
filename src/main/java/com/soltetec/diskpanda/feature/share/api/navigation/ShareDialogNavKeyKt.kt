/*
 * Builds share dialog navigation keys and navigates to them, first clearing earlier share dialog
 * keys from the current stack so the new key does not sit on top of older ones.
 */
@file:JvmName("ShareDialogNavKeyKt")
package com.soltetec.diskpanda.feature.share.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import java.util.UUID

fun Navigator.navigateShareDialog(key: ShareDialogNavKey) {
  removeAllFromCurrentStack { it is ShareDialogNavKey }
  navigate(key)
}

/**
 * Each call stamps a fresh random UUID as instanceId, so two keys for the same file still compare
 * unequal as data class values.
 */
fun shareDialogNavKey(
  fileModelJson: String,
  parentFileModelJson: String = "",
  shareFid: String = "",
  fromUid: String = "",
  isFromShare: Int = 0,
): ShareDialogNavKey =
  ShareDialogNavKey(
    fileModelJson = fileModelJson,
    parentFileModelJson = parentFileModelJson,
    shareFid = shareFid,
    fromUid = fromUid,
    isFromShare = isFromShare,
    instanceId = UUID.randomUUID().toString(),
  )
