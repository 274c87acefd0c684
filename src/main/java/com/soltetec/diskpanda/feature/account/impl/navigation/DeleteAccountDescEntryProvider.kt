/*
 * Registers a bottom-sheet navigation entry for DeleteAccountDescNavKey and shows
 * DeleteAccountDescScreen in it. Dismissing the sheet only pops the back stack. Confirming first
 * runs the caller's onDeleteClick with the current Context and then pops the back stack. The
 * callbacks are remembered against their inputs, so recompositions reuse the same lambdas until
 * navigator, context or onDeleteClick changes.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.DeleteAccountDescNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.deleteaccountdesc.DeleteAccountDescScreen

/** Registers the delete account description feature entries */
fun EntryScope.deleteAccountDescEntry(
    navigator: Navigator,
    onDeleteClick: (Context) -> Unit
) {
    // The metadata from BottomSheetSceneStrategy.bottomSheet() marks this entry for that scene
    // strategy, so the key is shown as a bottom sheet.
    entry<DeleteAccountDescNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet()
    ) { key ->
        deleteAccountDescContent(
            navigator = navigator,
            onDeleteClick = onDeleteClick,
            key = key
        )
    }
}

private fun navigateBackFromDeleteAccountDesc(navigator: Navigator) {
    navigator.goBack()
}

@Composable
private fun deleteAccountDescContent(
    navigator: Navigator,
    onDeleteClick: (Context) -> Unit,
    @Suppress("UNUSED_PARAMETER") key: DeleteAccountDescNavKey
) {
    val context = LocalContext.current
    // Keyed on navigator, so the screen gets one stable lambda across recompositions.
    val onBack = remember(navigator) { { navigateBackFromDeleteAccountDesc(navigator) } }
    val onConfirmDelete = remember(onDeleteClick, context, navigator) {
        { confirmDeleteAccountDesc(context, navigator, onDeleteClick) }
    }
    DeleteAccountDescScreen(
        onDismissRequest = onBack,
        onDeleteClick = onConfirmDelete
    )
}

internal fun confirmDeleteAccountDesc(
    context: Context,
    navigator: Navigator,
    onDeleteClick: (Context) -> Unit
) {
    // The delete action runs before the pop. If onDeleteClick throws, goBack is never reached and
    // the sheet stays open.
    onDeleteClick(context)
    navigator.goBack()
}
