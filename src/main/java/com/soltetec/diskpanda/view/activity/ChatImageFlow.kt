package com.soltetec.diskpanda.view.activity

import android.graphics.BitmapFactory
import android.net.Uri
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.UriUtils
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import top.zibin.luban.Luban

/**
 * Compresses the image and emits its width, height and compressed file.
 */
internal fun imageInfoFlow(uri: Uri): Flow<Triple<Int, Int, File>> = flow {
    // get() compresses synchronously, and only the first output file is used because a single file
    // is loaded.
    val compressedFile = Luban.with(MyApplication.context)
        .load(UriUtils.uri2File(uri))
        .setTargetDir(Constant.DIR_CACHE)
        .setRenameListener { filePath ->
            createJpgName(filePath)
        }
        .get()[0]

    // Only read the bounds, the bitmap itself is not decoded.
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(compressedFile.path, options)
    emit(Triple(options.outWidth, options.outHeight, compressedFile))
}

/**
 * The original path is ignored; the name comes from the current time in milliseconds, so two
 * compressions in the same millisecond get the same name.
 */
private fun createJpgName(str: String): String {
    return "${System.currentTimeMillis()}.jpg"
}
