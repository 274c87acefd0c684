/*
 * Builds the bottom control bar and the content area of the music play screen in Compose.
 * BottomActionsContent reads playback state from LocalMusicPlayState and drives a seek slider from
 * the progress/duration fraction. While the user drags, the slider shows the dragged time instead
 * and reports the chosen milliseconds through progressChanged on release. Speed choices from
 * musicPlaySpeedList appear in a bottom sheet, a dropdown behind an overflow icon, or a
 * caller-controlled dropdown, and every choice goes through musicPlaySpeedItemClick with the
 * entry's index. MusicPlayContent renders only for the Success state and picks the lyrics page or
 * the item list from the pager's current page.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.sp
import androidx.lifecycle.asFlow
import com.android.resources.R
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySpeed
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 音乐播放控制栏
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
internal fun BottomActionsContent(
    progressChanged: (Long) -> Unit,
) {
    // Shared playback state for this bar: progress and duration feed the slider fraction, and
    // musicPlaySpeed marks which speed entry is shown as selected.
    val musicPlayViewState = LocalMusicPlayState.current
    val playSpeed = musicPlayViewState.musicPlaySpeed
    val progress = musicPlayViewState.progress
    val duration = musicPlayViewState.duration
    // Texts overlaid above the slider row; the list is handed to showMusicProgress on each status
    // event, and every string in it is rendered.
    val progressStateList = remember { mutableStateListOf<String>() }
    // Milliseconds to keep the drag time label and the sync freeze after the finger lifts.
    val progressDialogHideDelay = 250L
    // Coroutine scope from the composition local; it runs the delayed hide below and is also
    // passed to showMusicProgress.
    val progressJob = LocalCoroutineScope.current
    // True from the first drag movement until 250 ms after release; it both shows the thumb's time
    // label and stops playback progress from moving the slider.
    var showProgressState = remember { mutableStateOf(false) }
    // Position under the thumb in the same unit as duration, e.g. duration 200000 and slider value
    // 0.25 give 50000.
    var dragProgress = remember { mutableLongStateOf(0) }
    val progressPointSize = 16.sp
    Column(
        verticalArrangement = Arrangement.spacedBy(spacing2)
    ) {
        // Children of a Box draw in order, so the slider row is drawn over the overlay texts, both
        // anchored at the bottom start.
        Box(
            contentAlignment = Alignment.BottomStart
        ) {
            Box {
                Box(
                    contentAlignment = Alignment.Center
                ) {
                    // Each string gets its own text of up to two lines; the explicit white color
                    // takes precedence over the color in the style.
                    progressStateList.forEach {
                        Text(
                            text = it, fontSize = 24.sp,
                            modifier = Modifier.background(Color.Transparent),
                            style = TextStyle(color = simplifyBlue),
                            color = Color.White,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
            // Weights 1, 0.5 and 1.8 split the row's width, so the slider gets 1/3.3, about 30%,
            // and the speed controls about 55%.
            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.fillMaxWidth()
            ) {
                BoxWithConstraints(
                    contentAlignment = Alignment.BottomCenter,
                    modifier = Modifier.weight(1f)
                ) {
                    // Guards the division: a zero or negative duration gives 0, and so does a
                    // non-positive progress; e.g. progress 30000 of duration 120000 gives 0.25.
                    val positionFraction = if (duration <= 0) {
                        0f
                    } else {
                        if (progress > 0) {
                            progress.toFloat() / duration
                        } else {
                            0f
                        }
                    }
                    // The value the slider actually shows; it is remembered so a drag can move it
                    // independently of playback progress.
                    val positionFractionRaw = remember {
                        mutableFloatStateOf(0f)
                    }
                    val hasSetInitPosition = remember {
                        mutableStateOf(false)
                    }
                    // The slider value follows playback progress while the user is not dragging;
                    // during a drag only the drag moves the thumb here.
                    if (positionFraction != positionFractionRaw.floatValue && !showProgressState.value) {
                        // Writing state during composition schedules another recomposition, but
                        // the inequality check stops it once both values match.
                        hasSetInitPosition.value = true
                        positionFractionRaw.floatValue = positionFraction
                    }
                    // Works on a continuous 0..1 fraction (no steps), so converting back to time
                    // is duration times the value.
                    Slider(
                        modifier = Modifier
                            .fillMaxWidth(),
                        value = positionFractionRaw.floatValue,
                        onValueChange = { value ->
                            // 更新位置
                            // 先不更新，只是更新UI
                            showProgressState.value = true
                            val millis =
                                (duration * value).toLong()
                            dragProgress.longValue = millis
                            positionFractionRaw.floatValue = value

                        },
                        valueRange = 0f..1f,
                        onValueChangeFinished = {
                            // 更新动作
                            val millis = dragProgress.longValue
                            progressChanged(millis)
                            // 延迟重置，避免更新一半旧的回调过去
                            progressJob.launch {
                                // The flag is cleared only after the delay, so recompositions in
                                // that window still ignore the old progress value.
                                delay(progressDialogHideDelay)
                                // Once cleared, the next recomposition whose progress fraction
                                // differs pulls the thumb back onto playback progress.
                                showProgressState.value = false
                            }
                        },
                        steps = 0,
                        thumb = {
                            if (showProgressState.value) {
                                // The label sits above the thumb only during a drag and its grace
                                // period.
                                Box(contentAlignment = Alignment.BottomCenter) {
                                    // Reads the dragged target rather than current progress, so
                                    // the label shows where playback will jump.
                                    val value = dragProgress.longValue
                                    val timeStr = value.formatTimeMinuteToSecond()
                                    Text(
                                        timeStr,
                                        fontSize = progressPointSize,
                                        modifier = Modifier
                                            .background(Color.Gray)
                                            .padding(
                                                horizontal = Dimen.spacing3,
                                                vertical = Dimen.spacing3
                                            ),
                                        color = Color.White,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                }
                            }
                            Box(
                                Modifier
                                    .padding(horizontal = spacing3)
                                    .size(spacing4)
                                    .clip(RoundedCornerShape(spacing4))
                                    .background(Color.Gray)
                            )
                        }
                    )
                }
                Spacer(modifier = Modifier.weight(0.5f))
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom,
                    modifier = Modifier
                        .weight(1.8f)
                        .padding(start = spacing5, bottom = spacing3)
                ) {
                    // Visibility of the speed sheet; both dismissing it and choosing an entry set
                    // it back to false.
                    var showPlaySpeedBottomSheet = remember {
                        mutableStateOf(false)
                    }
                    if (showPlaySpeedBottomSheet.value) {
                        ModalBottomSheet(
                            onDismissRequest = {
                                showPlaySpeedBottomSheet.value = false
                            },
                        ) {
                            // The bottom padding is ContentPadding.bottom, but never less than 48
                            // dp.
                            Column(
                                verticalArrangement = Arrangement.spacedBy(spacing2),
                                modifier = Modifier
                                    .padding(
                                        bottom = max(
                                            ContentPadding.bottom,
                                            48.dp
                                        )
                                    )
                            ) {
                                // One full-width button per speed entry; clicking applies that
                                // entry's index and closes the sheet in the same handler.
                                musicPlaySpeedList.forEach {
                                    val index = it.index
                                    val name = it.name
                                    TextButton(
                                        modifier = Modifier.fillMaxWidth(),
                                        onClick = {
                                            musicPlaySpeedItemClick(index)
                                            showPlaySpeedBottomSheet.value =
                                                false
                                        },
                                    ) {
                                        // The entry whose index equals playSpeed.id is drawn in
                                        // the primary color and the rest in onSurface.
                                        Text(
                                            name,
                                            fontSize = 18.sp,
                                            color = if (index == playSpeed.id) {
                                                MaterialTheme.colorScheme.primary
                                            } else {
                                                MaterialTheme.colorScheme.onSurface
                                            }

                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Outlined speed label whose press calls musicPlaySpeedClick; its vertical
                    // padding is spacing3 minus spacing1, slightly less than the horizontal
                    // padding.
                    Text(
                        stringResource(id = R.string.play_speed_text),
                        modifier = Modifier
                            .clip(RoundedCornerShape(spacing4))
                            .border(
                                BorderStroke(
                                    0.5.dp,
                                    MaterialTheme.colorScheme.primary
                                ),
                                RoundedCornerShape(spacing4)
                            )
                            .padding(
                                horizontal = spacing3,
                                vertical = spacing3 - spacing1
                            )
                            .pressClick {
                                musicPlaySpeedClick()
                            },
                        textAlign = TextAlign.Center
                    )
                    // A second route to the same speed list through the overflow icon.
                    ExposeMenu(speedList = musicPlaySpeedList)
                }
            }
        }
    }
    // The constant key starts this effect once when the bar enters composition and cancels it when
    // the bar leaves.
    LaunchedEffect(true) {
        // Child coroutine of the effect's scope, so the collection is cancelled together with the
        // effect.
        this.launch {
            // Each LiveData emission's data goes to showMusicProgress with isUserInControl, read
            // from the state object captured when the effect started, because the effect never
            // restarts.
            statusEventLiveData.asFlow().collect {
                val statusValue = it.data
                // 进度的变化
                showMusicProgress(
                    statusValue, progressStateList,
                    musicPlayViewState.isUserInControl,
                    progressJob
                )
            }
        }
    }
}

/**
 * Speed dropdown whose open state belongs to the caller. The caller sets it to true to open it,
 * and it is set back to false on dismiss or after a choice. The selected entry shows a check icon,
 * and the others get an empty spacer of spacing7 width in the trailing slot.
 */
