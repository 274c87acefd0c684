package com.soltetec.diskpanda.feature.file.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.navigation.EditInputNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.editinput.EditInputPendingHandlers
import com.soltetec.diskpanda.feature.file.impl.pages.editinput.EditInputScreen
import compose.EntryScope
import scene.SceneMetadata

fun EntryScope.editInputEntry(
    navigator: Navigator,
) {
    entry<EditInputNavKey>(metadata = SceneMetadata.empty()) { key ->
        val handler = EditInputPendingHandlers.peek(key.requestId)
        EditInputScreen(
            titleResId = key.titleResId,
            initialContent = key.initialContent,
            selectionIndex = key.selectionIndex,
            maxLength = key.maxLength,
            onAbortClick = {
                EditInputPendingHandlers.consume(key.requestId)
                navigator.goBack()
            },
            onConfirmClick = { content ->
                handler?.invoke(content)
                EditInputPendingHandlers.consume(key.requestId)
                navigator.goBack()
            },
        )
    }
}
