/*
 * Flattens grouped recent files into one list for a thumbnail grid and hands it to the paging
 * layout. Each group becomes a header entry followed by row entries. Each row holds at most one
 * column-count of sub-files, and each sub-file gets an item type from its file kind. The column
 * count depends on the recycler view's current width. After run, response.file_list holds the
 * flattened list and the groups no longer carry sub_files.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.drake.brv.PageRefreshLayout
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.RecentFileResponse2
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.dp2Px

class RecentThumbLoadTask(private val fragment: RecentScreenThumbFragment,
                          private val response: RecentFileResponse2,
                          private val recentFiles: ArrayList<FilePreviewModel>,
                          private val layout: PageRefreshLayout): Runnable {
    override fun run() {
        // The 36dp of padding is subtracted from the width and the rest is divided by 150dp per
        // cell; for example, 1236px at 1px per dp gives 1200 / 150 = 8.
        var cols = (fragment.binding.recyclerView.width - dp2Px(36)) / dp2Px(150)
        // A narrow or unmeasured view still gets 3 columns; a width of 0 gives a zero or negative
        // result.
        if (cols < 3) {
            cols = 3
        }

        response.file_list.forEach { s ->
            // 1: group entry
            s.viewType = 1
            recentFiles.add(s)
            // A group with null or empty sub_files is still added as a header, with no rows after
            // it.
            if (s.sub_files != null && s.sub_files!!.isNotEmpty()) {
                for (i in 0 until s.sub_files!!.size step cols) {
                    val folder = FilePreviewModel()
                    // 2: one row of sub-file thumbnails
                    folder.viewType = 2
                    // With 7 sub-files and 3 columns, i takes the values 0, 3 and 6, which gives
                    // rows of 3, 3 and 1; the last row is cut at the end of the list.
                    if (i + cols < s.sub_files!!.size) {
                        // The row is copied into its own ArrayList and is not kept as a view of
                        // the group's list.
                        folder.sub_files = ArrayList(s.sub_files!!.subList(i, i + cols))
                    } else {
                        folder.sub_files = ArrayList(s.sub_files!!.subList(i, s.sub_files!!.size))
                    }

                    // Video and picture checks come first, so the music flag only decides the type
                    // of other files; a video in a music list stays type 3.
                    folder.sub_files?.forEach { result ->
                        if (CommonUtils.isVideoFile(result.file_name)) {
                            result.itemViewType = 3
                        } else if (CommonUtils.isPicFile(result.file_name)) {
                            result.itemViewType = 2
                        } else if (result.is_music_list > -1) {
                            result.itemViewType = 4
                        } else {
                            result.itemViewType = 1
                        }
                    }

                    // Every row carries its group's update time, multiplied by 1000 before
                    // formatting.
                    folder.addTimeFormat = TimeUtils.formatRecentFileTime(layout.context, s.update_time * 1000)
                    recentFiles.add(folder)
                }
            }
            // Once its sub-files live in row entries, the group entry drops them.
            s.sub_files = null
        }
        response.file_list.clear()
        // file_list becomes everything in recentFiles, including any entries that list held before
        // this run.
        response.file_list.addAll(recentFiles)
        // hasMore stays true as long as the rebuilt list has any entry.
        layout.addData(
            data = response.file_list,
            isEmpty = { response.file_list.isEmpty() },
            hasMore = { response.file_list.isNotEmpty() })
    }
}
