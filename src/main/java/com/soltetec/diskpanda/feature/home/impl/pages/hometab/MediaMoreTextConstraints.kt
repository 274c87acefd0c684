/*
 * Constraint block that spans an element horizontally from the parent's start to the start of the
 * given reference. Its top and bottom are linked to the parent, which centres it vertically.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MediaMoreTextConstraints(
    private val text: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start,
        )
        constrainAs.end.linkTo(anchor = text.start)
        constrainAs.top.linkTo(
            anchor = constrainAs.parent.top,
        )
        constrainAs.bottom.linkTo(
            anchor = constrainAs.parent.bottom,
        )
    }

}
