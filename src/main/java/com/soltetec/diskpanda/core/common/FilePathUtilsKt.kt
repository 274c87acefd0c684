@file:JvmName("FilePathUtilsKt")

package com.soltetec.diskpanda.core.common

import java.io.File

/** True when this path is [dir] itself or lies under it; "/a/bc" is not under "/a/b". */
fun String.isSameOrUnder(dir: String): Boolean = this == dir || startsWith(dir + File.separator)

/** This path with its leading segment [old] renamed to [new]; a path that does not start with [old] stays as it is. */
fun String.renameLeading(old: String, new: String): String = if (isSameOrUnder(old)) new + substring(old.length) else this

fun getFileNameFromFile(file: File?): String {
    return if (file == null) {
        ""
    } else {
        getFileNameFromPath(file.absolutePath)
    }
}

/**
 * The result keeps the leading slash, e.g. "a/b.txt?x=1" gives "/b.txt".
 */
fun getRemoteFileNameFromUrl(fileUrl: String): String {
    val queryIndex = fileUrl.indexOf("?")
    val pathStartIndex = if (queryIndex >= 0) fileUrl.lastIndexOf("/", queryIndex) else fileUrl.lastIndexOf("/")

    return if (queryIndex >= 0) {
        // The name starts at the last slash before "?", so slashes in the query are ignored.
        fileUrl.substring(pathStartIndex, queryIndex)
    } else {
        fileUrl.substring(pathStartIndex)
    }
}

fun getFileNameFromPath(filePath: String?): String {
    if (isBlankPath(filePath)) {
        return ""
    }

    // Not-null is guaranteed because isBlankPath returned false.
    val separatorIndex = filePath!!.lastIndexOf(File.separator)

    return if (separatorIndex == -1) {
        filePath
    } else {
        filePath.substring(separatorIndex + 1)
    }
}

fun getFileNameNoExtensionFromFile(file: File?): String {
    return if (file == null) {
        ""
    } else {
        getFileNameNoExtensionFromPath(file.path)
    }
}

fun getFileNameNoExtensionFromPath(filePath: String?): String {
    if (isBlankPath(filePath)) {
        return ""
    }

    // "dir/a.b/file" has its last dot inside a directory name, so the separator check below
    // ignores it.
    val dotIndex = filePath!!.lastIndexOf('.')
    val separatorIndex = filePath.lastIndexOf(File.separator)

    if (separatorIndex == -1) {
        return if (dotIndex == -1) filePath else filePath.substring(0, dotIndex)
    }

    // "/a/b.tar.gz" yields "b.tar": only the last extension is removed.
    if (dotIndex != -1 && separatorIndex <= dotIndex) {
        return filePath.substring(separatorIndex + 1, dotIndex)
    }

    return filePath.substring(separatorIndex + 1)
}

fun getDirNameFromFile(file: File?): String {
    return if (file == null) {
        ""
    } else {
        getDirNameFromPath(file.absolutePath)
    }
}

fun getDirNameFromPath(filePath: String?): String {
    if (isBlankPath(filePath)) {
        return ""
    }

    val separatorIndex = filePath!!.lastIndexOf(File.separator)
    return if (separatorIndex == -1) {
        ""
    } else {
        // The trailing separator is kept, e.g. "/a/b.txt" gives "/a/".
        filePath.substring(0, separatorIndex + 1)
    }
}

fun isBlankPath(value: String?): Boolean {
    // An empty string counts as blank because all() is true on no characters.
    return value == null || value.all { it.isWhitespace() }
}