@Composable
fun SwitchMusicConfirmContent(
    speedMenu: MutableState<Boolean>
) {
    DropdownMenu(
        expanded = speedMenu.value,
        onDismissRequest = {
            speedMenu.value = false
        },
    ) {
        // Read inside the menu content, so the check mark follows the current speed each time the
        // menu recomposes.
        val playSpeed = LocalMusicPlayState.current.musicPlaySpeed
        musicPlaySpeedList.forEach {
            DropdownMenuItem(
                text = {
                    Text(it.name)
                },
                onClick = {
                    musicPlaySpeedItemClick(it.index)
                    speedMenu.value = false
                },
                trailingIcon = {
                    if (it.index == playSpeed.id) {
                        // The empty content description means accessibility services give the
                        // check mark no label.
                        Icon(
                            imageVector = Icons.Default.Done,
                            contentDescription = "",
                            tint = MaterialTheme.colorScheme.primary
                        )
                    } else {
                        // Fills the trailing slot where the check icon would be.
                        Spacer(
                            modifier = Modifier.width(spacing7)
                        )
                    }
                }
            )
        }
    }
}

/**
 * Overflow icon with its own expanded state. Pressing the icon, with no ripple, opens the
 * dropdown, and choosing an entry applies its index and closes it. Each entry is drawn at the font
 * size carried by that speed entry. The full-width box with bottom-end wrapping places the icon,
 * and so the menu's anchor, at the bottom end of the row.
 */
