/*
 * A narrow port exposing only the saved-file notice that MoveFilePlatformPort also declares.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.model.FilePreviewModel

interface MoveFileSavedFileOpenPlatformPort {
    fun notifyShareFilesSaved(file: FilePreviewModel)
}
