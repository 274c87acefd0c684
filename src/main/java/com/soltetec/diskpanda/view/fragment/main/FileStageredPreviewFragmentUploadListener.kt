/*
 * Passes upload service callbacks on to the staggered preview fragment's list. Each callback finds
 * the row by path and parent id and updates that row's model on the calling thread. It then posts
 * the adapter refresh through the fragment's handler. A start event for the folder being shown,
 * whose row is not in the list yet, inserts a new model at the top.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.helper.UploadFileHelper

class FileStageredPreviewFragmentUploadListener(private val fragment: FileStageredPreviewFragment) :
    UploadService.UploadListener {

    override fun onUploadSuccess(path: String, parentId: String) {
        // findItem gives a pair of row position and model. The model may be null, so the status is
        // set only when a model is present, but the row is refreshed either way.
        fragment.findItem(path, parentId)?.let {
            // The uploadStatus values this listener sets are 1 on start and thumbnail, 2 during
            // progress, 3 on success, 4 on failure and 6 while waiting.
            it.second?.uploadStatus = 3
            // The status is written before the post, so the posted refresh shows it. The position
            // used is the one found now, not when the post runs.
            fragment.handle.post { fragment.notifyUploadSuccessItem(it) }
        }
    }

    override fun onFailed(path: String?, parentId: String?, msg: String) {
        fragment.findItem(path, parentId)?.let {
            it.second?.uploadStatus = 4
            fragment.handle.post { fragment.notifyFailedItem(it) }
        }
    }

    override fun onCancel(path: String?, parentId: String?) {
        fragment.handle.post {
            fragment.findItem(path, parentId)?.let {
                // The position from findItem is looked up when the posted removal runs, so it
                // matches the list at that moment.
                fragment.removeCancelledItem(it)
            }
        }
    }

    /**
     * A pause leaves the row and its status unchanged.
     */
    override fun onPause(path: String?, parentId: String?) {
    }

    override fun onStart(uriPath: String, parentId: String?, customParam: HashMap<String, Any>?) {
        // Starts for any other folder are ignored, so only the folder on screen gains or updates
        // rows.
        if (parentId != fragment.getCurrParentId()) {
            return
        }
        fragment.findItem(uriPath, parentId)?.let {
            it.second?.uploadStatus = 1
            it.second?.thumb = customParam?.get("thumb") as? String
            fragment.handle.post { fragment.notifyStartedItem(it) }
        } ?: run {
            fragment.handle.post {
                UploadFileHelper.getInstance()
                    .findUploadTask(uriPath ?: "", parentId ?: "")?.run {
                        val model = FilePreviewModel(
                            this,
                            1,
                            customParam?.get("thumb") as? String,
                        )
                        fragment.mAdapter.addData(0, model)
                        // Hiding the empty view and scrolling to the top keep the new first row
                        // visible.
                        fragment.hideEmptyView()
                        fragment.mRecyclerView.scrollToPosition(0)
                    }
            }
        }
    }

    override fun onWaiting(path: String?, parentId: String?) {
        fragment.findItem(path, parentId)?.let {
            it.second?.uploadStatus = 6
            fragment.handle.post { fragment.notifyWaitingItem(it) }
        }
    }

    override fun onThumbShow(path: String?, parentId: String?, thumb: String?) {
        fragment.findItem(path, parentId)?.let {
            it.second?.uploadStatus = 1
            it.second?.thumb = thumb
            fragment.handle.post { fragment.notifyThumbShownItem(it) }
        }
    }

    override fun onProgress(uploadSize: Long, path: String?, parentId: String?, speed: String) {
        fragment.findItem(path, parentId)?.let {
            // uploadingSize stores the size reported so far. The speed argument is not used.
            it.second?.uploadingSize = uploadSize
            it.second?.uploadStatus = 2
            fragment.handle.post { fragment.notifyProgressItem(it) }
        }
    }

    /**
     * Each helper turns a found position into one adapter call. Removal drops the row, and the
     * rest refresh it in place.
     */
    companion object {
        private fun FileStageredPreviewFragment.notifyWaitingItem(pair: Pair<Int, FilePreviewModel?>) {
            mAdapter.notifyItemChanged(pair.first)
        }

        private fun FileStageredPreviewFragment.notifyProgressItem(pair: Pair<Int, FilePreviewModel?>) {
            mAdapter.notifyItemChanged(pair.first)
        }

        private fun FileStageredPreviewFragment.removeCancelledItem(pair: Pair<Int, FilePreviewModel?>) {
            mAdapter.removeAt(pair.first)
        }

        private fun FileStageredPreviewFragment.notifyStartedItem(pair: Pair<Int, FilePreviewModel?>) {
            mAdapter.notifyItemChanged(pair.first)
        }

        private fun FileStageredPreviewFragment.notifyThumbShownItem(pair: Pair<Int, FilePreviewModel?>) {
            mAdapter.notifyItemChanged(pair.first)
        }

        private fun FileStageredPreviewFragment.notifyUploadSuccessItem(pair: Pair<Int, FilePreviewModel?>) {
            mAdapter.notifyItemChanged(pair.first)
        }

        private fun FileStageredPreviewFragment.notifyFailedItem(pair: Pair<Int, FilePreviewModel?>) {
            mAdapter.notifyItemChanged(pair.first)
        }
    }
}
