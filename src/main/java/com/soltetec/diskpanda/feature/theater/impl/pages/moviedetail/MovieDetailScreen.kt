/*
 * Builds the Compose pieces of a movie detail page: titled sections for cast, bound files,
 * trailers and related titles, a landscape header, a two-entry popup menu, a no-files dialog, and
 * small color helpers that follow the system dark-mode setting. MovieDetailScreen provides the
 * animated visibility scope as a composition local and forwards every callback to
 * MovieDetailScreenContent. MovieDetailContainerContent reads a MovieDetailState (Loading or
 * Success) and hands MainContent lambdas that send MovieDetailAction values to the view model, ask
 * it for file info or a trailer play url through callbacks, or flip the shared expanded-menu and
 * no-files-dialog flags. trailerItem and relateItem add those sections as single items of an
 * enclosing lazy list.
 */
@file:JvmName("MovieDetailScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.model.Actor
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.feature.theater.impl.components.BindMovieFile
import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.soltetec.diskpanda.core.ui.ExpandableText
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.pxToDp
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder
import com.soltetec.diskpanda.feature.theater.impl.compose.isTheaterTablet
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.CompositionLocalProvider
import com.soltetec.diskpanda.core.model.RecommendMovie
import com.soltetec.diskpanda.core.model.Trailer
import com.soltetec.diskpanda.core.model.VideoLang
import com.soltetec.diskpanda.core.navigation.LocalNavAnimatedVisibilityScope
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.PopupActions
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.theater.api.util.TheaterLocaleUtils
import android.content.Context
import androidx.compose.runtime.MutableState
import com.soltetec.diskpanda.core.model.usefulFid
import com.soltetec.diskpanda.core.model.usefulUid
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterFormatUtils
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.MeasureViewSize
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.draw.clip
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys

/**
 * Titled cast section: a bold "Cast & Crew" heading, a 16dp gap, then the horizontally scrolling
 * actor row. The caller's modifier and the 16dp side padding go on the outer column only.
 */
@Composable
fun ActorContent(
    actorList: List<Actor>,
    avatarClick: (Actor) -> Unit,
    moreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        BodyText("Cast & Crew", fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(16.dp))
        // A fresh Modifier is passed here, so the caller's modifier and the side padding are not
        // applied a second time to the row.
        ActorList(actorList, avatarClick, moreClick, Modifier)
    }
}

/**
 * Lazy row of actor items spaced 20dp apart. Each item's tap calls avatarClick with its own actor,
 * so the caller learns which actor was chosen without tracking indexes.
 */
@Composable
private fun ActorList(
    actorList: List<Actor>,
    avatarClick: (Actor) -> Unit,
    moreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // No key is supplied, so the lazy row identifies items by position; a reordered list is
        // matched to slots by index.
        items(actorList) { actor ->
            ActorItem(actor) { avatarClick(actor) }
        }
        // A "more" entry is appended once the row holds ten or more actors
        if (actorList.size >= 10) {
            // With nine actors no extra tile appears. With ten, eleven items are laid out and the
            // last is a 64dp image whose tap calls moreClick instead of avatarClick.
            item {
                ImmutableImage(
                    R.mipmap.ic_more_actor,
                    Modifier
                        .size(64.dp)
                        .clickable(onClick = moreClick)
                )
            }
        }
    }
}

