package com.soltetec.diskpanda.compose.data.repository.music

import com.soltetec.diskpanda.compose.model.MusicHomeData
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.doRequest
import kotlin.coroutines.cancellation.CancellationException

/**
 * 获取音乐主页数据
 */
internal suspend fun fetchMusicHomeData(total: Int): List<MusicHomeData> {
	// Any exception other than cancellation from the request or its conversion yields an empty list, so callers cannot
	// tell a failure from a home page with no entries.
	return try {
		// Requests the "all" category starting at page 1 with total as the page size.
		val response = Api.getMusicHome("all",1,total)
		// doRequest switches to the IO dispatcher itself
		val result: List<MusicHomeData> = response.doRequest()
		result
	} catch (e: CancellationException) {
		throw e
	} catch (e: Exception) {
		emptyList()
	}
}
