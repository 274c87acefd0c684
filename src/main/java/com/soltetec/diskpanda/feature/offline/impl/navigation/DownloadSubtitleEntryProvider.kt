/*
 * Adds the download-subtitle page to a navigation entry scope, so its screen is built whenever a
 * DownloadSubtitleNavKey sits on the back stack.
 */
package com.soltetec.diskpanda.feature.offline.impl.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.offline.api.navigation.DownloadSubtitleNavKey
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleScreen
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleViewModel

/**
 * The view model comes from an assisted Hilt factory, so the nav key reaches it at creation. Back
 * clicks pop the navigator, and toast text goes to the caller's onToast.
 */
fun EntryScope.downloadSubtitleEntry(
    navigator: Navigator,
    onToast: (String) -> Unit,
) {
    // Registers the entry with the key's string form as content key and no metadata.
    addEntryProvider(DownloadSubtitleNavKey::class, { it.toString() }, { emptyMap<String, Any>() }) { key: DownloadSubtitleNavKey ->
        DownloadSubtitleScreen(
            viewModel = hiltViewModel<DownloadSubtitleViewModel, DownloadSubtitleViewModel.Factory>(
                creationCallback = { factory -> factory.create(key) },
            ),
            onBackClick = navigator::goBack,
            onToast = onToast,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
