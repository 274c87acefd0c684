/*
 * Finishes each combine step: combine hands over the array holding the latest value from every
 * source flow, and this emits it downstream as a List, order kept.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.database.model.music.list.MusicListWithImages

import kotlinx.coroutines.flow.FlowCollector

// region 工具
/**
 * 把 combine 收集到的数组转成 List 后发射
 */
class MusicListsCombineEmitter :
    suspend (FlowCollector<List<MusicListWithImages>>, Array<MusicListWithImages>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<List<MusicListWithImages>>,
        values: Array<MusicListWithImages>,
    ) {
        collector.emit(values.toList())
    }
}
// endregion
