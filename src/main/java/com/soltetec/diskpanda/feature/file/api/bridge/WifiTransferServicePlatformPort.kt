/*
 * Starts and stops a service with a listener and starts uploads whose progress comes back through
 * the nested listener's four callbacks.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context

interface WifiTransferServicePlatformPort {
    fun startWifiService(context: Context, listener: WifiUploadListener)
    fun startUpload(context: Context, path: String, parentId: String, parentPath: String, fid: String, fromUid: String)
    fun stopWifiService(context: Context, listener: WifiUploadListener)
    /**
     * onStart and onFailed give a file name plus a path, while onProgress and onComplete give
     * sizes with a path.
     */
    interface WifiUploadListener {
        fun onProgress(currSize: Long, size: Long, perSSize: Long, path: String)
        fun onFailed(fileName: String, path: String)
        fun onComplete(path: String, size: Long)
        fun onStart(fileName: String, path: String)
    }
}
