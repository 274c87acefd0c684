/*
 * Handles a click on one bottom bar item. When clicked, it compares the two base routes and calls
 * onBottomBarItemClick with the item's destination only when they differ.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.compose.model.HomeNavigation

/**
 * item点击监听事件
 */
internal class MyBottomBarItemClick(private val item: HomeNavigation,
                           private val currentDestination: TypedDestinationSpec<*>,
                           private val onBottomBarItemClick: (Direction) -> Unit
): () -> Unit {
    override fun invoke() {
        // currentDestination is fixed when the handler is built, so a new handler is needed when
        // the screen changes.
        if (item.destinationSpec.baseRoute == currentDestination.baseRoute)return
        onBottomBarItemClick(item.destination)
    }
}
