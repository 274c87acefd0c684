/*
 * Compresses one image file with Luban and writes the output into the app cache directory.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.utils.Constant
import top.zibin.luban.Luban
import java.io.File

suspend fun compressWithLuban(file: File): MutableList<File>? {
    return Luban.with(MyApplication.getContext()).load(file).setTargetDir(Constant.DIR_CACHE).get()
}
