/*
 * Callback set for upload lifecycle events, each naming the task by its path and parentId.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import java.util.HashMap

interface UploadListenerDto {
    fun onStart(uriPath: String?, parentId: String?, customParam: HashMap<String, Any>?)
    fun onWaiting(path: String?, parentId: String?)
    fun onProgress(uploadSize: Long, path: String?, parentId: String?, speed: String)
    fun onPause(path: String?, parentId: String?)
    fun onCancel(path: String?, parentId: String?)
    /**
     * Unlike the other callbacks, this one receives a non-null path and parentId.
     */
    fun onUploadSuccess(path: String, parentId: String)
    fun onFailed(path: String?, parentId: String?, msg: String)
    fun onThumbShow(path: String?, parentId: String?, thumb: String?)
}
