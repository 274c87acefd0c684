/*
 * Picks where a cropped folder cover's original image comes from, based on its scheme, path and
 * length.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

/**
 * 决定剪裁结果的原图来源：直接使用本地已有文件，还是从流中拷贝。
 *
 * 仅当以下条件同时满足时使用本地文件：
 * - `scheme` 为空，或 `scheme == "file"`；
 * - `path` 非空；
 * - `fileLength > 0`。
 *
 * 其它情况走流式拷贝。
 */
object FolderCoverCroppedFileResolver {
    /**
     * For example, scheme "content" with any path gives CopyFromStream. So does scheme "file" with
     * length 0.
     */
    fun resolve(
        scheme: String?,
        path: String?,
        fileLength: Long,
    ): FolderCoverCroppedSource =
        when {
            (scheme.isNullOrBlank() || scheme == "file") &&
                !path.isNullOrBlank() &&
                fileLength > 0L ->
                FolderCoverCroppedSource.ExistingFile(path = path)

            else -> FolderCoverCroppedSource.CopyFromStream
        }
}
