package com.soltetec.diskpanda.core.data.repository.file

import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.network.file.datasource.FolderCoverNetworkDataSource
import java.io.File
import javax.inject.Inject

class DefaultFolderCoverRepository @Inject constructor(
    private val folderCoverNetworkDataSource: FolderCoverNetworkDataSource
) : FolderCoverRepository {

    override suspend fun resolveCoverDownloadUrl(
        fid: String,
        fidOrg: String?,
        fromUid: String?,
        parentFidOrg: String?,
        parentFromUid: String?,
    ): String {
        val realFid = getRealFid(fid = fid, fidOrg = fidOrg)
        // The parent's fidOrg and fromUid feed getRealFid the same way fid and fidOrg do for the
        // item, so each value resolves against its parent.
        val realFidOrg = getRealFid(fid = fidOrg, fidOrg = parentFidOrg)
        val realFromUid = getRealFid(fid = fromUid, fidOrg = parentFromUid)
        return folderCoverNetworkDataSource.fetchFileDownloadUrl(
            fid = realFid.orEmpty(),
            shareFid = realFidOrg.orEmpty(),
            fromUid = realFromUid.orEmpty(),
        )
    }

    override suspend fun turnOffCover(fid: String, shareFid: String?) {
        // The cover is turned off by passing CLEAR_COVER_FLAG as clear.
        folderCoverNetworkDataSource.turnOffCover(fid = fid, shareFid = shareFid.orEmpty(), clear = CLEAR_COVER_FLAG)
    }

    override suspend fun uploadCover(fid: String, shareFid: String?, file: File) {
        folderCoverNetworkDataSource.uploadCover(fid = fid, shareFid = shareFid.orEmpty(), file = file)
    }

    private companion object {

        const val CLEAR_COVER_FLAG = 1
    }
}
