/*
 * Opens a send chooser so another app can receive a local file through a content URI from the
 * app's FileProvider. Any failure is reported with a short toast.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.android.resources.R
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ExternalFileShareCoordinator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val toastPlatformPort: FileSelectActionToastPlatformPort,
) {
    fun openFileWithOtherApp(file: File) {
        val uri =
            try {
                // The authority is the package name plus ".fileProvider". A file outside the
                // provider's configured paths throws, and that is caught here as a null URI.
                FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", file)
            } catch (_: Exception) {
                null
            }
        val intent = Intent(Intent.ACTION_SEND)
        if (uri != null) {
            try {
                // The read grant lets the receiving app open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.type = context.contentResolver.getType(uri)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                val chooser =
                    Intent.createChooser(intent, context.getString(R.string.share)).apply {
                        // NEW_TASK is needed because the application context, not an activity,
                        // starts the chooser.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                context.startActivity(chooser)
            } catch (e: Exception) {
                toastPlatformPort.showShort("Share failed:" + e.message)
            }
        } else {
            toastPlatformPort.showShort("Share failed:uri == null")
        }
    }
}
