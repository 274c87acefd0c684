/*
 * Turns upload service events into upload-count refreshes for a FileListFragment. Start, waiting,
 * success and cancel events each post a call to the presenter's checkUploadFiles onto the UI
 * thread, passing the fragment's current parentId. Pause, failure, thumbnail and progress events
 * are ignored.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.service.UploadService
import com.soltetec.diskpanda.utils.tool.ThreadUtils

class FileListUploadListener(private val fragment: FileListFragment) : UploadService.UploadListener {
    override fun onUploadSuccess(path: String, parentId: String) {

        // The presenter is called only on the UI thread. The path and parentId of the finished
        // upload are not used; the fragment's own parentId is read when the posted block runs.
        ThreadUtils.runOnUiThread { checkUploadsOnSuccess(fragment) }

    }

    override fun onCancel(realPath: String?, id: String?) {
        ThreadUtils.runOnUiThread { checkUploadsOnCancel(fragment) }
    }

    /**
     * Pause, failure, thumbnail and progress events trigger no refresh.
     */
    override fun onPause(realPath: String?, id: String?) {

    }

    override fun onFailed(realPath: String?, id: String?, msg: String) {

    }

    override fun onStart(uriPath: String, id: String?, customParam: HashMap<String, Any>?) {
        ThreadUtils.runOnUiThread { checkUploadsOnStart(fragment) }
    }

    override fun onThumbShow(realPath: String?, id: String?, thumbPath: String?) {

    }

    override fun onProgress(uploadSize: Long, realPath: String?, id: String?, speed: String) {

    }

    override fun onWaiting(realPath: String?, id: String?) {
        ThreadUtils.runOnUiThread { checkUploadsOnWaiting(fragment) }
    }

    /**
     * All four helpers make the same presenter call.
     */
    companion object {

        private fun checkUploadsOnStart(fragment: FileListFragment) {
            fragment.mPresenter.checkUploadFiles(fragment.parentId)
        }

        private fun checkUploadsOnCancel(fragment: FileListFragment) {
            fragment.mPresenter.checkUploadFiles(fragment.parentId)
        }

        private fun checkUploadsOnSuccess(fragment: FileListFragment) {
            fragment.mPresenter.checkUploadFiles(fragment.parentId)
        }

        private fun checkUploadsOnWaiting(fragment: FileListFragment) {
            fragment.mPresenter.checkUploadFiles(fragment.parentId)
        }
    }
}
