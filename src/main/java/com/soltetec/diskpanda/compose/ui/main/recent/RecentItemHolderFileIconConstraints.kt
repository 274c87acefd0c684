/*
 * This constraint block places an element between a file icon and a more icon, using the same
 * links as the label column in RecentDirItemContent.
 */
package com.soltetec.diskpanda.compose.ui.main.recent

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class RecentItemHolderFileIconConstraints(
    private val fileIcon: ConstrainedLayoutReference,
    private val moreIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(compose: ConstrainScope) {
        val constrain = compose
        constrain.width = Dimension.fillToConstraints
        // With fillToConstraints, a zero bias keeps any leftover space after the content rather
        // than before it.
        constrain.horizontalBias = 0f
        constrain.centerVerticallyTo(fileIcon)
        constrain.start.linkTo(fileIcon.end, margin = 12.dp)
        constrain.end.linkTo(moreIcon.start, margin = 10.dp)
    }
}
