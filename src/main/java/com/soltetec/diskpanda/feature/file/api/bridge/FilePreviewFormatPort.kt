/*
 * Contract for formatting a batch of preview models; it returns nothing.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.model.FilePreviewModel

interface FilePreviewFormatPort {
    fun format(files: List<FilePreviewModel>)
}
