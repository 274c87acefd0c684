/*
 * Reads download state for the more-action menu by looking up stored downloads by fid,
 * interpreting their integer status codes, reading the download-rule preference and checking
 * fetched URLs for quality choices.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadTaskSnapshot
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadQueryPort
import com.soltetec.diskpanda.model.DownloadUrl
import javax.inject.Inject

class FileMoreActionDownloadQueryPortImpl @Inject constructor(
    private val downloadFileRepository: DownloadFileRepository,
    private val downloadPreferencesRepository: DownloadPreferencesRepository,
) : FileMoreActionDownloadQueryPort {
    override fun findFirstDownloadByFid(fid: String?): DownloadTaskSnapshot? {
        // A null fid is searched as an empty string; only the first matching entity becomes a
        // snapshot, and no match yields null.
        return downloadFileRepository.findEntitiesByFid(fid.orEmpty())
            .firstOrNull()
            ?.let { entity ->
                DownloadTaskSnapshot(
                    status = entity.status,
                    url = entity.url,
                    localPath = entity.localPath,
                    fileName = entity.fileName,
                )
            }
    }

    /**
     * Any non-zero status counts as active, while only 1 counts as complete, so status 1 returns
     * true from both methods and status 2 only from this one.
     */
    override fun hasActiveDownload(status: Int): Boolean {
        return status != 0
    }

    override fun isDownloadComplete(status: Int): Boolean {
        return status == 1
    }

    override fun shouldShowDownloadRule(): Boolean {
        return downloadPreferencesRepository.showDownloadRule()
    }

    override fun hasVideoQualityInList(list: ArrayList<DownloadUrl>): Boolean {
        // Returns true once any entry has a non-null, non-empty quality_list; an empty list
        // returns false.
        return list.any { !it.quality_list.isNullOrEmpty() }
    }
}
