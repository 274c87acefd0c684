/*
 * Builds the list of files a preview screen can swipe through, and the data needed to open a
 * single preview. observeSwitchFiles parses the JSON model and takes the sibling list from shared
 * FilePreviewContextState or, failing that, from the slide-list port. It then formats the list,
 * finds the opened file in it, and emits one FilePreviewUiState holding DTOs. resolveInitialData
 * parses the same JSON and asks the resolver port for the preview type, returning it with the file
 * name.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.common.FilePreviewContextState
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewResolverHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewUiState
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchSlideListPort
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.mapper.FilePreviewModelDtoMapper
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * [FilePreviewPlatformPort] 实现：封装文件预览与滑动切换相关的可观察流。
 */
class FilePreviewPlatformPortImpl @Inject constructor(
    private val resolverPort: FilePreviewResolverHostPort,
    private val slideListPort: FileSwitchSlideListPort,
    private val filePreviewFormatPort: FilePreviewFormatPort,
) : FilePreviewPlatformPort {
    private suspend fun resolveSwitchFileModels(
        initialModel: FilePreviewModel,
        initialFid: String,
        shareFid: String,
        fromUid: String,
    ): List<FilePreviewModel> {
        // Siblings already held in shared context state take priority, and both slide-list port
        // calls are then skipped.
        val currentSiblingFiles = FilePreviewContextState.currentSiblingFiles()
        if (currentSiblingFiles.isNotEmpty()) return currentSiblingFiles

        // Any exception from ordering or loading becomes an empty list, and an empty result falls
        // back to the opened file alone, so this method always returns at least one model.
        return runCatching {
            val orderedFileIds = slideListPort.resolveFileOrder(initialModel.parent_id.orEmpty())
            slideListPort.loadBoth(
                order = orderedFileIds,
                fid = initialFid,
                shareFid = shareFid,
                fromUid = fromUid,
                fileName = initialModel.file_name.orEmpty(),
                pageLimit = 10,
            )
        }.getOrDefault(emptyList()).ifEmpty {
            listOf(initialModel)
        }
    }

    override fun observeSwitchFiles(fileModelJson: String): Flow<FilePreviewUiState> = flow {
        // If parseModel yields null, the flow completes without emitting anything.
        val initialModel = resolverPort.parseModel(fileModelJson) ?: return@flow
        val initialFid = initialModel.fid.orEmpty()
        val shareFid = initialModel.share_fid.orEmpty()
        val fromUid = initialModel.from_uid.orEmpty()
        val filePreviewModels = resolveSwitchFileModels(
            initialModel = initialModel,
            initialFid = initialFid,
            shareFid = shareFid,
            fromUid = fromUid,
        )
        // The list is passed to the format port before DTO mapping, and any return value from that
        // call is ignored.
        filePreviewFormatPort.format(filePreviewModels)
        // When no model carries the opened fid, for example siblings from context state that
        // exclude the opened file, indexOfFirst gives -1 and the pager starts at index 0.
        val initialIndex = filePreviewModels.indexOfFirst { it.fid == initialFid }
        val startIndex = if (initialIndex >= 0) {
            initialIndex
        } else {
            0
        }
        // With no match the title is empty, not the first file's name, even though the index has
        // fallen back to 0.
        val initialFileNameText =
            filePreviewModels.firstOrNull { it.fid == initialFid }?.file_name.orEmpty()
        emit(
            FilePreviewUiState(
                fileList = filePreviewModels.map(FilePreviewModelDtoMapper::toDto),
                currentIndex = startIndex,
                title = initialFileNameText,
            )
        )
    }

    override suspend fun resolveInitialData(
        fileModelJson: String,
        localPath: String?,
        isLocal: Boolean,
        explicitType: Int,
    ): Pair<FilePreviewType, String> {
        // A null parse result is still passed on to resolveType, and the returned file name is
        // then empty.
        val fileModel = resolverPort.parseModel(fileModelJson)
        val resolvedType = resolverPort.resolveType(fileModel, localPath, isLocal, explicitType)
        return Pair(resolvedType, fileModel?.file_name.orEmpty())
    }
}
