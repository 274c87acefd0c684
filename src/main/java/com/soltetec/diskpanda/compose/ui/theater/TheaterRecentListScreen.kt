/*
 * Shows a paged grid of recently watched titles with a title bar and back button. The public
 * screen gets a Hilt view model and provides the navigation animation scope, then wraps the grid
 * in a loading dialog driven by the model's loading flag. Each cell turns an IMDBInfo into poster,
 * title, subtitle and badge values. Tapping a cell asks the model for the file behind the last
 * played fid and hands it to VideoPlayUtils. The info action opens the movie or TV show detail
 * screen, using the same source string that the cell builds.
 */
@file:JvmName("TheaterRecentListScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.ui.theater

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems
import com.ramcosta.composedestinations.generated.destinations.MovieDetailScreenDestination
import com.ramcosta.composedestinations.generated.destinations.TvShowDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.base.PagingLazyVerticalGrid
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.compose.ui.common.FileTagText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.common.LoadingDialogContainer
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.compose.ui.main.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.compose.ui.main.LocalSharedTransitionScope
import com.soltetec.diskpanda.compose.util.MediaFileSharedElementKey
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.VideoPlayUtils
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid

/**
 * Collects the pager here, so the paging state is created once for the whole grid. Context and
 * lifecycle owner are read from composition locals because the playback helpers further down are
 * plain functions with no composition access.
 */
@Composable
private fun TheaterRecentListContent(
    title: String,
    model: TheaterRecentListVideoModel,
    fullScreen: Boolean,
    onBack: () -> Unit,
    navigator: DestinationsNavigator
) {
    val items = model.pager.collectAsLazyPagingItems()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The dialog reads model.loading, and dismissing it writes false back to that same flag.
    LoadingDialogContainer(loading = model.loading, onDismiss = { model.loading = false }) {
        TheaterRecentListBody(
            fullScreen = fullScreen,
            title = title,
            onBack = onBack,
            items = items,
            navigator = navigator,
            context = context,
            model = model,
            lifecycleOwner = lifecycleOwner
        )
    }
}

/**
 * Draws content only when fullScreen is true; with false this composable emits nothing.
 */
@Composable
private fun TheaterRecentListBody(
    fullScreen: Boolean,
    title: String,
    onBack: () -> Unit,
    items: LazyPagingItems<IMDBInfo>,
    navigator: DestinationsNavigator,
    context: Context,
    model: TheaterRecentListVideoModel,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner
) {
    if (fullScreen) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
        ) {
            CommonTitleBar(title = title, hideDivider = true, onBackClick = onBack)

            // Adaptive columns fit as many 160dp cells as the width allows. For example, a 400dp
            // screen leaves 376dp after 12dp padding on each side, and (376 + 8) / (160 + 8)
            // rounds down to 2 columns.
            PagingLazyVerticalGrid(
                items = items,
                columns = GridCells.Adaptive(minSize = 160.dp),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                key = { index ->
                    items.peek(index)?.imdb_id.orEmpty()
                },
                emptyContent = {}
            ) { info ->
                TheaterRecentGridItem(
                    info = info,
                    title = title,
                    navigator = navigator,
                    context = context,
                    model = model,
                    lifecycleOwner = lifecycleOwner
                )
            }
        }
    }
}

/**
 * Maps one IMDBInfo into the display values for TheaterRecentItem and builds its two actions:
 * navigation to the detail screen and playback.
 */
