package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.network.read.datasource.ReadChapterContentNetworkDataSource
import com.soltetec.diskpanda.feature.filepreview.api.bridge.EpubBookDisplayInfo
import com.soltetec.diskpanda.feature.filepreview.api.bridge.EpubBookInfoPort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

/** Implements [EpubBookInfoPort] by fetching book info from network and mapping to [EpubBookDisplayInfo]. */
class EpubBookInfoPortImpl @Inject constructor(
    private val readChapterContentNetworkDataSource: ReadChapterContentNetworkDataSource
) : EpubBookInfoPort {
    /**
     * Throws when the data source has no info (callers run it in runCatching). A missing oss_fid is sent as an empty string
     * rather than skipping the call.
     */
    override suspend fun fetchBookInfo(file: FilePreviewModel): EpubBookDisplayInfo {
        val info = readChapterContentNetworkDataSource.fetchBookDisplayInfo(
            ossFid = file.oss_fid ?: "",
            thirdData = file.third_data
        ) ?: throw NoSuchElementException("no book info")
        // clazz carries the category, and num the book's word count.
        return EpubBookDisplayInfo(
            name = info.name,
            author = info.author,
            clazz = info.clazz,
            desc = info.desc,
            wordCount = info.num
        )
    }
}