/**
 * Section for files bound to the movie. Files are shown as a wrapping grid of fixed-width cards or
 * as a single vertical list, chosen by isGridMode. Null fields on each DTO become empty strings
 * before they reach BindMovieFile. The finished flag is true only when video_progress.over equals
 * 1, so a missing progress passes false.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun BindFiles(
    fileList: List<FilePreviewBridgeDto>,
    isGridMode: Boolean,
    onFileClick: (FilePreviewBridgeDto) -> Unit,
    onFileActionClick: (FilePreviewBridgeDto) -> Unit,
    onBindClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        BodyText("Bind Files", fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(16.dp))
        // With an empty list the heading and its 16dp gap still show, but no cards are drawn in
        // either mode.
        if (fileList.isNotEmpty()) {
            if (isGridMode) {
                // FlowRow places as many 350dp cards on each line as the width allows and wraps
                // the rest, with 12dp gaps both across and down. The layout needs the
                // ExperimentalLayoutApi opt-in declared on this function.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Each card reports two different taps: its action callback sends
                    // onFileActionClick, while a tap on the card body sends onFileClick for the
                    // same DTO.
                    fileList.forEach { dto ->
                        BindMovieFile(
                            dto.thumb ?: "",
                            dto.file_name ?: "",
                            dto.fileTimeFormat ?: "",
                            dto.fileSizeFormat ?: "",
                            dto.durationFormat ?: "",
                            dto.quality ?: "",
                            dto.video_progress?.over == 1,
                            dto.percentFormat ?: "",
                            dto.lastProgressTime ?: "",
                            { onFileActionClick(dto) },
                            Modifier
                                .width(350.dp)
                                .clickable { onFileClick(dto) },
                        )
                    }
                }
            } else {
                Column {
                    // List-mode cards get no width modifier, so BindMovieFile decides their width
                    // instead of the fixed 350dp used in grid mode.
                    fileList.forEachIndexed { index, dto ->
                        BindMovieFile(
                            dto.thumb ?: "",
                            dto.file_name ?: "",
                            dto.fileTimeFormat ?: "",
                            dto.fileSizeFormat ?: "",
                            dto.durationFormat ?: "",
                            dto.quality ?: "",
                            dto.video_progress?.over == 1,
                            dto.percentFormat ?: "",
                            dto.lastProgressTime ?: "",
                            { onFileActionClick(dto) },
                            Modifier.clickable { onFileClick(dto) },
                        )
                        // The gap is added only between cards. With three files, indexes 0 and 1
                        // get a 12dp spacer after them and index 2 does not, so the list ends
                        // flush.
                        if (index != fileList.size - 1) {
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                    }
                }
            }
        }
    }
}

// Landscape top layout of the movie detail screen: the cover, the top bar,
// the title and info block and the play button.
@Composable
internal fun AnimatedVisibilityScope.LandscapeTopContent(
    isLoading: Boolean,
    isLoadingOwner: Boolean,
    isLoadingAll: Boolean,
    actionLabel: String,
    actionIcon: String,
    actionConfirmText: String,
    inSpace: Boolean,
    bestProgress: Float,
    bestPosition: Float,
    bestCoverUrl: String,
    cn: String,
    description: String,
    en: String,
    votes: Float,
    dateText: String,
    posterType: Int,
    contentType: String,
    seasonIndex: Int,
    posterName: String,
    showMorePop: Boolean,
    isLoadingImdb: Boolean,
    onBackClick: () -> Unit,
    onMoreClick: () -> Unit,
    onNameClick: () -> Unit,
    onImdbClick: () -> Unit,
    onTrailerClick: (String) -> Unit,
    onAddWatchPlanClick: () -> Unit,
    onSetAsWatchedClick: () -> Unit,
    onDeleteFromWatchPlanClick: () -> Unit,
    onPlayClick: () -> Unit,
    onCastPickerVisibleChange: (Float) -> Unit,
    onCastClick: () -> Unit,
    onPlayShowRequestClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // The configuration and tablet check together decide whether the cover is stretched to the
    // full screen height.
    val configuration = LocalConfiguration.current
    val isTheaterTablet = isTheaterTablet()
    // The state is recreated whenever the orientation changes. Tablets always get false, so on
    // them the cover keeps its natural height in either orientation.
    val isLandscape = remember(configuration.orientation) {
        mutableStateOf(!isTheaterTablet && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }
    Column(modifier = modifier.fillMaxWidth()) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The cover is the first child of the Box, so the top bar and the gradient block drawn
            // after it are layered on top of the image.
            RemoteImage(
                bestCoverUrl,
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .composed {
                        // Landscape phones stretch the cover to the screen height
                        if (isLandscape.value) height(configuration.screenHeightDp.dp) else this
                    }
            )
            // This column is aligned to the top of the cover so the back and more buttons overlay
            // the image.
            Column(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter)) {
                val density = LocalDensity.current
                // The status-bar inset is read in pixels with the current density and converted to
                // dp, pushing the buttons below the status bar.
                Spacer(Modifier.padding(top = pxToDp(WindowInsets.statusBars.getTop(density))))
                // Top bar with the back and more buttons
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .padding(horizontal = 10.dp)
                ) {
                    // Both buttons sit on a faint black backdrop at 10% alpha so the light icons
                    // stay visible over bright covers. The back button goes through
                    // debouncedClickable, while the more button uses a plain clickable.
                    Box(
                        modifier = Modifier
                            .background(Color.Black.copy(alpha = 0.1f), RectangleShape)
                            .padding(8.dp)
                            .align(Alignment.CenterStart)
                            .debouncedClickable { onBackClick() }
                    ) {
                        ImmutableImage(R.mipmap.ic_light_back, Modifier.size(16.dp))
                    }
                    Box(
                        modifier = Modifier
                            .background(Color.Black.copy(alpha = 0.1f))
                            .padding(8.dp)
                            .align(Alignment.CenterEnd)
                            .clickable(onClick = onMoreClick)
                    ) {
                        ImmutableImage(R.mipmap.ic_light_more, Modifier.size(16.dp))
                        MorePopContent(
                            showMorePop,
                            isLoadingOwner,
                            onAddWatchPlanClick,
                            isLoadingAll,
                            onSetAsWatchedClick,
                            onDeleteFromWatchPlanClick
                        )
                    }
                }
            }
            // Bottom gradient holding the title, the play button and the info block
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(Color.Transparent, MaterialTheme.colorScheme.background)
                        )
                    )
                    .align(Alignment.BottomCenter)
            ) {
                // The gradient area is split into two equal-weight halves separated by 12dp. The
                // left half holds the name and play button, and the right half holds the rating
                // info, description and review links.
                Row(modifier = Modifier.fillMaxSize()) {
                    Box(modifier = Modifier.weight(1f)) {
                        Column(modifier = Modifier.fillMaxSize().align(Alignment.BottomCenter)) {
                            // The title uses the theme-dependent media text color with a slight
                            // black shadow. It is shimmered while loading, and a tap calls
                            // onNameClick.
                            NameLang(
                                cn,
                                en,
                                getMediaTextColor(),
                                TextAlign.Start,
                                TextStyle(shadow = Shadow(Color.Black, Offset(0.1f, 0.1f), 1f)),
                                Modifier
                                    .shimmerPlaceholder(isLoading)
                                    .clickable(onClick = onNameClick)
                            )
                            Spacer(Modifier.height(16.dp))
                            Box(
                                modifier = Modifier
                                    .shimmerPlaceholder(isLoading)
                                    .padding(horizontal = 10.dp)
                            ) {
                                // The play button is fixed at 360dp wide inside a box padded 10dp
                                // on each side. The whole box is shimmered while loading.
                                PlayBtn(
                                    inSpace,
                                    bestProgress,
                                    bestPosition,
                                    actionIcon,
                                    actionConfirmText,
                                    onPlayClick,
                                    onCastPickerVisibleChange,
                                    onCastClick,
                                    Modifier.width(360.dp)
                                )
                            }
                            Spacer(Modifier.height(8.dp))
                        }
                    }
                    Spacer(Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        ImdbAndInfo(
                            votes,
                            dateText,
                            posterType,
                            contentType,
                            getMediaTextColor(),
                            TextAlign.Start,
                            TextStyle(shadow = Shadow(Color.Black, Offset(0.1f, 0.1f), 1f)),
                            Modifier.shimmerPlaceholder(isLoading)
                        )
                        Spacer(Modifier.height(5.dp))
                        // While loading, the description is a plain shimmered Text. Once loaded,
                        // it becomes an ExpandableText collapsed to two lines, using the same
                        // color and shadow as the title.
                        if (isLoading) {
                            Text(description, Modifier.shimmerPlaceholder(true), fontSize = 14.sp)
                        } else {
                            ExpandableText(
                                text = description,
                                fontSize = 14.sp,
                                modifier = Modifier,
                                style = TextStyle(
                                    color = getMediaTextColor(),
                                    shadow = Shadow(Color.Black, Offset(0.1f, 0.1f), 1f)
                                ),
                                collapsedMaxLine = 2
                            )
                        }
                        Spacer(Modifier.height(5.dp))
                        // The trailer callback is handed bestCoverUrl, and the whole review row is
                        // shimmered while loading.
                        ImdbReview(
                            isLoadingImdb,
                            onImdbClick,
                            { onTrailerClick(bestCoverUrl) },
                            onPlayShowRequestClick,
                            Modifier.shimmerPlaceholder(isLoading)
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                }
            }
        }
    }
}

/**
 * Adds the trailer section as one item of the outer lazy list, preceded by a 16dp gap, a divider
 * and another 16dp gap. The whole trailer row is composed as that single item.
 */
