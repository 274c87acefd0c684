/*
 * Pins an element to its parent's top-left corner, with zero margin. The content class uses it for
 * the duration tag.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.constraintlayout.compose.ConstrainScope

internal object MediaVideoDurationTopStart : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
