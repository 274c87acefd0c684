/*
 * Binds one shared link to the click callback; each invoke passes that same link.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.soltetec.diskpanda.model.SharedLink

internal class LinkListItemClickAction(
    private val itemClick: (SharedLink) -> Unit,
    private val item: SharedLink,
) : () -> Unit {
    override fun invoke() {
        itemClick(item)
    }
}
