/*
 * Binds a HomeRecentImages group to an item-click handler. Invoking it passes the group's file
 * property, never an entry of files.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.compose.model.HomeRecentImages
import com.soltetec.diskpanda.model.FilePreviewModel

class HomeRecentImageClick(private val itemClick: (FilePreviewModel) -> Unit, private val images: HomeRecentImages) :
    () -> Unit {
    override fun invoke() {
        itemClick(images.file)
    }
}
