/*
 * Forwards photo copy and delete requests to FileCommonDataSource, fixing the extra arguments so
 * callers supply only file ids and, for copying, a destination id.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoFileOpsPort
import javax.inject.Inject

class PhotoFileOpsPortImpl @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource
) : PhotoFileOpsPort {

    override suspend fun copyFiles(fids: List<String>, toFid: String) {
        fileCommonDataSource.copyFiles(
            fids,
            toFid,
            true
        )
    }

    override suspend fun deleteFiles(fids: List<String>) {
        fileCommonDataSource.deleteFile(fids, "", "")
    }
}
