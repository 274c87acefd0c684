package com.soltetec.diskpanda.core.data.repository.file

import java.io.File

/**
 * Downloads, turns off and uploads folder covers.
 */
interface FolderCoverRepository {

    suspend fun resolveCoverDownloadUrl(fid: String, fidOrg: String?, fromUid: String?, parentFidOrg: String?, parentFromUid: String?): String

    suspend fun turnOffCover(fid: String, shareFid: String?)

    suspend fun uploadCover(fid: String, shareFid: String?, file: File)
}
