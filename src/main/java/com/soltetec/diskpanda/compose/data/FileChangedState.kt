/*
 * Base for changes that map each file model to an updated model.
 */
package com.soltetec.diskpanda.compose.data

import com.soltetec.diskpanda.model.FilePreviewModel

abstract class FileChangedState {
    abstract fun transferFile(filePreviewModel: FilePreviewModel) : FilePreviewModel
}
