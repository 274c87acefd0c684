/*
 * Renders one landscape grid cell of an episode file list by looking up the FilePreviewModel at
 * the given index, swapping missing text fields for empty strings and passing everything to
 * LandscapeBindTvFile. Two callbacks are built for each cell. openDetail asks
 * viewModel.getFileInfo for the parent share info and then starts FileDetailActivity. The play
 * callback does the same lookup and then hands the item, the episode's imdb ids, its season and
 * startPlay to VideoPlayUtils.playVideo.
 */
package com.soltetec.diskpanda.compose.ui.media

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.isMediaComplete
import com.soltetec.diskpanda.utils.VideoPlayUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.view.activity.file.FileDetailActivity

/**
 * Episode item content for LazyVerticalGrid, in landscape orientation.
 */
class LandscapeEpisodeItem(
    private val items: List<FilePreviewModel>,
    private val viewModel: EpisodeDetailViewModel,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val imdbId: String,
    private val bindEpisode: BindEpisode,
    private val startPlay: () -> Unit
) {

    @Composable
    operator fun invoke(p1: LazyGridItemScope, p2: Int) {
        // The index comes from the grid, so the grid's item count must match items.size, or
        // items[p2] throws.
        val item = items[p2]
        // Null fields become empty strings, so LandscapeBindTvFile always gets non-null text.
        val thumb = item.thumb ?: ""
        val fileName = item.file_name ?: ""
        val fileTimeFormat = item.fileTimeFormat ?: ""
        val fileSizeFormat = item.fileSizeFormat ?: ""
        val fileDurationFormat = item.durationFormat ?: ""
        val quality = item.quality ?: ""
        val isMediaComplete = item.isMediaComplete
        val rating = item.rating
        val percentFormat = item.percentFormat ?: ""
        val lastProgressTime = item.lastProgressTime ?: ""

        // A null fid is sent to getFileInfo as an empty string. When the parent has no share info,
        // the fid and uid are null and read_only falls back to 0.
        val openDetail: () -> Unit = {
            val fid: String = item.fid ?: ""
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

        // Playing needs a host activity for its supportFragmentManager. If the context does not
        // resolve to one, a click does nothing.
        val onPlay: () -> Unit = {
            val act = context.getActivity()
            if (act != null) {
                val fid: String = item.fid ?: ""
                // Playback starts only inside the getFileInfo callback, after the parent share
                // info has arrived.
                viewModel.getFileInfo(fid) { parent ->
                    VideoPlayUtils.playVideo(
                        context,
                        lifecycleOwner,
                        viewModel,
                        act.supportFragmentManager,
                        item,
                        parent.parentShareFileInfo?.let { getUsefulFid(it) },
                        parent.parentShareFileInfo?.let { getUsefulUid(it) },
                        false,
                        imdbId,
                        bindEpisode.imdb_id,
                        bindEpisode.season,
                        startPlay
                    )
                }
            }
        }

        // The play action is attached to the whole cell through Modifier.clickable, while
        // openDetail is passed as its own argument.
        LandscapeBindTvFile(
            thumb,
            fileName,
            fileTimeFormat,
            fileSizeFormat,
            fileDurationFormat,
            quality,
            isMediaComplete,
            rating,
            percentFormat,
            lastProgressTime,
            openDetail,
            Modifier.clickable { onPlay() })
    }
}