fun LazyListScope.trailerItem(
    info: MovieDetailInfo,
    onTrailerClick: (trailer: Trailer) -> Unit,
    onTrailerPlay: (trailer: Trailer) -> Unit
) {
    item {
        Spacer(Modifier.height(16.dp))
        LineLight()
        Spacer(Modifier.height(16.dp))
        TrailerContent(onTrailerClick, onTrailerPlay, info.trailerList)
    }
}

/**
 * Adds the related-titles section as one lazy-list item, using the same gap, divider and gap
 * pattern as trailerItem. It reads the list from info.relateLit and passes the visibility scope
 * through to RelateContent.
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

/**
 * Popup menu with two fixed entries. Index 0 adds or removes the title from the favorites list and
 * index 1 shares it. For example, isMovie true and hasFavorited false gives "Add to movies" and
 * "Share", while isMovie false and hasFavorited true gives "Remove from Tv Shows".
 */
@Composable
internal fun MorePopContent(
    isMovie:Boolean,
    showActions: Boolean,
    onDismissRequest: () -> Unit,
    hasFavorited: Boolean,
    onAddOrRemoveClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    // The label list is remembered and rebuilt only when hasFavorited changes.
    val actions = remember(hasFavorited) {
        val moviesOrTvShows = if (isMovie) "movies" else "Tv Shows"
        listOf(
            (if (hasFavorited) "Remove from " else "Add to ") + moviesOrTvShows,
            "Share",
        )
    }
    // PopupActions reports the tapped index. The when handles only 0 and 1, so any other index
    // does nothing.
    PopupActions(actions,showActions,onDismissRequest) { index, _ ->
            when(index){
                0 -> onAddOrRemoveClick()
                1 -> onShareClick()
            }
        }
}

