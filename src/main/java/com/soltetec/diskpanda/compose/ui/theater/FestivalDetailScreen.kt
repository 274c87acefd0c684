/*
 * Maps the app's MediaCollectionType onto the theater feature's FestivalCollectionKind. It gets
 * that feature's view model through the factory form of hiltViewModel, keyed by kind and festival
 * id, and fills the feature page's header and item slots. The page's back action and the header's
 * back action both pop the back stack. A movie list item opens MovieListDetailScreen with the item
 * converted by toMovieList.
 */
package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.generated.destinations.MovieListDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.model.MediaFestival
import com.soltetec.diskpanda.compose.ui.media.MediaCollectionType
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalCollectionKind
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalDetailNavPayload
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toMovieList
import com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail.FestivalDetailHeaderContent
import com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail.FestivalDetailMovieListItemContent
import com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail.FestivalDetailViewModel
import com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail.FestivalDetailScreen as FestivalDetailPage

/**
 * Festival (or streaming) detail for the destination's nav args: hands them to the festival detail
 * page and its view model, and turns the page's clicks into navigator calls.
 */
@Composable
fun FestivalDetailScreen(
    navigator: DestinationsNavigator,
    collectionType: MediaCollectionType,
    animatedVisibilityScope: AnimatedVisibilityScope,
    mediaFestival: MediaFestival,
) {
    // This when is used as a value, so it must be exhaustive: a new MediaCollectionType value will
    // not compile until it is mapped here.
    val collectionKind = when (collectionType) {
        MediaCollectionType.FESTIVAL -> FestivalCollectionKind.FESTIVAL
        MediaCollectionType.STREAMING -> FestivalCollectionKind.STREAMING
    }
    // The key is the kind's string form, an underscore and the id. The same id shown as a festival
    // and as a streaming collection therefore gets two separate view models, while reopening the
    // same kind and id in the same store reuses the existing one.
    val viewModel = hiltViewModel<FestivalDetailViewModel, FestivalDetailViewModel.Factory>(
        key = "${collectionKind}_${mediaFestival.id}"
    ) { factory ->
        factory.create(collectionKind, mediaFestival.id.toString())
    }
    FestivalDetailPage(
        onBackClick = { navigator.popBackStack() },
        viewModel = viewModel,
        headerContent = { modifier ->
            FestivalDetailHeaderContent(
                modifier = modifier,
                festival = FestivalDetailNavPayload(mediaFestival.name, mediaFestival.img, mediaFestival.id),
                onBackClick = { navigator.popBackStack() },
            )
        },
        itemContent = { item ->
            FestivalDetailMovieListItemContent(item) {
                navigator.navigate(MovieListDetailScreenDestination(item.toMovieList()))
            }
        },
    )
}
