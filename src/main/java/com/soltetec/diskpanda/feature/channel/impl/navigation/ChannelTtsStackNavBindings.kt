/*
 * Connects the TTS controller entry to host-owned dialogs. For each callback the entry supplies an
 * activity and its ViewModel. The helpers then open the voice or timer dialog through
 * ChannelTtsDialogHostPort and write the user's choice back into that ViewModel.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation

import compose.EntryScope
import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTtsDialogHostPort
import com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller.TtsControllerViewModel
import com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller.ttsControllerEntry

/**
 * TTS 栈：选择音色与定时的弹窗经 [ttsControllerStackEntryWithBindings] 显式传入 Entry，结果回写到 ViewModel。
 */
fun EntryScope.ttsControllerStackEntryWithBindings(
    navigator: Navigator,
    dialogHostPort: ChannelTtsDialogHostPort,
) {
    ttsControllerEntry(
        navigator = navigator,
        onChooseVoice = { activity, vm ->
            openChooseVoice(dialogHostPort, navigator, activity, vm)
        },
        onChooseTimer = { activity, vm ->
            openChooseTimer(dialogHostPort, navigator, activity, vm)
        },
    )
}

internal fun openChooseVoice(
    dialogHostPort: ChannelTtsDialogHostPort,
    navigator: Navigator,
    activity: FragmentActivity,
    vm: TtsControllerViewModel,
) {
    // The dialog receives the ViewModel's current ttsType as its starting value. It also gets a
    // bound reference, so a switch updates this same ViewModel instance; the activity parameter is
    // not used.
    dialogHostPort.openChooseVoice(
        navigator = navigator,
        currentTtsType = vm.ttsType,
        onTtsTypeSwitched = vm::switchTtsType,
    )
}

internal fun openChooseTimer(
    dialogHostPort: ChannelTtsDialogHostPort,
    navigator: Navigator,
    activity: FragmentActivity,
    vm: TtsControllerViewModel,
) {
    // The chosen minutes are applied with the second argument fixed to true.
    dialogHostPort.openChooseTimer(navigator) { minutes -> vm.setTimerMinute(minutes, true) }
}
