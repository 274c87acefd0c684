/*
 * No-argument handler that passes one fixed file to itemClick; HomeRecentGroupItem binds a group's
 * first file here.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto

internal class RecentFileItemClick(
    private val itemClick: (HomeTabFileItemDto) -> Unit,
    private val file: HomeTabFileItemDto,
) : () -> Unit {

    override fun invoke() {
        itemClick(file)
    }
}
