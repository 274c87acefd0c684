/*
 * Declares one call that saves the text content of a mark on the file given by ownerUid and fid.
 */
package com.soltetec.diskpanda.core.network.file.datasource

interface FileMarkNetworkDataSource {
    suspend fun saveFileMark(
        ownerUid: String,
        fid: String,
        content: String
    )
}
