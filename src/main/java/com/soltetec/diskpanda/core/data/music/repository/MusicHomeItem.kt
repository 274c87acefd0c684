/*
 * Defines the fields shared by every music home entry: its MusicHomeType, service type, total and
 * more flag.
 */
package com.soltetec.diskpanda.core.data.music.repository

import com.soltetec.diskpanda.model.MusicHomeType

/**
 * 音乐首页组合数据中的可密封分发项标记接口。
 */
interface MusicHomeItem {
    val type: MusicHomeType
    val serviceType: String
    val total: Int
    val haveMore: Boolean
}
