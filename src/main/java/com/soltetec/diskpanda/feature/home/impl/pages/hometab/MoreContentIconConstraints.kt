/*
 * Constraint block that starts an element 5 dp after the given reference's end and centres it
 * vertically in the parent. No end link is set.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MoreContentIconConstraints(
    private val icon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = icon.end,
            margin = 5.dp,
        )
        constrainAs.top.linkTo(
            anchor = constrainAs.parent.top,
        )
        constrainAs.bottom.linkTo(
            anchor = constrainAs.parent.bottom,
        )
    }
}
