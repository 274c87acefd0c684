/*
 * Draws the play timer panel: a drag handle, an optional row with the remaining time and a Stop
 * action, a "By Duration" header, and a four-column grid of duration chips. The first
 * PlayTimerScreen collects the view model's uiState and passes it to the second overload, which
 * holds no state of its own. The view model's handlers are passed to it as the chip-click and stop
 * callbacks. Clicks reach the view model only through those callbacks. Selection and countdown
 * changes appear only when the view model emits a new PlayTimerUiState. The preview feeds the
 * second overload fixed data.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.playtimer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys

import androidx.lifecycle.compose.collectAsStateWithLifecycle

import androidx.compose.ui.text.font.FontWeight
import com.soltetec.diskpanda.feature.music.api.bridge.PlayTimerDurations

/**
 * Colors shared by the composables below and kept private to this file.
 */
private val DialogBackground = Color(0xB0000000)

private val SectionHeaderBackground = Color(0x0AFFFFFF)
private val SectionHeaderText = Color(0x4DFFFFFF)
private val TimerSubtitle = Color(0x4DFFFFFF)
private val ChipText = Color(0xDEFFFFFF)
private val ChipBorder = Color(0x1AFFFFFF)
private val HandleColor = Color(0x33505D74)

@Composable
internal fun PlayTimerScreen(
    viewModel: PlayTimerViewModel,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below STARTED, so the remaining time stops updating
    // off screen and resumes with the latest value.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Hands everything to the overload that takes plain state and callbacks, so that overload can
    // be previewed without a view model.
    PlayTimerScreen(
        uiState = uiState,
        onDurationChipClick = viewModel::onDurationChipClick,
        onStopClick = viewModel::onStopClick,
        modifier = modifier,
    )
}

@Composable
internal fun PlayTimerScreen(
    uiState: PlayTimerUiState,
    onDurationChipClick: (PlayTimerDurationChip) -> Unit,
    onStopClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().background(DialogBackground, RectangleShape)) {
        // Drag handle at the top of the sheet
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally)
                .width(64.dp)
                .height(4.dp)
                .background(HandleColor, RoundedCornerShape(2.dp)),
        )

        // The remaining-time row is composed only when showActiveTimer is true; otherwise
        // remainingTimeText is not shown at all.
        if (uiState.showActiveTimer) {
            ActiveTimerRow(
                label = uiState.remainingTimeText,
                onStop = onStopClick,
                modifier = Modifier.padding(start = 16.dp, top = 30.dp, end = 16.dp),
            )
        }

        // Modifier order matters here: the padding before background leaves a 16dp gap above the
        // tinted band. The padding after it insets the label while the band still spans the full
        // width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .height(37.dp)
                .background(SectionHeaderBackground, RectangleShape)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(
                text = "By Duration",
                fontSize = 12.sp,
                color = SectionHeaderText,
            )
        }

        // Four equal columns: each chip is (width − 32dp side padding − 3 × 12dp gaps) / 4 wide.
        // On a 360dp screen that is (360 − 32 − 36) / 4 = 73dp.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            contentPadding = PaddingValues(bottom = 25.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Keys must be unique in a lazy grid. The custom slot always uses "custom" and every
            // other chip uses its minutes, so 30 becomes "30". At most one custom slot is allowed,
            // and non-custom chips need distinct minute values. Stable keys keep each chip's
            // identity when only its selection changes.
            itemsWithStableKeys(
                items = uiState.durationChips,
                key = { _, item ->
                    if (item.isCustomSlot) "custom" else item.minutes.toString()
                },
            ) { chip ->
                DurationChip(
                    chip = chip,
                    onClick = { onDurationChipClick(chip) },
                )
            }
        }
    }
}

@Composable
private fun ActiveTimerRow(
    label: String,
    onStop: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImmutableImage(
            resId = com.android.resources.R.mipmap.ic_blue_timer,
            modifier = Modifier.size(20.dp),
        )
        Spacer(Modifier.width(8.dp))
        // The weight gives this column all width left after the icon and spacer, which pushes Stop
        // to the far end of the row.
        Column(
            modifier = Modifier.weight(1f, fill = true),
        ) {
            BodyText(
                text = label,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = ChipText,
            )
            Text(
                text = "Left Stop Playing",
                color = TimerSubtitle,
                fontSize = 12.sp,
                modifier = Modifier.padding(top = 4.dp),
            )
        }
        // The outer 14dp end padding sits outside the clickable area. The inner padding widens the
        // tap target around the text.
        BodyText(
            text = "Stop",
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.primary,
            modifier =
                Modifier.padding(end = 14.dp)
                    .debouncedClickable(onClick = onStop)
                    .padding(horizontal = 10.dp, vertical = 6.dp),
        )
    }
}

@Composable
private fun DurationChip(
    chip: PlayTimerDurationChip,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape is reused for background and border so the fill and outline corners line up.
    val shape = RoundedCornerShape(6.dp)
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(32.dp)
                .background(
                    color = if (chip.isSelected) MaterialTheme.colorScheme.primary else Color(0x0DFFFFFF),
                    shape = shape,
                )
                .border(
                    width = 1.dp,
                    color = if (chip.isSelected) MaterialTheme.colorScheme.primary else ChipBorder,
                    shape = shape,
                )
                .debouncedClickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        BodyText(
            text = chip.label,
            fontSize = 14.sp,
            color = ChipText,
        )
    }
}

@DevicePreviews
@Composable
private fun PlayTimerScreenPreview() {
    // Wrapped in FebTheme so the preview uses the app theme's colors, including
    // MaterialTheme.colorScheme.primary.
    FebTheme {
        PlayTimerScreen(
            uiState =
                PlayTimerUiState(
                    remainingTimeText = "29:57",
                    showActiveTimer = true,
                    durationChips = PlayTimerDurations.presets.map { PlayTimerDurationChip(it.label, it.minutes, false) },
                ),
            onDurationChipClick = {},
            onStopClick = {},
        )
    }
}
