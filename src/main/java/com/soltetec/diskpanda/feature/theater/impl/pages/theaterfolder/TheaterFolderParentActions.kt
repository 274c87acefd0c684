package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderParentInfo

/** Hands the tapped file on together with the parent info its lookup returned. */
internal fun ((TheaterFolderListItem, TheaterFolderParentInfo) -> Unit).onNavigateWithParent(
    file: TheaterFolderListItem,
    parent: TheaterFolderParentInfo,
) {
    invoke(file, parent)
}
