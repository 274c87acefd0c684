/*
 * Resolves a preview type and a string from model JSON, and streams FilePreviewUiState for
 * switching files.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType

import kotlinx.coroutines.flow.Flow

interface FilePreviewHostPort {

    /**
     * explicitType is a raw Int, and localPath may be null.
     */
    suspend fun resolveInitialData(
        fileModelJson: String,
        localPath: String?,
        isLocal: Boolean,
        explicitType: Int,
    ): Pair<FilePreviewType, String>

    fun observeSwitchFiles(fileModelJson: String): Flow<FilePreviewUiState>
}
