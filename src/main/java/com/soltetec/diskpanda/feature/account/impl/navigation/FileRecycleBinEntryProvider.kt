/*
 * Registers the recycle bin entry, whose screen receives only a back callback and the shared toast
 * sink.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.remember
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.FileRecycleBinNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.FileRecycleBinScreen

fun EntryProviderScope<NavKey>.fileRecycleBinEntry(
    navigator: Navigator,
    onToast: (String) -> Unit,
) {
    // The key is never read, so the entry lambda declares no parameter.
    entry<FileRecycleBinNavKey> {
        // Keying remember on navigator keeps the goBack reference stable across recompositions.
        FileRecycleBinScreen(
            onBackClick = remember(navigator) { navigator::goBack },
            onToast = onToast,
        )
    }
}
