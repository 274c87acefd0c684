/*
 * Host-side contract with a single call to open a local File.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import java.io.File

/**
 * 在宿主内打开本地文件。
 */
interface ApkNativeLocalFileOpenHostPort {
    fun openFile(file: File)
}
