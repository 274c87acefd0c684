/*
 * Combines any number of music-list flows into one flow of lists, calling kotlinx's internal
 * combineInternal, which the file-level suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.database.model.music.list.MusicListWithImages

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

// region Flow封装
/**
 * 自定义Flow 类
 * 动态合并不定量 Flow
 * return :所有底层Flow存储的数据
 */
class MusicListsCombineFlow(
    private val flowArray: Array<Flow<MusicListWithImages>>,
) : Flow<List<MusicListWithImages>> {
    override suspend fun collect(collector: FlowCollector<List<MusicListWithImages>>) {
        // Each collect starts its own combine, subscribing to every flow in flowArray anew.
        collector.combineInternal(
            flowArray,
            MusicListsArrayFactory(flowArray),
            MusicListsCombineEmitter(),
        )
    }
}
// endregion
