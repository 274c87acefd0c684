/*
 * Registers the festival or streaming collection list and turns a tile tap into navigation to the
 * theater feature's festival detail screen. The ViewModel is built from the key's type alone,
 * while the key's collectionType decides which FestivalCollectionKind the detail key carries. Each
 * tapped MediaFestivalDto is reduced to a FestivalDetailNavPayload of name, image and id before
 * being pushed.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFestivalDto
import com.soltetec.diskpanda.feature.media.api.navigation.MediaCollectionType
import com.soltetec.diskpanda.feature.media.api.navigation.MediaFestivalListNavKey
import com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist.MediaFestivalListScreen
import com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist.MediaFestivalListViewModel
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalCollectionKind
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalDetailNavPayload
import compose.EntryScope

/**
 * Only the navigator is taken, because tile taps are resolved inside this entry rather than
 * through a caller-supplied callback.
 */
fun EntryScope.mediaFestivalListEntry(navigator: Navigator) {
    // The ViewModel key combines collectionType and type, so the same type listed under festivals
    // and under streaming gets separate ViewModels, even though the factory only receives type.
    entry<MediaFestivalListNavKey>(
        metadata = emptyMap(),
    ) { key ->
        val vm = hiltViewModel<MediaFestivalListViewModel, MediaFestivalListViewModel.Factory>(
            key = "media_festival_${key.collectionType}_${key.type}",
            creationCallback = { factory ->
                factory.create(key.type)
            },
        )

        // When the user taps a festival tile, push the theater detail screen
        // pre-seeded with the festival's name + poster + ID.
        val onNavigateToDetail: (MediaFestivalDto) -> Unit = { item ->
            val category = when (key.collectionType) {
                // The when is used as an expression with no else branch, so a new
                // MediaCollectionType value fails to compile until it is mapped; for example a
                // STREAMING key opens the detail screen with FestivalCollectionKind.STREAMING.
                MediaCollectionType.FESTIVAL  -> FestivalCollectionKind.FESTIVAL
                MediaCollectionType.STREAMING -> FestivalCollectionKind.STREAMING
            }
            val preview = FestivalDetailNavPayload(
                name              = item.name,
                img               = item.img,
                id                = item.id,
            )
            navigator.navigate(
                FestivalDetailNavKey(collectionKind = category, festival = preview),
            )
        }

        // The title shown comes from the nav key, not from the ViewModel.
        MediaFestivalListScreen(
            title                = key.title,
            viewModel            = vm,
            animatedVisibilityScope = LocalNavAnimatedContentScope.current,
            onBackClick          = { navigator.goBack() },
            onFestivalClick      = onNavigateToDetail,
        )
    }
}
