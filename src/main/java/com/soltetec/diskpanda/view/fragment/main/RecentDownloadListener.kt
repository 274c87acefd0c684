/*
 * Receives DownloadService.DownloadListener events keyed by file id and does nothing with them:
 * each overridden callback, from waiting and start through progress to pause, failure, delete and
 * completion, has an empty body.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.service.DownloadService

class RecentDownloadListener: DownloadService.DownloadListener {
    override fun onStartLoading(fid: String) {

    }

    override fun onComplete(fid: String) {

    }

    override fun onDelete(fid: String) {
    }

    override fun onFailed(fid: String, msg: String?) {
    }

    override fun onPause(fid: String) {
    }

    override fun onProgress(
        fid: String,
        downloadSize: Long,
        totalSize: Long,
        speed: String,
    ) {
    }

    override fun onStart(fid: String, path: String) {
    }

    override fun onWaiting(fid: String) {
    }
}