@Composable
private fun TheaterRecentGridItem(
    info: IMDBInfo,
    title: String,
    navigator: DestinationsNavigator,
    context: Context,
    model: TheaterRecentListVideoModel,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner
) {
    val progress = info.movie_progress
    // Falls back to 0 when the item has no progress record.
    val fileType = progress?.over ?: 0
    // navigateToDetail builds this same string and passes it to both detail destinations.
    val source = "THEATER_LIST_ITEM$title"
    val id = info.imdb_id.orEmpty()
    val poster = info.poster.orEmpty()
    val desc = info.progressDesc.orEmpty()
    // When a parent record exists, its title is used even if that title is null. For example, a
    // parent with a null title gives an empty name, not info.title.
    val titleText = info.parent_imdb_info?.let { it.title.orEmpty() } ?: info.title.orEmpty()
    // type 1 takes the movie path here and in navigateToDetail. Any other type shows the episode
    // from progress; for example, season 2, episode 5 gives "S2E5". With no progress record the
    // subtitle is empty.
    val subtitle = if (info.type == 1) {
        info.release_date.orEmpty()
    } else {
        progress?.let { "S${it.season}E${it.episode}" }.orEmpty()
    }
    val rating = info.rating
    // Keyed remember rebuilds each lambda only when one of its inputs changes, so the cell
    // receives stable callbacks across recompositions.
    val onClick = remember(info, navigator, title) {
        { navigateToDetail(navigator, info, title) }
    }
    val onLongClick = remember(info, context, model, lifecycleOwner) {
        { playRecentVideo(context, info, model, lifecycleOwner) }
    }

    TheaterRecentItem(
        seen = fileType,
        posterType = source,
        imdbId = id,
        poster = poster,
        quality = "",
        progress = desc,
        name = titleText,
        desc = subtitle,
        rating = rating,
        infoClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onLongClick() }
    )
}

/**
 * Type 1 opens the movie detail screen with the item's own id. Any other type opens the TV show
 * detail screen with parent_imdb_id, or with imdb_id when the parent id is null or blank; for
 * example, a parent id of "  " falls back to imdb_id.
 */
private fun navigateToDetail(navigator: DestinationsNavigator, info: IMDBInfo, title: String) {
    if (info.type == 1) {
        navigator.navigate(
            MovieDetailScreenDestination(
                info.imdb_id.orEmpty(),
                info.poster.orEmpty(),
                "THEATER_LIST_ITEM$title"
            )
        )
    } else {
        val id = if (info.parent_imdb_id.isNullOrBlank()) {
            info.imdb_id.orEmpty()
        } else {
            info.parent_imdb_id.orEmpty()
        }
        navigator.navigate(
            TvShowDetailScreenDestination(
                id,
                info.poster.orEmpty(),
                "THEATER_LIST_ITEM$title"
            )
        )
    }
}

/**
 * Returns without doing anything when the context does not resolve to an activity or when there is
 * no progress record. Both branches fetch the file for last_play_fid. They differ only in where
 * the share fid and uid come from: the progress record when share_fid is non-empty, otherwise the
 * fetched parent share info.
 */
private fun playRecentVideo(
    context: Context,
    info: IMDBInfo,
    model: TheaterRecentListVideoModel,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner
) {
    // The activity is needed for its supportFragmentManager in the play helpers.
    val ctx = context.getActivity() ?: return
    val progress = info.movie_progress ?: return
    if (!progress.share_fid.isNullOrEmpty()) {
        model.getFileInfo(progress.last_play_fid.orEmpty()) {
            playVideoWithFileInfo(ctx, info, context, lifecycleOwner, model, it)
        }
        // Returning here ensures only one fetch and one play call happen per tap.
        return
    }
    model.getFileInfo(progress.last_play_fid.orEmpty()) {
        playVideoWithParentShare(ctx, info, context, lifecycleOwner, model, it)
    }
}

/**
 * Plays with the share fid and from_uid taken straight from the item's progress record. The
 * activity is used only for its fragment manager, and the original Context is passed through as
 * the first argument.
 */
private fun playVideoWithFileInfo(
    context: FragmentActivity,
    info: IMDBInfo,
    fragmentBase: Context,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    model: TheaterRecentListVideoModel,
    fileAndParentInfo: FileAndParentInfo
) {
    VideoPlayUtils.playVideo(
        fragmentBase,
        lifecycleOwner,
        model,
        context.supportFragmentManager,
        fileAndParentInfo.currFileInfo,
        info.movie_progress?.share_fid,
        info.movie_progress?.from_uid,
        false,
        info.parent_imdb_id,
        info.imdb_id
    )
}

