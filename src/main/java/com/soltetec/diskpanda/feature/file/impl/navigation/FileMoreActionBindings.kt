/*
 * A thin wrapper that forwards all of its arguments unchanged to fileMoreActionEntry, registering
 * the file more-action bottom sheet on the same EntryProviderScope.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionClickHandlerPort
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.ShareInnerFileNavKey

/**
 * Its parameters match fileMoreActionEntry one for one, so a parameter added there must also be
 * added here and forwarded.
 */
fun EntryProviderScope<NavKey>.fileMoreActionEntryWithBindings(
    navigator: Navigator,
    context: Context,
    fileMoreActionClickHandlerPort: FileMoreActionClickHandlerPort,
    onShareInnerParentDirectoryClick: (ShareInnerFileNavKey, FileItemDto?) -> Unit,
    shareInnerFileIconSlot: @Composable (FileItemDto, Modifier) -> Unit
) {
    // Named arguments bind each value to the parameter of the same name, so reordering the
    // target's parameters does not change what is passed.
    fileMoreActionEntry(
        navigator = navigator,
        context = context,
        fileMoreActionClickHandlerPort = fileMoreActionClickHandlerPort,
        onShareInnerParentDirectoryClick = onShareInnerParentDirectoryClick,
        shareInnerFileIconSlot = shareInnerFileIconSlot
    )
}
