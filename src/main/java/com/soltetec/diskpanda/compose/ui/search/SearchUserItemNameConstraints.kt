/*
 * Places the name right of the avatar and left of the arrow, with a 10dp gap on each side,
 * anchored to the parent's top.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Name constraints.
 */
class SearchUserItemNameConstraints(
    private val avatarId: ConstrainedLayoutReference,
    private val arrow: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(avatarId.end, 10.dp)
        end.linkTo(arrow.start, 10.dp)
        top.linkTo(parent.top)
        // Width fills whatever remains between avatar and arrow after both 10dp margins.
        width = Dimension.fillToConstraints
        // Make start
        horizontalBias = 0f
    }
}
