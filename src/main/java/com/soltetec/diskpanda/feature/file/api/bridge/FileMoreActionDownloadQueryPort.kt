/*
 * Looks up the first download task for a fid, classifies status codes, and checks whether the
 * download rule or video quality applies.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.model.DownloadUrl

interface FileMoreActionDownloadQueryPort {
    fun findFirstDownloadByFid(fid: String?): DownloadTaskSnapshot?
    fun hasActiveDownload(status: Int): Boolean
    fun isDownloadComplete(status: Int): Boolean
    fun shouldShowDownloadRule(): Boolean
    fun hasVideoQualityInList(list: ArrayList<DownloadUrl>): Boolean
}
