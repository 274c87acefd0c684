/*
 * Each page is fetched, formatted and given a time label, then regrouped so that every distinct
 * label yields one header row followed by its files and their sub files. Header rows carry only a
 * time and label, while file rows carry a preview. The output is a flat RecentFile list in display
 * order.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.data.filelist.source.RecentFileListRemoteDataSource
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.ui.BasePageSource
import com.soltetec.diskpanda.feature.file.api.bridge.FilePathFormatPort
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.model.RecentFile

/**
 * Pages the recent files, flattening each page into a header row per time label followed by that
 * label's files and each file's sub files.
 */
class RecentFileListPagingSource(
    private val recentFileListRemoteDataSource: RecentFileListRemoteDataSource,
    private val filePreviewFormatPort: FilePreviewFormatPort,
    private val filePathFormatPort: FilePathFormatPort,
    private val context: Context,
) : BasePageSource<RecentFile>() {

    override suspend fun loadData(page: Int, pageSize: Int): List<RecentFile> {
        val result = recentFileListRemoteDataSource.loadRecentFileList(page, pageSize)
        // Only the top-level items are passed here, so each sub file list is formatted on its own
        // inside the loop below.
        filePreviewFormatPort.format(result)
        result.forEach { filePreviewModel ->
            filePreviewModel.sub_files?.let { filePreviewFormatPort.format(it) }
            // An item with an empty fid gets an empty path label instead of a formatted path, and
            // a null path is formatted as an empty string.
            filePreviewModel.pathFormat = if (filePreviewModel.fid.idEmpty()) {
                ""
            } else {
                filePathFormatPort.formatPath(filePreviewModel.path ?: "")
            }
            // update_time is multiplied by 1000 before formatting, so a value of 5 is passed as
            // 5000.
            filePreviewModel.addTimeFormat = TimeUtils.formatRecentFileTime(
                context,
                filePreviewModel.update_time * 1000,
            )
        }
        // groupBy keeps labels in first-seen order and merges items whose labels are not adjacent:
        // labels A, B, A give group A with the first and third items, then group B with the
        // second.
        val data = result.groupBy { filePreviewModel ->
            filePreviewModel.addTimeFormat
        }
        val newResult = mutableListOf<RecentFile>()
        data.forEach { filePreviewModels ->
            newResult.add(
                RecentFile(
                    time = filePreviewModels.value.getOrNull(0)?.update_time ?: 0L,
                    timeFormat = filePreviewModels.key,
                ),
            )
            for (item in filePreviewModels.value) {
                // Only top-level items get the app name as a fallback, and it is written onto the
                // model itself; blank sub file names are left unchanged.
                if (item.file_name.isNullOrBlank()) {
                    item.file_name = context.getString(com.android.resources.R.string.app_name)
                }
                newResult.add(
                    RecentFile(
                        filePreviewModel = item,
                        timeFormat = item.addTimeFormat,
                    ),
                )
                // Sub files keep the parent's label so they stay inside the parent's group.
                newResult.addAll(
                    item.sub_files?.map { filePreviewModel ->
                        RecentFile(
                            filePreviewModel = filePreviewModel,
                            time = filePreviewModel.update_time,
                            timeFormat = item.addTimeFormat,
                        )
                    } ?: emptyList(),
                )
            }
        }
        return newResult
    }
}
