/*
 * Builds the result array for combine: each invoke returns a new array of nulls, one slot per
 * source flow, sized to flowArray when called.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.database.model.music.list.MusicListWithImages

import kotlinx.coroutines.flow.Flow

import kotlin.jvm.functions.Function0

// region 工厂
/**
 * 为 combine 创建与 flowArray 等长的空结果数组
 */
class MusicListsArrayFactory(private val flowArray: Array<Flow<MusicListWithImages>>) :
    Function0<Array<MusicListWithImages?>> {
    override fun invoke(): Array<MusicListWithImages?> {
        return arrayOfNulls(flowArray.size)
    }
}
// endregion
