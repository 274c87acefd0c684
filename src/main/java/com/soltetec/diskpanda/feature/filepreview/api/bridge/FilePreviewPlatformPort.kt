/*
 * Declares the same two members as FilePreviewHostPort: a suspending initial type resolution and a
 * non-suspending FilePreviewUiState flow, both keyed by model JSON.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType

import kotlinx.coroutines.flow.Flow

interface FilePreviewPlatformPort {

    suspend fun resolveInitialData(
        fileModelJson: String,
        localPath: String?,
        isLocal: Boolean,
        explicitType: Int,
    ): Pair<FilePreviewType, String>

    fun observeSwitchFiles(fileModelJson: String): Flow<FilePreviewUiState>
}
