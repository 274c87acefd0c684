/*
 * Copies the data behind a content Uri into a new file in the app cache directory.
 */
package com.soltetec.diskpanda.view.dialog

import android.net.Uri
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.tool.Utils
import java.io.File

suspend fun copyUriToCacheFile(uri: Uri): File {
    // Named by the current millisecond time, with a fixed .jpg extension.
    val outFile =
        File(Constant.DIR_CACHE, "${System.currentTimeMillis()}.jpg")
    FileUtils.writeFileFromIS(outFile, Utils.getApp().contentResolver.openInputStream(uri))
    return outFile
}
