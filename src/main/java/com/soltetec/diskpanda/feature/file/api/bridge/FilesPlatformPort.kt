/*
 * Exposes a stream of the uploading count for one parent folder.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * 文件列表所需的平台能力接口
 */
interface FilesPlatformPort {

    fun getUploadingCountByParentIdStream(parentId: String): Flow<Int>
}
