/*
 * Anchors an element to its parent's bottom-right: bottom and end edges, each 5.dp inside. The
 * content class puts the progress percentage here.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object MediaVideoBottomEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            bottom.linkTo(parent.bottom, margin = 5.dp)
            end.linkTo(parent.end, margin = 5.dp)
        }
    }
}
