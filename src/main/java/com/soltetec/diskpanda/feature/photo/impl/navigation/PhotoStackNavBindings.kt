/*
 * Declares the callbacks the photo stack needs on top of the tab bindings it inherits. These cover
 * opening a file inside an album along with a snapshot list of items, creating and editing albums,
 * and adding album creation destinations to an entry scope.
 */
package com.soltetec.diskpanda.feature.photo.impl.navigation

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload
import compose.EntryScope

interface PhotoStackNavBindings : PhotoTabNavBindings {
    fun onFileItemClick(
        context: Context,
        item: PhotoItemDto,
        album: AlbumDetailNavPayload,
        snapshot: List<PhotoItemDto>,
    )
    fun onCreateAlbumClick(navigator: Navigator)
    fun onEditClick(navigator: Navigator, album: AlbumDetailNavPayload)
    fun registerAlbumCreationStackEntries(
        scope: EntryScope,
        navigator: Navigator,
    )
}
