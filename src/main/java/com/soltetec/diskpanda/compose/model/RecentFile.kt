/*
 * One recent-file entry, and every field has a default, so it can be built empty.
 */
package com.soltetec.diskpanda.compose.model

import com.soltetec.diskpanda.model.FilePreviewModel

data class RecentFile(val filePreviewModel: FilePreviewModel? = null, val timeFormat: String? = null, val time: Long = 0L)
