/*
 * Shows a full-size dark panel with a scrollable list of subtitle lines, where one line can be
 * selected, and Cancel and OK buttons below it. LastSaidSubtitleOverlay forwards straight to
 * LastSaidSubtitleOverlayContent. That function keeps the selected index in a MutableIntState,
 * remembered per subtitle list and initial index, so a new list or a new index resets the
 * selection. Tapping a row only moves the selection. OK hands the same state object to
 * confirmSelectedSubtitle, which reads the index at click time and calls onConfirm with that
 * subtitle. Cancel calls onDismiss directly, and OK is disabled while the list is empty.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.android.resources.R
import com.avery.subtitle.model.Subtitle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Localized cancel label in 60% white. The RowScope receiver means it can only be placed inside a
 * Row, such as a TextButton's content.
 */
@Composable
internal fun RowScope.CancelButtonContent() {
    Text(
        text = stringResource(R.string.cancel),
        color = Color.White.copy(alpha = 0.6f)
    )
}

/**
 * Localized OK label in the accent blue, which sets it apart from the dimmed cancel label.
 */
@Composable
internal fun RowScope.OkButtonContent() {
    Text(
        text = stringResource(R.string.ok),
        color = Color(0xFF4A9EFF)
    )
}

/**
 * Reads the index from the state when it is called, not when the lambda was built, so the latest
 * tap wins. getOrNull makes an out-of-range index do nothing: for example, index 3 on a 2-item
 * list never calls onConfirm.
 */
internal fun confirmSelectedSubtitle(subtitles: List<Subtitle>, onConfirm: (Subtitle) -> Unit, selectedIndexState: MutableIntState) {
    val selectedIndex by selectedIndexState
    subtitles.getOrNull(selectedIndex)?.let { onConfirm(it) }
}

@Composable
fun LastSaidSubtitleOverlay(
    subtitles: List<Subtitle>,
    initialIndex: Int,
    onConfirm: (Subtitle) -> Unit,
    onDismiss: () -> Unit,
) {
    LastSaidSubtitleOverlayContent(
        subtitles = subtitles,
        initialIndex = initialIndex,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}

@Composable
fun LastSaidSubtitleOverlayContent(
    subtitles: List<Subtitle>,
    initialIndex: Int,
    onConfirm: (Subtitle) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clamps into the list's index range. For example, 7 with 5 subtitles gives 4, and -2 gives 0.
    // For an empty list the upper bound is lifted from -1 to 0, so coerceIn gets a valid range and
    // yields 0 instead of throwing.
    val safeInitialIndex = initialIndex.coerceIn(0, (subtitles.size - 1).coerceAtLeast(0))
    // Keyed on the same values as the scroll effect, so a new list or initial index throws away
    // the user's tapped selection and starts again from the clamped index.
    val selectedIndexState = remember(subtitles, initialIndex) { mutableIntStateOf(safeInitialIndex) }
    var selectedIndex by selectedIndexState
    val listState = rememberLazyListState()

    // Scroll to the selected subtitle whenever the subtitle list or the initial index changes
    LaunchedEffect(subtitles, initialIndex) {
        // Needed because coerceIn(0, -1) on an empty list would throw.
        if (subtitles.isEmpty()) return@LaunchedEffect

        // Runs only when the keys change, so tapping a different row never scrolls. At that moment
        // selectedIndex still holds the freshly clamped initial index.
        listState.animateScrollToItem(selectedIndex.coerceIn(0, subtitles.size - 1))
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFF1D1D1D)),
    ) {
        Text(
            text = "Last subtitle",
            color = Color.White,
            fontSize = 16.sp,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        )

        // weight(1f) gives the list only the height left between the title and the button row, so
        // the buttons stay on screen with long lists.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            state = listState,
        ) {
            itemsIndexed(subtitles) { index, subtitle ->
                val isSelected = index == selectedIndex

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                        .background(
                            color = if (isSelected) Color(0xFF2A3A4A) else Color.Transparent,
                            shape = RoundedCornerShape(8.dp),
                        )
                        .clickable { selectedIndex = index }
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                ) {
                    // Leading and trailing whitespace is trimmed, and long lines are cut to three
                    // lines with an ellipsis.
                    Text(
                        text = subtitle.content.trim(),
                        color = Color.White.copy(alpha = 0.9f),
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = onDismiss) {
                CancelButtonContent()
            }
            // Passes the state object rather than its current value, so the click sees the
            // selection made after this recomposition.
            TextButton(
                onClick = { confirmSelectedSubtitle(subtitles, onConfirm, selectedIndexState) },
                enabled = subtitles.isNotEmpty(),
            ) {
                OkButtonContent()
            }
        }
    }
}
