/*
 * Registers the photo section's three tabs on the given entry scope, then lets the caller add
 * theater-folder entries.
 */
package com.soltetec.diskpanda.feature.photo.impl

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumListDto
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.impl.pages.allphotos.allPhotosTabEntry
import com.soltetec.diskpanda.feature.photo.impl.pages.allvideos.allVideosTabEntry
import com.soltetec.diskpanda.feature.photo.impl.pages.myalbums.myAlbumsTabEntry

fun EntryScope.photoTabEntries(
    mainNavigator: Navigator,
    sectionNavigator: Navigator,
    onCreateAlbumClick: () -> Unit,
    onAlbumClick: (AlbumDetailNavPayload) -> Unit,
    onAllPhotosClick: (item: PhotoItemDto, selected: List<PhotoItemDto>) -> Unit = { _, _ -> },
    onAllVideosClick: (item: PhotoItemDto, selected: List<PhotoItemDto>) -> Unit = { _, _ -> },
    wireTheaterFolder: EntryScope.(Navigator) -> Unit = { },
) {
    // The default click handlers ignore taps, so a caller that omits them gets tabs that do
    // nothing on click.
    allPhotosTabEntry(onAllPhotosClick)
    allVideosTabEntry(onAllVideosClick)
    myAlbumsTabEntry(onCreateAlbumClick, onAlbumClick)
    // This runs last, on the same EntryScope, and gets mainNavigator rather than sectionNavigator;
    // the default adds nothing.
    wireTheaterFolder(mainNavigator)
}
