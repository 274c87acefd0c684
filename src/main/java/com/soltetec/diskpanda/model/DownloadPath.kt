/*
 * Describes a titled path and its free space; only select can change.
 */
package com.soltetec.diskpanda.model

import androidx.annotation.Keep

@Keep
data class DownloadPath(
    val path: String? = null,
    val title: String? = null,
    val freeSpace: String? = null,
    var select: Boolean = false,
)
