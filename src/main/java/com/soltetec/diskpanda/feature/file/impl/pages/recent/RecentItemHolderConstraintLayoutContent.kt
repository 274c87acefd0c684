/*
 * Draws a loading placeholder shaped like a recent-file row: a shimmering 40dp square at the
 * start, two shimmering text lines in the middle, an empty 10dp box at the end and a light divider
 * along the bottom. The middle column is constrained between the square and the end box, so its
 * width stretches with the row.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.recent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

/** Shimmering placeholder row shown in place of a recent item. */
@Composable
fun RecentItemHolderConstraintLayoutContent(modifier: Modifier = Modifier) {
    ConstraintLayout(modifier = modifier) {
        val (icon, info, more, divider) = createRefs()

        Box(
            Modifier
                .constrainAs(icon) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
                .size(40.dp)
                .shimmerPlaceholder(true)
        )
        Column(
            Modifier.constrainAs(info) {
                start.linkTo(icon.end, margin = 10.dp)
                end.linkTo(more.start, margin = 10.dp)
                centerVerticallyTo(parent)
                // fillToConstraints sizes the column to the gap between the square's end plus 10dp
                // and the end box's start minus 10dp; on a 360dp row that is 360-40-10-10-10 =
                // 290dp.
                width = Dimension.fillToConstraints
            }
        ) {
            // The sample text only gives the shimmer a one-line text height; fillMaxWidth
            // stretches the shimmer to the full column width whatever the string's length.
            BodyText(
                text = "File Name File Name",
                modifier = Modifier.fillMaxWidth(1f).shimmerPlaceholder(true),
                maxLines = 1,
            )
            Spacer(Modifier.height(5.dp))
            LabelLightText(
                text = "FEB > FEB",
                modifier = Modifier.fillMaxWidth(1f).shimmerPlaceholder(true),
                maxLines = 1,
            )
        }
        // This box has no shimmer and draws nothing; it only reserves 10dp at the end, so the text
        // column stops 20dp short of the row's end.
        Box(
            Modifier
                .size(10.dp)
                .constrainAs(more) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
        )
        LineLight(
            Modifier.constrainAs(divider) {
                start.linkTo(icon.start)
                end.linkTo(parent.end)
                // Anchored to the bottom, the divider runs under the whole row, from the square's
                // start to the parent's end.
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }
        )
        Spacer(Modifier.height(10.dp))
    }
}