/**
 * Plays with the fid and uid taken from the fetched parent share info. When that info is null,
 * both are passed as null.
 */
private fun playVideoWithParentShare(
    context: FragmentActivity,
    info: IMDBInfo,
    fragmentBase: Context,
    lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    model: TheaterRecentListVideoModel,
    fileAndParentInfo: FileAndParentInfo
) {
    VideoPlayUtils.playVideo(
        fragmentBase,
        lifecycleOwner,
        model,
        context.supportFragmentManager,
        fileAndParentInfo.currFileInfo,
        fileAndParentInfo.parentShareFileInfo?.getUsefulFid(),
        fileAndParentInfo.parentShareFileInfo?.getUsefulUid(),
        false,
        info.parent_imdb_id,
        info.imdb_id
    )
}

/**
 * Draws a poster card whose image takes part in a shared element transition. Both the shared
 * transition scope and the navigation animation scope must be provided by callers, because the !!
 * operators throw if either is missing.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun TheaterRecentListItem(
    type: Int,
    source: String,
    id: String,
    poster: String,
    imageModel: String,
    progressDesc: String,
    title: String,
    subTitle: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val sharedTransitionScope: SharedTransitionScope = LocalSharedTransitionScope.current!!
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
        ) {
            RemoteImage(
                model = poster,
                modifier = with(sharedTransitionScope) {
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(0.66f)
                        .sharedElement(
                            sharedContentState = rememberSharedContentState(
                                key = MediaFileSharedElementKey(id, source)
                            ),
                            animatedVisibilityScope = LocalNavAnimatedVisibilityScope.current!!,
                            clipInOverlayDuringTransition = OverlayClip(MaterialTheme.shapes.medium)
                        )
                }
            )

            ImmutableImage(
                R.mipmap.ic_play_button,
                Modifier
                    .size(44.dp)
                    .align(Alignment.Center)
            )

            // The two top-end badges never show together: type 1 always shows the icon, and any
            // other type shows the progress tag only when it is not blank.
            if (type == 1) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 5.dp, end = 5.dp)
                ) {
                    ImmutableImage(R.mipmap.ic_blue_right, Modifier.size(12.dp))
                }
            } else if (progressDesc.isNotBlank()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 5.dp, end = 5.dp)
                ) {
                    FileTagText(progressDesc)
                }
            }

            // Box children draw in order, so this 30dp transparent-to-black strip lies over the
            // bottom of the poster. Only the 16dp icon inside it is clickable and runs onClick.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
                    .padding(start = 8.dp, bottom = 8.dp)
                    .align(Alignment.BottomStart)
            ) {
                ImmutableImage(
                    R.mipmap.ic_media_gantan,
                    Modifier
                        .size(16.dp)
                        .align(Alignment.BottomStart)
                        .clickable(onClick = onClick)
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
        BodyText(title, maxLines = 1)
        Spacer(modifier = Modifier.height(4.dp))
        LabelLightText(subTitle)
    }
}

/**
 * hiltViewModel gives the view model of the nearest ViewModelStoreOwner. Providing
 * animatedVisibilityScope here is what lets the nested shared element code read
 * LocalNavAnimatedVisibilityScope.
 */
@Composable
fun TheaterRecentListScreen(
    title: String,
    type: String,
    navigator: DestinationsNavigator,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    val model: TheaterRecentListVideoModel = hiltViewModel()
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        TheaterRecentListScreenBody(
            title = title,
            model = model,
            navigator = navigator
        )
    }
}

@Composable
private fun TheaterRecentListScreenBody(
    title: String,
    model: TheaterRecentListVideoModel,
    navigator: DestinationsNavigator
) {
    // Remembered per navigator, so the back callback keeps the same reference across
    // recompositions.
    val onBack: () -> Unit = remember(navigator) {
        { navigator.popBackStack() }
    }
    // Always asks for the full-screen layout, the only layout the body draws.
    TheaterRecentListContent(
        title = title,
        model = model,
        fullScreen = true,
        onBack = onBack,
        navigator = navigator
    )
}
