/*
 * Pairs a time label string with the files grouped under it.
 */
package com.soltetec.diskpanda.core.data.music.model

import com.soltetec.diskpanda.model.FilePreviewModel

data class RecentDataGroup(
    val time: String,
    val list: List<FilePreviewModel>
)
