/*
 * Runs every upload in the list as one suspend call, with up to ten at once, and passes each
 * running total to UploadStateCollector.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.scan

internal class MatchMusicUploadAction(
	private val list: List<MatchMusicData>,
	private val model: MatchMusicInfoViewModel
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		list.asFlow()
			.flatMapMerge(concurrency = 10, uploadMusic(model, list))
			.scan(listOf<MatchMusicData>(), scanUploads())
			.collect(UploadStateCollector(list, model))
	}
}
