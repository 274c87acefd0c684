/*
 * Reorders the adapter's rows to follow the given media items, matching rows by the id parsed from
 * each item's JSON mediaId.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.media3.common.MediaItem
import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 排序当前音频
 */
suspend fun AudioListDialog.sortAudioItems(list: List<MediaItem>) {
	for ((index, mediaItem) in list.withIndex()) {
		val item = JSON.parseObject(mediaItem.mediaId, FilePreviewModel::class.java)
		// Rows with no matching item keep their old sort value; sortedBy is stable, so equal
		// values keep current order.
		adapter.data.firstOrNull { item.id == it.id }?.sort = index
	}
	val sortedData = adapter.data.sortedBy { it.sort } // 根据 sort 进行排序
	withContext(Dispatchers.Main) {
		adapter.setList(sortedData) // 更新排序后的数据
	}
}
