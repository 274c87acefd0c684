/*
 * Identifies one downloaded file to delete by its path and file name.
 */
package com.soltetec.diskpanda.core.common

data class DeleteDownloadTarget (
    val path : String,
    val fileName : String
)
