/*
 * Forwards each music list collected from upstream to the downstream collector as its images list,
 * in the same order, suspending until downstream handles each one.
 */
package com.soltetec.diskpanda.compose.data.repository.offline

import com.soltetec.diskpanda.db.entity.music.list.MusicListWithImages
import kotlinx.coroutines.flow.FlowCollector

// 定义一个内部类ListImagesCollector，实现FlowCollector接口
// 该类用于收集MusicListWithImages对象的图片
internal class ListImagesCollector(
    private val downstream: FlowCollector<List<String>>,
) : FlowCollector<MusicListWithImages> {
    // 实现emit函数，将value中的图片列表发射到下游FlowCollector中
    override suspend fun emit(value: MusicListWithImages) {
        downstream.emit(value.images)
    }
}
