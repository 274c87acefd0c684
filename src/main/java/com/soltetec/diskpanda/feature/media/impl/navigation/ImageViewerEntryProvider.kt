/*
 * Registers the image viewer destination and renders it from the nav key. For each
 * ImageViewerNavKey it obtains a ViewModel seeded with the imdb id and poster, and reads the
 * current navigation animated content scope. It then passes both, plus the key's fields and the
 * caller's save callback, to ImageViewerScreen.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation

import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.api.navigation.ImageViewerNavKey
import com.soltetec.diskpanda.feature.media.impl.pages.imageviewer.ImageViewerScreen
import com.soltetec.diskpanda.feature.media.impl.pages.imageviewer.ImageViewerViewModel
import compose.EntryScope

fun EntryScope.imageViewerEntry(
    navigator: Navigator,
    onSaveClick: (FragmentActivity, String, (Boolean, String?) -> Unit) -> Unit,
) {
    // Empty metadata leaves presentation to the default scene, unlike the bottom sheet entry for
    // episode downloads.
    entry<ImageViewerNavKey>(
        metadata = emptyMap(),
    ) { key ->
        // The ViewModel key includes the poster's hash, so each poster gets its own instance.
        val vm = hiltViewModel<ImageViewerViewModel, ImageViewerViewModel.Factory>(
            key = "image_viewer_${key.imdbId}_${key.poster.hashCode()}",
            creationCallback = { factory ->
                factory.create(key.imdbId, key.poster)
            },
        )
        // The scope comes from the navigation display's current transition, so the screen's
        // visibility animations follow this entry's enter and exit.
        val scope = LocalNavAnimatedContentScope.current

        ImageViewerScreen(
            animatedVisibilityScope = scope,
            viewModel               = vm,
            imdbId                  = key.imdbId,
            posterType              = key.posterType,
            poster                  = key.poster,
            onBackClick             = { navigator.goBack() },
            onSaveClick             = onSaveClick,
        )
    }
}
