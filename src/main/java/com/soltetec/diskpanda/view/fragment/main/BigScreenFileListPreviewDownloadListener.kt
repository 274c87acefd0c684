/*
 * Keeps download badges in BigScreenFileListPreviewFragment in step with DownloadService
 * callbacks. Each handled event finds the row by fid (matching fid or fid_org), writes a Stat
 * value into the model's downloadStatus on the callback's thread, and posts notifyItemChanged for
 * that row to the fragment's main-looper handler. Events for fids not in the list are dropped.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper

/**
 * Handles download listener callbacks for BigScreenFileListPreviewFragment.
 * Uses adapter-aware notifyItemChanged updates.
 */
internal class BigScreenFileListPreviewDownloadListener(
    private val host: BigScreenFileListPreviewFragment,
) : DownloadService.DownloadListener {

    // 下载状态枚举
    object Stat {
        /**
         * initHolder hides the badge for 0, shows it complete for 1, and shows any other value,
         * such as 4 or 8, as downloading.
         */
        const val LISTING_STATE: Int = 0
        const val COMPLETED_STATE: Int = 1
        const val DOWNLOAD_STATE: Int = 4
        const val WAITING_STATE = 8
    }

    override fun onStart(fid: String, path: String) {
        val it = host.findItemByFid(fid)
        if (it != null) {
            // onStart also looks up the offline record by path and file name; with none, quality
            // becomes null and no quality label shows.
            val record = OfflineFileHelper.getInstance().findOfflineFile(path, it.second.file_name)
            val model = it.second
            model.downloadStatus = Stat.DOWNLOAD_STATE
            model.quality = record?.quality
            host.handle.post {
                host.mAdapter.notifyItemChanged(it.first)
            }
        }
    }

    override fun onStartLoading(fid: String) {
        // no-op
    }

    /**
     * Pause, failure, progress and start-loading events leave the row's last status unchanged.
     */
    override fun onPause(fid: String) {}

    override fun onFailed(fid: String, msg: String?) {}

    override fun onComplete(fid: String) {
        val it = host.findItemByFid(fid)
        if (it != null) {
            it.second.downloadStatus = Stat.COMPLETED_STATE
            host.handle.post {
                host.mAdapter.notifyItemChanged(it.first)
            }
        }
    }

    override fun onProgress(fid: String, downloadSize: Long, totalSize: Long, speed: String) {}

    override fun onDelete(fid: String) {
        val it = host.findItemByFid(fid)
        if (it != null) {
            it.second.downloadStatus = Stat.LISTING_STATE
            host.handle.post {
                host.mAdapter.notifyItemChanged(it.first)
            }
        }
    }

    override fun onWaiting(fid: String) {
        val it = host.findItemByFid(fid)
        if (it != null) {
            it.second.downloadStatus = Stat.WAITING_STATE
            host.handle.post {
                host.mAdapter.notifyItemChanged(it.first)
            }
        }
    }
}
