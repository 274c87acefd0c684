/*
 * Shows the photo tab by passing PhotoScreen its callbacks and settings. Back and create-album go
 * straight to the navigator. The transfer, ignored, album, gallery-open and theater-folder actions
 * are handed to the host-supplied bindings, and each of these receives the same navigator.
 */
package com.soltetec.diskpanda.feature.photo.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.model.PhotoScreenType
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.photo.api.navigation.CreateAlbumNavKey
import com.soltetec.diskpanda.feature.photo.impl.PhotoScreen

/** 相册 Tab 内容。 */
@Composable
fun PhotoTabContent(
    navigator: Navigator,
    animatedVisibilityScope: AnimatedVisibilityScope,
    enabled: Boolean,
    photoScreenType: PhotoScreenType,
    bindings: PhotoTabNavBindings,
) {
    // The caller's enabled flag becomes editMode. Create-album always opens CreateAlbumNavKey with
    // a null argument. In wireTheaterFolder, `this` is the lambda's own receiver, because this
    // top-level function has none, and it is passed on as the EntryScope.
    PhotoScreen(
        editMode = enabled,
        onBackClick = { navigator.goBack() },
        onCreateAlbumClick = { navigator.navigate(CreateAlbumNavKey(null)) },
        onTransferClick = { bindings.onTransferClick(navigator) },
        onIgnoredClick = { bindings.onIgnoredClick(navigator) },
        onAlbumClick = { album -> bindings.onAlbumClick(navigator, album) },
        type = photoScreenType,
        animatedVisibilityScope = animatedVisibilityScope,
        mainNavigator = navigator,
        wireTheaterFolder = { nav -> bindings.wireTheaterFolder(this, nav) },
        onGalleryItemOpen = { context, item, snapshot ->
            bindings.onGalleryItemOpen(context, item, snapshot)
        },
    )
}
