/*
 * Turns a resolved offline file into export inputs: its source directory and name with fallbacks,
 * its byte size, and whether it exports as HLS.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction

import com.soltetec.diskpanda.core.common.FileIoUtils
import java.io.File

/**
 * 离线文件导出的路径与大小规则（[com.soltetec.diskpanda.core.common.FileIoUtils] 之上的薄封装）。
 *
 * 「有效常规文件」「源目录与文件名拆分」「整树可导出字节」「是否按 HLS 处理」。
 */
object OfflineFileExportRules {

    /**
     * A blank parent or name falls back to the given values, e.g. File("clip.mp4") has a null
     * parent, giving (fallbackPath, "clip.mp4").
     */
    fun exportSourceDirAndName(
        resolved: File,
        fallbackPath: String,
        fallbackName: String,
    ): Pair<String, String> = Pair(
        first = if (resolved.parent.orEmpty().isBlank()) fallbackPath else resolved.parent.orEmpty(),
        second = if (resolved.name.isBlank()) fallbackName else resolved.name,
    )

    fun exportableByteSize(root: File): Long {
        // A missing path counts as zero bytes.
        if (!root.exists()) return 0L
        if (root.isFile) return root.length()
        // Only listed regular files add their length; listed directories add nothing.
        return FileIoUtils.listFilesInDir(root, true)
            .asSequence()
            .filter { it.isFile }
            .fold(0L) { acc, file -> acc + file.length() }
    }

    /**
     * True only for HLS downloads that lack a resolved regular file or point at an m3u8.
     */
    fun shouldExportAsHls(
        isHlsDownload: Boolean,
        resolvedRegularFileExists: Boolean,
        isM3u8File: Boolean = false,
    ): Boolean = isHlsDownload && (!resolvedRegularFileExists || isM3u8File)

    /** 已解析文件缺失、为 m3u8 或不是常规文件时按 HLS 导出。 */
    fun shouldExportAsHls(isHlsDownload: Boolean, resolvedFile: File?): Boolean {
        if (!isHlsDownload) {
            return false
        }
        if (resolvedFile == null || !resolvedFile.exists()) {
            return true
        }
        // Case-insensitive, so "index.M3U8" also matches.
        if (resolvedFile.name.endsWith(".m3u8", ignoreCase = true)) {
            return true
        }
        // An existing directory exports as HLS; an existing regular non-m3u8 file does not.
        return !resolvedFile.isFile
    }
}
