/*
 * Two explanations the share screen can show, an API message with a path or a blocked parent
 * directory, each flagged whether it serves the share flow.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile

sealed interface ShareInnerFileDescription {
    data class ApiMessage(
        val message: String,
        val path: String,
        val forShareFlow: Boolean,
    ) : ShareInnerFileDescription
    data class ParentDirectoryBlocked(
        val parentFileName: String,
        val forShareFlow: Boolean,
    ) : ShareInnerFileDescription
}
