/*
 * Contract for a listing's preview mode: the mode is observed as a Flow and toggled through a
 * suspend call that takes only the parentId.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.soltetec.diskpanda.compose.model.FilePreviewMode
import kotlinx.coroutines.flow.Flow

interface FileListModeRepository {

    fun getMode(order: String, fid: String, parentId: String, fromUid: String): Flow<FilePreviewMode>

    suspend fun switchMode(parentId: String)
}
