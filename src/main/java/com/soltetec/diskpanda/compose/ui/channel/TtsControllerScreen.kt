/*
 * Builds the text-to-speech control card, with rows for reading speed, a sleep timer, the current
 * voice, and stop and pause actions. `TtsControllerScreenContent` collects `uiState` from
 * `TtsControllerViewModel` and hands its lists and flags to private row composables. Those rows
 * report taps back through callbacks. Speed and preset timer taps call the model directly, while
 * the custom timer and voice taps go to callbacks supplied by the caller. Stopping calls
 * `model.stopTts()` first and then the caller's stop callback, which `TtsControllerScreen` uses to
 * pop the navigator.
 */
package com.soltetec.diskpanda.compose.ui.channel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodySecondText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.common.LoadingCircularProgressIndicator

/**
 * Entry point used with the navigator: stop listening pops the back stack, and the voice and
 * custom timer callbacks passed here are empty lambdas, so those taps have no effect from this
 * screen.
 */
@Composable
fun TtsControllerScreen(navigator: DestinationsNavigator) {
    TtsControllerScreenContent(
        stopListenClick = { navigator.popBackStack() },
        voiceClick = { },
        customTimerClick = { })
}

/**
 * The model defaults to a Hilt-provided instance, so a caller can pass its own
 * `TtsControllerViewModel` instead.
 */
@Composable
fun TtsControllerScreenContent(
    model: TtsControllerViewModel = hiltViewModel(),
    stopListenClick: () -> Unit,
    voiceClick: () -> Unit,
    customTimerClick: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and reading `uiState.value` below
    // makes this content recompose on each new state.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    CardBox(
        cornerRadius = 12.dp,
        modifier = Modifier.fillMaxWidth(),
        padding = PaddingValues(horizontal = 20.dp, vertical = 26.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The highlighted speed comes from each `TtsSpeed.selected` in the state, so a tap
            // only changes the highlight once the model emits a new state.
            Speed(
                uiState.value.speedList,
                onSpeedSelected = {
                    model.changeSpeed(it)
                })

            Spacer(modifier = Modifier.height(30.dp))

            Timer(
                uiState.value.timerList,
                onMinuteSelected = {
                    model.setTimerMinute(it, false)
                },
                onCustomTimerClick = customTimerClick
            )

            Spacer(modifier = Modifier.height(30.dp))

            Voice(uiState.value.voice,
                onClick = voiceClick)

            Spacer(modifier = Modifier.height(30.dp))

            // The indicator sits between the voice row and the bottom actions, with 10dp spacers
            // above and below it. When it appears, the actions move down by the indicator height
            // plus 20dp.
            if (model.loading) {
                Spacer(modifier = Modifier.height(10.dp))
                LoadingCircularProgressIndicator(
                    modifier = Modifier.align(
                        Alignment.CenterHorizontally
                    )
                )
                Spacer(modifier = Modifier.height(10.dp))
            }

            // In the stop callback, `stopTts()` runs before `stopListenClick()`, so playback is
            // told to stop before the caller navigates away.
            BottomAction(pause = uiState.value.pause,
                onStopListenClick = {
                    model.stopTts()
                    stopListenClick()
                },
                onPauseClick = {
                    model.toggleListen()
                })
        }
    }
}

/**
 * Shows a bold label followed by one item per speed entry. Each item takes `weight(1f)`, so the
 * items split the width left after the label and the 16dp spacer equally; for example, four speeds
 * get a quarter each.
 */
@Composable
internal fun Speed(
    speedList: List<TtsSpeed>,
    onSpeedSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodyText(text = stringResource(R.string.read_speed), fontWeight = FontWeight.Bold)

        Spacer(modifier = Modifier.width(16.dp))

        speedList.forEach {
            SpeedItem(
                text = it.text,
                selected = it.selected,
                onClick = {
                    onSpeedSelected(it.speed)
                })
        }
    }
}

/**
 * The `RowScope` receiver is what allows `weight` here. A selected item shows primary-coloured
 * text, and any other item uses the theme's secondary text colour.
 */
