/*
 * Sets constraints for one element: its start sits 10 dp after the avatar's end, its end sits 10
 * dp before the arrow's start, and its top is linked to the parent's top.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SearchUserItemAvatarConstraints(
    private val avatarId: ConstrainedLayoutReference,
    private val arrow: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(avatarId.end, 10.dp)
        it.end.linkTo(arrow.start, 10.dp)
        it.top.linkTo(it.parent.top)
        it.c(Dimension.fillToConstraints)
        it.b()
    }
}
