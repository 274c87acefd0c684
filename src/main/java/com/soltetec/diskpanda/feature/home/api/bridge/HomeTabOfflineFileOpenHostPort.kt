/*
 * Host hooks for offline opening: images by local path and name, other files as a File with
 * preview model and Navigator, plus two missing-file notices.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File

interface HomeTabOfflineFileOpenHostPort {
    fun openOfflineImage(context: Context, localPath: String, fileName: String)
    fun showFileDoesNotExist()
    fun showFileNotFound()
    fun openOfflineFile(context: Context, file: File, model: FilePreviewModel, navigator: Navigator)
}
