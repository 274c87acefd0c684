/*
 * Holds an offline image's path and its file name as two non-null strings.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

data class NativeOfflineImage(
    val path: String,
    val fileName: String,
)
