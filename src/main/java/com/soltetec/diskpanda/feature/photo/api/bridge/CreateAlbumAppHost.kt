/*
 * Host services for album creation: toasts, copying a Uri into a named cache File, and uploading
 * local Uris under a parent fid.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * 创建相册：宿主侧复制 URI、Toast、启动上传。
 */
interface CreateAlbumAppHost {

    fun showToast(message: String)

    fun copyUriToCache(uri: Uri, fileName: String): File

    fun startUpload(context: Context, localUris: List<Uri>, parentFid: String)
}
