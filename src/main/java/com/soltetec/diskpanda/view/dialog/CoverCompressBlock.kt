/*
 * Compresses one image file with Luban into the cache directory and returns the compressed output
 * files.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.utils.Constant
import java.io.File
import kotlinx.coroutines.CoroutineScope
import top.zibin.luban.Luban

class CoverCompressBlock(private val file: File) {
    /**
     * Luban's get() compresses synchronously on the calling thread, so callers should run this off
     * the main thread.
     */
    suspend operator fun invoke(scope: CoroutineScope): MutableList<File> {
        //压缩图片
        return Luban.with(MyApplication.context)
            .load(file)
            .setTargetDir(Constant.DIR_CACHE)
            .get()
    }
}
