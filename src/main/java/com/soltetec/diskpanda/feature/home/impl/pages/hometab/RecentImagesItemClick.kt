/*
 * Reports the single image to itemClick when files holds exactly one entry, and the entry's own
 * file otherwise. For example, with three images or an empty list, itemClick receives dto.file.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabRecentImagesDto

internal class RecentImagesItemClick(
    private val dto: HomeTabRecentImagesDto,
    private val itemClick: (HomeTabFileItemDto) -> Unit,
) : () -> Unit {

    override fun invoke() {
        if (dto.files.size == 1) {
            itemClick(dto.files.first())
        } else {
            itemClick(dto.file)
        }
    }
}
