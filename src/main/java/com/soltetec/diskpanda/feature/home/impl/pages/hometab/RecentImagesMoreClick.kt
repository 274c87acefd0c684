/*
 * Reports the single image to moreClick when files holds exactly one entry, and the entry's own
 * file otherwise. For example, with three images or an empty list, moreClick receives dto.file.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabRecentImagesDto

internal class RecentImagesMoreClick(
    private val dto: HomeTabRecentImagesDto,
    private val moreClick: (HomeTabFileItemDto) -> Unit,
) : () -> Unit {

    override fun invoke() {
        if (dto.files.size == 1) {
            moreClick(dto.files.first())
        } else {
            moreClick(dto.file)
        }
    }
}
