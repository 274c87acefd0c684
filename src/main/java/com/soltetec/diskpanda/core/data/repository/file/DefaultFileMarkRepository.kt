/*
 * Saves a file mark by passing the owner uid, file id and content straight to the network data
 * source, with no local step.
 */
package com.soltetec.diskpanda.core.data.repository.file

import com.soltetec.diskpanda.core.network.file.datasource.FileMarkNetworkDataSource
import javax.inject.Inject

class DefaultFileMarkRepository @Inject constructor(
    private val fileMarkNetworkDataSource: FileMarkNetworkDataSource
) : FileMarkRepository {

    override suspend fun saveFileMark(ownerUid: String, fid: String, content: String) {
        fileMarkNetworkDataSource.saveFileMark(ownerUid, fid, content)
    }
}
