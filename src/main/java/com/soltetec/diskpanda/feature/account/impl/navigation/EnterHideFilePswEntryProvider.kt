/*
 * Registers EnterHideFilePswNavKey as a bottom-sheet entry that shows EnterHideFilePswScreen and
 * wires its navigation callbacks. Back only pops the sheet. Sending a reset email pushes
 * SendResetEmailCompleteNavKey carrying the entered email. Returning to the hidden files first
 * pops this sheet and then pushes HideFileNavKey. Showing toasts is left to the caller's onToast.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.EnterHideFilePswNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.HideFileNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.SendResetEmailCompleteNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw.EnterHideFilePswScreen

/** Registers the enter hide file password feature entry */
fun EntryScope.enterHideFilePswEntry(
    navigator: Navigator,
    onToast: (String) -> Unit
) {
    entry<EnterHideFilePswNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet()
    ) { key ->
        enterHideFilePswContent(
            navigator = navigator,
            onToast = onToast,
            key = key
        )
    }
}

@Composable
private fun enterHideFilePswContent(
    navigator: Navigator,
    onToast: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") key: EnterHideFilePswNavKey
) {
    val onBack = remember(navigator) { { navigator.goBack() } }
    val onNavigateBackToHideFile = remember(navigator) { { navigateBackToHideFile(navigator) } }
    // Remembered on navigator alone, because the email arrives as the lambda's argument and is not
    // captured.
    val onSendResetEmail = remember(navigator) {
        { email: String -> sendResetEmailCompleteAction(navigator, email) }
    }
    EnterHideFilePswScreen(
        onBack = onBack,
        onNavigateBackToHideFile = onNavigateBackToHideFile,
        onSendResetEmail = onSendResetEmail,
        onToast = onToast
    )
}

private fun sendResetEmailCompleteAction(navigator: Navigator, email: String) {
    // Nothing is popped first, so this sheet stays on the stack beneath the completion page.
    navigator.navigate(SendResetEmailCompleteNavKey(email))
}

private fun navigateBackToHideFile(navigator: Navigator) {
    // The pop comes first so that it removes the sheet. Swapping the two calls would pop the newly
    // pushed HideFile entry instead.
    navigator.goBack()
    navigator.navigate(HideFileNavKey)
}
