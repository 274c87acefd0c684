package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseDownloadPathNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath.ChooseDownloadPathScreen
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath.ChooseDownloadPathViewModel

/**
 * Registers the download path picker as a navigation entry that closes through the navigator.
 */
fun b9.e_2.chooseDownloadPathEntry(navigator: Navigator) {
    // Entry metadata comes from d9.d_2.a().
    entry<ChooseDownloadPathNavKey>(
        metadata = d9.d_2.a(),
    ) {
        ChooseDownloadPathScreen(
            viewModel = hiltViewModel<ChooseDownloadPathViewModel>(),
            onBack = navigator::goBack,
        )
    }
}
