/*
 * Renders one file row of an episode list inside a lazy list and wires a tap on it to video
 * playback. invoke reads the item at the given index, turns null text fields into empty strings
 * and hands them, with a remembered detail action, to LandscapeBindTvFile. A tap resolves the
 * hosting activity, asks the view model for file info, then calls playVideo with the parent
 * share's fid and uid, passing startPlay as its final callback. A 12 dp spacer follows every row
 * except the last index of the bound episode's file list.
 */
package com.soltetec.diskpanda.compose.ui.media

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.isMediaComplete
import com.soltetec.diskpanda.utils.VideoPlayUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid

internal class PortraitItemContent(
    private val items: List<FilePreviewModel>,
    private val viewModel: EpisodeDetailViewModel,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val imdbId: String,
    private val bindEpisode: BindEpisode,
    private val startPlay: () -> Unit
) {
    @Composable
    fun invoke(
        itemsIndexed: LazyItemScope,
        index: Int
    ) {
        // items.get throws for an index outside items, so the caller must pass an index from this
        // same list.
        val item = items.get(index)
        val w = item.thumb ?: ""
        val fileName = item.file_name ?: ""
        val fileTime = item.fileTimeFormat ?: ""
        val fileSize = item.fileSizeFormat ?: ""
        val playTime = item.durationFormat ?: ""
        val quality = item.quality ?: ""
        val isMediaComplete = item.isMediaComplete
        val rating = item.rating
        val percentFormat = item.percentFormat ?: ""
        val lastProgressTime = item.lastProgressTime ?: ""
        // Keyed on view model, item and context, so the detail action is rebuilt only when one of
        // them changes between recompositions.
        val action = remember(viewModel, item, context) {
            PortraitOpenDetail(
                viewModel,
                item,
                context
            )
        }
        val onClick = remember(
            context,
            viewModel,
            item,
            lifecycleOwner,
            imdbId,
            bindEpisode,
            startPlay
        ) {
            {
                val activity = context.getActivity()
                // Without an activity there is no fragment manager for the player, so the tap does
                // nothing.
                if (activity != null) {
                    // A null fid is sent as an empty string; playback is requested only from this
                    // callback, using parent share ids when they are present.
                    viewModel.getFileInfo(item.fid ?: "") {
                        VideoPlayUtils.playVideo(
                            context,
                            lifecycleOwner,
                            viewModel,
                            activity.supportFragmentManager,
                            item,
                            it.parentShareFileInfo?.getUsefulFid(),
                            it.parentShareFileInfo?.getUsefulUid(),
                            false,
                            imdbId,
                            bindEpisode.imdb_id,
                            bindEpisode.season
                        ) {
                            startPlay()
                        }
                    }
                }
            }
        }
        val modifier = Modifier
            .padding(horizontal = 16.dp)
        LandscapeBindTvFile(
            w,
            fileName,
            fileTime,
            fileSize,
            playTime,
            quality,
            isMediaComplete,
            rating,
            percentFormat,
            lastProgressTime,
            action,
            modifier.clickable(
                onClick = onClick
            )
        )
        val childList = bindEpisode.file_list
        val childSize = childList!!.size
        // Compares against bindEpisode.file_list, not items: with three files, indices 0 and 1 get
        // a spacer and index 2 does not; file_list must be non-null.
        val conditionalResult = index != childSize - 1
        if (conditionalResult) {
            Spacer(
                modifier = Modifier.height(12.dp)
            )
        }
    }
}
