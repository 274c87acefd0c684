/*
 * Renders the Speed control in a design-time preview with four sample entries and an empty
 * callback.
 */
@file:JvmName("ComposableSingletonsTtsControllerScreenKt")
package com.soltetec.diskpanda.compose.ui.channel

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "速度控制预览")
@Composable
fun speedPreview() {
    // Only the first entry is marked selected, and every entry carries the speed value 50.
    val speedList = listOf<TtsSpeed>(
        TtsSpeed(text = "0.5x", speed = 50, selected = true),
        TtsSpeed(text = "1.0x", speed = 50, selected = false),
        TtsSpeed(text = "1.5x", speed = 50, selected = false),
        TtsSpeed(text = "2.0x", speed = 50, selected = false)
    )

    // The second argument is an empty lambda, so any callback Speed invokes does nothing here.
    Speed(speedList, {})
}
