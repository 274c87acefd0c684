/*
 * Registers the entry that draws the photo screen whenever the stack holds a PhotoNavKey, and
 * wires the screen's callbacks to the main navigator. Back pops that navigator, and creating or
 * opening an album pushes a new key onto it. Transfer, ignored, gallery-open and theater-folder
 * handling pass straight through from the caller.
 */
package com.soltetec.diskpanda.feature.photo.impl

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavKey
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload
import com.soltetec.diskpanda.feature.photo.api.navigation.CreateAlbumNavKey
import com.soltetec.diskpanda.feature.photo.api.navigation.PhotoNavKey

/**
 * 建立照片页栈条目。
 */
fun EntryScope.photoStackEntries(
    navigator: Navigator,
    onTransferClick: () -> Unit,
    onIgnoredClick: () -> Unit,
    wireTheaterFolder: EntryScope.(Navigator) -> Unit,
    onGalleryItemOpen: (Context, PhotoItemDto, List<PhotoItemDto>) -> Unit,
) {
    // Each PhotoNavKey gets its own block, so keys with different type values show the screen in
    // different modes.
    entry<PhotoNavKey> { key ->
        val mode = key.type
        // editMode is fixed to true here, and the animated scope is read from the navigation
        // display's current animated content.
        PhotoScreen(
            editMode = true,
            onBackClick = navigator::goBack,
            // 照片区：主栈导航到专辑创建页
            onCreateAlbumClick = { navigator.navigate(CreateAlbumNavKey(null)) },
            onTransferClick = onTransferClick,
            onIgnoredClick = onIgnoredClick,
            // 照片区：主栈导航到专辑内容页
            onAlbumClick = { album: AlbumDetailNavPayload -> navigator.navigate(AlbumDetailNavKey(album)) },
            type = mode,
            animatedVisibilityScope = LocalNavAnimatedContentScope.current,
            modifier = Modifier,
            mainNavigator = navigator,
            wireTheaterFolder = wireTheaterFolder,
            onGalleryItemOpen = onGalleryItemOpen,
        )
    }
}