@Composable
private fun RowScope.SpeedItem(
    text: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier
) {
    Text(
        text = text,
        color = if (selected) MaterialTheme.colorScheme.primary else FebTheme.colors.secondaryText,
        fontSize = 14.sp, textAlign = TextAlign.Center,
        modifier = modifier
            .clickable(onClick = onClick)
            .weight(1f)
            .wrapContentHeight(Alignment.CenterVertically)
    )
}

/**
 * The preview renders an empty `FebTheme` with no speed row inside it.
 */
@Preview(showBackground = true)
@Composable
private fun SpeedPreview() {
    FebTheme {

    }
}

/**
 * Lays out the same way as `Speed`. Each timer entry decides, through its `custom` flag, whether a
 * tap opens the custom timer or applies a minute value.
 */
@Composable
private fun Timer(
    timerList: List<TtsTimer>,
    onMinuteSelected: (Int) -> Unit,
    onCustomTimerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodyText(text = stringResource(R.string.timer), fontWeight = FontWeight.Bold)

        Spacer(modifier = Modifier.width(16.dp))

        timerList.forEach {
            TimerItem(
                text = it.text,
                selected = it.selected,
                onClick = {
                    // The custom entry opens the custom timer instead of applying a minute value
                    if (it.custom) {
                        onCustomTimerClick()
                    } else {
                        onMinuteSelected(it.minute)
                    }
                })
        }
    }
}

/**
 * A selected item draws white text on a primary-coloured background with 12dp rounded corners. An
 * unselected item has a transparent background with square corners and secondary text colour.
 * Because `clickable` comes before `background`, the click area matches the drawn background's
 * bounds.
 */
@Composable
private fun RowScope.TimerItem(
    text: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier
) {
    Text(
        text = text,
        color = if (selected) Color.White else FebTheme.colors.secondaryText,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        modifier = modifier
            .run {
                clickable(onClick = onClick)
            }
            .background(
                if (selected) MaterialTheme.colorScheme.primary else Color.Transparent,
                RoundedCornerShape(if (selected) 12.dp else 0.dp)
            )
            .weight(1f)
            .wrapContentHeight(Alignment.CenterVertically)
    )
}

/**
 * Only the voice name text is clickable. It takes the remaining width through `weight(1f)`, and
 * the label and trailing arrow icon do not respond to taps.
 */
@Composable
private fun Voice(voice: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BodyText(text = stringResource(R.string.voice), fontWeight = FontWeight.Bold)

        Spacer(modifier = Modifier.width(16.dp))

        BodySecondText(text = voice, modifier = Modifier
            .weight(1f)
            .clickable {
                onClick()
            })

        Spacer(modifier = Modifier.width(16.dp))

        ImmutableImage(
            resId = com.soltetec.diskpanda.R.mipmap.ic_right_arrow,
            modifier = Modifier.size(16 .dp)
        )
    }
}

/**
 * Weighted spacers on both ends centre the two buttons with a fixed 40dp gap between them. Because
 * `border` comes before `padding`, each outline wraps the padded text.
 */
@Composable
private fun BottomAction(
    pause: Boolean,
    onStopListenClick: () -> Unit,
    onPauseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.weight(1f))

        BodyText(
            text = stringResource(R.string.stop_listen),
            modifier = Modifier
                .clickable { onStopListenClick() }
                .wrapContentHeight()
                .border(
                    1.dp, FebTheme.colors.line, RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 13.dp, vertical = 6.dp), textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.width(40.dp))

        // The label shows resume while `pause` is true and pause otherwise. The pause string comes
        // from `com.android.read.R`, not the `R` imported at the top of this file.
        BodyText(
            text = stringResource(if (pause) R.string.resume else com.android.read.R.string.pause),
            modifier = Modifier
                .clickable { onPauseClick() }
                .wrapContentHeight()
                .border(
                    1.dp, FebTheme.colors.line, RoundedCornerShape(16.dp)
                )
                .padding(horizontal = 13.dp, vertical = 6.dp)
        )

        Spacer(modifier = Modifier.weight(1f))
    }
}