/**
 * Public entry point of the detail page. It exposes animatedVisibilityScope to descendants through
 * a composition local and forwards the ids and all navigation callbacks to
 * MovieDetailScreenContent by position, so the argument order must match that function's parameter
 * order.
 */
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
    // Descendants can read the scope from LocalNavAnimatedVisibilityScope without it being passed
    // through every layer.
    CompositionLocalProvider(LocalNavAnimatedVisibilityScope provides animatedVisibilityScope) {
        MovieDetailScreenContent(
            animatedVisibilityScope,
            imdbId, poster, posterType, viewModel, backClick,
            navigateToFile,navigateToMovieDetail,posterClick,playListClick,navigateToMovieDownload,navigateToOfflineMediaList,onMediaCommentClick,onTagClick,onVideoFileDetailClick,onActorSelected,onPlayTrailer,navigateToMovieEditTag,onFilePreview,onTrailerSelected
        )
    }
}

// Content of the loading dialog container: binds the view model and the navigation callbacks to MainContent.
@Composable
internal fun MovieDetailContainerContent(
    animatedScope: AnimatedVisibilityScope,
    model: MovieDetailViewModel,
    state: MovieDetailState,
    movieId: String,
    detailKey: String,
    onBack: () -> Unit,
    languageList: (List<VideoLang>) -> Unit,
    context: Context,
    onComments: (String, Int) -> Unit,
    onMore: () -> Unit,
    downloadScreen: (videoId: String) -> Unit,
    filesOnlyScreen: (videoId: String, videoName: String) -> Unit,
    onPosterClick: (String) -> Unit,
    onItemClick: (Actor) -> Unit,
    onHeaderClick: () -> Unit,
    filePreview: (fileInfo: FilePreviewBridgeDto, fileAndParentInfo: FileAndParentInfoBridgeDto) -> Unit,
    openVideo: (FilePreviewBridgeDto, albumId: String?, privateSpaceId: String?, readOnly: Int) -> Unit,
    openTrailer: (Trailer, name: String) -> Unit,
    onRecommendMovie: (RecommendMovie) -> Unit,
    onSearch: (name: String) -> Unit,
    expandedState: MutableState<Boolean>,
    noFilesDialogState: MutableState<Boolean>,
) {
    // Only Loading and Success are handled. Both carry info, so the page can render placeholder
    // content while loading, and any other state subtype would fail the cast below.
    val isLoading = state is MovieDetailState.Loading
    val info = if (state is MovieDetailState.Loading) {
        state.info
    } else {
        (state as MovieDetailState.Success).info
    }
    // MainContent receives its arguments by position and many lambdas share the same shape, so
    // reordering any of them here silently swaps behaviors.
    MainContent(
        animatedScope,
        expandedState.value,
        model.exist,
        isLoading,
        movieId,
        detailKey,
        info,
        onBack,
        { model.sendAction(MovieDetailAction.CheckExist(movieId)) },
        {
            // The language list opens only once info is loaded. A tap during Loading does nothing.
            if (state is MovieDetailState.Success) {
                languageList(state.info.langList)
            }
        },
        { TheaterFormatUtils.startBrowser(context, "https://www.imdb.com/title/$movieId") },
        { onComments(movieId, (state as? MovieDetailState.Success)?.info?.commentNum ?: 0) },
        { model.sendAction(MovieDetailAction.Collect(movieId)) },
        onMore,
        {
            // Chooses where the files action leads. No files opens the no-files dialog, a
            // downloadCount of 0 opens downloadScreen, and anything else opens filesOnlyScreen
            // with the title. For example, 3 files with downloadCount 0 calls
            // downloadScreen(movieId).
            if (state is MovieDetailState.Success) {
                if (state.info.fileList.isEmpty()) {
                    noFilesDialogState.value = true
                } else if (state.info.downloadCount == 0) {
                    downloadScreen(movieId)
                } else {
                    filesOnlyScreen(movieId, state.info.name)
                }
            }
        },
        {
            // Poster taps are ignored until info is loaded and at least one poster exists.
            if (state is MovieDetailState.Success && state.info.posterList.isNotEmpty()) {
                onPosterClick(it)
            }
        },
        { expandedState.value = false },
        { model.sendAction(MovieDetailAction.AddOrRemove(movieId)) },
        { model.sendAction(MovieDetailAction.GetShareInfo(movieId)) },
        onItemClick,
        onHeaderClick,
        {
            // A missing fid becomes an empty string. The preview opens only inside the callback,
            // after the view model has delivered the parent info.
            model.getFileInfo(it.fid ?: "") { parent ->
                filePreview(it, parent)
            }
        },
        {
            // The video opens with the parent share info: usefulFid as albumId and usefulUid as
            // privateSpaceId. When there is no parent share info, both are null and readOnly falls
            // back to 0.
            model.getFileInfo(it.fid ?: "") { parent ->
                openVideo(
                    it,
                    parent.parentShareFileInfo?.usefulFid,
                    parent.parentShareFileInfo?.usefulUid,
                    parent.parentShareFileInfo?.read_only ?: 0,
                )
            }
        },
        {
            // A trailer without a url is resolved as an empty string, and that same value is used
            // for the browser fallback.
            val url = it.url ?: ""
            // While loading, the trailer is opened with an empty name.
            val name = if (state is MovieDetailState.Success) state.info.name else ""
            // Resolution reports back through a callback, so the trailer opens only after the view
            // model answers.
            model.resolveTrailerPlayUrl(url) { playUrl ->
                // Without a resolved play url the trailer is opened in the browser.
                if (playUrl != null) {
                    openTrailer(it.copy(playUrl), name)
                } else {
                    TheaterFormatUtils.startBrowser(context, url)
                }
            }
        },
        { TheaterFormatUtils.startBrowser(context, it.url ?: "") },
        { onRecommendMovie(it) },
        { onSearch(if (state is MovieDetailState.Success) state.info.name else "") },
        {
            if (state is MovieDetailState.Success) {
                // Continue with the file that was watched most recently.
                val file = state.info.fileList.maxByOrNull { it.video_progress?.last_time ?: 0L }
                // maxByOrNull returns null only for an empty file list, and in that case the
                // no-files dialog is shown. On ties it keeps the first file. For example,
                // last_time values 100, null and 250 pick the third file, because null counts as
                // 0.
                if (file != null) {
                    // This is the same lookup-then-preview path as a direct file preview, applied
                    // to the chosen file.
                    model.getFileInfo(file.fid ?: "") { parent ->
                        filePreview(file, parent)
                    }
                } else {
                    noFilesDialogState.value = true
                }
            }
        },
        {
            // A second poster callback with the same guard: taps do nothing until loaded info has
            // a non-empty posterList.
            if (state is MovieDetailState.Success && state.info.posterList.isNotEmpty()) {
                onPosterClick(it)
            }
        },
        { progress: Float -> model.sendAction(MovieDetailAction.OnProgressChanged(progress)) },
        { model.sendAction(MovieDetailAction.SaveProgress) },
    )
}

