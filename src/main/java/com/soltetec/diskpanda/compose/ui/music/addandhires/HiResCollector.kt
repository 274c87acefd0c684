/*
 * Reloads the view model's data on each Unit emitted, but only while its type is HI_RES, so other
 * types ignore the signal.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires

import com.soltetec.diskpanda.compose.ui.music.station.MusicNewAddHiResType
import kotlinx.coroutines.flow.FlowCollector

internal class HiResCollector(val viewModel: MusicNewAddHiResViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if(viewModel.type == MusicNewAddHiResType.HI_RES) viewModel.loadData()
    }

}
