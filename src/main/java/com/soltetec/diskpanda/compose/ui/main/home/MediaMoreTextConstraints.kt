/*
 * Constrains the label to sit below the icon, centred horizontally, with its bottom tied to the
 * parent's bottom.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class MediaMoreTextConstraints(private val icon: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            // The 16dp margin is the gap between icon and label inside the packed chain.
            top.linkTo(icon.bottom, margin = 16.dp)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
