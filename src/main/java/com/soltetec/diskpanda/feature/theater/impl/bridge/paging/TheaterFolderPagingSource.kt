/*
 * Lists one media folder from a single fetch by fid and type. Video and directory entries become
 * preview models and both lists go through the format port. Videos come first in the result, then
 * folders.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.paging

import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.ui.NoMoreBasePageSource
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModel

class TheaterFolderPagingSource(
    private val fid: String,
    private val type: String,
    private val networkDataSource: TheaterHomeNetworkDataSource,
    private val filePreviewFormatPort: FilePreviewFormatPort
) : NoMoreBasePageSource<FilePreviewModel>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> {
        // Page and pageSize are not used, so every call fetches and returns the whole folder.
        val folderInfo = networkDataSource.fetchMediaFolder(fid, type)
        val files = (folderInfo.video_list ?: emptyList()).map { it.toFilePreviewModel() }
        val folders = (folderInfo.dir_list ?: emptyList()).map { it.toFilePreviewModel() }
        // The port's return value is not used; the lists returned are the same ones passed to it.
        filePreviewFormatPort.format(folders)
        filePreviewFormatPort.format(files)
        return files + folders
    }
}