@Composable
internal fun ExposeMenu(
    speedList: List<MusicPlaySpeed>
) {
    val expanded = remember {
        mutableStateOf(false)
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.BottomEnd)
    ) {
        Icon(
            Icons.Default.MoreVert,
            contentDescription = "",
            modifier = Modifier.pressClick(indication = null) {
                expanded.value = true
            }
        )
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
        ) {
            speedList.forEach {
                DropdownMenuItem(text = {
                    Text(
                        it.name,
                        fontSize = it.fontSize
                    )
                },
                    onClick = {
                        musicPlaySpeedItemClick(it.index)
                        expanded.value = false
                    })
            }
        }
    }
}


/**
 * Pads the bottom by 50 dp plus twice spacing5 and renders content only for Success, where the
 * pager state is created; any other state leaves the padded box empty.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
internal fun MusicPlayContent(
    viewState: MusicPlayUiState,
    labelList: List<String>,
    onPagerChange: (Int) -> Unit,
    modifier: Modifier
) {
    Box(modifier = modifier.padding(bottom = 50.dp + spacing5 * 2)) {
        when (viewState) {
            is MusicPlayUiState.Success -> {
                // Starts on page 0 with no offset; the page count lambda reads labelList.size, so
                // the count follows the label list.
                val pagerState = rememberPagerState(
                    initialPage = 0, initialPageOffsetFraction = 0f,
                    pageCount = {
                        labelList.size
                    }
                )
                MusicPlayContentSuccess(
                    pagerState,
                    viewState.result,
                    modifier = Modifier
                        .fillMaxWidth()
                )

            }

            else -> {

            }
        }
    }
}

/**
 * Switches on pagerState.currentPage rather than hosting a pager. Page 0 shows the lyrics from the
 * result, and tapping them jumps to page 1. Any other page shows the item list.
 */
@Composable
private fun MusicPlayContentSuccess(
    pagerState: PagerState,
    result: Result.Success<MusicPlayLyricAndSound>,
    modifier: Modifier,
) {
    // scrollToPage is a suspend function, so the tap handler launches it in this composition-bound
    // scope.
    val scope = rememberCoroutineScope()
    when (pagerState.currentPage) {
        0 -> {
            MusicContent(result.data.lyrics, pagerState, modifier = modifier.pressClick {
                pagerState.let {
                    println("Click to scrollToPage total page:${it.pageCount}")
                    // Jumps straight to page 1 without animation, which changes currentPage and
                    // recomposes this function into the list branch.
                    scope.launch { it.scrollToPage(page = 1) }
                }
            })
        }

        else -> {
            // Resolves to the private two-parameter overload below, not back to the four-parameter
            // MusicPlayContent.
            MusicPlayContent(result, modifier)
        }
    }
}

/**
 * Shows a centered list of rows taken from musicPlayItems. Rows flagged labelClickable are blue,
 * 20 sp and call their click handler on press. The others are plain 18 sp text.
 */
@Composable
private fun MusicPlayContent(
    result: Result.Success<MusicPlayLyricAndSound>,
    modifier: Modifier
) {
    // The parameter is already typed as Success, so this single branch always matches.
    when (result) {
        is Result.Success -> {
            LazyColumn(
                modifier = modifier,
                contentPadding = PaddingValues(horizontal = spacing4)
            ) {
                // Each entry becomes its own lazy item, so rows are composed only when scrolled
                // into view.
                musicPlayItems.forEach {
                    item {
                        val text = it.text
                        val click = it.click
                        // The flag alone decides between the clickable blue row and the plain row.
                        if (it.labelClickable) {
                            Text(text = text, modifier = Modifier
                                .fillMaxWidth()
                                .pressClick {
                                    click()
                                }, fontSize = 20.sp, color = Color.Blue, textAlign = TextAlign.Center)
                        } else {
                            Text(
                                text = text,
                                modifier = Modifier.fillMaxWidth(), fontSize = 18.sp,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }

}
