package com.soltetec.diskpanda.feature.music.impl.navigation

import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagItem
import com.soltetec.diskpanda.model.MusicBrowseTag

/**
 * 解析标签列表 JSON Parse tag list JSON.
 *
 * @param json JSON 字符串 / JSON string
 * @return [MusicTagItem] 列表 / list of [MusicTagItem]
 */
fun parseMusicTagList(json: String): List<MusicTagItem> =
    FebBoxGsonHolder.instance.fromJson<ArrayList<MusicBrowseTag>>(
        json,
        object : TypeToken<ArrayList<MusicBrowseTag>>() {}.type
    ).orEmpty().map { tag ->
        MusicTagItem(
            tag.id,
            tag.label,
            tag.img
        )
    }
