/*
 * Constrains the label below the icon, centred horizontally; it has no bottom link, so only its
 * top is anchored.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class MoreContentTextConstraints(private val icon: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            // The 5dp margin separates the label from the icon.
            top.linkTo(icon.bottom, margin = 5.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
