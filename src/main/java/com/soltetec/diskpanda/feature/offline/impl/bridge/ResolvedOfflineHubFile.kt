/*
 * Holds a resolved offline file, its parent path, and whether it exists on disk.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import java.io.File

data class ResolvedOfflineHubFile(
    val file: File,
    val parentPath: String,
    val existsOnDisk: Boolean,
)
