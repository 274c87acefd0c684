/*
 * Predicate for removals: filterFile returns true to keep a model.
 */
package com.soltetec.diskpanda.compose.data

import com.soltetec.diskpanda.model.FilePreviewModel

interface FileRemoveState {
    fun filterFile(filePreviewModel: FilePreviewModel) : Boolean
}
