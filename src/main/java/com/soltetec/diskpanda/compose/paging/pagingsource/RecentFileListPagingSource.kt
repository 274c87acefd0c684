/*
 * Turns the remote recent-file list into one flat list grouped by formatted update time. Each
 * group starts with a header RecentFile holding the time and label, followed by each file and then
 * that file's sub files. Before grouping, each record is given a display path and a time label.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.data.source.network.file.RecentFileListRemoteDataSource
import com.soltetec.diskpanda.compose.model.RecentFile
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.idEmpty

class RecentFileListPagingSource(private val recentFileListRemoteDataSource: RecentFileListRemoteDataSource) :
    BasePageSource<RecentFile>() {
    override suspend fun loadData(page: Int, pageSize: Int): List<RecentFile> {
        val result = recentFileListRemoteDataSource.loadRecentFileList(page, pageSize)
        result.formatData()
        result.forEach { filePreviewModel ->
            filePreviewModel.sub_files?.formatData()
            // Records whose fid counts as empty under idEmpty get an empty display path.
            filePreviewModel.pathFormat = if (filePreviewModel.fid.idEmpty()) {
                ""
            } else {
                CommonUtils.getFilePathFormat(filePreviewModel.path ?: "")
            }
            // update_time is multiplied by 1000, so it is treated as seconds and passed on as
            // milliseconds.
            filePreviewModel.addTimeFormat = TimeUtils.formatRecentFileTime(
                MyApplication.context,
                filePreviewModel.update_time * 1000
            )
        }
        // groupBy keeps labels in first-seen order, so headers follow the server order; files with
        // the same label that are not adjacent merge into the earlier group.
        val data = result.groupBy { filePreviewModel ->
            filePreviewModel.addTimeFormat
        }
        val newResult = mutableListOf<RecentFile>()
        data.forEach { filePreviewModels ->
            newResult.add(
                RecentFile(
                    time = filePreviewModels.value.getOrNull(0)?.update_time ?: 0L,
                    timeFormat = filePreviewModels.key
                )
            )
            for (item in filePreviewModels.value) {
                // A blank name is overwritten on the model itself with the app name string.
                if (item.file_name.isNullOrBlank()) {
                    item.file_name =
                        MyApplication.context.getString(com.android.resources.R.string.app_name)
                }
                newResult.add(
                    RecentFile(
                        filePreviewModel = item,
                        timeFormat = item.addTimeFormat
                    )
                )
                // Sub files take the parent's label, so they stay under the parent's header even
                // if their own update_time differs.
                newResult.addAll(item.sub_files?.map { filePreviewModel ->
                    RecentFile(
                        filePreviewModel = filePreviewModel,
                        time = filePreviewModel.update_time,
                        timeFormat = item.addTimeFormat
                    )
                } ?: emptyList())
            }
        }
        return newResult
    }
}
