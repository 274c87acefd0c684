/*
 * Declares one formatting call on preview models that returns nothing.
 */
package com.soltetec.diskpanda.core.data.music.source

import com.soltetec.diskpanda.model.FilePreviewModel

/** 文件预览展示格式化。 */
interface MusicBrowsePresentationGateway {
    fun formatFilePreviewModels(files: List<FilePreviewModel>)
}
