/*
 * Anchors an element to its parent's bottom-left: bottom and start edges, each 5.dp inside. The
 * content class puts the IMDb rating tag here.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object MediaVideoBottomStart : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            bottom.linkTo(parent.bottom, margin = 5.dp)
            start.linkTo(parent.start, margin = 5.dp)
        }
    }
}
