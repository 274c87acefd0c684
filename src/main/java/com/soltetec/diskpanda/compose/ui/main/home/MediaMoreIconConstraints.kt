/*
 * Constrains the icon to span the parent horizontally, sitting between the parent's top and the
 * label's top.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class MediaMoreIconConstraints(private val text: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            top.linkTo(parent.top)
            // Linking to text.top forms the icon's half of the vertical chain.
            bottom.linkTo(text.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
