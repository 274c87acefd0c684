/*
 * Builds a bottom-sheet picker that lists season numbers and then years in one adaptive grid, each
 * group under a full-width header. Tapping any cell reports its number through itemClick and then
 * calls onDismissRequest, so the sheet closes after every pick. The same selectedSeason value
 * decides the highlight in both groups: it is compared as text for seasons and as an Int for
 * years. SelectItem draws each cell as a fixed-size rounded box.
 */
package com.soltetec.diskpanda.feature.media.impl.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.BodyLightText
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys

@Composable
fun LazyGridItemScope.seasonItem() {
    BodyLightText("Season")
}

@Composable
fun LazyGridItemScope.yearItem() {
    Column {
        Spacer(Modifier.height(20.dp))
        BodyLightText("Year")
    }
}

@Composable
fun SeasonSelectContent(
    seasonCount: Int,
    selectedSeason: Int,
    yearList: List<Int>,
    onDismissRequest: () -> Unit,
    itemClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Season labels "1".."seasonCount", rebuilt when seasonCount changes
    val seasonList =
        remember(seasonCount) {
            // For a seasonCount of 3 the list is ["1","2","3"]. A zero or negative count gives an
            // empty range, so no season cells appear, though the header still does.
            ArrayList<String>().apply {
                (1..seasonCount).forEach { add(it.toString()) }
            }
        }
    BottomSheet2(
        onDismissRequest = onDismissRequest,
    ) {
        // Adaptive(50.dp) fits as many columns of at least 50dp as the width allows, matching the
        // 50dp cell width in SelectItem.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(50.dp),
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // maxLineSpan makes the header take a whole row, so the cells after it always start on
            // a fresh line.
            item(span = { GridItemSpan(maxLineSpan) }) {
                Text(
                    "历史季",
                    style = MaterialTheme.typography.labelMedium,
                    color = FebTheme.colors.tertiaryText,
                )
            }
            // Each season label is its own key, so the labels must be distinct, which the
            // 1..seasonCount range ensures.
            itemsWithStableKeys(
                seasonList,
                key = { _, item -> item },
            ) { text ->
                val selected = selectedSeason.toString() == text
                val onClick =
                    remember(itemClick, text, onDismissRequest) {
                        {
                            // toInt cannot fail here because every label was made from an Int; the
                            // pick is reported before the sheet is dismissed.
                            itemClick(text.toInt())
                            onDismissRequest()
                        }
                    }
                SelectItem(
                    selected = selected,
                    text = text,
                    modifier =
                        Modifier.clickable(
                            onClick = onClick,
                        ),
                )
            }
            item(span = { GridItemSpan(maxLineSpan) }) {
                Text(
                    "年份",
                    style = MaterialTheme.typography.labelMedium,
                    color = FebTheme.colors.tertiaryText,
                )
            }
            // Each year is its own key, so a repeated year in yearList would give two items the
            // same key.
            itemsWithStableKeys(
                yearList,
                key = { _, item -> item },
            ) { number ->
                val selected = selectedSeason == number
                val onClick =
                    remember(itemClick, number, onDismissRequest) {
                        {
                            itemClick(number)
                            onDismissRequest()
                        }
                    }
                SelectItem(
                    selected = selected,
                    text = number.toString(),
                    modifier =
                        Modifier.clickable(
                            onClick = onClick,
                        ),
                )
            }
        }
    }
}

/**
 * The box is a fixed 50x32dp. The caller's modifier, which holds the click handler, is applied
 * first, so the click covers the drawn area.
 */
@Composable
private fun SelectItem(
    selected: Boolean,
    text: String,
    modifier: Modifier = Modifier,
) {
    val containerColor =
        if (selected) {
            MaterialTheme.colorScheme.primary
        } else {
            FebTheme.colors.container
        }

    Box(
        modifier =
            modifier
                .background(containerColor, RoundedCornerShape(11.dp))
                .size(
                    width = 50.dp,
                    height = 32.dp,
                ),
        contentAlignment = Alignment.Center,
    ) {
        // The chosen cell gets white text on the primary fill; other cells get the theme's
        // onContainer colour on the container fill, pairing with containerColor above.
        val textColor =
            if (selected) {
                Color.White
            } else {
                FebTheme.colors.onContainer
            }
        Text(text, modifier = Modifier.align(Alignment.Center), color = textColor, fontSize = 14.sp)
    }
}
