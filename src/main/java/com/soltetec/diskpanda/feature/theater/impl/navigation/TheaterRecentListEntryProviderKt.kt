/*
 * Registers the Navigation 3 destination for the theater recent list: each TheaterRecentListNavKey
 * gets a ViewModel scoped to its list type, and TheaterRecentListScreen is wired with back
 * navigation, per-item play and a clear-list confirmation dialog.
 */
@file:JvmName("TheaterRecentListEntryProviderKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterRecentListNavKey
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListItemContent
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListScreen
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListViewModel

fun EntryProviderScope<NavKey>.theaterRecentListEntry(navigator: Navigator) {
    // The ViewModel key is built from key.type, so type "X" maps to "theater_recent_X"; two
    // entries with the same type share one ViewModel instance.
    entry<TheaterRecentListNavKey> { key ->
        // One ViewModel per recent-list type, created through the assisted Hilt factory
        val viewModel: TheaterRecentListViewModel =
            hiltViewModel<TheaterRecentListViewModel, TheaterRecentListViewModel.Factory>(
                key = "theater_recent_${key.type}",
            ) { factory ->
                factory.create(key.type)
            }

        // Remembering the bound reference keeps the same callback across recompositions until
        // navigator changes.
        val onBack = remember(navigator) { navigator::goBack }

        // The last lambda builds the clear-list dialog, passing its dismiss and confirm callbacks
        // to recentListClearDialog.
        TheaterRecentListScreen(
            title = key.title,
            viewModel = viewModel,
            onBackClick = onBack,
            itemContent = { item ->
                val onPlay = remember(viewModel) { viewModel::playRecentMediaItem }
                TheaterRecentListItemContent(item, navigator, onPlay)
            },
            { onDismiss, onConfirm -> recentListClearDialog(onDismiss, onConfirm) },
        )
    }
}
