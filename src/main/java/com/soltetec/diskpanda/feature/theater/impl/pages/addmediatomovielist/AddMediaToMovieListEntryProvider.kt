/*
 * Registers a navigation entry that shows the add-media-to-movie-list screen in a tall bottom
 * sheet, with its view model supplied by Hilt.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist

import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.navigation.AddMediaToMovieListNavKey
import compose.EntryScope

fun EntryScope.addMediaToMovieListEntry(
    navigator: Navigator,
    onToast: (String) -> Unit = {},
) {
    // The metadata routes this entry through BottomSheetSceneStrategy as a TallContent bottom
    // sheet.
    entry<AddMediaToMovieListNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent)
    ) { key ->
        val viewModel = hiltViewModel<AddMediaToMovieListViewModel>()

        // The key's imdbId picks the media, and navigator::goBack is passed positionally as the
        // screen's second argument.
        AddMediaToMovieListScreen(
            imdbId = key.imdbId,
            navigator::goBack,
            modifier = Modifier,
            model = viewModel
        )
    }
}
