package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.common.formatFilePathBreadcrumb

/**
 * Maps parent-folder **file names**, given from leaf to root, into a display path under [rootLabel];
 * the leaf entry itself is left out.
 * Expects [parentNamesFromLeaf] as returned by [com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource.fetchParentFileList].
 */
fun buildFileDetailPositionPath(parentNamesFromLeaf: List<String?>, rootLabel: String): String {
    // Example: ["c","b","a"] is reversed to ["a","b","c"], and index 2 (the leaf "c") is dropped,
    // giving "a/b/". A null name becomes an empty segment.
    val parentToFormattedPath = parentNamesFromLeaf
        .reversed()
        .withIndex()
        .filter { it.index != parentNamesFromLeaf.lastIndex }
        .joinToString(separator = "") { "${it.value ?: ""}/" }
    return formatFilePathBreadcrumb(rootLabel, parentToFormattedPath, "/")
}
