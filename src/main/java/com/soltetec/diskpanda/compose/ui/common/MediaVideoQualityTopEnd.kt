/*
 * Pins an element to its parent's top-right corner, with zero margin. The content class uses it
 * for the quality tag.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.constraintlayout.compose.ConstrainScope

internal object MediaVideoQualityTopEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
    }
}
