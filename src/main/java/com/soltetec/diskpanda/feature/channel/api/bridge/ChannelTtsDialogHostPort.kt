/*
 * Interface that opens timer and voice choice dialogs through a Navigator, handing the chosen Int
 * back through a callback.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator

interface ChannelTtsDialogHostPort {
    fun openChooseTimer(navigator: Navigator, onTimerSet: (Int) -> Unit)
    fun openChooseVoice(navigator: Navigator, currentTtsType: Int, onTtsTypeSwitched: (Int) -> Unit)
}
