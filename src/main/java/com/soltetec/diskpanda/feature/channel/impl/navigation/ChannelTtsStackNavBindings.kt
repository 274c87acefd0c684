package com.soltetec.diskpanda.feature.channel.impl.navigation

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTtsDialogHostPort
import com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller.ttsControllerEntry

/**
 * TTS 栈：选择音色与定时的弹窗经 [ttsControllerStackEntryWithBindings] 显式传入 Entry，结果回写到 ViewModel。
 */
fun EntryScope.ttsControllerStackEntryWithBindings(
    navigator: Navigator,
    dialogHostPort: ChannelTtsDialogHostPort,
) {
    // The voice dialog gets the view model's current ttsType. The chosen value goes to
    // switchTtsType, and the timer's minutes go to setTimerMinute with true.
    ttsControllerEntry(
        navigator = navigator,
        onChooseVoice = { _, vm ->
            dialogHostPort.openChooseVoice(
                navigator = navigator,
                currentTtsType = vm.ttsType,
                onTtsTypeSwitched = vm::switchTtsType,
            )
        },
        onChooseTimer = { _, vm ->
            dialogHostPort.openChooseTimer(navigator) { minutes -> vm.setTimerMinute(minutes, true) }
        },
    )
}
