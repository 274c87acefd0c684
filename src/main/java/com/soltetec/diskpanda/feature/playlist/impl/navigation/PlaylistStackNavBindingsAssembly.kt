/*
 * Registers the playlist feature's navigation entries on an EntryScope. Each entry builder
 * receives its clicks, composable content slots and JSON converters, all taken from the injected
 * ports. Screen callbacks go through small forwarding helpers to
 * PlaylistStackNavNavigationPlatformPort, always together with the shared navigator. Results leave
 * screens through two stores: the media picker publishes into mediaPickerResultStore, and the
 * cover picker entry is handed movieListCoverPickerResultStore directly.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMediaListItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListMovieItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListMediaItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailMediaItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListItem
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverHostPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMovieListCoverPosterItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListMediaPickerResultStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverPickerResultStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListJsonPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMediaVideoHostPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistStackNavNavigationPlatformPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.toImdbInfo
import com.soltetec.diskpanda.feature.playlist.api.navigation.ChoosePlaylistMediaDoneResult
import com.soltetec.diskpanda.feature.playlist.api.navigation.MovieListCoverPickedResult
import compose.EntryScope

/**
 * The ports and stores are only captured in lambdas or function references here. Apart from the
 * two icon-set calls and arrowIconRes, nothing on them is invoked until an entry fires a callback
 * or renders a slot.
 */
internal fun EntryScope.assemblePlaylistStackNavEntries(
    navigator: Navigator,
    movieListJsonPort: MovieListJsonPort,
    movieListCoverPickerResultStore: MovieListCoverPickerResultStore,
    mediaPickerResultStore: CreateMovieListMediaPickerResultStore,
    chooseMovieListCoverPlatformPort: ChooseMovieListCoverPlatformPort,
    chooseMovieListCoverHostPlatformPort: ChooseMovieListCoverHostPlatformPort,
    navigationPlatformPort: PlaylistStackNavNavigationPlatformPort,
    hostPort: PlaylistStackNavBindingsHostPort,
    mediaVideoHostPlatformPort: PlaylistMediaVideoHostPlatformPort,
) {
    // Item clicks on the collected list go to port.onMovieListClick along with the shared
    // navigator.
    collectMovieListEntry(
        navigator,
        { collectMovieListItemClick(navigationPlatformPort, navigator, it) },
    )
    // collectMovieListClick has the same body as collectMovieListItemClick, so this list and the
    // collected list handle clicks identically through onMovieListClick.
    mineMovieListEntry(
        navigator,
        { collectMovieListClick(navigationPlatformPort, navigator, it) },
    )
    // movieListDetailIconSet() runs once, at assembly time. currentUserIdProvider is passed as a
    // reference instead, so it is read whenever the entry invokes it.
    movieListDetailEntry(
        navigator,
        hostPort.movieListDetailIconSet(),
        movieListJsonPort::movieListDetailSeedFromJson,
        hostPort::currentUserIdProvider,
        movieListJsonPort::serializeMovieListForEdit,
        hostPort::showToast,
        { movieListDetailMediaClick(navigationPlatformPort, navigator, it) },
        { scope, item, onClick ->
            movieListDetailMediaItem(mediaVideoHostPlatformPort, scope, item, onClick)
        },
        { movieListDetailPlaceholder(mediaVideoHostPlatformPort) },
    )
    // The cover click passes the entire media list plus the JSON port, so the navigation port gets
    // both the items and the means to serialize them.
    editMovieListDetailEntry(
        navigator,
        hostPort.movieListDetailIconSet(),
        movieListJsonPort::movieListDetailSeedFromJson,
        { media -> movieListDetailCoverClick(navigationPlatformPort, navigator, movieListJsonPort, media) },
        hostPort::showToast,
    )
    // The media-item slot forwards its seven arguments to CreateMovieListMediaItemContent
    // unchanged and in the same order. Reordering either list would silently swap same-typed
    // values such as index, isSelected or isEditing.
    createMovieListEntry(
        navigator,
        { selected -> createMovieListAddMediaClick(navigationPlatformPort, navigator, movieListJsonPort, selected) },
        { media -> createMovieListCoverClick(navigationPlatformPort, navigator, movieListJsonPort, media) },
        navigator::goBack,
        hostPort::showToast,
        { imdbId, thumb, duration, progress, index, isSelected, isEditing ->
            mediaVideoHostPlatformPort.CreateMovieListMediaItemContent(
                imdbId,
                thumb,
                duration,
                progress,
                index,
                isSelected,
                isEditing,
            )
        },
        { imgUrl -> hostPort.CreateMovieListCoverImageContent(imgUrl) },
        movieListJsonPort::deserializeMovieListForCreate,
    )
    // This entry is not given the navigator; closing goes through the navigator::goBack reference.
    chooseMediaEntry(
        movieListJsonPort::parseChooseMediaItemsFromJson,
        { onClick -> hostPort.ChooseMediaCloseButtonContent(onClick) },
        { scope, item, onSelectToggle ->
            chooseMediaItem(mediaVideoHostPlatformPort, scope, item, onSelectToggle)
        },
        { chooseMediaPlaceholder(mediaVideoHostPlatformPort) },
        navigator::goBack,
        // Result handed back when the picker closes: the selection serialized as IMDb info JSON.
        { selected ->
            ChoosePlaylistMediaDoneResult(
                movieListJsonPort.serializeImdbInfoListToJson(ArrayList(selected.map { it.toImdbInfo() })),
            )
        },
        // Only a completed pick is forwarded to the create-movie-list screen.
        { result ->
            if (result is ChoosePlaylistMediaDoneResult) {
                // Any other result type is dropped without being published.
                mediaPickerResultStore.publish(result.selectedMediaJson)
            }
        },
    )
    // filterIsInstance keeps only ChooseMovieListCoverPosterItem elements; for example, a list
    // holding two posters and one other item reaches HostContent with two entries. The cast on the
    // picked value requires the host to report a MovieListCoverPickedResult, and any other type
    // throws ClassCastException. The fifth slot argument is ignored.
    chooseMovieListCoverEntry(
        navigator,
        movieListCoverPickerResultStore,
        movieListJsonPort::chooseMovieListCoverPostersFromJson,
        chooseMovieListCoverHostPlatformPort.arrowIconRes(),
        { mediaList, viewModel, onCancel, onCoverChosen, _ ->
            chooseMovieListCoverHostPlatformPort.HostContent(
                navigator,
                mediaList.filterIsInstance<ChooseMovieListCoverPosterItem>(),
                viewModel,
                onCancel,
                { picked -> onCoverChosen(picked as MovieListCoverPickedResult) },
                chooseMovieListCoverPlatformPort,
            )
        },
    )
    // The home-row slot is also given the navigator, so navigation from a row is handled by the
    // host content itself.
    recommendMovieListEntry(
        navigator::goBack,
        { animatedVisibilityScope, homeItem ->
            hostPort.RecommendMovieListHomeRowContent(animatedVisibilityScope, homeItem, navigator)
        },
    )
    // Clicks are routed through recommendMediaItemClick; item rendering and the placeholder both
    // come from the media video host port.
    recommendMediaListEntry(
        navigator,
        { recommendMediaItemClick(navigationPlatformPort, navigator, it) },
        { item -> mediaVideoHostPlatformPort.RecommendMediaItemContent(item) },
        { recommendMediaPlaceholder(mediaVideoHostPlatformPort) },
    )
}

