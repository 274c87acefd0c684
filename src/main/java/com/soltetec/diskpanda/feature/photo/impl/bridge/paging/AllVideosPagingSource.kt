/*
 * Loads pages of video previews from the network for a fixed folder fid, formats each item's
 * creation time with the given PhotoTimeType, and fills a duration text when a runtime is present.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.paging

import com.soltetec.diskpanda.core.common.formatTime
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.model.PhotoTimeType
import com.soltetec.diskpanda.core.network.file.datasource.HomeDirFileListNetworkDataSource
import com.soltetec.diskpanda.core.ui.BasePageSource
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModel

internal class AllVideosPagingSource(
    private val type: PhotoTimeType,
    private val networkDataSource: HomeDirFileListNetworkDataSource,
) : BasePageSource<FilePreviewModel>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> {
        return networkDataSource.fetchFileListPage(ALL_VIDEOS_FID, page, pageSize, true).map { dto ->
            dto.toFilePreviewModel().apply {
                fileTimeFormat = formatTime(file_create_time * 1000, type.value)
                // A runtime of 0 leaves durationFormat as set by toFilePreviewModel, and any other
                // value overwrites it.
                if (runtime != 0L) {
                    // Scaled by 1000 first, so a runtime of 90 becomes stringForTime(90000).
                    durationFormat = stringForTime(runtime * 1000)
                }
            }
        }
    }

    private companion object {
        const val ALL_VIDEOS_FID = "-2"
    }
}
