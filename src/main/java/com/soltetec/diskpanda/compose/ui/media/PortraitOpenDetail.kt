/*
 * Opens the file detail screen for one item once the view model has fetched its parent share info.
 */
package com.soltetec.diskpanda.compose.ui.media

import android.content.Context
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity

class PortraitOpenDetail(
    private val viewModel: EpisodeDetailViewModel,
    private val item: FilePreviewModel,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        val fid: String = item.fid ?: ""
        // The activity starts only inside this callback. Missing parent share info gives a null
        // fid and uid and a read_only of 0.
        viewModel.getFileInfo(fid) { parent ->
            FileDetailActivity.start(
                context,
                item,
                parent.parentShareFileInfo?.let { getUsefulFid(it) },
                parent.parentShareFileInfo?.let { getUsefulUid(it) },
                parent.parentShareFileInfo?.read_only ?: 0
            )
        }
    }
}
