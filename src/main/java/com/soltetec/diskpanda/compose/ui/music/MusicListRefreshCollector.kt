/*
 * Flow collector that, for each emitted Unit, refreshes the cover of the view model's current
 * music list.
 */
package com.soltetec.diskpanda.compose.ui.music

import kotlinx.coroutines.flow.FlowCollector

class MusicListRefreshCollector(private val model: CreateMusicListViewModel) :
	FlowCollector<Unit> {
	override suspend fun emit(value: Unit) {
		model.refreshCover(model.musicList.id)
	}
}
