/*
 * Keeps the upload rows of the fragment's list in step with upload service callbacks. Each
 * callback finds the row by path and parent id through owner.findItem, writes the new status and
 * any size or thumbnail into the row's model, and posts a refresh of that one row to owner.handle.
 * The companion functions are the bodies of those posted blocks. onStart adds a missing row at the
 * top, and onCancel removes a row instead of changing its status.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.helper.UploadFileHelper

/**
 * Status codes written here: 6 on waiting, 1 on start and on thumb, 2 on progress, 4 on failure, 3
 * on success; a callback whose row is not found changes nothing.
 */
internal class FileThumbNoFileNamePreviewFragmentUploadListener(
    private val owner: FileThumbNoFileNamePreviewFragment
) : UploadService.UploadListener {

    companion object {
        private fun addUploadedItemLambda(
            uriPath: String?,
            parentId: String?,
            customParam: HashMap<String, Any>?,
            owner: FileThumbNoFileNamePreviewFragment
        ) {
            // A null path or parent id is looked up as an empty string; when no upload task
            // matches, no row is added.
            UploadFileHelper.getInstance()
                .findUploadTask(uriPath ?: "", parentId ?: "")?.let {
                    val uploadFile = it
                    // Built from the task with the literal 1 and the thumb from customParam, which
                    // is null when the key is absent or not a String.
                    val t = FilePreviewModel(
                        uploadFile,
                        1,
                        customParam?.get("thumb") as? String
                    )
                    // Inserted at position 0 and scrolled to, so the newest upload shows first;
                    // the empty view is hidden because the list now has at least one row.
                    owner.mAdapter.addData(0, t)
                    owner.hideEmptyView()
                    owner.mRecyclerView.scrollToPosition(0)
                }
        }

        private fun removeItemOnCancel(
            owner: FileThumbNoFileNamePreviewFragment,
            pair: Pair<Int, FilePreviewModel?>
        ) {
            // pair.first is the row index found inside the posted block, so it is still valid when
            // this runs.
            owner.mAdapter.removeAt(pair.first)
        }

        private fun refreshItemOnStart(
            owner: FileThumbNoFileNamePreviewFragment,
            pair: Pair<Int, FilePreviewModel?>
        ) = owner.mAdapter.notifyItemChanged(pair.first)

        private fun refreshItemOnUploadSuccess(
            owner: FileThumbNoFileNamePreviewFragment,
            pair: Pair<Int, FilePreviewModel?>
        ) = owner.mAdapter.notifyItemChanged(pair.first)

        private fun refreshItemOnWaiting(
            owner: FileThumbNoFileNamePreviewFragment,
            pair: Pair<Int, FilePreviewModel?>
        ) {
            owner.mAdapter.notifyItemChanged(pair.first)
        }

        private fun refreshItemOnProgress(
            owner: FileThumbNoFileNamePreviewFragment,
            pair: Pair<Int, FilePreviewModel?>
        ) = owner.mAdapter.notifyItemChanged(pair.first)

        private fun refreshItemOnFailed(
            owner: FileThumbNoFileNamePreviewFragment,
            pair: Pair<Int, FilePreviewModel?>
        ) = owner.mAdapter.notifyItemChanged(pair.first)

        private fun refreshItemOnThumbShow(
            owner: FileThumbNoFileNamePreviewFragment,
            pair: Pair<Int, FilePreviewModel?>
        ) = owner.mAdapter.notifyItemChanged(pair.first)

    }

    override fun onPause(path: String?, parentId: String?) {
    }

    /**
     * Only the removal is done here; no status is written for a cancelled upload.
     */
    override fun onCancel(path: String?, parentId: String?) {
        owner.handle.post {
            owner.findItem(path, parentId)?.let { removeItemOnCancel(owner, it) }
        }
    }

    override fun onWaiting(path: String?, parentId: String?) {
        // The status is written on the calling thread, and only the notifyItemChanged call is
        // posted to the handler.
        owner.findItem(path, parentId)?.let { result ->
            result.second?.uploadStatus = 6
            owner.handle.post { refreshItemOnWaiting(owner, result) }
        }
    }

    override fun onStart(
        uriPath: String,
        parentId: String?,
        customParam: HashMap<String, Any>?
    ) {
        // Only onStart filters by folder: a start for a parent id other than the one shown is
        // dropped, so no row is added to a list of a different folder.
        if (parentId != owner.currParentId) {
            return
        }
        // A known row gets the thumb from customParam, which replaces any earlier thumb even when
        // the new value is null.
        owner.findItem(uriPath, parentId)?.let { result ->
            result.second?.uploadStatus = 1
            result.second?.thumb = customParam?.get("thumb") as? String
            owner.handle.post { refreshItemOnStart(owner, result) }
        } ?: owner.handle.post {
            // item not in the list yet: add it at the top
            addUploadedItemLambda(uriPath, parentId, customParam, owner)
        }
    }

    override fun onProgress(
        uploadSize: Long,
        path: String?,
        parentId: String?,
        speed: String
    ) {
        // The uploaded size is stored on the model so the refreshed row can show it.
        owner.findItem(path, parentId)?.let { result ->
            result.second?.uploadingSize = uploadSize
            result.second?.uploadStatus = 2
            owner.handle.post { refreshItemOnProgress(owner, result) }
        }
    }

    override fun onFailed(
        path: String?,
        parentId: String?,
        msg: String
    ) {
        owner.findItem(path, parentId)?.let { result ->
            result.second?.uploadStatus = 4
            owner.handle.post { refreshItemOnFailed(owner, result) }
        }
    }

    override fun onThumbShow(path: String?, parentId: String?, thumb: String?) {
        // Sets the same status as onStart, together with the thumb passed in.
        owner.findItem(path, parentId)?.let { result ->
            result.second?.uploadStatus = 1
            result.second?.thumb = thumb
            owner.handle.post { refreshItemOnThumbShow(owner, result) }
        }
    }

    override fun onUploadSuccess(path: String, parentId: String) {
        // Success keeps the row and only changes its status before the redraw.
        owner.findItem(path, parentId)?.let { result ->
            result.second?.uploadStatus = 3
            owner.handle.post { refreshItemOnUploadSuccess(owner, result) }
        }
    }
}
