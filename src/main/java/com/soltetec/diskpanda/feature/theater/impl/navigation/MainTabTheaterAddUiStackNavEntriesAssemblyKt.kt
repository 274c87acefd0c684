/*
 * Registers two add-item destinations, one for adding a book to a book group and one for adding a
 * photo to an album, on the given EntryScope. Each destination gets its row rendering, empty
 * state, toast and onward navigation from the host port. The local composables wrap the port calls
 * so they can be passed as function references. The two internal helpers send navigation requests
 * to the port with the same navigator the entries use.
 */
@file:JvmName("MainTabTheaterAddUiStackNavEntriesAssemblyKt")
package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.runtime.Composable
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.AddBookToBookGroupItem
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoAlbumItem
import com.soltetec.diskpanda.feature.theater.api.bridge.MainTabTheaterAddUiStackNavEntriesHostPort

fun EntryScope.assembleMainTabTheaterAddUiStackNavEntries(
    navigator: Navigator,
    hostPort: MainTabTheaterAddUiStackNavEntriesHostPort,
) {
    // Composable adapters that forward row and empty-state rendering to the host port.
    @Composable
    fun AddBookItemRow(item: AddBookToBookGroupItem, onClick: () -> Unit) {
        hostPort.AddBookItemRow(item, onClick)
    }

    @Composable
    fun AddPhotoItemRow(item: AddPhotoAlbumItem, onClick: () -> Unit) {
        hostPort.AddPhotoItemRow(item, onClick)
    }

    @Composable
    fun AddPhotoEmptyContent(onCreateAlbum: () -> Unit) {
        hostPort.AddPhotoEmptyContent(onCreateAlbum)
    }

    // Both entries receive the same navigator, so their own back navigation and the host port's
    // onward navigation act on one back stack.
    addBookToBookGroupEntry(
        navigator,
        { navigateToEditBooks(hostPort, navigator) },
        ::AddBookItemRow,
    )
    addPhotoToAlbumEntry(
        navigator,
        { navigateToCreateAlbum(hostPort, navigator) },
        hostPort::showToast,
        ::AddPhotoItemRow,
        ::AddPhotoEmptyContent,
    )
}

/**
 * This helper adds no logic of its own; the host port decides where editing books leads, and the
 * album helper below does the same for album creation.
 */
internal fun navigateToEditBooks(hostPort: MainTabTheaterAddUiStackNavEntriesHostPort, navigator: Navigator) =
    hostPort.onNavigateToEditBooks(navigator)

internal fun navigateToCreateAlbum(hostPort: MainTabTheaterAddUiStackNavEntriesHostPort, navigator: Navigator) =
    hostPort.onNavigateToCreateAlbum(navigator)