// Hides the dialog shown when the movie has no files.
private fun dismissNoFilesDialog(noFilesDialogState: MutableState<Boolean>) {
    noFilesDialogState.value = false
}

// Content of the dialog shown when the movie has no files.
@Composable
internal fun MovieDetailNoFilesDialogBody(
    state: MovieDetailState,
    onSearch: (name: String) -> Unit,
    context: Context,
    noFilesDialogState: MutableState<Boolean>,
) {
    // Before Success, the dialog receives a release date of 0 and an empty name.
    NoFilesDialogContent(
        if (state is MovieDetailState.Success) state.info.releaseDate else 0L,
        if (state is MovieDetailState.Success) state.info.name else "",
        { noFilesDialogState.value = false },
        {
            // The search runs first and the dialog is closed after it, so the search sees the
            // loaded name before the flag flips.
            onSearch(if (state is MovieDetailState.Success) state.info.name else "")
            noFilesDialogState.value = false
        },
        { url ->
            TheaterFormatUtils.startBrowser(context, url)
            // The url is handed to the browser first, and then the dialog flag is cleared.
            noFilesDialogState.value = false
        },
    )
}

/**
 * Title row that appends a language badge inline after the name. The badge is measured and then
 * drawn inside the text as an inline placeholder, so it wraps with the title instead of sitting in
 * a separate column.
 */
