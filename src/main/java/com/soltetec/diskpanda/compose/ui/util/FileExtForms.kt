package com.soltetec.diskpanda.compose.ui.util

import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Function form of the list helper in FileExt, for callers that use that form.
 */
fun formatData(list: List<FilePreviewModel>) {
    list.formatData()
}
