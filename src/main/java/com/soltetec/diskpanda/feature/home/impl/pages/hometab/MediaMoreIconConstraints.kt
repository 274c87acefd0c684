/*
 * Constraint block that places an element 16 dp after the end of the given reference. It also
 * links the element's end to the parent's end and its top and bottom to the parent, which centres
 * it vertically.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MediaMoreIconConstraints(
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = icon.end,
            margin = 16.dp,
        )
        constrainAs.end.linkTo(
            anchor = constrainAs.parent.end,
        )
        constrainAs.top.linkTo(
            anchor = constrainAs.parent.top,
        )
        constrainAs.bottom.linkTo(
            anchor = constrainAs.parent.bottom,
        )
    }

}
