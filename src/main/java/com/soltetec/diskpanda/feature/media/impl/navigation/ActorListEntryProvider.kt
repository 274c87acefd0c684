/*
 * Registers the actor list destination, so each ActorListNavKey shows ActorListScreen with a
 * ViewModel built from the key's IMDb id through an assisted Hilt factory; back presses and actor
 * taps go through the shared Navigator.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation

import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.media.api.navigation.ActorDetailNavKey
import com.soltetec.diskpanda.feature.media.api.navigation.ActorListNavKey
import com.soltetec.diskpanda.feature.media.impl.pages.actorlist.ActorListScreen
import com.soltetec.diskpanda.feature.media.impl.pages.actorlist.ActorListViewModel

internal fun EntryProviderScope<NavKey>.actorListEntry(navigator: Navigator) {
    entry<ActorListNavKey> { key ->
        val viewModelKey = "actor_list_${key.imdbId}"
        val viewModel: ActorListViewModel = hiltViewModel<ActorListViewModel, ActorListViewModel.Factory>(
            key = viewModelKey,
        ) { factory -> factory.create(key.imdbId) }

        ActorListScreen(
            viewModel = viewModel,
            onBackClick = navigator::goBack,
            onActorClick = { actor -> navigator.navigate(ActorDetailNavKey(actor.actorId, actor.imdbId)) },
        )
    }
}
