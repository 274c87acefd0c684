/*
 * Places an element directly under the username, aligned to its start and end edges, and stretches
 * it down to the parent's bottom.
 */
package com.soltetec.diskpanda.compose.ui.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints below the username, spanning its width.
 */
 class SearchUserItemFillUsername(
    private val usernameId: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        start.linkTo(usernameId.start)
        top.linkTo(usernameId.bottom)
        bottom.linkTo(parent.bottom)
        end.linkTo(usernameId.end)
        // Width becomes exactly the span between the username's start and end edges.
        width = Dimension.fillToConstraints
        // Make start
        horizontalBias = 0f
    }
}
