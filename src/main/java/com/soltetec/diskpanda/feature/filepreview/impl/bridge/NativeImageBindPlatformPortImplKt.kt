/*
 * Resolves an offline image's load path, using path itself if it is a file, otherwise path joined
 * with fileName.
 */
@file:JvmName("NativeImageBindPlatformPortImplKt")
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeOfflineImage

import java.io.File

fun NativeOfflineImage.resolvedLoadPath(): String {
    val pathFile = File(path)
    return when {
        pathFile.isFile -> pathFile.absolutePath
        fileName.isNotBlank() -> File(path, fileName).absolutePath
        else -> path
    }
}
