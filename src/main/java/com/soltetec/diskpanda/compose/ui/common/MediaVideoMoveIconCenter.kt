/*
 * Centers an element on its parent. The content class uses it for the 24.dp move icon shown in
 * edit mode.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.constraintlayout.compose.ConstrainScope

internal object MediaVideoMoveIconCenter : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            centerTo(parent)
        }
    }
}
