/*
 * Pins an element to its parent's top-left corner, linking its top and start edges to the parent's
 * edges with zero margin.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.constraintlayout.compose.ConstrainScope

internal object MediaVideoTopStart : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
