/*
 * Draws a horizontal bar whose filled share shows where value sits between minValue and maxValue,
 * and turns horizontal drags into new values passed to onValueChanged. The slider keeps no value
 * of its own, so the caller must pass each new value back in. The drag coroutine reads value,
 * range and callbacks through rememberUpdatedState, while barFraction feeds the Canvas fill width.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

import com.soltetec.diskpanda.utils.LogUtils

@Composable
fun CustomSlider(
    value: Float,
    minValue: Float,
    maxValue: Float,
    activeColor: Color,
    inactiveColor: Color,
    onValueChanged: (newValue: Float) -> Unit,
    onDragEnd: () -> Unit = {

    },
    isEnabled: Boolean = true,
    modifier: Modifier = Modifier
) {
    // rememberUpdatedState keeps the latest value, range and callbacks readable from the
    // long-lived pointer coroutine, which is keyed only on isEnabled and would otherwise see those
    // from its first composition.
    val sliderValue by rememberUpdatedState(value)
    val currentMinValue by rememberUpdatedState(minValue)
    val currentMaxValue by rememberUpdatedState(maxValue)
    val currentOnValueChanged by rememberUpdatedState(onValueChanged)
    val currentOnDragEnd by rememberUpdatedState(onDragEnd)

    // Recomputed whenever value or range changes, e.g. value 30 with range 10 to 50 gives (30 -
    // 10) / 40 = 0.5; the result is not clamped to 0..1.
    val barFraction: Float by remember(value, minValue, maxValue) {
        derivedStateOf {
            (sliderValue - minValue) / (maxValue - minValue)
        }
    }

    // Runs after every successful recomposition, logging the value and range that were drawn.
    SideEffect {
        LogUtils.logD(
            "CustomSlider",
            "currentValue" + value + "  maxValue" + maxValue + "   minValue" + minValue
        )

    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .pointerInput(isEnabled) {
                // Returning here leaves the box without drag handling; since isEnabled is the
                // pointerInput key, toggling it restarts this block.
                if (!isEnabled) return@pointerInput
                // Converts pixels to value units: width 200 px, range 0 to 100, a 20 px drag gives
                // delta 10, and from value 95 that yields 105, clamped to 100. The delta is added
                // to the latest value the caller passed in, and consume keeps parent handlers from
                // also acting on the drag.
                detectHorizontalDragGestures(
                    onDragEnd = { currentOnDragEnd() },

                    onHorizontalDrag = { change, dragAmount ->
                        change.consume()
                        val delta = (dragAmount / size.width) *
                                (currentMaxValue - currentMinValue)
                        currentOnValueChanged(
                            (sliderValue + delta).coerceIn(currentMinValue, currentMaxValue)
                        )
                    }
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Fill width in pixels, e.g. fraction 0.5 on a 300 px canvas gives 150.
            val progressWidth = barFraction * size.width
            // A stroke as thick as the canvas height, centred vertically, makes the line cover the
            // whole box.
            drawLine(
                color = inactiveColor,
                start = Offset(0f, size.height / 2),
                end = Offset(size.width, size.height / 2),
                strokeWidth = size.height
            )
            // When maxValue is zero or negative, only the inactive track is drawn.
            if (maxValue > 0f) {
                drawLine(
                    color = activeColor,
                    start = Offset(0f, size.height / 2),
                    end = Offset(progressWidth, size.height / 2),
                    strokeWidth = size.height
                )
            }
        }
    }
}
