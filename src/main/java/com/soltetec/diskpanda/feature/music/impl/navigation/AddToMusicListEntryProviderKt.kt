/*
 * Registers the navigation entry for AddToMusicListNavKey. Each key gets a Hilt view model built
 * by an assisted factory from the key's fids and dir. The screen is dismissed by popping the
 * navigator.
 */
@file:JvmName("AddToMusicListEntryProviderKt")
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.navigation.AddToMusicListNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist.AddToMusicListScreen
import com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist.AddToMusicListViewModel

/**
 * Copies fids into a new ArrayList before handing them to the factory together with dir.
 */
private fun createViewModel(
    key: AddToMusicListNavKey,
    factory: AddToMusicListViewModel.Factory
): AddToMusicListViewModel =
    factory.create(ArrayList(key.fids), key.dir)

fun EntryProviderScope<NavKey>.addToMusicListEntry(navigator: Navigator) {
    // The view model key joins fids with ';', then adds '_' and dir. For example, fids [a, b] with
    // dir /x gives "a;b_/x", so keys with equal fids and dir share one view model instance.
    entry<AddToMusicListNavKey> { key ->
        val viewModel: AddToMusicListViewModel = hiltViewModel<AddToMusicListViewModel, AddToMusicListViewModel.Factory>(
            key = key.fids.joinToString(";") + "_" + key.dir,
        ) { factory ->
            createViewModel(key, factory)
        }

        // The same navigator both serves as the overlay navigator and handles dismissal through
        // goBack.
        AddToMusicListScreen(
            viewModel = viewModel,
            onDismissRequest = { navigator.goBack() },
            overlayNavigator = navigator,
            modifier = Modifier
        )
    }
}
