package com.soltetec.diskpanda.core.domain.file

import com.soltetec.diskpanda.core.data.repository.file.FileListModeRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * 文件列表预览模式业务用例。
 */
class FileListPreviewModeUseCase @Inject constructor(
    private val fileListModeRepository: FileListModeRepository
) {
    /**
     * Passes all four keys unchanged; the emitted String is whatever mode the repository reports.
     */
    fun observe(
        order: String,
        fid: String,
        parentId: String,
        fromUid: String
    ): Flow<String> {
        return fileListModeRepository.getMode(order, fid, parentId, fromUid)
    }

    /**
     * Takes only parentId, unlike observe.
     */
    suspend fun switch(parentId: String) {
        fileListModeRepository.switchMode(parentId)
    }
}
