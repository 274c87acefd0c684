/*
 * Starts playback of a title from its saved watch progress. It resolves the context to an activity
 * and asks the view model for the file info of the last played fid. In the callback it hands that
 * file to VideoPlayUtils as a non-local video, along with the title's IMDb ids. Which share fid
 * and uid it passes depends on whether the progress carries its own share fid.
 */
package com.soltetec.diskpanda.compose.ui.theater

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.VideoPlayUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid

internal class TheaterHomePlayHandler(
    private val context: Context,
    private val viewModel: TheaterHomeScreenViewModel,
    private val lifecycleOwner: LifecycleOwner
) : (IMDBInfo) -> Unit {
    override fun invoke(info: IMDBInfo) {
        // Without an activity there is no fragment manager for the player, so the call returns and
        // nothing happens.
        val activity = context.getActivity() ?: return
        // A title with no movie_progress is ignored.
        info.movie_progress?.let { progress ->
            if (!progress.share_fid.isNullOrEmpty()) {
                // The progress names its own share, so its share_fid and from_uid identify the
                // source.
                viewModel.getFileInfo(progress.last_play_fid.orEmpty()) {
                    VideoPlayUtils.playVideo(
                        context,
                        lifecycleOwner,
                        viewModel,
                        activity.supportFragmentManager,
                        it.currFileInfo,
                        progress.share_fid,
                        progress.from_uid,
                        localFile = false,
                        parentImdbId = info.parent_imdb_id,
                        imdbId = info.imdb_id
                    )
                }
            } else {
                // No share fid in the progress: the fid and uid come from the fetched parent share
                // info, and both are null when that info is absent.
                viewModel.getFileInfo(progress.last_play_fid.orEmpty()) {
                    VideoPlayUtils.playVideo(
                        context,
                        lifecycleOwner,
                        viewModel,
                        activity.supportFragmentManager,
                        it.currFileInfo,
                        it.parentShareFileInfo?.getUsefulFid(),
                        it.parentShareFileInfo?.getUsefulUid(),
                        localFile = false,
                        parentImdbId = info.parent_imdb_id,
                        imdbId = info.imdb_id
                    )
                }
            }
        }
    }

}
