/*
 * Builds one row of recent-file preview tiles. Each model is inflated into a layout chosen by its
 * itemViewType, then bound and sized on the main thread by bindPreviewItem. Once every item is
 * bound, layoutPreviewRow pads the collected views and places them into the given LinearLayout.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//add preview data
suspend fun RecentScreenThumbFragment.addViewItem(
    list: ArrayList<FilePreviewModel>,
    linearLayout: LinearLayout,
) {
    val viewList = arrayListOf<View>()
    list.forEach { item ->
        val view = when (item.itemViewType) {
            1 -> {
                LayoutInflater.from(context).inflate(R.layout.adapter_recent_preview_file, null)
            }
            2 -> {
                LayoutInflater.from(context).inflate(R.layout.adapter_recent_preview_image, null)
            }
            3 -> {
                LayoutInflater.from(context).inflate(R.layout.adapter_recent_preview_video, null)
            }
            4 -> {
                LayoutInflater.from(context).inflate(R.layout.adapter_recent_preview_music, null)
            }
            else -> {
                LayoutInflater.from(context).inflate(R.layout.adapter_recent_preview_file, null)
            }
        }
        withContext(Dispatchers.Main) {
            bindPreviewItem(item, view, viewList)
        }
    }

    // This must run after every item is bound, because layoutPreviewRow casts each view's layout
    // params to MarginLayoutParams.
    withContext(Dispatchers.Main) {
        layoutPreviewRow(linearLayout, viewList)
    }
}
