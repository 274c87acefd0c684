package com.soltetec.diskpanda.compose.ui.theater

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.model.getUsefulFid
import com.soltetec.diskpanda.model.getUsefulUid
import com.soltetec.diskpanda.utils.VideoPlayUtils
import com.soltetec.diskpanda.utils.getActivity

/**
 * Plays a recent item of the theater home from its last played file, the same way the recent
 * list screen does: the file info of last_play_fid is fetched first, then the video starts with
 * the progress record's share ids, or with the parent share ids of the fetched file when the
 * record carries none. Without an activity or progress data nothing plays.
 */
internal fun itemClickedOnRecent(
    data: IMDBInfo,
    context: Context,
    viewModel: TheaterHomeScreenViewModel,
    lifecycleOwner: LifecycleOwner,
) {
    val activity = context.getActivity() ?: return
    val progress = data.movie_progress ?: return
    viewModel.getFileInfo(progress.last_play_fid.orEmpty()) {
        val ownShare = !progress.share_fid.isNullOrEmpty()
        VideoPlayUtils.playVideo(
            context,
            lifecycleOwner,
            viewModel,
            activity.supportFragmentManager,
            it.currFileInfo,
            if (ownShare) progress.share_fid else it.parentShareFileInfo?.getUsefulFid(),
            if (ownShare) progress.from_uid else it.parentShareFileInfo?.getUsefulUid(),
            false,
            data.parent_imdb_id,
            data.imdb_id
        )
    }
}