/**
 * This helper and the ones below bind a port and a navigator to one screen action and return
 * whatever the port call returns.
 */
internal fun collectMovieListItemClick(
    port: PlaylistStackNavNavigationPlatformPort,
    navigator: Navigator,
    item: CollectMovieListMovieItem,
) = port.onMovieListClick(navigator, item)

internal fun collectMovieListClick(
    port: PlaylistStackNavNavigationPlatformPort,
    navigator: Navigator,
    item: CollectMovieListMovieItem,
) = port.onMovieListClick(navigator, item)

/**
 * Forwards a detail media tap unchanged to onMovieListDetailMediaClick.
 */
internal fun movieListDetailMediaClick(
    port: PlaylistStackNavNavigationPlatformPort,
    navigator: Navigator,
    item: MovieListDetailMediaItem,
) = port.onMovieListDetailMediaClick(navigator, item)

/**
 * Forwards a recommended media tap to onRecommendMediaItemClick.
 */
internal fun recommendMediaItemClick(
    port: PlaylistStackNavNavigationPlatformPort,
    navigator: Navigator,
    item: RecommendMediaListItem,
) = port.onRecommendMediaItemClick(navigator, item)

/**
 * The port takes the arguments in a different order from this helper (navigator, media, JSON
 * port), so the order must be changed deliberately when editing either signature.
 */
internal fun movieListDetailCoverClick(
    port: PlaylistStackNavNavigationPlatformPort,
    navigator: Navigator,
    movieListJsonPort: MovieListJsonPort,
    media: List<MovieListDetailMediaItem>,
) = port.onMovieListDetailCoverClick(navigator, media, movieListJsonPort)

/**
 * The selected items are forwarded as given, and an empty list is passed through as is.
 */
internal fun createMovieListAddMediaClick(
    port: PlaylistStackNavNavigationPlatformPort,
    navigator: Navigator,
    movieListJsonPort: MovieListJsonPort,
    selected: List<CreateMovieListMediaItem>,
) = port.onCreateMovieListAddMediaClick(navigator, selected, movieListJsonPort)

/**
 * Uses the same argument reordering as movieListDetailCoverClick, targeting
 * onCreateMovieListCoverClick.
 */
internal fun createMovieListCoverClick(
    port: PlaylistStackNavNavigationPlatformPort,
    navigator: Navigator,
    movieListJsonPort: MovieListJsonPort,
    media: List<CreateMovieListMediaItem>,
) = port.onCreateMovieListCoverClick(navigator, media, movieListJsonPort)

/**
 * This forwarder and the ones below are composable, so they may only be called from composition,
 * as the slot lambdas in the assembly function do.
 */
@Composable
internal fun movieListDetailMediaItem(
    port: PlaylistMediaVideoHostPlatformPort,
    scope: AnimatedVisibilityScope,
    item: MovieListDetailMediaItem,
    onClick: () -> Unit,
) = port.MovieListDetailMediaItemContent(scope, item, onClick)

/**
 * onSelectToggle is passed through untouched; toggle state lives wherever the chooseMedia entry
 * keeps it.
 */
@Composable
internal fun chooseMediaItem(
    port: PlaylistMediaVideoHostPlatformPort,
    scope: AnimatedVisibilityScope,
    item: ChooseMediaListItem,
    onSelectToggle: () -> Unit,
) = port.ChooseMediaItemContent(scope, item, onSelectToggle)

/**
 * Placeholder content comes from the media video host port.
 */
@Composable
internal fun recommendMediaPlaceholder(port: PlaylistMediaVideoHostPlatformPort) = port.RecommendMediaPlaceholderContent()

/**
 * Used as the detail entry's placeholder slot.
 */
@Composable
internal fun movieListDetailPlaceholder(port: PlaylistMediaVideoHostPlatformPort) = port.MovieListDetailPlaceholderContent()

/**
 * Used as the chooseMedia entry's placeholder slot.
 */
@Composable
internal fun chooseMediaPlaceholder(port: PlaylistMediaVideoHostPlatformPort) = port.ChooseMediaPlaceholderContent()
