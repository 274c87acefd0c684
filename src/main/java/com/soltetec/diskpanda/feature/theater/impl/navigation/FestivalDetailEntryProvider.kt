/*
 * Registers the navigation entry that shows a festival's detail screen. For each
 * FestivalDetailNavKey it obtains a view model from Hilt and hands the screen three things: a back
 * action, a header slot and a per-item row builder. The header is supplied by the caller and
 * receives the key's festival payload. Tapping a movie row turns the item into a movie list,
 * serialises it to JSON and navigates through the bindings.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalMovieListItem
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalDetailNavPayload
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toMovieList
import com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail.FestivalDetailMovieListItemContent
import com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail.FestivalDetailScreen
import com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail.FestivalDetailViewModel

fun compose.EntryScope.festivalDetailEntry(
    navigator: Navigator,
    bindings: TheaterStackRootNavBindings,
    headerContent: @Composable (Modifier, FestivalDetailNavPayload, () -> Unit) -> Unit
) {
    // The view model key is built from the nav key. For example, collection kind A with festival
    // id 7 gives "A_7". The factory receives the same kind and the id as a string.
    entry<FestivalDetailNavKey> { key ->
        // One view model per collection kind and festival
        val viewModel = hiltViewModel<FestivalDetailViewModel, FestivalDetailViewModel.Factory>(
            key = "${key.collectionKind}_${key.festival.id}"
        ) { factory ->
            factory.create(key.collectionKind, key.festival.id.toString())
        }

        // The arguments are positional. The header lambda takes the modifier supplied by the
        // screen and passes navigator::goBack, so the header's back action matches the screen's.
        FestivalDetailScreen(
            navigator::goBack,
            viewModel,
            { modifier: Modifier ->
                headerContent(modifier, key.festival, navigator::goBack)
            },
            { item: FestivalMovieListItem -> festivalMovieItemContent(bindings, navigator, item) }
        )
    }
}

@Composable
internal fun festivalMovieItemContent(bindings: TheaterStackRootNavBindings, navigator: Navigator, item: FestivalMovieListItem) {
    FestivalDetailMovieListItemContent(
        item,
        {
            // navigateMovieListDetail takes a JSON string, so the mapped movie list is serialised
            // with the shared Gson instance before navigating.
            val movieListJson = FebBoxGsonHolder.instance.toJson(item.toMovieList())
            bindings.navigateMovieListDetail(navigator, movieListJson)
        }
    )
}
