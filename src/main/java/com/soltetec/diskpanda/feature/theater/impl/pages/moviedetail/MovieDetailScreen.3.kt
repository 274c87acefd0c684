package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.model.Actor
import com.soltetec.diskpanda.core.model.RecommendMovie
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.Trailer
import com.soltetec.diskpanda.core.model.VideoLang
import com.soltetec.diskpanda.core.navigation.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.theater.api.util.TheaterLocaleUtils

fun LazyListScope.trailerItem(
    info: MovieDetailInfo,
    onTrailerClick: (trailer: Trailer) -> Unit,
    onTrailerPlay: (trailer: Trailer) -> Unit
) {
    // The whole section is a single lazy item, so the divider and the trailer list always appear
    // together, even when trailerList is empty.
    item {
        Spacer(Modifier.height(16.dp))
        LineLight()
        Spacer(Modifier.height(16.dp))
        TrailerContent(onTrailerClick, onTrailerPlay, info.trailerList)
    }
}

/**
 * Same layout as trailerItem: 16dp, a divider, then 16dp above the related movies taken from
 * info.relateLit.
 */
fun LazyListScope.relateItem(
    animatedVisibilityScope: AnimatedVisibilityScope,
    info: MovieDetailInfo,
    onMovieClick: (movie: RecommendMovie) -> Unit
) {
    item {
        Spacer(Modifier.height(16.dp))
        LineLight()
        Spacer(Modifier.height(16.dp))
        RelateContent(
            animatedVisibilityScope, info.relateLit, onMovieClick
        )
    }
}

@Composable
internal fun MorePopContent(
    isMovie:Boolean,
    showActions: Boolean,
    onDismissRequest: () -> Unit,
    hasFavorited: Boolean,
    onAddOrRemoveClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    // Keyed only on hasFavorited, so a change to isMovie alone keeps the old label until
    // hasFavorited flips.
    val actions = remember(hasFavorited) {
        val moviesOrTvShows = if (isMovie) "movies" else "Tv Shows"
        listOf(
            (if (hasFavorited) "Remove from " else "Add to ") + moviesOrTvShows,
            "Share",
        )
    }
    // The click is dispatched by position, so index 0 must stay the add/remove entry and index 1
    // the share entry. Reordering the list would swap the callbacks.
    PopupActions(actions,showActions,onDismissRequest) { index, _ ->
            when(index){
                0 -> onAddOrRemoveClick()
                1 -> onShareClick()
            }
        }
}

@Composable
fun MovieDetailScreen(
    animatedVisibilityScope: AnimatedVisibilityScope,
    viewModel: MovieDetailViewModel,
    imdbId: String,
    poster: String,
    posterType: String,
    language: String = TheaterLocaleUtils.getDeviceLang(),
    backClick: () -> Unit,
    navigateToFile: (fileId: String) -> Unit,
    navigateToMovieDetail: (movie: RecommendMovie) -> Unit,
    posterClick: (posterPath: String) -> Unit,
    playListClick: () -> Unit,
    navigateToMovieDownload: (downloadIds: String) -> Unit,
    navigateToOfflineMediaList: (category:String,subcategory:String) -> Unit,
    onMediaCommentClick: (comment:String,type:Int) -> Unit,
    onTagClick: (tag: String) -> Unit = {},
    onVideoFileDetailClick: (fileBean: FilePreviewBridgeDto, imdbId: String?, posterType: String?, page: Int) -> Unit,
    onActorSelected: (actor:Actor) -> Unit = {},
    onPlayTrailer: () -> Unit = {},
    navigateToMovieEditTag: (langs: List<VideoLang>) -> Unit = {},
    onFilePreview: (params: FilePreviewBridgeDto, info: FileAndParentInfoBridgeDto) -> Unit = { _, _ -> },
    onTrailerSelected: (trailer:Trailer, key: String) -> Unit = { _, _ -> },

    ) {
    // Descendants read the animated visibility scope through LocalNavAnimatedVisibilityScope
    // instead of taking it as a parameter, so it has to be provided before the content is
    // composed.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        // Arguments are passed by position. Callbacks that share a type, such as
        // navigateToMovieDetail and onTagClick, would compile if swapped but call the wrong
        // handler.
        MovieDetailScreenContent(
            animatedVisibilityScope,
            imdbId, poster, posterType, viewModel, backClick,
            navigateToFile,navigateToMovieDetail,posterClick,playListClick,navigateToMovieDownload,navigateToOfflineMediaList,onMediaCommentClick,onTagClick,onVideoFileDetailClick,onActorSelected,onPlayTrailer,navigateToMovieEditTag,onFilePreview,onTrailerSelected
        )
    }
}
