/*
 * Centers an element on its parent. The thumbnail uses it together with fillMaxSize, so the
 * thumbnail covers the whole tile.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.constraintlayout.compose.ConstrainScope

internal object MediaVideoFillCenter : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            centerTo(parent)
        }
    }
}
