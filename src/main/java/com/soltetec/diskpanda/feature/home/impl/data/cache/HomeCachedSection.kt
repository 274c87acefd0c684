/*
 * Holds one mapped home section: its key, the header item, and the content item built for it.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.soltetec.diskpanda.feature.home.api.model.BaseHomeItem

internal data class HomeCachedSection(
    val sectionKey: String,
    val titleItem: BaseHomeItem,
    val contentItem: BaseHomeItem
)