@Composable
internal fun NameLang(
    name: String,
    lang: String,
    color: Color,
    textAlign: TextAlign,
    style: TextStyle,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier.fillMaxWidth().padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val text = buildAnnotatedString {
            append(name)
            // For a blank lang, the text is just the name. The inlineContent map is still built,
            // but no placeholder refers to it.
            if (lang.isNotBlank()) {
                append("  ")
                appendInlineContent("lang")
            }
        }
        val density = LocalDensity.current
        // The language label is measured first so the inline placeholder matches its size
        MeasureViewSize({ LangText(lang) }) { size ->
            val inlineContent = mapOf(
                "lang" to InlineTextContent(
                    Placeholder(
                        with(density) { size.width.toSp() },
                        with(density) { size.height.toSp() },
                        PlaceholderVerticalAlign.Center
                    )
                ) {
                    // The placeholder draws the same LangText that was measured. Its pixel size is
                    // divided by density and font scale to get sp. For example, 120px at density 3
                    // and font scale 1 becomes 40sp.
                    LangText(lang)
                }
            )
            // The title is 22sp bold with caller-supplied alignment. It fills the full width even
            // though the row centers its children.
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = color,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = textAlign,
                inlineContent = inlineContent,
                style = style,
            )
        }
    }
}

/**
 * Dialog body for a title with no files. It shows a close icon at the end edge, an illustration,
 * the "No Files" heading, and then the search options from NoRelatedFilesContent.
 * MovieDetailNoFilesDialogBody passes the release date as id.
 */
