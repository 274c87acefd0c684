/*
 * Suspending lookup that turns a preview file model into EpubBookDisplayInfo.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import com.soltetec.diskpanda.model.FilePreviewModel

interface EpubBookInfoPort {

    suspend fun fetchBookInfo(file: FilePreviewModel): EpubBookDisplayInfo
}
