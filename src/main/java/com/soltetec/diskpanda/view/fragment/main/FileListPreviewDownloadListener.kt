/*
 * Reflects download-service events in the preview list. Each handled callback finds the row by
 * fid, sets that item's downloadStatus code at once, then posts a notifyItemChanged for the row
 * through the fragment's handler. Loading, progress, pause and failure callbacks leave the list
 * unchanged.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper

internal class FileListPreviewDownloadListener(private val outer: FileListPreviewFragment) :
    DownloadService.DownloadListener {
    override fun onWaiting(fid: String) {
        // The lookup yields a position/item pair; if no loaded row has this fid, nothing happens.
        outer.findItemByFid(fid)?.also {
            it.second.downloadStatus = 8
            // Only the adapter refresh is posted through handle, and it uses the position found at
            // lookup time.
            outer.handle.post {
                outer.mAdapter.notifyItemChanged(it.first)
            }
        }
    }

    override fun onStart(fid: String, path: String) {
        outer.findItemByFid(fid)?.also {
            // Looks for a saved offline copy under path by file name; when none is found, quality
            // becomes null.
            val savedFile =
                OfflineFileHelper.getInstance().findOfflineFile(path, it.second.file_name)
            it.second.downloadStatus = 4
            it.second.quality = savedFile?.quality
            outer.handle.post {
                outer.mAdapter.notifyItemChanged(it.first)
            }
        }
    }

    override fun onStartLoading(fid: String) {
    }

    override fun onProgress(fid: String, downloadSize: Long, totalSize: Long, speed: String) {
    }

    override fun onDelete(fid: String) {
        outer.findItemByFid(fid)?.also {
            it.second.downloadStatus = 0
            outer.handle.post {
                outer.mAdapter.notifyItemChanged(it.first)
            }
        }
    }

    override fun onPause(fid: String) {
    }

    override fun onFailed(fid: String, msg: String?) {
    }

    override fun onComplete(fid: String) {
        outer.findItemByFid(fid)?.also {
            it.second.downloadStatus = 1
            outer.handle.post {
                outer.mAdapter.notifyItemChanged(it.first)
            }
        }
    }
}
