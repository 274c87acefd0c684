/*
 * Registers a dialog destination for MsgHintNavKey that builds the screen's state from the key and
 * takes any pending handlers stored under the key's requestId. It routes the screen's three
 * callbacks to the functions below. Each of those runs the matching stored handler if there is one
 * and posts a cancelled or confirmed result on the ResultEventBus, keyed by the result class's
 * string form. Each also calls navigator.goBack(). Cancel and dismiss follow the same order, while
 * confirm navigates back before notifying anyone.
 */
@file:JvmName("MsgHintEntryProviderKt")
package com.soltetec.diskpanda.feature.channel.impl.navigation

import androidx.compose.runtime.remember
import androidx.navigation3.runtime.result.LocalResultEventBus
import androidx.navigation3.runtime.result.ResultEventBus
import androidx.navigation3.scene.DialogSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.MsgHintPendingHandlers
import com.soltetec.diskpanda.feature.channel.api.navigation.MsgHintCancelledResult
import com.soltetec.diskpanda.feature.channel.api.navigation.MsgHintConfirmedResult
import com.soltetec.diskpanda.feature.channel.api.navigation.MsgHintNavKey
import com.soltetec.diskpanda.feature.channel.impl.pages.msghint.MsgHintScreen
import com.soltetec.diskpanda.feature.channel.impl.pages.msghint.MsgHintUiState
import compose.EntryScope

fun EntryScope.msgHintEntry(navigator: Navigator) {
    // The dialog metadata makes DialogSceneStrategy show this entry as a dialog scene rather than
    // a full screen.
    entry<MsgHintNavKey>(metadata = DialogSceneStrategy.dialog()) { key ->
        val resultLauncher = LocalResultEventBus.current

        // Handlers are taken once per requestId and kept across recompositions; on a second visit
        // this may return null, so every callback call below is null-safe.
        val handlers = remember(key.requestId) { MsgHintPendingHandlers.consume(key.requestId) }
        val state = MsgHintUiState(
            title = key.title,
            message = key.message,
            positiveText = key.positiveText,
            negativeText = key.negativeText,
            hideNegative = key.hideNegative,
        )
        MsgHintScreen(
            onCancelClick = { onMsgHintCancel(navigator, handlers, resultLauncher) },
            onConfirmClick = { onMsgHintConfirm(navigator, handlers, resultLauncher) },
            onDismissRequest = { onMsgHintDismiss(navigator, handlers, resultLauncher) },
            uiState = state
        )
    }

}

/**
 * Order is: stored onCancel, then MsgHintCancelledResult, then goBack, so both notifications run
 * before the back navigation is requested.
 */
internal fun onMsgHintCancel(navigator: Navigator, handlers: MsgHintPendingHandlers.Handlers?, resultLauncher: ResultEventBus) {
    handlers?.onCancel?.invoke()
    // Listeners must subscribe with the same key string, MsgHintCancelledResult::class.toString(),
    // or they will not receive this result.
    resultLauncher.sendResult(
        MsgHintCancelledResult,
        MsgHintCancelledResult::class.toString()
    )
    navigator.goBack()
}

/**
 * Unlike cancel, goBack runs first here, so onConfirm and the confirmed result are delivered after
 * the dialog has been asked to leave.
 */
internal fun onMsgHintConfirm(navigator: Navigator, handlers: MsgHintPendingHandlers.Handlers?, resultLauncher: ResultEventBus) {
    navigator.goBack()
    handlers?.onConfirm?.invoke()
    resultLauncher.sendResult(
        MsgHintConfirmedResult,
        MsgHintConfirmedResult::class.toString()
    )
}

/**
 * A dismiss is treated exactly like cancel: it sends MsgHintCancelledResult and calls the stored
 * onCancel, not a separate dismiss handler.
 */
internal fun onMsgHintDismiss(navigator: Navigator, handlers: MsgHintPendingHandlers.Handlers?, resultLauncher: ResultEventBus) {
    handlers?.onCancel?.invoke()
    resultLauncher.sendResult(
        MsgHintCancelledResult,
        MsgHintCancelledResult::class.toString()
    )
    navigator.goBack()
}
