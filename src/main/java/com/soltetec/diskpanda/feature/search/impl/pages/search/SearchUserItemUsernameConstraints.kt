/*
 * Sets constraints for one element directly below the username reference: its start and end match
 * the username's, its top sits at the username's bottom, and its bottom is linked to the parent's
 * bottom.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SearchUserItemUsernameConstraints(
    private val usernameId: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(usernameId.start)
        it.top.linkTo(usernameId.bottom)
        it.bottom.linkTo(it.parent.bottom)
        it.end.linkTo(usernameId.end)
        it.c(Dimension.fillToConstraints)
        it.b()
    }
}
