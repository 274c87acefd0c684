/*
 * Maps a home-tab list item to a HomeTabListItemDto and accepts only BaseHomeItem instances.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemMapperPort
import com.soltetec.diskpanda.feature.home.api.model.BaseHomeItem
import com.soltetec.diskpanda.feature.home.impl.bridge.mapper.toHomeTabListItemDto
import javax.inject.Inject

class HomeTabListItemMapperPortImpl @Inject constructor() : HomeTabListItemMapperPort {
    override fun map(item: Any): HomeTabListItemDto {
        // Any other type fails fast with an IllegalStateException that names the runtime class.
        val homeItem = item as? BaseHomeItem
            ?: error("Home tab mapper expects BaseHomeItem, got ${item::class.java.name}")
        return homeItem.toHomeTabListItemDto()
    }
}
