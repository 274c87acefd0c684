/*
 * Copies the content behind a Uri into a new .jpg file in the cache directory and returns that
 * file.
 */
package com.soltetec.diskpanda.view.dialog

import android.net.Uri
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.tool.Utils
import java.io.File
import kotlinx.coroutines.CoroutineScope

class CoverFileBlock(private val uri: Uri) {

    suspend operator fun invoke(scope: CoroutineScope): File {
        //uri 资源转换为文件
        val file = File(Constant.DIR_CACHE, "${System.currentTimeMillis()}.jpg")
        FileUtils.writeFileFromIS(file, Utils.getApp().contentResolver.openInputStream(uri))
        return file
    }
}
