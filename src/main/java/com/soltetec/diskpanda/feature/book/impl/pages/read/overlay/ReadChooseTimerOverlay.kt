/*
 * Shows a bottom sheet where the reader picks a stop timer in minutes, either from a four-column
 * grid of preset chips or from a custom numeric entry page. ReadChooseTimerOverlay owns the
 * selected minutes and a flag that switches the sheet between the grid content and the custom
 * input page. Each confirmed value is first stored locally and then passed to the caller's
 * onConfirm. ReadChooseTimerOptions builds the chips and parses the custom text into a
 * ReadChooseTimerParseResult, which decides whether to confirm, show a toast or do nothing.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay

import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BottomSheet2
import com.soltetec.diskpanda.core.ui.CustomTextField
import com.soltetec.diskpanda.core.ui.LineLight
import androidx.compose.foundation.layout.RowScope

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ReadChooseTimerOverlay(
    presetMinutes: Int,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    onConfirm: (Int) -> Unit,
) {
    // The state is keyed on presetMinutes, so a new value from the caller replaces any local pick;
    // negative input is clamped, so -5 becomes 0, which hides the cancel row in the grid.
    var selectedMinutes by remember(presetMinutes) { mutableIntStateOf(presetMinutes.coerceAtLeast(0)) }
    // Not keyed on presetMinutes, so the open custom page survives a change of the caller's
    // preset.
    var showCustomInput by remember { mutableStateOf(false) }
    // Dismissing first leaves the custom input page before closing the whole sheet.
    val dismissCustomOrOverlay = {
        if (showCustomInput) {
            showCustomInput = false
        } else {
            onDismiss()
        }
    }

    // Back presses and outside taps go through dismissCustomOrOverlay, so they close only the
    // custom page when it is showing.
    BottomSheet2(onDismissRequest = dismissCustomOrOverlay) {
        if (showCustomInput) {
            // On a custom confirm, the local selection is set before onConfirm runs and the page
            // closes after it, so the grid then reads the new value.
            ReadChooseTimerCustomInputSheet(
                onCancel = { showCustomInput = false },
                onConfirm = { minutes ->
                    selectedMinutes = minutes
                    onConfirm(minutes)
                    showCustomInput = false
                },
            )
        } else {
            // The grid gets the local selectedMinutes rather than the parameter, so a pick is
            // highlighted at once without waiting for the caller; cancel closes the sheet before
            // calling onCancel, and a preset confirm leaves the sheet open.
            ReadChooseTimerOverlayContent(
                presetMinutes = selectedMinutes,
                onCancel = {
                    onDismiss()
                    onCancel()
                },
                onPresetConfirm = { minutes ->
                    selectedMinutes = minutes
                    onConfirm(minutes)
                },
                onCustomClick = { showCustomInput = true },
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReadChooseTimerOverlayContent(
    presetMinutes: Int,
    onCancel: () -> Unit,
    onPresetConfirm: (Int) -> Unit,
    onCustomClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Chips are rebuilt only when the minutes change, so each confirmed pick recomputes which chip
    // is selected.
    val chips = remember(presetMinutes) { ReadChooseTimerOptions.chips(presetMinutes) }

    Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = stringResource(R.string.timer_to_stop),
            color = FebTheme.colors.primaryText,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = 12.dp),
        )

        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            contentPadding = PaddingValues(4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Lazy grid keys must be unique, so the custom slot uses a fixed key and each preset
            // chip is keyed by its minutes; two chips with the same minutes would break this rule.
            items(
                items = chips,
                key = { if (it.isCustomSlot) "custom" else it.minutes.toString() },
            ) { chip ->
                val chipShape = RoundedCornerShape(6.dp)
                // Selected chips are filled and outlined in the primary colour, with white text;
                // all other chips use the container fill and the line colour.
                Box(
                    modifier = Modifier
                        .height(32.dp)
                        .background(
                            color = if (chip.isSelected) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                FebTheme.colors.container
                            },
                            shape = chipShape,
                        )
                        .border(
                            width = 1.dp,
                            color = if (chip.isSelected) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                FebTheme.colors.line
                            },
                            shape = chipShape,
                        )
                        .clickable {
                            // The custom slot always opens the entry page; tapping an already
                            // selected preset does nothing, so the same value is not confirmed
                            // twice.
                            when {
                                chip.isCustomSlot -> onCustomClick()
                                !chip.isSelected -> onPresetConfirm(chip.minutes)
                            }
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = chip.label,
                        color = if (chip.isSelected) {
                            Color.White
                        } else {
                            FebTheme.colors.primaryText
                        },
                        fontSize = 14.sp,
                    )
                }
            }
        }

        // The status row and its cancel button appear only while a positive timer is selected.
        if (presetMinutes > 0) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // presetMinutes is the format argument, so a 30-minute timer puts 30 into the
                // string's placeholder.
                Text(
                    text = stringResource(com.android.read.R.string.time_end_stop_tts, presetMinutes),
                    color = FebTheme.colors.primaryText,
                    modifier = Modifier.weight(1f),
                )
                TextButton(
                    onClick = onCancel,
                    content = { Text(stringResource(R.string.cancel)) },
                )
            }
        }
    }
}

@Composable
private fun ReadChooseTimerCustomInputSheet(
    onCancel: () -> Unit,
    onConfirm: (Int) -> Unit,
) {
    val context = LocalContext.current
    // This composable leaves composition whenever the grid is shown, so the text starts empty each
    // time the custom page opens.
    var customInput by remember { mutableStateOf("") }

    // imePadding lifts the page above the soft keyboard, which is opened by requestFocus on the
    // field.
    Column(modifier = Modifier.fillMaxWidth().imePadding().padding(bottom = 8.dp)) {
        Text(
            text = stringResource(R.string.custom_time_minute),
            color = FebTheme.colors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp),
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
        ) {
            // The number keyboard is only a hint to the input method, so the text is still checked
            // by parseCustomMinutes on confirm.
            CustomTextField(
                value = customInput,
                onValueChange = { customInput = it },
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = FebTheme.colors.line,
                        shape = RoundedCornerShape(12.dp),
                    )
                    .height(40.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                ),
                placeholderColor = FebTheme.colors.secondaryText,
                textColor = FebTheme.colors.primaryText,
                alignment = Alignment.CenterStart,
                singleLine = true,
                requestFocus = true,
            )
        }

        LineLight(
            modifier = Modifier.fillMaxWidth(),
        )

        Row(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(),
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable(onClick = onCancel),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.cancel),
                    color = FebTheme.colors.secondaryText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )
            }
            // A thin vertical divider between the two equal-width halves of the button row.
            LineLight(modifier = Modifier.width(0.5.dp).fillMaxHeight())
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable {
                        // Blank or unparseable text is ignored without feedback, zero shows a
                        // toast and the page stays open, and only a parsed Minutes value is passed
                        // to onConfirm.
                        when (val result = ReadChooseTimerOptions.parseCustomMinutes(customInput)) {
                            ReadChooseTimerParseResult.Blank,
                            ReadChooseTimerParseResult.Invalid,
                            -> Unit
                            ReadChooseTimerParseResult.InvalidZero -> {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.setting_time_above_zero),
                                    Toast.LENGTH_SHORT,
                                ).show()
                            }
                            is ReadChooseTimerParseResult.Minutes -> onConfirm(result.value)
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.confirm),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Renders the cancel-timer label as plain text; as a RowScope extension it can be called only
 * inside a Row.
 */
@Composable
internal fun RowScope.renderCancelTimerButton() = Text(text = stringResource(R.string.cancel_timer))
