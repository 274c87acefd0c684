/*
 * Builds the fixed option lists for the speech controller: six speed choices and four timer
 * choices, each flagged as selected by comparing it with the given value.
 */
@file:JvmName("TtsControllerEnginePortImplKt")
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsSpeedDto
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsTimerDto

/**
 * Each speed is its label times 50, rounded, so 0.75 gives 37.5 and is stored as 38. Only an exact
 * match sets selected, so an unlisted speed leaves no entry selected.
 */
internal fun buildChannelTtsSpeedList(selectedSpeed: Int): List<TtsSpeedDto> = listOf(
    TtsSpeedDto(
        text = "0.5",
        speed = 25,
        selected = selectedSpeed == 25,
    ),
    TtsSpeedDto(
        text = "0.75",
        speed = 38,
        selected = selectedSpeed == 38,
    ),
    TtsSpeedDto(
        text = "1.0",
        speed = 50,
        selected = selectedSpeed == 50,
    ),
    TtsSpeedDto(
        text = "1.25",
        speed = 62,
        selected = selectedSpeed == 62,
    ),
    TtsSpeedDto(
        text = "1.5",
        speed = 75,
        selected = selectedSpeed == 75,
    ),
    TtsSpeedDto(
        text = "2.0",
        speed = 100,
        selected = selectedSpeed == 100,
    ),
)

/**
 * The last entry is the custom choice, with minute 0, and only isCustom selects it; a
 * selectedMinute of 0 matches none of the three fixed entries.
 */
internal fun buildChannelTtsTimerList(
    context: Context,
    selectedMinute: Int,
    isCustom: Boolean,
): List<TtsTimerDto> = listOf(
    TtsTimerDto(
        text = "15" + context.getString(R.string.minute),
        minute = 15,
        selected = selectedMinute == 15,
    ),
    TtsTimerDto(
        text = "30" + context.getString(R.string.minute),
        minute = 30,
        selected = selectedMinute == 30,
    ),
    TtsTimerDto(
        text = "60" + context.getString(R.string.minute),
        minute = 60,
        selected = selectedMinute == 60,
    ),
    TtsTimerDto(
        text = context.getString(R.string.customize),
        minute = 0,
        selected = isCustom,
        custom = true,
    ),
)
