/*
 * Bridges preview loading to the slide-list, host and format ports. Each slide loader resolves a
 * sort order from parentId and fetches neighbours in one direction. It then runs the format port
 * over the raw models and maps each to a FilePreviewModelDto. Initial-data resolution and
 * switch-file observation go straight to the host port. A single file is parsed from JSON, then
 * formatted and mapped the same way as a slide page.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStore
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewUiState
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchSlideListPort
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.mapper.FilePreviewModelDtoMapper
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FilePreviewStoreImpl @Inject constructor(
    private val hostPort: FilePreviewHostPort,
    private val slideListPort: FileSwitchSlideListPort,
    private val filePreviewFormatPort: FilePreviewFormatPort,
) : FilePreviewStore {

    /**
     * pageLimit is not passed here, so the page size comes from the port's default parameter.
     */
    override suspend fun loadSwitchSlideBackward(
        fid: String,
        shareFid: String,
        fromUid: String,
        parentId: String,
        fileName: String,
    ): List<FilePreviewModelDto> {
        // parentId is handed over, but FileSwitchSlideListPortImpl ignores it and returns the
        // global sort order.
        val order = slideListPort.resolveFileOrder(parentId)
        val raw = slideListPort.loadBackward(order, fid, shareFid, fromUid, fileName)
        // The result of format is not used. It runs before mapping, so the DTOs are built from the
        // raw list after that call.
        filePreviewFormatPort.format(raw)
        return raw.map { FilePreviewModelDtoMapper.toDto(it) }
    }

    /**
     * Mirrors loadSwitchSlideBackward step for step. The only difference is that it calls
     * loadForward.
     */
    override suspend fun loadSwitchSlideForward(
        fid: String,
        shareFid: String,
        fromUid: String,
        parentId: String,
        fileName: String,
    ): List<FilePreviewModelDto> {
        val order = slideListPort.resolveFileOrder(parentId)
        val raw = slideListPort.loadForward(order, fid, shareFid, fromUid, fileName)
        filePreviewFormatPort.format(raw)
        return raw.map { FilePreviewModelDtoMapper.toDto(it) }
    }

    /**
     * Pure pass-through: the preview type and string in the pair come entirely from the host port.
     */
    override suspend fun resolveInitialData(
        fileModelJson: String,
        localPath: String?,
        isLocal: Boolean,
        explicitType: Int,
    ): Pair<FilePreviewType, String> =
        hostPort.resolveInitialData(fileModelJson, localPath, isLocal, explicitType)

    override fun observeSwitchFiles(fileModelJson: String): Flow<FilePreviewUiState> =
        hostPort.observeSwitchFiles(fileModelJson)

    /**
     * The single model is wrapped in a one-element list so the same format call used for slide
     * pages applies. Any exception thrown while parsing the JSON propagates to the caller.
     */
    override suspend fun resolveSingleFile(fileModelJson: String): FilePreviewModelDto {
        val raw = fileModelJson.toFilePreviewModel()
        filePreviewFormatPort.format(listOf(raw))
        return FilePreviewModelDtoMapper.toDto(raw)
    }
}
