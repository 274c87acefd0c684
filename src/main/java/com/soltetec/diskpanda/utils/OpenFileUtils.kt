package com.soltetec.diskpanda.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.soltetec.diskpanda.core.common.ExtensionMimeTypeMap
import com.soltetec.diskpanda.utils.tool.ToastUtils
import java.io.File

/**
 * Opens a local file in another app chosen by its MIME type.
 */
object OpenFileUtils {

    /** Shows the system's app chooser for [file]; a toast tells when no app can open it. */
    @JvmStatic
    fun openFile(context: Context?, file: File) {
        val ctx = context ?: return
        if (!file.exists()) {
            ToastUtils.showShort("File not found")
            return
        }
        try {
            val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileProvider", file)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, ExtensionMimeTypeMap.mimeTypeFromFileName(file.name))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(Intent.createChooser(intent, file.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("No app can open this file")
        } catch (e: IllegalArgumentException) {
            ToastUtils.showShort("Open failed:" + e.message)
        }
    }
}
