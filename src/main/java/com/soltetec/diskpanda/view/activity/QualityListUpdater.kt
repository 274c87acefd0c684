/*
 * Passes a prepared quality list and its transcode status to the activity, but skips the call
 * entirely when the list is empty.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.model.DownloadQualityUrl
import com.soltetec.diskpanda.model.TranscodeStatus

class QualityListUpdater(
    private val list: List<DownloadQualityUrl>,
    private val activity: FileDetailActivity,
    private val status: TranscodeStatus
) {
    fun update() {
        if (list.isNotEmpty()) {
            activity.initQualityList(list, status)
        }
    }
}
