/*
 * Counts a media file's downloaded subtitles by listing the directory built from the current
 * user's original uid and the fid.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaSubtitleLookupPort
import java.io.File
import javax.inject.Inject

internal class OfflineMediaSubtitleLookupPortImpl @Inject constructor(
    private val userProfileStore: UserProfileStore,
    private val appStoragePaths: AppStoragePaths,
) : OfflineMediaSubtitleLookupPort {
    override fun subtitleCount(fid: String): Int {
        val dir = File(
            appStoragePaths.downloadSubtitleDir(
                originalUid = userProfileStore.originalUid().orEmpty(),
                fid = fid,
            ),
        )
        // listFiles returns null for a missing or unreadable directory, which counts as zero;
        // subdirectories inside it count as entries too.
        return dir.listFiles()?.size ?: 0
    }
}
