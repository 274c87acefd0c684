/*
 * Pairs the built download action with whether copy stays enabled.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

data class FileMoreActionDownloadRowResult(
    val downloadAction: FileMoreActionDto,
    val copyEnabled: Boolean
)
