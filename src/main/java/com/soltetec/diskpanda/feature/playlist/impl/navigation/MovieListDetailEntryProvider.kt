/*
 * Registers the movie list detail destination and builds its screen from a key carrying a
 * serialized list. The public entry function only forwards its callbacks and the key to the
 * private composable. That composable decodes the seed, gets a per-list ViewModel, and reloads
 * that ViewModel's detail when a create or edit result reports success. It then routes the edit
 * action by list kind and hands navigation callbacks to the detail screen.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailIconSet
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailKind
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailLoaded
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailMediaItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailSeed
import com.soltetec.diskpanda.feature.playlist.api.navigation.CreateMovieListNavKey
import com.soltetec.diskpanda.feature.playlist.api.navigation.CreateMovieListSavedResult
import com.soltetec.diskpanda.feature.playlist.api.navigation.EditMovieListDetailNavKey
import com.soltetec.diskpanda.feature.playlist.api.navigation.EditMovieListDetailSavedResult
import com.soltetec.diskpanda.feature.playlist.api.navigation.MovieListDetailNavKey
import com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail.MovieListDetailScreen
import com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail.MovieListDetailViewModel

/**
 * 影单详情页入口。
 *
 * 编辑按钮:收藏合集跳转 EditMovieListDetailNavKey,其余影单序列化后跳转 CreateMovieListNavKey。
 * 创建 / 编辑保存成功后重新加载详情。
 */
fun EntryProviderScope<NavKey>.movieListDetailEntry(
    navigator: Navigator,
    iconSet: MovieListDetailIconSet,
    deserializeSeed: (json: String) -> MovieListDetailSeed,
    currentUserIdProvider: () -> String?,
    serializeForEdit: (seed: MovieListDetailSeed, detail: MovieListDetailLoaded?) -> String,
    onToast: (String) -> Unit,
    onMediaItemClick: (item: MovieListDetailMediaItem) -> Unit,
    mediaItemContent: @Composable (AnimatedVisibilityScope, MovieListDetailMediaItem, () -> Unit) -> Unit,
    placeholderContent: @Composable () -> Unit,
) = entry<MovieListDetailNavKey> { key ->
    movieListDetailEntryContent(
        deserializeSeed = deserializeSeed,
        currentUserIdProvider = currentUserIdProvider,
        iconSet = iconSet,
        navigator = navigator,
        serializeForEdit = serializeForEdit,
        onToast = onToast,
        onMediaItemClick = onMediaItemClick,
        mediaItemContent = mediaItemContent,
        placeholderContent = placeholderContent,
        key = key
    )
}

/**
 * Works out the list's kind and ownership from the seed and wires back, edit and delete callbacks.
 * The deserialize, serialize and user-id lambdas are supplied by the caller, so this code depends
 * on no particular JSON format.
 */
@Composable
private fun movieListDetailEntryContent(
    deserializeSeed: (json: String) -> MovieListDetailSeed,
    currentUserIdProvider: () -> String?,
    iconSet: MovieListDetailIconSet,
    navigator: Navigator,
    serializeForEdit: (seed: MovieListDetailSeed, detail: MovieListDetailLoaded?) -> String,
    onToast: (String) -> Unit,
    onMediaItemClick: (item: MovieListDetailMediaItem) -> Unit,
    mediaItemContent: @Composable (AnimatedVisibilityScope, MovieListDetailMediaItem, () -> Unit) -> Unit,
    placeholderContent: @Composable () -> Unit,
    key: MovieListDetailNavKey
) {
    // The seed is decoded again from the key's JSON on every recomposition. Its id, kind and uid
    // drive all later choices.
    val seed = deserializeSeed(key.movieListJson)
    val isFavoriteCollect = seed.kind == MovieListDetailKind.FavoriteCollect
    // The ViewModel key includes seed.id, so entries for different list ids get separate
    // ViewModels. The seed reaches the factory only when the ViewModel for that key is first
    // created.
    val vm: MovieListDetailViewModel = hiltViewModel<MovieListDetailViewModel, MovieListDetailViewModel.Factory>(
        key = "movie_list_detail_${seed.id}",
        creationCallback = { factory -> createViewModel(seed, factory) },
    )

    // 创建影单保存成功后重新加载详情。
    androidx.navigation3.runtime.result.ResultEffect<CreateMovieListSavedResult> { result ->
        if (result.success) vm.loadDetail()
    }

    // 编辑影单详情保存成功后重新加载详情。
    androidx.navigation3.runtime.result.ResultEffect<EditMovieListDetailSavedResult> { result ->
        if (result.success) vm.loadDetail()
    }

    // For example, a seed uid of "42" with a current user id of "42" gives isFavorite true. The
    // screen then receives expanded = true. A favorite collection is always expanded, whatever its
    // owner.
    val kind = seed.kind
    // 当前用户自己的影单,或收藏合集
    val isFavorite = seed.uid == currentUserIdProvider() || isFavoriteCollect
    // This is the navigation animation scope, passed to the screen as its AnimatedVisibilityScope.
    val navUi = LocalNavAnimatedContentScope.current
    // Remembered on navigator so the lambda stays the same object across recompositions.
    val onBack: () -> Unit = remember(navigator) { { navigator.goBack() } }
    // The lambda is rebuilt whenever any listed input changes. vm.loadedDetail is read at click
    // time, not when the lambda is built, so the edit sees the latest loaded detail.
    val onEdit: () -> Unit = remember(isFavoriteCollect, navigator, key, serializeForEdit, seed, vm) {
        {
            if (isFavoriteCollect) {
                // A favorite collection goes to the edit page with the original JSON unchanged.
                navigator.navigate(EditMovieListDetailNavKey(movieListJson = key.movieListJson))
            } else {
                // loadedDetail may be null if the detail has not loaded yet. It is passed to
                // serializeForEdit as is.
                val json = serializeForEdit(seed, vm.loadedDetail)
                navigator.navigate(CreateMovieListNavKey(movieListJson = json))
            }
        }
    }
    // Runs when a delete succeeds, leaving the detail page.
    val onNavigateBack: () -> Unit = remember(navigator) { { navigator.goBack() } }

    MovieListDetailScreen(
        seed = seed,
        kind = kind,
        expanded = isFavorite,
        iconSet = iconSet,
        animatedVisibilityScope = navUi,
        viewModel = vm,
        onBackClick = onBack,
        onEditClick = onEdit,
        onMediaItemClick = onMediaItemClick,
        onDeleteSuccess = onNavigateBack,
        onToast = onToast,
        mediaItemContent = mediaItemContent,
        placeholderContent = placeholderContent
    )
}

/**
 * Builds the ViewModel through the factory, passing the seed. It is used by the creationCallback
 * above.
 */
internal fun createViewModel(seed: MovieListDetailSeed, factory: MovieListDetailViewModel.Factory) = factory.create(seed)
