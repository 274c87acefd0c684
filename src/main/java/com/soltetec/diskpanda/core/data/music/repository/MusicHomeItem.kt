package com.soltetec.diskpanda.core.data.music.repository

/**
 * 音乐首页组合数据中的可密封分发项标记接口。
 */
sealed interface MusicHomeItem
