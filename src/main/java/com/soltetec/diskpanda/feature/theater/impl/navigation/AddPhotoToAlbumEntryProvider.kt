/*
 * Registers the navigation entry for the add-photo-to-album screen. The entry builds a view model
 * for the key's fid and passes the caller's item and empty-state composables to the screen. Each
 * item tap calls the view model's addToAlbum, and the empty state's create action goes to album
 * creation.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoAlbumItem
import com.soltetec.diskpanda.feature.theater.api.navigation.AddPhotoToAlbumNavKey
import com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.AddPhotoToAlbumScreen
import com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.AddPhotoToAlbumViewModel

fun EntryProviderScope<NavKey>.addPhotoToAlbumEntry(
    navigator: Navigator,
    onNavigateToCreateAlbum: () -> Unit,
    onToast: (String) -> Unit,
    itemContent: @Composable (
        item: AddPhotoAlbumItem,
        onClick: () -> Unit
    ) -> Unit,
    emptyContent: @Composable (
        onCreateAlbum: () -> Unit
    ) -> Unit,
) {
    // Using fid as the hiltViewModel key gives each distinct fid its own view model instance, so
    // state is not reused across different fids.
    entry<AddPhotoToAlbumNavKey>
        { key ->
            val fid = key.fid
            // The view model is created through its assisted factory with the key's fid.
            val viewModel = hiltViewModel<AddPhotoToAlbumViewModel, AddPhotoToAlbumViewModel.Factory>(
                key = fid,
            ) { factory ->
                factory.create(key.fid)
            }
            AddPhotoToAlbumScreen(
                onBackClick = navigator::goBack,
                onNavigateToCreateAlbum = onNavigateToCreateAlbum,
                itemContent = { item ->
                    itemContent(item, {
                        // goBack and onToast go with the item's fid, so the view model decides
                        // when to leave the screen or show a message.
                        viewModel.addToAlbum(item.fid, navigator::goBack, onToast)
                    })
                },
                emptyContent = {
                    emptyContent({ onNavigateToCreateAlbum() })
                },
                viewModel = viewModel,
            )
        }
}
