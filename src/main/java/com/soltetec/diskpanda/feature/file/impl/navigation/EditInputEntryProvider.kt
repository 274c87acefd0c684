/*
 * Shows EditInputScreen for an EditInputNavKey. The confirmed text is returned through a handler
 * registered in EditInputPendingHandlers under the key's requestId. The handler is read once while
 * composing, and it is consumed on either exit before the screen navigates back.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.navigation.EditInputNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.editinput.EditInputPendingHandlers
import com.soltetec.diskpanda.feature.file.impl.pages.editinput.EditInputScreen
import compose.EntryScope

fun EntryScope.editInputEntry(
    navigator: Navigator,
) {
    entry<EditInputNavKey>(metadata = emptyMap()) { key ->
        editInputContent(navigator, key)
    }
}

@Composable
internal fun editInputContent(
    navigator: Navigator,
    key: EditInputNavKey,
) {
    // If no handler is found, the screen still opens, and confirming then only consumes the entry
    // and goes back. Both the dismiss and confirm paths call consume before goBack.
    val handler = EditInputPendingHandlers.peek(key.requestId)
    EditInputScreen(
        caseId = key.titleResId,
        initialContent = key.initialContent,
        cursorPosition = key.selectionIndex,
        maxLength = key.maxLength,
        onDismiss = {
            EditInputPendingHandlers.consume(key.requestId)
            navigator.goBack()
        },
        onConfirm = { content ->
            handler?.invoke(content)
            EditInputPendingHandlers.consume(key.requestId)
            navigator.goBack()
        },
    )
}
