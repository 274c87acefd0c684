/*
 * Queries a public share by key and password through the network source and maps the response into
 * domain entries. Missing strings become empty, so callers always get non-null names, fids and
 * thumbnails.
 */
package com.soltetec.diskpanda.core.data.share.repository

import com.soltetec.diskpanda.core.data.share.model.OpenShareFileEntry
import com.soltetec.diskpanda.core.data.share.model.OpenShareQueryEntry
import com.soltetec.diskpanda.core.model.ShareFileResponse
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import javax.inject.Inject

class DefaultOpenShareRepository @Inject constructor(
    private val shareNetworkDataSource: ShareNetworkDataSource,
) : OpenShareRepository {

    override suspend fun queryShareFile(shareKey: String, pwd: String): OpenShareQueryEntry {
        return shareNetworkDataSource.queryShareFileResponse(shareKey, pwd).toEntry()
    }

    private fun ShareFileResponse.toEntry(): OpenShareQueryEntry {
        // A null file list yields no files. is_dir marks a directory only when it equals 1, and
        // any other value means a plain file.
        val items = file_list.orEmpty().map { file ->
            OpenShareFileEntry(
                fid = file.fid.orEmpty(),
                fileName = file.file_name.orEmpty(),
                isDir = (file.is_dir == 1),
                addTimeSeconds = file.add_time,
                thumb = file.thumb.orEmpty(),
            )
        }

        // Without user data the sharer name and avatar are empty, and a missing share object gives
        // share type 0.
        return OpenShareQueryEntry(
            sharerName = user?.username.orEmpty(),
            sharerAvatar = user?.avatar.orEmpty(),
            shareType = share?.type ?: 0,
            files = items,
        )
    }
}
