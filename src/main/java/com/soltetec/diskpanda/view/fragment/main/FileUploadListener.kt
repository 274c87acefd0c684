/*
 * Mirrors upload service callbacks onto the fragment's file list. Most callbacks find the row
 * through fragment.findItem by path and parent id, set its uploadStatus, thumb or uploaded size on
 * the calling thread, and then post a refresh to fragment.handle. onCancel is the only callback
 * that does the lookup inside the post. The companion helpers run inside those posts and only
 * notify, remove or insert adapter rows. The codes written here are 0x01 on start and thumbnail,
 * 0x02 on progress, 0x03 on success, 0x04 on failure and 0x06 on waiting.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.helper.UploadFileHelper

class FileUploadListener(private val fragment: FileListPreviewFragment): UploadService.UploadListener {
    /**
     * 已取消上传
     */
    override fun onCancel(path: String?, parentId: String?) {
        fragment.handle.post {
            val pair = fragment.findItem(path, parentId)
            if (pair != null) {
                postCancelRemove(fragment, pair)
            }
        }
    }

    /**
     * 文件上传失败
     */
    override fun onFailed(path: String?, parentId: String?, msg: String) {
        val pair = fragment.findItem(path, parentId)
        if (pair != null) {
            val model=pair.second
            // The status is set before posting, so the posted notifyItemChanged redraws the row as
            // failed.
            model?.uploadStatus=0x04
            fragment.handle.post { postFailedRefresh(fragment, pair) }
        }
    }

    /**
     * 暂停上传
     */
    override fun onPause(path: String?, parentId: String?) {

    }

    /**
     * 文件上传进度更新
     */
    override fun onProgress(uploadSize: Long, path: String?, parentId: String?, speed: String) {
        val pair = fragment.findItem(path, parentId)
        if (pair != null) {
            // Each progress callback overwrites the uploaded byte count and posts its own
            // notifyItemChanged.
            pair.second?.uploadingSize=uploadSize
            pair.second?.uploadStatus=0x02
            fragment.handle.post { postProgressRefresh(fragment, pair) }
        }
    }

    /**
     * 开始上传文件
     */
    override fun onStart(uriPath: String, parentId: String?, customParam: HashMap<String, Any>?) {

        // Uploads whose parent id differs from the folder the fragment shows get no row.
        if(parentId!=fragment.parentId){
            return
        }
        // A row that already exists is refreshed where it stands. Otherwise a new row is added at
        // the top by postStartAddItem.
        val pair = fragment.findItem(uriPath, parentId)
        if (pair != null) {
            pair.second?.uploadStatus=0x01
            // A missing or non-String "thumb" entry sets thumb to null and replaces any earlier
            // value.
            pair.second?.thumb = customParam?.get("thumb")?.run {
                this as? String
            }
            fragment.handle.post { postStartRefresh(fragment, pair) }
            return
        }
        fragment.handle.post { postStartAddItem(uriPath, parentId, customParam, fragment) }
    }

    /**
     * 文件显示缩略图
     */
    override fun onThumbShow(path: String?, parentId: String?, thumb: String?) {
        val pair = fragment.findItem(path, parentId)
        if (pair != null) {
            // A thumbnail callback also sets the status back to 0x01.
            pair.second?.uploadStatus=0x01
            pair.second?.thumb=thumb
            fragment.handle.post { postThumbRefresh(fragment, pair) }
        }
    }

    /**
     * 上传成功
     */
    override fun onUploadSuccess(path: String, parentId: String) {
        val pair = fragment.findItem(path, parentId)
        if (pair != null) {
            // A successful upload keeps its row and only changes its status, then redraws it.
            pair.second?.uploadStatus=0x03
            fragment.handle.post { postUploadSuccessRefresh(fragment, pair) }
        }
    }

    /**
     * 等待上传
     */
    override fun onWaiting(path: String?, parentId: String?) {
        val pair = fragment.findItem(path, parentId)
        if (pair != null) {
            pair.second?.uploadStatus=0x06
            fragment.handle.post { postWaitingUpdate(fragment, pair) }
        }
    }
    companion object{
        fun postWaitingUpdate(fragment: FileListPreviewFragment, pair: Pair<Int, FilePreviewModel?>){
            fragment.mAdapter.notifyItemChanged(pair.first)
        }
        fun postUploadSuccessRefresh(fragment: FileListPreviewFragment, pair: Pair<Int, FilePreviewModel?>){
            fragment.mAdapter.notifyItemChanged(pair.first)
        }
        fun postStartRefresh(fragment: FileListPreviewFragment, pair: Pair<Int, FilePreviewModel?>){
            fragment.mAdapter.notifyItemChanged(pair.first)
        }
        fun postProgressRefresh(fragment: FileListPreviewFragment, pair: Pair<Int, FilePreviewModel?>){
            fragment.mAdapter.notifyItemChanged(pair.first)
        }
        fun postFailedRefresh(fragment: FileListPreviewFragment, pair: Pair<Int, FilePreviewModel?>){
            fragment.mAdapter.notifyItemChanged(pair.first)
        }
        fun postCancelRemove(fragment: FileListPreviewFragment, pair: Pair<Int, FilePreviewModel?>){
            // Removes by the position found in the same post, so the list has not changed since.
            fragment.mAdapter.removeAt(pair.first)
        }
        fun postThumbRefresh(fragment: FileListPreviewFragment, pair: Pair<Int, FilePreviewModel?>){
            fragment.mAdapter.notifyItemChanged(pair.first)
        }
        fun postStartAddItem(uriPath: String?, parentId: String?, customParam: HashMap<String, Any>?, fragment: FileListPreviewFragment){
           // Null path or parent ids become empty strings for the lookup. If no upload task is
           // found, no row is added.
           val file= UploadFileHelper.getInstance().findUploadTask(uriPath?:"",parentId?:"")
            if(file==null){
                return
            }else{
                // New rows use view type 0x01, the type that DebouncedItemClickListener selects.
                val p= FilePreviewModel(file,0x01,customParam?.get("thumb")?.run {
                    this as? String
                })
                // The row is inserted at position 0, and the list scrolls there so the new upload
                // is visible.
                fragment.mAdapter.addData(0,p)
                // Hides the empty view, since the list now has at least one row.
                fragment.hideEmptyView()
                fragment.mRecyclerView.scrollToPosition(0)
            }
        }
    }
}
