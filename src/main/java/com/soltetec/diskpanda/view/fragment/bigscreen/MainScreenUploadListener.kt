/*
 * Relays upload service events to the big-screen fragment by posting an UploadUiTask onto the UI
 * thread, tagged with a fixed integer code per event (start 0, success 1, cancel 2, waiting 3).
 * Failed, paused, progress and thumbnail events post nothing. The companion's refresh entry points
 * each call a private helper. Every helper reruns the fragment's uploading-count check for the
 * current folder.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.tool.ThreadUtils

/**
 * 上传监听器
 */

class MainScreenUploadListener(private val fragment: MainScreenFragment) :
    UploadService.UploadListener {

    /**
     * The uri, parent id and custom parameters are ignored; only the fixed code and fragment reach
     * the task.
     */
    override fun onStart(uriPath: String, parentId: String?, customParam: HashMap<String, Any>?) {
        ThreadUtils.runOnUiThread(UploadUiTask(fragment, 0))
    }

    override fun onWaiting(path: String?, parentId: String?) {
        ThreadUtils.runOnUiThread(UploadUiTask(fragment, 3))
    }

    /**
     * Left empty, so progress callbacks post no UI work.
     */
    override fun onProgress(
        uploadSize: Long,
        path: String?,
        parentId: String?,
        speed: String
    ) {

    }

    override fun onCancel(path: String?, parentId: String?) {
        ThreadUtils.runOnUiThread(UploadUiTask(fragment, 2))
    }

    override fun onUploadSuccess(path: String, parentId: String) {
        ThreadUtils.runOnUiThread(UploadUiTask(fragment, 1))
    }

    /**
     * A failure posts no task, so no recount runs for it.
     */
    override fun onFailed(path: String?, parentId: String?, msg: String) {

    }

    override fun onPause(path: String?, parentId: String?) {

    }

    override fun onThumbShow(path: String?, parentId: String?, thumb: String?) {

    }


    /**
     * All four public refresh functions end in the same checkUploadingCount call.
     */
    companion object {

        //上传状态变化时在UI线程执行的刷新任务

        fun refreshAfterWaiting(fragment: MainScreenFragment) {
            onWaitingRefresh(fragment)
        }

        fun refreshAfterStart(fragment: MainScreenFragment) {
            onStartRefresh(fragment)
        }

        fun refreshAfterCancel(fragment: MainScreenFragment) {
            onCancelRefresh(fragment)
        }

        fun refreshAfterUploadSuccess(fragment: MainScreenFragment) {
            onUploadSuccessRefresh(fragment)
        }


        //等待上传时刷新UI
        private fun onWaitingRefresh(fragment: MainScreenFragment) {
            // With no current folder, an empty string is passed as the parent id.
            fragment.checkUploadingCount(fragment.currFolderItem?.parentId ?: "")

        }

        //上传开始时刷新UI
        private fun onStartRefresh(fragment: MainScreenFragment) {
            fragment.checkUploadingCount(fragment.currFolderItem?.parentId ?: "")

        }

        //任务取消时刷新UI
        private fun onCancelRefresh(fragment: MainScreenFragment) {
            fragment.checkUploadingCount(fragment.currFolderItem?.parentId ?: "")

        }

        //上传完成时刷新UI
        private fun onUploadSuccessRefresh(fragment: MainScreenFragment) {
            fragment.checkUploadingCount(fragment.currFolderItem?.parentId ?: "")

        }
    }
}