@Composable
fun NoFilesDialogContent(
    id: Long,
    name: String,
    closeClick: () -> Unit,
    searchClick: () -> Unit,
    webSearchClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // align(Alignment.End) moves only this 12dp close icon to the end edge. The column's other
        // children stay centered.
        ImmutableImage(
            R.mipmap.ic_blue_close,
            Modifier.size(12.dp).clickable(onClick = closeClick).align(Alignment.End)
        )
        Spacer(Modifier.height(20.dp))
        ImmutableImage(R.mipmap.ic_media_no_files, Modifier.size(34.dp, 40.dp))
        Spacer(Modifier.height(12.dp))
        Text(
            text = "No Files",
            color = FebTheme.colors.primaryText,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(16.dp))
        // id, name and both search callbacks are forwarded unchanged.
        NoRelatedFilesContent(id, name, searchClick, webSearchClick)
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Titled "Related" section: a horizontally scrolling row of RelateItem entries spaced 12dp apart.
 * The visibility scope is passed on to each item, and itemClick reports the tapped title.
 */
@Composable
fun RelateContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    relateList: List<RecommendMovie>,
    itemClick:(RecommendMovie) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        BodyText(text = "Related", fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(16.dp))
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            items(relateList) { item ->
                RelateItem(item, itemClick, animatedVisibilityScope)
            }
        }
    }
}

/**
 * Top section of the detail page; picks the landscape or portrait layout.
 */
