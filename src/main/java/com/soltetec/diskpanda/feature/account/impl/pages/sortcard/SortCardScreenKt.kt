/*
 * Renders an editable list of account cards: each row can move up or down or toggle its
 * visibility, and a Save action commits the result. The Hilt-backed SortCardScreen collects the
 * view model's uiState and forwards row indices to moveUp, moveDown and toggleVisibility. The
 * stateless overload lays out the scaffold and passes the same callbacks down through
 * SortCardScreenContent to each CardSortItem. Nothing is reordered in this file: rows always
 * mirror uiState.cards, so a change shows only after the view model emits a new state. When the
 * view model sends SaveSuccess, onSaveSuccess is called.
 */
@file:JvmName("SortCardScreenKt")

package com.soltetec.diskpanda.feature.account.impl.pages.sortcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.CardSort
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.ScaffoldDefault

/**
 * Draws one fixed-height row. isFirst is true when a row exists above and isLast when a row exists
 * below, so each flag both enables its arrow and picks that arrow's tint. All three callbacks
 * already carry the row's index from the caller.
 */
@Composable
private fun CardSortItem(
    sort: CardSort,
    isFirst: Boolean,
    isLast: Boolean,
    onMoveUp: () -> Unit,
    onMoveDown: () -> Unit,
    onToggleVisibility: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The card of type 1000 can neither be moved nor hidden
        if (sort.type != 1000) {
            ImmutableImage(
                resId = com.android.resources.R.mipmap.ic_move_sort,
                modifier = Modifier.size(16.dp),
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        // Hidden cards keep their place in the list but draw their title in the secondary text
        // color, and weight(1f) gives the title whatever width the icons leave.
        Text(
            text = stringResource(getCardTitleRes(sort.type)),
            color = if (sort.visible) FebTheme.colors.primaryText else FebTheme.colors.secondaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.weight(1f)
        )

        if (sort.type != 1000) {
            // Enabled only when isFirst is true, that is for every row except the top one; in a
            // list of four, the row at index 0 shows a disabled, dimmed up arrow.
            IconButton(
                onClick = onMoveUp,
                modifier = Modifier.size(32.dp),
                enabled = isFirst
            ) {
                // The two branches differ only in tint, so the arrow's color matches whether the
                // button can be pressed.
                if (isFirst) {
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowUp,
                        contentDescription = "Move Up",
                        tint = FebTheme.colors.primaryText
                    )
                } else {
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowUp,
                        contentDescription = "Move Up",
                        tint = FebTheme.colors.secondaryText
                    )
                }
            }
            // Likewise enabled only when a row exists below: at index 3 of four cards, 3 < 3 is
            // false, so the down arrow is dimmed and inert.
            IconButton(
                onClick = onMoveDown,
                modifier = Modifier.size(32.dp),
                enabled = isLast
            ) {
                if (isLast) {
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowDown,
                        contentDescription = "Move Down",
                        tint = FebTheme.colors.primaryText
                    )
                } else {
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowDown,
                        contentDescription = "Move Down",
                        tint = FebTheme.colors.secondaryText
                    )
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Always enabled; the image switches between the visible and invisible icons by
            // sort.visible, and the new value comes back only through uiState.
            IconButton(
                onClick = onToggleVisibility,
                modifier = Modifier.size(32.dp)
            ) {
                ImmutableImage(
                    resId = if (sort.visible) com.soltetec.diskpanda.feature.account.impl.R.mipmap.ic_visible else com.soltetec.diskpanda.feature.account.impl.R.mipmap.ic_invisible,
                    modifier = Modifier.size(20.dp)
                )
            }
        }
    }
}

@Composable
fun SortCardScreen(
    model: SortCardViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    onSaveSuccess: () -> Unit,
) {
    // Each new uiState recomposes the whole list, since the rows hold no state of their own.
    val uiState by model.uiState.collectAsState()

    // SaveSuccess is the only event handled, and it hands navigation back to the caller through
    // onSaveSuccess.
    ObserveAsEvents(model.eventChannelFlow) {
        when(it) {
            SortCardEvent.SaveSuccess -> {
                onSaveSuccess()
            }
        }
    }

    // The lambdas forward the index unchanged, so it must match the card's position in the list
    // the view model holds.
    SortCardScreen(
        uiState = uiState,
        onBackClick = onBackClick,
        onSaveClick = { model.saveSort() },
        onMoveUp = { index -> model.moveUp(index) },
        onMoveDown = { index -> model.moveDown(index) },
        onToggleVisibility = { index -> model.toggleVisibility(index) }
    )
}

@Composable
fun SortCardScreen(
    uiState: SortCardUiState,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    onMoveUp: (Int) -> Unit,
    onMoveDown: (Int) -> Unit,
    onToggleVisibility: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The save action is disabled while uiState.isSaving is true, so taps on it are ignored until
    // the view model clears that flag.
    ScaffoldDefault(
        stringResource(R.string.sort_card_title),
        onBackClick,
        modifier,
        actions = {
            TextButton(
                onClick = onSaveClick,
                enabled = !uiState.isSaving,
            ) {
                Text(text = stringResource(R.string.save))
            }
        },
    ) {
        SortCardScreenContent(uiState, onMoveUp, onMoveDown, onToggleVisibility)
    }
}

@Composable
private fun SortCardScreenContent(
    state: SortCardUiState,
    onMoveUp: (Int) -> Unit,
    onMoveDown: (Int) -> Unit,
    onToggleVisibility: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
    ) {
        // The rounded clip and dialog background frame all rows as one card, placed inside the
        // column's 16dp padding.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(FebTheme.colors.dialogBackground)
        ) {
            // Flags come from the index alone; with four cards, index 0 gets isFirst false and
            // isLast true, while index 2 gets both true.
            itemsIndexed(state.cards) { index, sort ->
                CardSortItem(
                    sort = sort,
                    isFirst = index > 0,
                    isLast = index < state.cards.size - 1,
                    onMoveUp = { onMoveUp(index) },
                    onMoveDown = { onMoveDown(index) },
                    onToggleVisibility = { onToggleVisibility(index) }
                )
                // A divider follows every row but the last, so no line sits against the bottom
                // edge of the rounded card.
                if (index < state.cards.size - 1) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = 0.5.dp,
                        color = FebTheme.colors.line
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun SortCardScreenPreview() {
    // Sample data puts the type 1000 card first, showing a row without a handle or buttons beside
    // normal rows, one of them hidden.
    val list = listOf(
        CardSort(1000, "My VIP", true),
        CardSort(0, "VIP Plan", true),
        CardSort(1, "Space Usage", false),
        CardSort(2, "Febcoins", true),
    )
    SortCardScreen(
        uiState = SortCardUiState(list),
        onBackClick = {},
        onSaveClick = {},
        onMoveUp = {},
        onMoveDown = {},
        onToggleVisibility = {}
    )
}

/**
 * Maps a card type to its title string: type 1000 and types 0 to 3 have their own titles, and any
 * other type falls back to the save string.
 */
private fun getCardTitleRes(type: Int): Int = when(type) {
    1000 -> R.string.sort_card_my_vip
    1 -> R.string.sort_card_space_usage
    2 -> R.string.sort_card_febcoins
    3 -> R.string.sort_card_speed_limited
    0 -> R.string.vip_plan
    else -> R.string.save
}
