/*
 * No-argument handler that reports the entry's own file to moreClick and ignores its files list.
 * HomeRecentGroupItem uses it for entries that have no files.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabRecentImagesDto

internal class RecentImageMoreClick(
    private val moreClick: (HomeTabFileItemDto) -> Unit,
    private val dto: HomeTabRecentImagesDto,
) : () -> Unit {

    override fun invoke() {
        moreClick(dto.file)
    }
}
