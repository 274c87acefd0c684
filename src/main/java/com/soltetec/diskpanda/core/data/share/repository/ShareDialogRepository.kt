/*
 * Contract for share-dialog operations on a file id, where resolveSubscribedParent may return null
 * instead of a preview entry.
 */
package com.soltetec.diskpanda.core.data.share.repository

import com.soltetec.diskpanda.core.data.share.model.ShareFilePreviewEntry

interface ShareDialogRepository {
    suspend fun checkShareSubMap(fid: String): Map<String, String>
    suspend fun resolveSubscribedParent(fid: String): ShareFilePreviewEntry?
    suspend fun removeSubFile(fid: String)
}
