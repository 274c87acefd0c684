/*
 * Receives upload callbacks, finds the matching row with fragment.findItem (a pair of adapter
 * index and model), and changes the model's fields right away. It then posts the adapter update
 * through fragment.handle. The posted bodies are the companion functions. Status codes set here
 * are 1 started or thumbnail shown, 2 uploading, 3 succeeded, 4 failed and 6 waiting. When onStart
 * finds no row for an upload in the fragment's current folder, a new row is added at the top.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.helper.UploadFileHelper

class FileListPreviewUploadListener(
    private val fragment: BigScreenFileListPreviewFragment
) : UploadService.UploadListener {
    /**
     * Each function is the body of a post and takes the pair from findItem, with the index first
     * and the model second.
     */
    companion object {
        /**
         * 部分刷新item
         */
        fun refreshOnStart(fragment: BigScreenFileListPreviewFragment, pair: Pair<Int, FilePreviewModel?>) {
            // Only this position is redrawn. The model's status was already set before the post.
            fragment.mAdapter.notifyItemChanged(pair.first)
        }

        /**
         * 移除某个item
         */
        fun removeOnCancel(fragment: BigScreenFileListPreviewFragment, pair: Pair<Int, FilePreviewModel?>) {
            // Removes the row holding this model, looked up when the post runs; the index found
            // when the cancel arrived is used only when no model is known.
            val index = pair.second?.let { fragment.mAdapter.data.indexOf(it) } ?: pair.first
            // indexOf returns -1 when the model is no longer in the list, for example after it was
            // already removed, so nothing is removed.
            if (index >= 0) {
                fragment.mAdapter.removeAt(index)
            }
        }

        fun refreshOnWaiting(fragment: BigScreenFileListPreviewFragment, pair: Pair<Int, FilePreviewModel?>) {
            fragment.mAdapter.notifyItemChanged(pair.first)
        }

        fun refreshOnFailed(fragment: BigScreenFileListPreviewFragment, pair: Pair<Int, FilePreviewModel?>) {
            fragment.mAdapter.notifyItemChanged(pair.first)
        }

        /**
         * 加载item
         */
        fun addUploadedItem(
            uriPath: String?,
            parentId: String?,
            customParam: HashMap<String, Any>?,
            fragment: BigScreenFileListPreviewFragment
        ) {
            // Null path or parent id is looked up as an empty string. If no upload task matches,
            // no row is added.
            UploadFileHelper.getInstance().findUploadTask(uriPath ?: "", parentId ?: "")?.run {
                // viewType 1 marks a file row, the same value DebouncedItemClickTask filters on.
                // The thumb is used only if customParam holds it as a String.
                val model = FilePreviewModel(this, 1, customParam?.get("thumb") as? String)
                // The row goes to position 0, the empty view is hidden, and the list scrolls to
                // the top so the new upload is visible.
                fragment.mAdapter.addData(0, model)
                fragment.hideEmptyView()
                fragment.mRecyclerView.scrollToPosition(0)
            }
        }

        fun refreshOnUploadSuccess(fragment: BigScreenFileListPreviewFragment, pair: Pair<Int, FilePreviewModel?>) {
            fragment.mAdapter.notifyItemChanged(pair.first)
        }

        fun refreshOnProgress(fragment: BigScreenFileListPreviewFragment, pair: Pair<Int, FilePreviewModel?>) {
            fragment.mAdapter.notifyItemChanged(pair.first)
        }

        fun refreshOnThumbShow(fragment: BigScreenFileListPreviewFragment, pair: Pair<Int, FilePreviewModel?>) {
            fragment.mAdapter.notifyItemChanged(pair.first)
        }
    }


    override fun onCancel(path: String?, parentId: String?) {
        // The status is not changed, because the row is removed in the post.
        fragment.findItem(path, parentId)?.run {
            fragment.handle.post { removeOnCancel(fragment, this) }
        }
    }

    override fun onFailed(path: String?, parentId: String?, msg: String) {
        fragment.findItem(path, parentId)?.run {
            // failed
            this.second?.uploadStatus = 4
            fragment.handle.post { refreshOnFailed(fragment, this) }
        }
    }

    /**
     * Pausing changes nothing, so the row keeps its last status and progress.
     */
    override fun onPause(path: String?, parentId: String?) {
    }

    override fun onProgress(uploadSize: Long, path: String?, parentId: String?, speed: String) {
        fragment.findItem(path, parentId)?.run {
            // The byte count is stored on the model before the redraw is posted, so the redraw
            // reads the latest value.
            second?.uploadingSize = uploadSize
            // uploading
            second?.uploadStatus = 2
            fragment.handle.post { refreshOnProgress(fragment, this) }
        }
    }

    override fun onStart(uriPath: String, parentId: String?, customParam: HashMap<String, Any>?) {
        // onStart ignores uploads into other folders, so rows are only added for the folder this
        // fragment shows.
        if (parentId != fragment.parentId) {
            return
        }
        fragment.findItem(uriPath, parentId)?.run {
            // started
            second?.uploadStatus = 1
            second?.thumb = customParam?.get("thumb") as? String
            fragment.handle.post { refreshOnStart(fragment, this) }
        } ?: kotlin.run {
            fragment.handle.post { addUploadedItem(uriPath, parentId, customParam, fragment) }
        }
    }

    override fun onThumbShow(path: String?, parentId: String?, thumb: String?) {
        fragment.findItem(path, parentId)?.run {
            // A thumbnail arriving also marks the row as started (1).
            second?.uploadStatus = 1
            second?.thumb = thumb
            fragment.handle.post { refreshOnThumbShow(fragment, this) }
        }
    }

    override fun onUploadSuccess(path: String, parentId: String) {
        fragment.findItem(path, parentId)?.run {
            // succeeded
            this.second?.uploadStatus = 3
            fragment.handle.post { refreshOnUploadSuccess(fragment, this) }
        }
    }

    override fun onWaiting(path: String?, parentId: String?) {
        fragment.findItem(path, parentId)?.run {
            // waiting
            this.second?.uploadStatus = 6
            fragment.handle.post { refreshOnWaiting(fragment, this) }
        }
    }
}
