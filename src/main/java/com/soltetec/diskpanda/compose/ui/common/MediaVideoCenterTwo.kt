/*
 * Centers the constrained element on its parent, both horizontally and vertically, with no margin.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.constraintlayout.compose.ConstrainScope

internal object MediaVideoCenterTwo : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            centerTo(parent)
        }
    }
}
