/*
 * A closed set of results from FolderCoverCroppedFileResolver, so a when over it needs no else
 * branch.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

sealed interface FolderCoverCroppedSource {
    /** 原图已存在于本地文件，可直接拷贝。 */
    data class ExistingFile(val path: String) : FolderCoverCroppedSource

    /** 原图需要从流中拷贝。 */
    data object CopyFromStream : FolderCoverCroppedSource
}
