package com.soltetec.diskpanda.feature.music.impl.pages.musicplay

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.common.stringForTime

/**
 * Positions and duration share one unit, and the slider works in Float, so very large Long values
 * lose precision when converted.
 */
object MusicPlayScreenKt {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun MusicProgressContent(
        progress: Long,
        duration: Long,
        onAction: (Long) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // 管理拖动状态
        var isDragging by remember { mutableStateOf(false) }
        // Seeded once from the first progress; later values reach it only through the
        // LaunchedEffect below.
        var sliderPosition by remember { mutableFloatStateOf(progress.toFloat()) }

        // 记录用户松手后的目标位置
        var pendingSeekTo by remember { mutableStateOf<Float?>(null) }

        // 同步播放器进度
        LaunchedEffect(progress) {
            // After a release the slider keeps showing the released position until the player
            // reports that exact value; without this, a stale progress tick arriving before the
            // seek lands would snap the thumb back. The match is exact after truncating the float,
            // so a player that reports a slightly different position leaves the slider frozen
            // until a later tick matches.
            if (pendingSeekTo != null) {
                // 如果正在等待 ViewModel 更新，检查进度是否已经追上了目标位置
                if (progress == pendingSeekTo?.toLong()) {
                    pendingSeekTo = null
                }
            }
            // Live progress is ignored while the user drags, so the thumb never jumps under the
            // finger.
            if (pendingSeekTo == null && !isDragging) {
                // 只有在没拖动且没有 pending 任务时，才同步实时进度
                sliderPosition = progress.toFloat()
            }
        }

        // Shows the slider position rather than progress, so the time label follows the thumb
        // during a drag.
        val currentText = remember(sliderPosition) { stringForTime(sliderPosition.toLong()) }
        val totalText = remember(duration) { stringForTime(duration) }
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fixed 50dp width keeps the slider from shifting as the time text changes length.
            Text(
                text = currentText,
                modifier = Modifier.width(50.dp),
                color = Color(0xFF999999),
                fontSize = 11.sp,
                textAlign = TextAlign.Center,
            )
            // With duration zero or negative the range falls back to 0..1 and the slider is
            // disabled, which avoids an empty 0..0 range; progress is still copied in, so a
            // nonzero value can sit outside that range.
            Slider(
                value = sliderPosition,
                onValueChange = { value ->
                    isDragging = true
                    sliderPosition = value
                },
                onValueChangeFinished = {
                    isDragging = false
                    onAction.invoke(sliderPosition.toLong())
                    // 松手时锁定目标位置
                    pendingSeekTo = sliderPosition
                },
                valueRange = if (duration <= 0) 0f..1f else 0f..duration.toFloat(),
                enabled = duration > 0,
                colors = SliderDefaults.colors(
                    thumbColor = Color.White,
                    activeTrackColor = Color.White.copy(alpha = 0.8f),
                    activeTickColor = Color.White.copy(alpha = 0.8f),
                    inactiveTrackColor = Color(0x4DFFFFFF),
                    inactiveTickColor = Color(0x4DFFFFFF),
                ),
                interactionSource = interactionSource,
                // 自定义滑块槽位
                thumb = { Thumb(interactionSource, Modifier.alignByBaseline()) },
                // 自定义轨道槽位
                track = { sliderState ->
                    SliderDefaults.Track(
                        sliderState = sliderState,
                        modifier = Modifier.height(4.dp).alignByBaseline(),
                        enabled = true,
                        colors = SliderDefaults.colors(
                            thumbColor = Color.White,
                            activeTrackColor = Color.White.copy(alpha = 0.7f),
                            activeTickColor = Color.White.copy(alpha = 0.7f),
                            inactiveTrackColor = Color(0x4DFFFFFF),
                            inactiveTickColor = Color(0x4DFFFFFF),
                        ),
                        drawStopIndicator = { },
                        thumbTrackGapSize = 0.dp, // 拇指和轨道之间的间隙
                    )
                },
                modifier = Modifier.weight(1f),
            )
            Text(
                text = totalText,
                modifier = Modifier.width(50.dp),
                color = Color(0xFF999999),
                fontSize = 11.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
