/*
 * Turns each list of finished uploads into UI state: progress while some remain, a Back event once
 * all are done.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import kotlinx.coroutines.flow.FlowCollector

internal class UploadStateCollector(
	private val list: List<MatchMusicData>,
	private val model: MatchMusicInfoViewModel
) : FlowCollector<List<MatchMusicData>> {
	override suspend fun emit(value: List<MatchMusicData>) {
		// On the final list, with as many entries as the input, only Back is sent; the last
		// Uploading state stays as it was.
		if (value.size == list.size) {
			model.channel.send(MatchMusicInfoEvent.Back)
			return
		}
		val uploadState = model._uploadState
		// retry until the progress state is swapped in atomically
		do {
			// For 3 of 5 done, whatever value is current gets replaced by Uploading(3, 5).
			val currentValue = uploadState.value
		} while (!uploadState.compareAndSet(
				currentValue,
				SaveMusicInfoState.Uploading(
					completed = value.size,
					total = list.size
				)
			)
		)
	}
}
