/*
 * Loads pages of image previews from the network for a fixed folder fid and formats each item's
 * creation time according to the given PhotoTimeType.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.paging

import com.soltetec.diskpanda.core.common.formatTime
import com.soltetec.diskpanda.core.model.PhotoTimeType
import com.soltetec.diskpanda.core.network.file.datasource.HomeDirFileListNetworkDataSource
import com.soltetec.diskpanda.core.ui.BasePageSource
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModel

internal class AllImagePagingSource(
    private val type: PhotoTimeType,
    private val networkDataSource: HomeDirFileListNetworkDataSource,
) : BasePageSource<FilePreviewModel>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> {
        // The fixed fid and the true flag are the same on every page, and only page and pageSize
        // change.
        return networkDataSource.fetchFileListPage(ALL_IMAGES_FID, page, pageSize, true).map { dto ->
            dto.toFilePreviewModel().apply {
                // The time is multiplied by 1000 first, so 1700000000 becomes 1700000000000, then
                // formatted using type.value.
                fileTimeFormat = formatTime(file_create_time * 1000, type.value)
            }
        }
    }

    private companion object {
        const val ALL_IMAGES_FID = "-1"
    }

}
