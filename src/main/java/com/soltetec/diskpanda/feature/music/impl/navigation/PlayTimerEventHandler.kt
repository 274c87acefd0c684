package com.soltetec.diskpanda.feature.music.impl.navigation

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerEditInputPort
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerEvent
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerViewModel

/**
 * The play timer event handler of MusicStackPlayTimerPlatformEffect as a named function: a custom
 * duration request opens the minute input, whose confirmation goes back to the view model.
 */
internal fun handlePlayTimerEvent(
    editInputPort: MusicPlayTimerEditInputPort,
    context: Context,
    playTimerViewModel: PlayTimerViewModel,
    navigator: Navigator,
    event: PlayTimerEvent,
) {
    when (event) {
        PlayTimerEvent.RequestCustomDuration -> {
            editInputPort.openCustomDurationInput(
                context,
                R.string.custom_time_minute,
                4,
                playTimerViewModel::onCustomDurationConfirmed,
                navigator
            )
        }
    }
}
