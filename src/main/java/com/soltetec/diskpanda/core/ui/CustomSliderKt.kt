/*
 * Draws a horizontal bar whose left part, in activeColor, shows where currentValue sits between
 * minValue and maxValue, and turns horizontal drags into new values sent to onValueChanged. The
 * slider keeps no value of its own: each drag step adds the drag distance, scaled from pixels to
 * the value range, to the latest currentValue. The caller must therefore pass each reported value
 * back in as currentValue for a drag to build up. onDragEnd is called when the drag finishes.
 */
@file:JvmName("CustomSliderKt")
package com.soltetec.diskpanda.core.ui

import android.util.Log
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
import com.soltetec.diskpanda.feature.file.impl.pages.files.pathDefaultDraw

@Composable
fun CustomSlider(
    currentValue: Float, // 外部传入的值
    minValue: Float,
    maxValue: Float,
    activeColor: Color,    // 左侧激活部分的颜色
    inactiveColor: Color,  // 右侧未激活部分的颜色
    onValueChanged: (Float) -> Unit, // 外部回调，在拖动时调用
    onDragEnd: () -> Unit = {},

    isEnabled: Boolean = true,
    modifier: Modifier = Modifier
) {
    // 始终读取外部传入的最新值
    val sliderValue by rememberUpdatedState(currentValue)
    // The drag detector below outlives recompositions, so it reads the latest range and callbacks
    // through these.
    val currentMinValue by rememberUpdatedState(minValue)
    val currentMaxValue by rememberUpdatedState(maxValue)
    val currentOnValueChanged by rememberUpdatedState(onValueChanged)
    val currentOnDragEnd by rememberUpdatedState(onDragEnd)

    // 当前值在 [minValue, maxValue] 中所占的比例
    val fraction by remember(currentValue, minValue, maxValue) {
        // With range 0 to 100 and value 25 this gives 0.25; values outside the range give
        // fractions below 0 or above 1, and equal min and max divide by zero, giving NaN or
        // infinity.
        derivedStateOf { (sliderValue - minValue) / (maxValue - minValue) }
    }


    // Runs after every successful recomposition, so the log shows each new set of inputs.
    SideEffect {
        Log.d(
            "CustomSlider",
            "currentValue$currentValue  maxValue$maxValue   minValue$minValue"
        )
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .pointerInput(isEnabled) {
                // Keying on isEnabled restarts this block when it changes; when false, no detector
                // is installed and drags do nothing.
                if (isEnabled)
                    // Example: width 200 px, range 0 to 100, value 50, drag of 20 px gives 20 /
                    // 200 * 100 + 50 = 60, then clamped to the range.
                    detectHorizontalDragGestures(
                        onDragEnd = { currentOnDragEnd() },
                        onHorizontalDrag = { change, dragAmount ->
                            change.consume()
                            val newValue = dragAmount / size.width * (currentMaxValue - currentMinValue) + sliderValue
                            currentOnValueChanged(newValue.coerceIn(currentMinValue, currentMaxValue))
                        }
                    )
            },
        contentAlignment = Alignment.CenterStart
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val sliderHeight = size.height
            val sliderWidth = size.width
            // The stroke is as wide as the whole height and runs along the vertical middle, so the
            // bar fills the canvas height.
            val barHeight = sliderHeight / 2
            val barStrokeWidth = sliderHeight

            // The full-width inactive track is drawn first so the active part paints over its left
            // side.
            pathDefaultDraw(
                color = inactiveColor,
                start = Offset(0f, barHeight),
                end = Offset(sliderWidth, barHeight),
                width = barStrokeWidth
            )
            // When maxValue is zero or below, only the inactive track is drawn, whatever minValue
            // is.
            if (maxValue > 0f) {
                pathDefaultDraw(
                    color = activeColor,
                    start = Offset(0f, barHeight),
                    end = Offset(fraction * sliderWidth, barHeight),
                    width = barStrokeWidth
                )
            }

        }
    }

}
