/*
 * Constraint block that pins the constrained element to its parent's bottom-start corner, inset 5
 * dp from both edges.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object MediaVideoBottomStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom, margin = 5.dp)
            start.linkTo(parent.start, margin = 5.dp)
        }
    }
}
