/*
 * Registers the photo stack destinations in an EntryScope. It passes each page's entry builder the
 * navigator and callbacks taken from PhotoStackNavBindings. Most callbacks capture the navigator,
 * so pages supply only their own arguments. Album creation entries are added last, by the bindings
 * themselves.
 */
package com.soltetec.diskpanda.feature.photo.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.albumDetailStackEntries
import com.soltetec.diskpanda.feature.photo.impl.pages.albumlist.albumListStackEntries
import com.soltetec.diskpanda.feature.photo.impl.photoStackEntries as photoRootStackEntries
import compose.EntryScope

fun EntryScope.photoStackEntries(
    navigator: Navigator,
    bindings: PhotoStackNavBindings,
) {
    // Imported under an alias because this extension function has the same name.
    photoRootStackEntries(
        navigator,
        onTransferClick = { bindings.onTransferClick(navigator) },
        onIgnoredClick = { bindings.onIgnoredClick(navigator) },
        wireTheaterFolder = { nav -> bindings.wireTheaterFolder(this, nav) },
        onGalleryItemOpen = bindings::onGalleryItemOpen,
    )
    albumDetailStackEntries(
        navigator,
        { album -> bindings.onEditClick(navigator, album) },
        bindings::onFileItemClick,
    )
    albumListStackEntries(
        navigator,
        { bindings.onCreateAlbumClick(navigator) },
        { album -> bindings.onAlbumClick(navigator, album) },
    )
    bindings.registerAlbumCreationStackEntries(this, navigator)
}
