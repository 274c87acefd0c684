/*
 * Decides whether the player's current item belongs to this dialog's list. Each mediaId holds a
 * JSON FilePreviewModel, and its listFid is compared with the dialog's resolved fid. On a match,
 * the item's index and id are stored and the list is redrawn on the main thread.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.media3.common.MediaItem
import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 标记当前正在播放的歌单
 */
suspend fun AudioListDialog.markCurrentAudioList(list: List<MediaItem>) {
	if (!connection.nowPlaying.value?.mediaId.isNullOrBlank()) {
		val canRead = JSON.parseObject(
			connection.nowPlaying.value?.mediaId,
			FilePreviewModel::class.java
		)
		currAudioList =
			canRead.listFid == CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org)
		if (currAudioList) {
			val currPlayIndex =
				list.indexOfFirst { it.mediaId == connection.nowPlaying.value?.mediaId }
			// If the playing item is absent from the given list, the stored index and id keep
			// their old values and nothing is redrawn.
			if (currPlayIndex != -1) {
				this.currPlayIndex = currPlayIndex
				this.currPlayId = JSON.parseObject(
					list[this.currPlayIndex].mediaId,
					FilePreviewModel::class.java
				).id ?: ""
				withContext(Dispatchers.Main) {
					adapter.notifyDataSetChanged()
				}
			}
		}
	}
}
