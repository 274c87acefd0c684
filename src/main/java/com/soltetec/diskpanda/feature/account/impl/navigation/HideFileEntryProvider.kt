package com.soltetec.diskpanda.feature.account.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.HideFileNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.hidefile.HideFileScreen

/**
 * Registers the hide-file screen; back navigation and opening or toasting are delegated to the
 * caller.
 */
fun b9.e_2<Any>.hideFileEntry(
    navigator: Navigator,
    onOpenFile: (String) -> Unit,
    onToast: (String) -> Unit
) {
    entry<HideFileNavKey> {
        HideFileScreen(
            onBack = navigator::goBack,
            onOpenFile = onOpenFile,
            onToast = onToast
        )
    }
}
