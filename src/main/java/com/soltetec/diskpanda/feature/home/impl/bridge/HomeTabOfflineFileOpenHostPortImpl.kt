/*
 * Opens downloaded files and images through FilePreviewRouterHostPort and shows short toasts for
 * missing files. Navigation uses the context passed by the caller, while the toasts use the
 * injected application context.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import android.content.Context
import android.widget.Toast
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FilePreviewNavKey
import com.soltetec.diskpanda.feature.filepreview.api.navigation.filePreviewModelToJson
import com.soltetec.diskpanda.feature.filepreview.api.navigation.filePreviewModelToJson
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabOfflineFileOpenHostPort
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class HomeTabOfflineFileOpenHostPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val filePreviewRouterHostPort: FilePreviewRouterHostPort
) : HomeTabOfflineFileOpenHostPort {
    /**
     * Forwards the call unchanged to the router.
     */
    override fun openOfflineFile(
        context: Context,
        file: File,
        model: FilePreviewModel,
        navigator: Navigator
    ) {
        filePreviewRouterHostPort.openOfflineFile(context, file, model, navigator)
    }

    /**
     * Builds a minimal model that carries only the file name and local path, because no server
     * metadata is available for an offline image.
     */
    override fun openOfflineImage(context: Context, localPath: String, fileName: String) {
        val model = FilePreviewModel().apply {
            file_name = fileName
            this.localPath = localPath
        }
        // The router receives null and a factory lambda instead of a ready navigation key, so the
        // key is built only when the router calls it.
        filePreviewRouterHostPort.openOfflineImg(
            context,
            null
        ) { createOfflineImageNavKey(model, localPath) }
    }

    override fun showFileDoesNotExist() {
        // The application context lets the toast be shown without any activity.
        Toast.makeText(context, "File does not exist", Toast.LENGTH_SHORT).show()
    }

    override fun showFileNotFound() {
        Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * The key opens the image in SINGLE mode with the OFFLINE_IMG preview type and the add
         * button shown. The model is serialized to JSON because the key holds it as a string.
         */
        private fun createOfflineImageNavKey(
            model: FilePreviewModel,
            localPath: String
        ): FilePreviewNavKey {
            return FilePreviewNavKey(
                fileModelJson = filePreviewModelToJson(model),
                previewType = FilePreviewType.OFFLINE_IMG.code,
                mode = "SINGLE",
                localPath = localPath,
                showAddBtn = true
            )
        }
    }
}
