/*
 * Data source for preview screens: single-file resolution, initial type resolution, a
 * FilePreviewUiState flow, and forward and backward slide loading around a file identified with
 * its parentId.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto

import kotlinx.coroutines.flow.Flow

interface FilePreviewStore {

    /**
     * The result is nullable, so the single file may be absent.
     */
    suspend fun resolveSingleFile(fileModelJson: String): FilePreviewModelDto?

    suspend fun resolveInitialData(
        fileModelJson: String,
        localPath: String?,
        isLocal: Boolean,
        explicitType: Int,
    ): Pair<FilePreviewType, String>

    fun observeSwitchFiles(fileModelJson: String): Flow<FilePreviewUiState>

    /**
     * fileName has a default, so callers may omit it; this returns DTOs in the forward direction.
     */
    suspend fun loadSwitchSlideForward(
        fid: String,
        shareFid: String,
        fromUid: String,
        parentId: String,
        fileName: String = "",
    ): List<FilePreviewModelDto>

    /**
     * Same parameters as loadSwitchSlideForward, for the opposite direction.
     */
    suspend fun loadSwitchSlideBackward(
        fid: String,
        shareFid: String,
        fromUid: String,
        parentId: String,
        fileName: String = "",
    ): List<FilePreviewModelDto>
}
