/*
 * Draws one cell of a grid of durations. The cell reads its minute value from items by index,
 * shows it as centered text on a rounded 40 dp tile, and reports that value through onTimeSelected
 * when tapped. The click handler is a HideFileTimePickAction that is kept across recompositions.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.designsystem.FebTheme
import x2.l

class HideFileTimePickItem(
    private val items: List<Int>,
    private val onTimeSelected: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope, index: Int) {
        // An index at or past items.size throws, so the grid's item count must equal items.size.
        val minutes = items[index]
        val roundedShape = RoundedCornerShape(4.dp)
        val selectableModifier: Modifier = Modifier
            .height(40.dp)
            .clip(roundedShape)
            .background(FebTheme.colors.line)
        // Keyed on both the callback and the value, so a new handler is built only when one of
        // them changes. For example, tapping the cell holding 30 calls onTimeSelected(30).
        val onClick = remember(onTimeSelected, minutes) {
            HideFileTimePickAction(
                onTimeSelected = onTimeSelected,
                minutes = minutes,
            )
        }
        // clickable comes after clip, so the press indication stays inside the rounded shape.
        val finalModifier: Modifier = selectableModifier.clickable(onClick = onClick)
        Box(
            modifier = finalModifier,
            contentAlignment = Alignment.Center,
        ) {
            val displayText = getDurationText(minutes)
            val textSize = 13.sp
            Text(
                text = displayText,
                color = FebTheme.colors.primaryText,
                fontSize = textSize,
                fontWeight = l.f,
            )
        }
    }
}
