/*
 * Maps a decoded home section to a title item and a content item using only the row and the
 * directory metadata, with no reads of cached files or media.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.feature.home.api.model.BaseHomeItem
import com.soltetec.diskpanda.feature.home.api.model.HomeTitleItem

internal object BasicHomeCachedSectionMapper : HomeCachedSectionMapper {
    override suspend fun map(section: HomeDecodedSection): HomeCachedSection {
        val directory = section.metadata.directory.toModel(section.graph.uid)
        // An unknown type name falls back to NORMAL instead of throwing, so every section whose
        // metadata decoded can be mapped.
        val type = runCatching { HomeDirectoryType.valueOf(section.metadata.directory.type) }
            .getOrDefault(HomeDirectoryType.NORMAL)
        // The section counts as empty only when the row total is 0, and the title item copies this
        // flag; both items get icon id 0.
        val item = BaseHomeItem(
            type,
            directory,
            0,
            section.row.title,
            section.row.haveMore,
            section.row.total,
            section.row.total == 0
        )
        return HomeCachedSection(
            sectionKey = section.row.sectionKey,
            titleItem = HomeTitleItem(
                type,
                directory,
                0,
                section.row.title,
                section.row.total,
                section.row.haveMore,
                item.empty
            ),
            contentItem = item
        )
    }
}
