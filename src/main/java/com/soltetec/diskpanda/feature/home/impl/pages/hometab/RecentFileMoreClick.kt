/*
 * No-argument handler that passes one fixed file to moreClick; HomeRecentGroupItem binds a group's
 * first file here.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto

internal class RecentFileMoreClick(
    private val moreClick: (HomeTabFileItemDto) -> Unit,
    private val file: HomeTabFileItemDto,
) : () -> Unit {

    override fun invoke() {
        moreClick(file)
    }
}
