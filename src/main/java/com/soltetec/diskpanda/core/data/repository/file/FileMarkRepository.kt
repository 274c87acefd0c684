package com.soltetec.diskpanda.core.data.repository.file

/**
 * Saves mark text for a file, keyed by owner uid and fid.
 */
interface FileMarkRepository {

    suspend fun saveFileMark(ownerUid: String, fid: String, content: String)
}
