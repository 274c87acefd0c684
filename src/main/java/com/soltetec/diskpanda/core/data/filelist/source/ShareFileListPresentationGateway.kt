/*
 * Takes a list of preview models and returns nothing. ShareFileListPageSource calls it on every
 * page before emitting that page.
 */
package com.soltetec.diskpanda.core.data.filelist.source

import com.soltetec.diskpanda.model.FilePreviewModel

interface ShareFileListPresentationGateway {
    fun formatFilePreviewModels(files: List<FilePreviewModel>)
}