@Composable
fun TopContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    loading: Boolean,
    isFavorite: Boolean,
    menuExpanded: Boolean,
    imdbId: String,
    playText: String,
    durationText: String,
    showProgress: Boolean,
    progress: Float,
    progressMax: Float,
    poster: String,
    originPoster: String,
    name: String,
    desc: String,
    lang: String,
    score: Float,
    year: String,
    runtime: Int,
    cat: String,
    episodeCount: Int,
    posterType: String,
    showImdb: Boolean,
    isLandscape: Boolean,
    playEnabled: Boolean,
    backClick: () -> Unit,
    moreClick: () -> Unit,
    langClick: () -> Unit,
    imdbClick: () -> Unit,
    onDismissRequest: () -> Unit,
    addOrRemoveClick: () -> Unit,
    shareClick: () -> Unit,
    imagePreviewClick: (String) -> Unit,
    playClick: () -> Unit,
    posterClick: (String) -> Unit,
    onProgressChanged: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
    onPosterLoaded: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // isLandscape is supplied by the caller; this function reads no configuration and only routes
    // the arguments to one of the two layouts.
    if (isLandscape) {
        // The landscape layout takes the menu flag first and has no separate origin poster
        animatedVisibilityScope.LandscapeTopContent(
            menuExpanded, loading, isFavorite, imdbId, playText, durationText,
            showProgress, progress, progressMax, poster, name, desc, lang, score, year, runtime, cat,
            episodeCount, posterType, showImdb, playEnabled, backClick, moreClick, langClick, imdbClick,
            imagePreviewClick, onDismissRequest, addOrRemoveClick, shareClick, playClick, onProgressChanged,
            onValueChangeFinished, onPosterLoaded, modifier
        )
    } else {
        animatedVisibilityScope.PortraitTopContent(
            loading, isFavorite, menuExpanded, imdbId, playText, durationText,
            showProgress, progress, progressMax, poster, originPoster, name, desc, lang, score, year, runtime,
            cat, episodeCount, posterType, showImdb, playEnabled, backClick, moreClick, langClick, imdbClick,
            imagePreviewClick, onDismissRequest, addOrRemoveClick, shareClick, playClick, onProgressChanged,
            onValueChangeFinished, onPosterLoaded, modifier
        )
    }
}

/**
 * Titled trailer row. A tap on the small icon in the corner of a card calls itemClick, and a tap
 * anywhere else on the 200dp card calls youtubeClick. A missing image url becomes an empty string.
 */
@Composable
fun TrailerContent(
    itemClick: (Trailer) -> Unit,
    youtubeClick: (Trailer) -> Unit,
    trailerList: List<Trailer>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        BodyText("Trailer", fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(16.dp))
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Trailers are keyed by their url so the row keeps stable item identity.
            itemsWithStableKeys(trailerList, { _, item -> item.url }) { item ->
                TrailerItem(
                    trailerImageUrl = item.img ?: "",
                    onTrailerClick = { itemClick(item) },
                    modifier = Modifier
                        .width(200.dp)
                        .clickable { youtubeClick(item) }
                )
            }
        }
    }
}

/**
 * Trailer card. The 1.75 aspect ratio on a 200dp width gives about 114dp of height, and the
 * content is clipped to the medium shape. The layers are stacked in order: image, a centered 48dp
 * play icon, and a clickable corner icon at the bottom start.
 */
@Composable
private fun TrailerItem(
    trailerImageUrl: String,
    onTrailerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .aspectRatio(1.75f)
            .clip(MaterialTheme.shapes.medium),
        contentAlignment = Alignment.Center
    ) {
        // The container color sits behind the image, so the card area is filled before the remote
        // image is drawn.
        RemoteImage(
            trailerImageUrl,
            Modifier
                .fillMaxSize()
                .background(FebTheme.colors.container)
        )
        ImmutableImage(
            R.mipmap.ic_play_button,
            Modifier
                .size(48.dp)
                .align(Alignment.Center)
        )
        Box(
            modifier = Modifier
                .padding(start = 8.dp, bottom = 8.dp)
                .align(Alignment.BottomStart)
                .clickable(onClick = onTrailerClick)
        ) {
            ImmutableImage(R.mipmap.ic_youtube_icon, Modifier.size(22.dp, 16.dp))
        }
    }
}

/**
 * Comment background follows the system dark-mode setting rather than an app theme flag. Dark mode
 * gets white at alpha 0x1A, which is 26 of 255, and light mode gets an opaque light grey.
 */
@Composable
fun getMediaCommentBgColor(): Color {
    if (isSystemInDarkTheme()) {
        return Color(0x1AFFFFFF)
    }
    return Color(0xFFF7F8FA)
}

/**
 * Text color for media info: white when the system is in dark mode and black otherwise. The
 * landscape header uses it for the title, info block and description.
 */
@Composable
fun getMediaTextColor(): Color {
    if (isSystemInDarkTheme()) {
        return Color.White
    }
    return Color.Black
}
