/*
 * Renders a text-to-speech control card that shows speed options, timer options, the current
 * voice, a pause state and a loading flag from TtsControllerViewModel, and sends user taps back to
 * it. TtsControllerScreen passes its navigation callbacks to TtsControllerScreenContent. That
 * composable collects the view model's two state flows and lays out a speed row, a timer row, a
 * voice row and the stop and pause buttons, from top to bottom. The row composables keep no state
 * of their own: each one draws every dto's text and selected flag and reports the chosen value
 * upward. What appears selected changes only when the view model emits a new uiState.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingCircularProgressIndicator
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsSpeedDto
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsTimerDto

/**
 * Public entry point. It passes the three callbacks through unchanged, so the content composable
 * falls back to its default hiltViewModel() instance.
 */
@Composable
fun TtsControllerScreen(
    stopListenClick: () -> Unit,
    voiceClick: () -> Unit,
    customTimerClick: () -> Unit,
) {
    TtsControllerScreenContent(
        stopListenClick = stopListenClick,
        voiceClick = voiceClick,
        customTimerClick = customTimerClick,
    )
}

/**
 * The model parameter defaults to the view model that Hilt supplies, but a caller may pass one
 * explicitly.
 */
@Composable
fun TtsControllerScreenContent(
    model: TtsControllerViewModel = hiltViewModel(),
    stopListenClick: () -> Unit,
    voiceClick: () -> Unit,
    customTimerClick: () -> Unit,
) {
    // collectAsState recomposes the card whenever uiState or loading emits, and every row below
    // reads only these snapshots.
    val uiState by model.uiState.collectAsState()
    val loading by model.loading.collectAsState()
    CardBox(12.dp, Modifier.fillMaxWidth(), PaddingValues(horizontal = 20.dp, vertical = 26.dp)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Speed(list = uiState.speedList, onSpeedClick = {
                model.changeSpeed(it)
            })
            Spacer(modifier = Modifier.height(30.dp))
            // A preset timer tap calls setTimerMinute with false as the second argument. A custom
            // entry never reaches the view model from here and goes to customTimerClick instead
            // (see Timer).
            Timer(list = uiState.timerList, onTimerClick = {
                model.setTimerMinute(it, false)
            }, customTimerClick = customTimerClick)
            Spacer(modifier = Modifier.height(30.dp))
            Voice(text = uiState.voice, onClick = {
                voiceClick()
            })
            Spacer(modifier = Modifier.height(30.dp))
            // The spinner appears only while loading is true. It sits between the voice row and
            // the buttons, with 10dp above and below it after the 30dp spacer.
            if (loading) {
                Spacer(Modifier.height(10.dp))
                LoadingCircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                Spacer(Modifier.height(10.dp))
            }
            // Stop first tells the view model to stop speech and then runs the caller's
            // stopListenClick. The pause and resume button only toggles the view model and never
            // leaves the screen.
            BottomAction(pause = uiState.pause, stopListenClick = {
                model.stopTts()
                stopListenClick()
            }, voiceClick = {
                model.toggleListen()
            })
        }
    }

}

@Composable
private fun Timer(
    list: List<TtsTimerDto>,
    onTimerClick: (Int) -> Unit,
    customTimerClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        BodyText(text = stringResource(id = R.string.timer), fontWeight = FontWeight.Bold)
        Spacer(Modifier.width(16.dp))
        // Each dto becomes one cell. A custom dto ignores its minute value and opens the custom
        // timer flow instead.
        list.forEach { dto ->
            TimerItem(text = dto.text, selected = dto.selected, onClick = {
                if (dto.custom) {
                    customTimerClick()
                } else {
                    onTimerClick(dto.minute)
                }
            })
        }
    }
}

/**
 * The RowScope receiver is what makes weight(1f) available. It splits the width left after the
 * label and the 16dp spacer evenly, so four timer options each get a quarter of it.
 */
@Composable
private fun RowScope.TimerItem(text: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // A selected cell shows white text on a primary background with 12dp corners. An unselected
    // cell uses secondary text with no fill.
    Text(text = text, color = if (selected) Color.White else FebTheme.colors.secondaryText, fontSize = 14.sp, textAlign = TextAlign.Center, modifier = modifier
        .clickable { onClick() }
        .background(
            color = if (selected) MaterialTheme.colorScheme.primary else Color.Transparent,
            shape = RoundedCornerShape(if (selected) 12.dp else 0.dp)
        )
        .weight(1f)
        .wrapContentHeight(Alignment.CenterVertically))
}

@Composable
private fun Speed(
    list: List<TtsSpeedDto>,
    onSpeedClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        BodyText(text = stringResource(id = R.string.read_speed), fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.width(16.dp))
        // A speed tap reports the dto's speed value, which ends in changeSpeed. This row has no
        // custom case.
        list.forEach {
            SpeedItem(it.text, it.selected, onClick = {
                onSpeedClick(it.speed)
            })
        }
    }
}

@Composable
private fun RowScope.SpeedItem(text: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Unlike a timer cell, a selected speed is marked only by primary text colour, with no
    // background.
    Text(text = text, color = if (selected) MaterialTheme.colorScheme.primary else FebTheme.colors.secondaryText, fontSize = 14.sp, textAlign = TextAlign.Center, modifier = modifier
        .clickable { onClick() }
        .weight(1f)
        .wrapContentHeight(Alignment.CenterVertically))
}

@Composable
private fun Voice(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        BodyText(text = stringResource(id = R.string.voice), fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.width(16.dp))
        // Only the voice name is clickable, not the label or the arrow. Its weight(1f) pushes the
        // arrow to the right edge.
        BodySecondText(text, Modifier
            .weight(1f)
            .clickable {
                onClick()
            })
        Spacer(modifier = Modifier.width(16.dp))
        ImmutableImage(R.mipmap.ic_right_arrow, Modifier.size(16.dp))
    }
}

@Composable
private fun BottomAction(
    pause: Boolean,
    stopListenClick: () -> Unit,
    voiceClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both buttons are centered by flexible spacers on either side
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.weight(1f))
        // Because clickable comes before border and padding, the tap area includes the outline and
        // the 6dp by 13dp inner padding. Padding comes after the border, so it sits inside the
        // outline.
        BodyText(
            text = stringResource(R.string.stop_listen), modifier = Modifier
                .clickable { stopListenClick() }
                .wrapContentHeight()
                .border(width = 1.dp, color = FebTheme.colors.line, shape = RoundedCornerShape(16.dp))
                .padding(horizontal = 13.dp, vertical = 6.dp),
            textAlign = TextAlign.Center
        )
        // A fixed 40dp gap separates the two buttons, while the weighted spacers share the rest of
        // the width.
        Spacer(modifier = Modifier.width(40.dp))
        // The label reads resume when pause is true and pause otherwise, so it reflects the
        // current playback state. Either way, the tap runs the same toggle.
        BodyText(
            text = stringResource(if (pause) R.string.resume else R.string.pause), modifier = Modifier
                .clickable { voiceClick() }
                .wrapContentHeight()
                .border(width = 1.dp, color = FebTheme.colors.line, shape = RoundedCornerShape(16.dp))
                .padding(horizontal = 13.dp, vertical = 6.dp)
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}
