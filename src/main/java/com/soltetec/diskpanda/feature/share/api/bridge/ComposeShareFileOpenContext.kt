/*
 * Pairs a file preview model with a map of nullable check values.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

import com.soltetec.diskpanda.model.FilePreviewModel

data class ComposeShareFileOpenContext(
    val file: FilePreviewModel,
    val subCheck: Map<String, Any?>,
)
