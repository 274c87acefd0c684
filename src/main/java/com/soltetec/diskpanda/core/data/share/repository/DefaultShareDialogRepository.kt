/*
 * Serves the share dialog through the share network source. Sub-map checks and sub-file removal
 * pass straight through. The subscribed parent folder is resolved by reading a value from the
 * sub-map and then fetching that folder's info.
 */
package com.soltetec.diskpanda.core.data.share.repository

import com.soltetec.diskpanda.core.data.share.model.ShareFilePreviewEntry
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import com.soltetec.diskpanda.core.network.share.model.ShareDialogFilePreviewNetworkDto
import javax.inject.Inject

class DefaultShareDialogRepository @Inject constructor(
    private val shareNetworkDataSource: ShareNetworkDataSource,
) : ShareDialogRepository {

    override suspend fun checkShareSubMap(fid: String): Map<String, String> {
        return shareNetworkDataSource.checkShareSubMap(fid)
    }

    override suspend fun removeSubFile(fid: String) {
        shareNetworkDataSource.removeSubFile(fid)
    }

    override suspend fun resolveSubscribedParent(fid: String): ShareFilePreviewEntry? {
        val map = shareNetworkDataSource.checkShareSubMap(fid)
        // The from_dir_is_sub value also serves as the parent fid. A missing or blank value is
        // treated as "0", meaning there is no subscribed parent, so null is returned.
        val fromDirIsSub = map["from_dir_is_sub"].orEmpty().ifBlank { "0" }
        if (fromDirIsSub == "0") return null
        // This is null when the network source finds no file info. Otherwise the DTO is mapped
        // with its null strings replaced by empty ones.
        return shareNetworkDataSource.fetchFileInfo(fromDirIsSub)?.toPreviewEntry()
    }

    private fun ShareDialogFilePreviewNetworkDto.toPreviewEntry(): ShareFilePreviewEntry {
        return ShareFilePreviewEntry(
            fid = fid ?: "",
            fidOrg = fid_org ?: "",
            fromUid = from_uid ?: "",
            isShared = is_shared,
            readOnly = read_only,
            uid = uid ?: "",
            fileName = file_name ?: "",
        )
    }
}
