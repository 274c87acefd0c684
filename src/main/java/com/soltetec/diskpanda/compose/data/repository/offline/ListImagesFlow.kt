package com.soltetec.diskpanda.compose.data.repository.offline

import com.soltetec.diskpanda.db.entity.music.list.MusicListWithImages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * ListImagesFlow 内部类，继承自 Flow 接口
 * @param upstream 上游数据源，类型为 Flow<MusicListWithImages>
 */
internal class ListImagesFlow(
    private val upstream: Flow<MusicListWithImages>,
) : Flow<List<String>> {
    /**
     * 收集数据
     * @param collector 数据收集器，类型为 FlowCollector<List<String>>
     */
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // Every collect call starts upstream again. Nothing is cached or buffered between
        // collectors.
        upstream.collect(ListImagesCollector(collector))
    }
}
