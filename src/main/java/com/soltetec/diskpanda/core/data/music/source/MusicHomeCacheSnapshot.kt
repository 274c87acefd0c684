package com.soltetec.diskpanda.core.data.music.source

import com.soltetec.diskpanda.model.MusicHomeData
import com.soltetec.diskpanda.model.MusicRecommend

/**
 * 音乐首页缓存快照，发现页数据保留原始字段。
 */
data class MusicHomeCacheSnapshot(
    val homeData: List<MusicHomeData>,
    val recommendMusics: List<MusicRecommend>,
    val discoveryRaw: List<HashMap<String, Any?>>,
)
