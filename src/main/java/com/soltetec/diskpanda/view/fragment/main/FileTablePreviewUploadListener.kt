/*
 * Keeps the fragment's file list in step with upload-service callbacks. Each callback finds the
 * row by path and parent id through findItem, which returns the row's index and a model that may
 * be null. Most callbacks change the model at once on the calling thread and post only the redraw
 * of that index to the fragment's handler. onStart adds a row at the top when none matches, and
 * onCancel removes the matching row. The uploadStatus values written are 1 on start and thumb, 2
 * on progress, 3 on success, 4 on failure and 6 on waiting.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.helper.UploadFileHelper

class FileTablePreviewUploadListener(private val fragment: FileTablePreviewFragment) : UploadService.UploadListener {

    /**
     * Unlike the other callbacks, the lookup here runs inside the posted block, so the removed
     * index is read on the handler's thread.
     */
    override fun onCancel(path: String?, parentId: String?) {
        // The row is looked up when the post runs, so earlier list changes cannot shift the
        // removed index.
        fragment.handle.post { fragment.findItem(path, parentId)?.let { removeCancelledItem(fragment, it) } }
    }

    override fun onFailed(path: String?, parentId: String?, msg: String) {
        // The status is written before the post, so a later redraw of this row already sees 4.
        val findResult = fragment.findItem(path, parentId)
        if (findResult != null) {
            findResult.second?.uploadStatus = 4
            fragment.handle.post { refreshFailedItem(fragment, findResult) }
        }
    }

    /**
     * A pause leaves the row's status and progress unchanged.
     */
    override fun onPause(path: String?, parentId: String?) {}

    /**
     * uploadSize becomes the row's uploadingSize; speed is not used.
     */
    override fun onProgress(uploadSize: Long, path: String?, parentId: String?, speed: String) {
        val findResult = fragment.findItem(path, parentId)
        if (findResult != null) {
            findResult.second?.uploadingSize = uploadSize
            findResult.second?.uploadStatus = 2
            fragment.handle.post { refreshProgressItem(fragment, findResult) }
        }
    }

    override fun onStart(uriPath: String, parentId: String?, customParam: HashMap<String, Any>?) {
        // Only uploads into the folder shown now are handled; others are dropped before any
        // lookup.
        if (parentId != fragment.getCurrParentId()) {
            return
        }
        val findResult = fragment.findItem(uriPath, parentId)
        if (findResult != null) {
            findResult.second?.uploadStatus = 1
            // The thumb comes from customParam only when it is a String, so a missing key or
            // another type sets it to null.
            findResult.second?.thumb = customParam?.get("thumb") as? String
            fragment.handle.post { refreshStartItem(fragment, findResult) }
        } else {
            // Not in the list yet: add the new upload task at the top
            fragment.handle.post { addUploadedItem(uriPath, parentId, customParam, fragment) }
        }
    }

    /**
     * A thumb event also sets status 1, the same as a start.
     */
    override fun onThumbShow(path: String?, parentId: String?, thumb: String?) {
        val findResult = fragment.findItem(path, parentId)
        if (findResult != null) {
            findResult.second?.uploadStatus = 1
            findResult.second?.thumb = thumb
            fragment.handle.post { refreshThumbItem(fragment, findResult) }
        }
    }

    /**
     * With no matching row, a success changes nothing in the list.
     */
    override fun onUploadSuccess(path: String, parentId: String) {
        val findResult = fragment.findItem(path, parentId)
        if (findResult != null) {
            findResult.second?.uploadStatus = 3
            fragment.handle.post { refreshUploadSuccessItem(fragment, findResult) }
        }
    }

    /**
     * A waiting task is marked 6 and only its own row is redrawn.
     */
    override fun onWaiting(path: String?, parentId: String?) {
        val findResult = fragment.findItem(path, parentId)
        if (findResult != null) {
            findResult.second?.uploadStatus = 6
            fragment.handle.post { refreshWaitingItem(fragment, findResult) }
        }
    }

    /**
     * These helpers run on the fragment's handler, and each refresh redraws only the index found
     * by the earlier lookup.
     */
    companion object {
        private fun refreshThumbItem(fragment: FileTablePreviewFragment, position: Pair<Int, FilePreviewModel?>) {
            fragment.mAdapter.notifyItemChanged(position.first)
        }

        private fun refreshStartItem(fragment: FileTablePreviewFragment, position: Pair<Int, FilePreviewModel?>) {
            fragment.mAdapter.notifyItemChanged(position.first)
        }

        private fun refreshWaitingItem(fragment: FileTablePreviewFragment, position: Pair<Int, FilePreviewModel?>) {
            fragment.mAdapter.notifyItemChanged(position.first)
        }

        private fun refreshProgressItem(fragment: FileTablePreviewFragment, position: Pair<Int, FilePreviewModel?>) {
            fragment.mAdapter.notifyItemChanged(position.first)
        }

        private fun refreshFailedItem(fragment: FileTablePreviewFragment, position: Pair<Int, FilePreviewModel?>) {
            fragment.mAdapter.notifyItemChanged(position.first)
        }

        private fun refreshUploadSuccessItem(fragment: FileTablePreviewFragment, position: Pair<Int, FilePreviewModel?>) {
            fragment.mAdapter.notifyItemChanged(position.first)
        }

        private fun removeCancelledItem(fragment: FileTablePreviewFragment, position: Pair<Int, FilePreviewModel?>) {
            fragment.mAdapter.removeAt(position.first)
        }

        private fun addUploadedItem(
            uriPath: String?, parentId: String?, customParam: HashMap<String, Any>?, fragment: FileTablePreviewFragment
        ) {
            // A null path or parent id is looked up as an empty string, and if no task is found
            // nothing is added.
            val newModel = UploadFileHelper.getInstance().findUploadTask(uriPath ?: "", parentId ?: "")
            if (newModel != null) {
                val model =
                    FilePreviewModel(newModel, 1, customParam?.get("thumb") as? String)
                // Index 0 puts the new upload first in the list.
                fragment.mAdapter.addData(0, model)
                // The list now has at least one row, so the empty view is hidden.
                fragment.hideEmptyView()
                // Scrolls to the top so the inserted row is on screen.
                fragment.mRecyclerView.scrollToPosition(0)
            }
        }
    }
}
