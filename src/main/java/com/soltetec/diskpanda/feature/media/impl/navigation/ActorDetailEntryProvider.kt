/*
 * Registers the actor detail destination: for each ActorDetailNavKey it builds an
 * ActorDetailViewModel for that actor and shows ActorDetailScreen with callbacks. Those callbacks
 * go back, open actor comments, open TV show or movie detail for a clicked work, or pass a
 * person's IMDb id to the bio opener the caller supplies.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentNavKey
import com.soltetec.diskpanda.feature.media.api.bridge.MediaWorkDto
import com.soltetec.diskpanda.feature.media.api.navigation.ActorDetailNavKey
import com.soltetec.diskpanda.feature.media.impl.pages.actordetail.ActorDetailScreen
import com.soltetec.diskpanda.feature.media.impl.pages.actordetail.ActorDetailViewModel
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TvShowDetailNavKey

fun EntryScope.actorDetailEntry(
    navigator: Navigator,
    onOpenImdbBio: (Context, String) -> Unit
) {
    entry<ActorDetailNavKey> { key ->
        entryContent(
            navigator = navigator,
            onOpenImdbBio = onOpenImdbBio,
            key = key
        )
    }
}

/**
 * The view model key joins actorId and imdbId, so actorId 7 with imdbId nm1 gives
 * actor_detail_7_nm1. Entries with the same pair reuse one view model, while a different id gets
 * its own. The remember calls keep each callback stable across recompositions until navigator,
 * context or the bio opener change.
 */
@Composable
internal fun entryContent(
    navigator: Navigator,
    onOpenImdbBio: (Context, String) -> Unit,
    key: ActorDetailNavKey,
) {
    val context = LocalContext.current
    // One view model per actor, created through the assisted factory
    val model = hiltViewModel<ActorDetailViewModel, ActorDetailViewModel.Factory>(
        key = "actor_detail_${key.actorId}_${key.imdbId}",
        creationCallback = { factory -> createViewModel(key, factory) },
    )
    ActorDetailScreen(
        model = model,
        onBackClick = remember(navigator) { navigator::goBack },
        onCommentClick = remember(navigator) {
            { imdbId -> openActorComments(navigator, imdbId) }
        },
        onOpenImdbBio = remember(context, onOpenImdbBio) {
            { personImdbId -> openPersonBio(context, onOpenImdbBio, personImdbId) }
        },
        onWorkClick = remember(navigator) {
            { item -> onWorkClick(navigator, item) }
        },
    )
}

/**
 * Runs only when no view model exists yet under the key, and the nav key's imdbId becomes
 * commentImdbId.
 */
internal fun createViewModel(
    key: ActorDetailNavKey,
    factory: ActorDetailViewModel.Factory,
): ActorDetailViewModel = factory.create(
    actorId = key.actorId,
    commentImdbId = key.imdbId,
)

private fun onWorkClick(
    navigator: Navigator,
    item: MediaWorkDto,
) {
    // Type 2 opens TV show detail, and every other value, including unknown ones, falls through to
    // movie detail. Both routes carry the work's poster with posterType detail.
    if (item.type == 2) {
        navigator.navigate(
            TvShowDetailNavKey(
                imdbId = item.imdbId,
                poster = item.poster,
                posterType = "detail",
            ),
        )
    } else {
        navigator.navigate(
            MovieDetailNavKey(
                imdbId = item.imdbId,
                poster = item.poster,
                posterType = "detail",
            ),
        )
    }
}

private fun openPersonBio(
    context: Context,
    onOpenImdbBio: (Context, String) -> Unit,
    personImdbId: String,
) {
    onOpenImdbBio(context, personImdbId)
}

private fun openActorComments(
    navigator: Navigator,
    actorImdbId: String,
) {
    navigator.navigate(
        ActorCommentNavKey(
            imdbId = actorImdbId,
        ),
    )
}
