/*
 * Models the outcomes of a folder cover operation. LaunchCrop gives the caller the source and
 * destination URIs for a crop step.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.net.Uri

sealed interface FolderCoverStoreResult {
    data class LaunchCrop(
        val sourceUri: Uri,
        val outputUri: Uri,
    ) : FolderCoverStoreResult

    data object Success : FolderCoverStoreResult

    data class Error(val msg: String) : FolderCoverStoreResult
}
