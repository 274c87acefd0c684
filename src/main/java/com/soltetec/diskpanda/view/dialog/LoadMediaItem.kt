/*
 * Parses a media item's mediaId as JSON into a FilePreviewModel and records its id as the current
 * play id. It then decides whether that song belongs to the shown list by comparing its listFid
 * with CommonUtils.getRealFid for the dialog's file. Finally it refreshes the list and icons on
 * the main thread.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.media3.common.MediaItem
import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.music.PlaybackState
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.invisible
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AudioListDialog.loadMediaItem(
    item: MediaItem,
    playbackState: Ref.ObjectRef<PlaybackState>,
) {
    // Items with a null or blank mediaId are skipped, so the loading text and icons stay as they
    // were.
    if (!item.mediaId.isNullOrBlank()) {
        binding.tvLoading.invisible()
        val currentSong =
            JSON.parseObject<FilePreviewModel>(item.mediaId, FilePreviewModel::class.java)
        currPlayId = currentSong.id ?: ""
        currAudioList =
            currentSong.listFid == CommonUtils.getRealFid(
                filePreviewModel.fid,
                filePreviewModel.fid_org
            )
        // The adapter refresh and icon changes touch views, so this block runs on the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            adapter.notifyDataSetChanged()
            if (currAudioList) {
                if (playbackState.element.isPlaying) {
                    binding.ivPlayPause.setImageResource(R.mipmap.ic_music_pause)
                } else {
                    binding.ivPlayPause.setImageResource(R.mipmap.ic_music_play)
                }
                initBtnStatus(true)
            }
            //如果不属于当前列表，那么切换成 关闭或关闭全部 图标
            if (currAudioList) {
                binding.ivClose.setImageResource(R.mipmap.ic_audio_down_arrow)
            } else {
                binding.ivClose.setImageResource(com.bradetro.videoplayer.R.mipmap.ic_close_play)
            }
        }
    }
}
