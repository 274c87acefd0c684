/*
 * Host hooks for the entry page: two navigation actions that each take a Navigator, a toast, and
 * three composables for the empty state and for album and book rows.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 录入页导航与弹窗原子 UI。
 */
interface MainTabTheaterAddUiStackNavEntriesHostPort {
    /**
     * The caller passes its Navigator in, so the host routes on that stack.
     */
    fun onNavigateToCreateAlbum(navigator: Navigator)

    fun onNavigateToEditBooks(navigator: Navigator)

    fun showToast(message: String)

    /**
     * onCreateAlbum comes from the caller, so the caller decides what creating an album does.
     */
    @Composable
    fun AddPhotoEmptyContent(onCreateAlbum: () -> Unit): Unit

    /**
     * Each row gets its item and a click callback from the caller.
     */
    @Composable
    fun AddPhotoItemRow(
        item: AddPhotoAlbumItem,
        onClick: () -> Unit,
    ): Unit

    @Composable
    fun AddBookItemRow(
        item: AddBookToBookGroupItem,
        onClick: () -> Unit,
    ): Unit
}
