/*
 * Provides small Compose layout helpers: divider boxes in the theme's line colour, a layout that
 * measures one composable and passes its size to another, a grid built eagerly from rows, and
 * modifiers that let a child grow past its parent's padding. The padding modifiers raise the
 * child's maximum constraint through plusIfBounded, so unbounded limits stay unbounded, and then
 * report the child's full size.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.SubcomposeLayout
import com.soltetec.diskpanda.core.designsystem.FebTheme

@Composable
fun Line(modifier: Modifier = Modifier) {
    Box(
        modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color = FebTheme.colors.line)
    )
}

@Composable
fun LineLight(modifier: Modifier = Modifier) {
    Box(
        modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(color = FebTheme.colors.line)
    )
}

/**
 * No height is set here, so the line's height comes from the passed modifier or from the parent's
 * minimum height.
 */
@Composable
fun VerticalLineLight(modifier: Modifier = Modifier) {
    Box(
        modifier
            .width(0.5.dp)
            .background(color = FebTheme.colors.line)
    )
}


@Composable
fun MeasureViewSize(
    viewToMeasure: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (DpSize) -> Unit
) {

    // viewToMeasure is measured but never placed, so it is not drawn; only its size reaches
    // content.
    SubcomposeLayout(modifier = modifier) { constraints ->

        // Measure viewToMeasure first and hand its size to content
        val viewToMeasurePlaceable =
            subcompose(slotId = "viewToMeasure") {
                viewToMeasure()
            }[0].measure(constraints)
        val viewToMeasureSize = DpSize(
            viewToMeasurePlaceable.width.toDp(),
            viewToMeasurePlaceable.height.toDp()
        )

        // The content is measured with the same constraints as viewToMeasure; if it emits nothing,
        // the layout is 0 by 0.
        val contentPlaceables = subcompose("content") {
            content(viewToMeasureSize)
        }
            .firstOrNull()
            ?.measure(constraints)

        layout(width = contentPlaceables?.width ?: 0, height = contentPlaceables?.height ?: 0) {
            contentPlaceables?.place(0, 0)
        }
    }
}

@Composable
fun NoLazyGrid(
    columns: Int,
    itemCount: Int,
    modifier: Modifier = Modifier,
    content: @Composable (Int) -> Unit
) {
    Column(modifier = modifier) {
        // Rounds the division up, so columns must be above zero: for 7 items in 3 columns, 7 / 3 =
        // 2 and 7 mod 3 = 1, which gives 3 rows.
        val rows = itemCount / columns + if (itemCount.mod(columns) > 0) 1 else 0
        (0 until rows).forEach { rowIndex ->
            Row {
                (0 until columns).forEach { columnIndex ->
                    val itemIndex = rowIndex * columns + columnIndex
                    // Every cell gets an equal weighted share of the row, even past itemCount, so
                    // a short last row keeps the column widths.
                    Box(
                        modifier = Modifier.fillMaxWidth().weight(1f)
                    ) {
                        // Cells past itemCount stay empty: with 7 items and 3 columns, indexes 7
                        // and 8 of the last row render nothing.
                        if (itemIndex < itemCount) {
                            content(itemIndex)
                        }
                    }
                }
            }
        }
    }
}

// An unbounded max size stays unbounded; a bounded one grows by extra.
private fun Int.plusIfBounded(extra: Int) = if (this == Constraints.Infinity) this else this + extra

/**
 * Padding is doubled to cover both sides. If maxWidth is 300px and horizontal is 16px, the child
 * may be 332px wide; Compose centres a layout larger than its constraints, so the child reaches
 * 16px past each edge.
 */
fun Modifier.ignoreHorizontalParentPadding(horizontal: Dp) = this.layout { measurable, constraints ->
    val padding = horizontal.roundToPx() * 2
    val placeable = measurable.measure(constraints.copy(maxWidth = constraints.maxWidth.plusIfBounded(padding)))

    layout(placeable.width, placeable.height) {
        placeable.place(0, 0)
    }
}

fun Modifier.ignoreVerticalParentPadding(vertical: Dp) = this.layout { measurable, constraints ->
    val padding = vertical.roundToPx() * 2
    val placeable = measurable.measure(constraints.copy(maxHeight = constraints.maxHeight.plusIfBounded(padding)))
    layout(placeable.width, placeable.height) {
        placeable.place(0, 0)
    }
}

/**
 * Widens both axes by twice dp; the height branch mirrors plusIfBounded.
 */
fun Modifier.ignoreParentPadding(dp: Dp) = this.layout { measurable, constraints ->
    val maxWidth = constraints.maxWidth.plusIfBounded(dp.roundToPx() * 2)
    // An unbounded height is left as it is
    if (constraints.maxHeight == Constraints.Infinity) {
        val placeable = measurable.measure(constraints.copy(maxWidth = maxWidth))
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    } else {
        val placeable = measurable.measure(
            constraints.copy(
                maxWidth = maxWidth,
                maxHeight = constraints.maxHeight + dp.roundToPx() * 2
            )
        )
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}

/**
 * Top and bottom are each added once; any height above the parent's maximum is split evenly above
 * and below by the same centring.
 */
fun Modifier.ignoreVerticalParentPadding(top: Dp = 0.dp, bottom: Dp = 0.dp) = this.layout { measurable, constraints ->
    val placeable = measurable.measure(
        constraints.copy(maxHeight = constraints.maxHeight.plusIfBounded(top.roundToPx() + bottom.roundToPx()))
    )
    layout(placeable.width, placeable.height) {
        placeable.place(0, 0)
    }
}
