/*
 * Pins an element to its parent's top-right corner, linking its top and end edges to the parent
 * with zero margin.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.constraintlayout.compose.ConstrainScope

internal object MediaVideoTopEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
