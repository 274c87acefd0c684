/*
 * Renders the movie detail page with Jetpack Compose and handles its share action.
 * MovieDetailScreenContent collects the view model's state and one-shot effects and owns two popup
 * flags. It hands that state and the navigation callbacks to MovieDetailContainerContent inside a
 * loading dialog, and it shows a no-files dialog over the page when asked. MainContent lays the
 * detail out as a lazy list: a top section, then, for titles that are not child files, cast,
 * action buttons, bound files, trailers and related titles. The remaining composables build pieces
 * of that top section: the info line, the review buttons, a language badge, the seekable play
 * button, the coming-soon or search block and the portrait header. shareMedia either opens a
 * shared folder or copies a link and offers it to other apps.
 */
@file:JvmName("MovieDetailScreenKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import com.soltetec.diskpanda.core.model.Actor
import com.soltetec.diskpanda.core.model.RecommendMovie
import com.soltetec.diskpanda.core.model.ShareMediaResponse
import com.soltetec.diskpanda.core.model.Trailer
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.ui.TrackScrollJank
import com.soltetec.diskpanda.feature.theater.impl.compose.getActivity
import com.soltetec.diskpanda.feature.theater.impl.compose.rememberTheaterWindowState
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.MediaActionBtn
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.soltetec.diskpanda.core.model.VideoLang
import com.soltetec.diskpanda.feature.theater.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.core.ui.CenterDialog
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterClipboard
import com.soltetec.diskpanda.feature.theater.impl.util.TheaterToast
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.text.style.TextDecoration
import com.soltetec.diskpanda.core.common.formatTime3
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.CustomSlider
import com.soltetec.diskpanda.core.ui.LabelSecondText
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import com.soltetec.diskpanda.core.ui.ExpandableText
import com.soltetec.diskpanda.core.ui.RemoteBlurImage
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.core.ui.pxToDp
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

// Info line: IMDb icon with rating, year, running time and type, separated by double spaces.
@Composable
fun ImdbAndInfo(
    rating: Float, year: String, timeMinute: Int, movieType: String, color: Color, maxLines: TextAlign, textStyle: TextStyle,
    modifier: Modifier = Modifier,
)
{
    // The string is rebuilt only when one of these four values changes; color, alignment and style
    // are applied by Text and are not keys. Each part is skipped on its own "empty" value. For
    // example, rating 7.5, year "2020", 120 minutes and "Drama" give "[icon] 7.5  2020  120min
    // Drama", while rating 0 with the same other values gives "  2020  120min  Drama" with a
    // leading double space.
    val annotatedString = remember( rating, year, timeMinute, movieType ) {
        buildAnnotatedString {
            if( rating != 0F ) {
                // The "imdb" id must match the key in inlineContentMap, or the icon slot is left
                // blank.
                appendInlineContent( id = "imdb" )
                append( " $rating" )
            }
            // A year of "0" is the only value treated as unknown here; an empty year string would
            // still append two spaces.
            if( year != "0" ) {
                append( "  $year" )
            }
            if( timeMinute != 0 ) {
                append( "  ${timeMinute}min" )
            }
            if( movieType.isNotBlank() ) {
                append( "  $movieType" )
            }
        }
    }
    // Remembered with no keys, because the icon and its 12sp square placeholder never change
    // between recompositions.
    val inlineContentMap = remember {
        mapOf(
            "imdb" to InlineTextContent(
                Placeholder( 12.sp, 12.sp, PlaceholderVerticalAlign.TextCenter ) ) {
                ImmutableImage( R.mipmap.ic_imdb, Modifier.fillMaxSize() )
            }
        )
    }
    // The parameter named maxLines is used here as the text alignment.
    Text(
        text = annotatedString,
        modifier = modifier.fillMaxWidth(),
        color = color,
        fontSize = 14.sp,
        textAlign = maxLines,
        inlineContent = inlineContentMap,
        style = textStyle
    )
}

// IMDb link, detail image button and, when enabled, the bind-file button.
@Composable
internal fun ImdbReview(
    haveImdbReview: Boolean, toWebLink: () -> Unit, bindFile: () -> Unit, detailImage: () -> Unit = {}, modifier: Modifier = Modifier,
)
{
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth()
    ) {
        // The fixed 50x24dp size makes the whole arrow image the tap target for toWebLink.
        ImmutableImage(
            R.mipmap.ic_imdb_arrow, Modifier.size( 50.dp, 24.dp ).clickable( onClick = toWebLink )
        )
        Spacer( Modifier.width( 12.dp ) )
        // This first square button shows the media-detail-image icon and runs bindFile when
        // tapped. It is always shown.
        Box(
            modifier = Modifier
                .clickable( onClick = bindFile )
                .background( getMediaCommentBgColor(), RoundedCornerShape( 4.dp ) )
                .size( 24.dp ),
            contentAlignment = Alignment.Center
        ) {
            ImmutableImage( R.mipmap.ic_media_detail_image, Modifier.size( 16.dp ) )
        }
        // haveImdbReview only decides whether the second square, with the bind-file icon, is
        // shown. That square runs detailImage when tapped.
        if( haveImdbReview ) {
            Spacer( Modifier.width( 12.dp ) )
            Box(
                modifier = Modifier
                    .clickable( onClick = detailImage )
                    .background( getMediaCommentBgColor(), RoundedCornerShape( 4.dp ) )
                    .size( 24.dp ),
                contentAlignment = Alignment.Center
            ) {
                ImmutableImage( R.mipmap.ic_detail_bind_file, Modifier.size( 16.dp ) )
            }
        }
        // The trailing 12dp spacer is added whether or not the second button is shown.
        Spacer( Modifier.width( 12.dp ) )
    }
}

@Composable
internal fun LangText(text: String) {
    // Because background is applied before padding, the 4dp by 2dp padding sits inside the blue
    // pill. Turning off includeFontPadding keeps the 10sp text tight against that padding.
    Text(
        text = text,
        modifier = Modifier
            .background(colorResource(R.color.mainBlue), RoundedCornerShape(3.dp))
            .wrapContentSize(Alignment.Center)
            .padding(horizontal = 4.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 10.sp,
        textAlign = TextAlign.Center,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
    )
}

/**
 * The window size class is read from the host activity, so this composable needs an activity
 * context. Compose decides from it whether the navigation rail is showing, and that choice is
 * passed to both TopContent and BindFiles.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
internal fun MainContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    scaffoldRunning: Boolean,
    layoutLand: Boolean,
    isChildFile: Boolean,
    title: String,
    release: String,
    info: MovieDetailInfo,
    shareMovie: () -> Unit,
    navBack: () -> Unit,
    toggleLike: () -> Unit,
    playClick: () -> Unit,
    onCommentsClick: () -> Unit,
    onCollectClick: () -> Unit,
    playListClick: () -> Unit,
    onDownloadsClick: () -> Unit,
    updateRecordThrottle: (String) -> Unit,
    downloadClick: () -> Unit,
    openMore: () -> Unit,
    onShareClick: () -> Unit,
    onActorClick: (Actor) -> Unit,
    onAllActorsClick: () -> Unit,
    onFileClick: (FilePreviewBridgeDto) -> Unit,
    onFilePreview: (FilePreviewBridgeDto) -> Unit,
    onTrailerClick: (Trailer) -> Unit,
    onTrailerPlay: (Trailer) -> Unit,
    onRelatedClick: (RecommendMovie) -> Unit,
    openFileList: () -> Unit,
    onPlay: () -> Unit,
    onTopContentAction: (String) -> Unit,
    onLanguageSelected: (Float) -> Unit,
    onTopContentClick: () -> Unit,
) {
    // The !! makes composition throw if the current context does not resolve to an activity.
    val activity = LocalContext.current.getActivity()!!
    val state = rememberTheaterWindowState(calculateWindowSizeClass(activity))
    val listState = rememberLazyListState()
    // The tag names this list when scroll jank is tracked for it.
    TrackScrollJank(listState, "theater:movie-detail")
    // animateEnterExit is taken from the caller's AnimatedVisibilityScope, so the whole list
    // enters and exits with the page transition.
    LazyColumn(
        modifier = with(animatedVisibilityScope) { Modifier.animateEnterExit() }
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        state = listState,
    ) {
        item {
            // All arguments are positional, so their order must match TopContent's parameter list.
            // info.poster is passed twice, and the two literal true values are fixed flags.
            TopContent(
                animatedVisibilityScope, scaffoldRunning, layoutLand, isChildFile, title, info.playText,
                info.durationText, info.noResource, info.progress, info.maxProgress, info.poster, info.poster,
                info.name, info.desc, info.lang, info.imdbRating, info.year, info.duration, info.cat,
                info.commentNum, release, true, state.shouldShowNavRail, true, shareMovie, navBack, toggleLike,
                playClick, downloadClick, openMore, onShareClick, updateRecordThrottle, onPlay, onTopContentAction,
                onLanguageSelected, onTopContentClick, openFileList
            )
        }

        // Child files only show the top section
        if (!isChildFile) {
            // Cast, divider and action buttons share one lazy item, so they are composed and
            // scrolled as a single block.
            item {
                Spacer(Modifier.height(16.dp))
                LineLight()
                Spacer(Modifier.height(16.dp))
                ActorContent(info.actorList, onActorClick, onAllActorsClick)
                Spacer(Modifier.height(16.dp))
                LineLight()
                Spacer(Modifier.height(8.dp))
                // The modifier comes before playListClick in this positional call, matching
                // MediaActionBtn's parameter order.
                MediaActionBtn(
                    info.downloadCount,
                    info.commentNum,
                    info.collect,
                    onDownloadsClick,
                    onCommentsClick,
                    onCollectClick,
                    onShareClick,
                    Modifier.padding(horizontal = 8.dp),
                    playListClick,
                )
            }
            item {
                Spacer(Modifier.height(8.dp))
                LineLight()
                Spacer(Modifier.height(16.dp))
                // This item is emitted even when info.fileList is empty; BindFiles receives the
                // empty list and decides what to show.
                BindFiles(info.fileList, state.shouldShowNavRail, onFileClick, onFilePreview, openFileList)
            }
            // Trailer and related sections are added as list items only when their lists are
            // non-empty, so no empty headers take up space.
            if (info.trailerList.isNotEmpty()) {
                item {
                    TrailerContent(onTrailerClick, onTrailerPlay, info.trailerList)
                }
            }
            if (info.relateLit.isNotEmpty()) {
                item {
                    RelateContent(animatedVisibilityScope, info.relateLit, onRelatedClick)
                }
            }
            // Bottom padding, present only when the lower sections are shown.
            item {
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

@Composable
fun MovieDetailScreenContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    imdbId: String,
    poster: String,
    posterType: String,
    viewModel: MovieDetailViewModel,
    backClick: () -> Unit,
    navigateToFile: (String) -> Unit,
    navigateToMovieDetail: (RecommendMovie) -> Unit,
    posterClick: (String) -> Unit,
    playListClick: () -> Unit,
    navigateToMovieDownload: (String) -> Unit,
    navigateToOfflineMediaList: (String, String) -> Unit,
    onMediaCommentClick: (String, Int) -> Unit,
    onFolderClick: (String) -> Unit = {},
    onVideoFileDetailClick: (
        file: FilePreviewBridgeDto,
        imdbId: String?,
        posterType: String?,
        page: Int
    ) -> Unit,
    onShareClick: (Actor) -> Unit = {},
    onMoreClick: () -> Unit = {},
    onContentClick: (List<VideoLang>) -> Unit = {},
    onPlayVideoClick: (FilePreviewBridgeDto, FileAndParentInfoBridgeDto) -> Unit,
    onPlayTrailerClick: (Trailer, String) -> Unit
) {
    // The context starts the share chooser and is handed down to the page and the no-files dialog.
    val context = LocalContext.current
    // lifecycleOwner is read here but not passed on to anything in this function.
    val lifecycleOwner = LocalLifecycleOwner.current

    // isSharePopupVisible (the top content's more menu) is opened by the ShowMorePop effect;
    // isMorePopupVisible is the no-files dialog the page opens. Both reset on leaving composition
    // since they use remember, not rememberSaveable.
    val isSharePopupVisible = remember { mutableStateOf(false) }
    // more弹框
    val isMorePopupVisible = remember { mutableStateOf(false) }

    // A null state means the first value has not arrived. In that case a Loading state is built
    // from placeholder text so the loading layout has content of realistic length to show. It uses
    // the real poster argument, so the poster appears straight away.
    var movieDetailUiState = when (val uiState = viewModel.uiState.collectAsState().value) {
        // 当数据还在加载的时候，展示fake数据
        null -> MovieDetailState.Loading(
            MovieDetailInfo(
                name = "Fake Name Fake Name",
                poster = poster,
                desc = "Fake desc Fake descFake descFake descFake descFake descFake descFake descFake descFake descFake descFake descFake descFake descFake desc",
                lang = "",
                imdbRating = 0f,
                year = "2020",
                duration = 60,
                cat = "Fake cat Fake cat Fake cat",
                commentNum = 0,
                downloadCount = 0,
                collect = false,
                playText = "",
                durationText = "",
                noResource = false,
                progress = 0f,
                maxProgress = 0f,
                releaseDate = 0L,
                actorList = listOf(),
                langList = listOf(),
                fileList = listOf(),
                trailerList = listOf(),
                relateLit = listOf(),
                posterList = listOf()
            )
        )
        else -> uiState
    }

    // 消费一次性事件
    ObserveAsEvents(
        flow = viewModel.effects
    ) { effect ->
        when (effect) {
            is MovieDetailEffect.ShowMorePop -> isSharePopupVisible.value = true
            is MovieDetailEffect.ShareMedia -> shareMedia(context, effect.shareMediaResponse, navigateToFile)
        }
    }

    // The loading overlay follows viewModel.loading, and dismissing it writes false back to the
    // view model. The page itself is always composed underneath the overlay.
    LoadingDialogContainer(
        loading =  viewModel.loading,
        onDismissRequest = { viewModel.loading = false },
        modifier = Modifier,
        content = {
            with(animatedVisibilityScope) {
                // Parameter names differ from the callers' names, for example onMore receives
                // playListClick and onItemClick receives onShareClick. Both popup states are
                // passed in as the same MutableState objects, so changes made inside the page
                // reach this function.
                MovieDetailContainerContent(
                    animatedScope = this,
                    model = viewModel,
                    state = movieDetailUiState,
                    movieId = imdbId,
                    detailKey = posterType,
                    onBack = backClick,
                    languageList = onContentClick,
                    context = context,
                    onComments = onMediaCommentClick,
                    onMore = playListClick,
                    downloadScreen = navigateToMovieDownload,
                    filesOnlyScreen = navigateToOfflineMediaList,
                    onPosterClick = posterClick,
                    onItemClick = onShareClick,
                    onHeaderClick = onMoreClick,
                    filePreview = onPlayVideoClick,
                    openVideo = onVideoFileDetailClick,
                    openTrailer = onPlayTrailerClick,
                    onRecommendMovie = navigateToMovieDetail,
                    onSearch = onFolderClick,
                    expandedState = isSharePopupVisible,
                    noFilesDialogState = isMorePopupVisible,
                )
            }
        }
    )

    // No-files dialog in a CenterDialog
    if (isMorePopupVisible.value) {
        // The dialog is composed only while the flag is true, and dismissing it clears the flag.
        // The body receives the same state object so it can close the dialog itself.
        CenterDialog(
            onDismissRequest = { isMorePopupVisible.value = false },
            content = {
                MovieDetailNoFilesDialogBody(
                    state = movieDetailUiState,
                    onSearch = onFolderClick,
                    context = context,
                    noFilesDialogState = isMorePopupVisible,
                )
            }
        )
    }
}

/** The share a title's page asked for (movie_share), handed on; the movie and TV show pages use it. */
internal fun shareMedia(context: Context, response: ShareMediaResponse, navigateToFile: (String) -> Unit) {
    // A "dir" share is opened in-app from its fid; a null fid becomes an empty string, and no link
    // is copied in that case.
    if (response.type == "dir") {
        navigateToFile(response.fid.orEmpty())
    } else {
        // link or url may be null, and the null value is then passed to both the clipboard and the
        // intent.
        val shareLink = response.link?.url
        // The link is copied and the toast shown before the chooser starts, so the link stays on
        // the clipboard even if no share activity can be launched.
        TheaterClipboard.copyText(shareLink)
        TheaterToast.showShort("Share Link is ready to paste")

        // A plain-text ACTION_SEND wrapped in a chooser lets the user pick any app that accepts
        // text.
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, shareLink)
        intent.type = "text/plain"

        // Any exception from starting the chooser is printed and swallowed, so a failed share
        // leaves the page running.
        try {
            context.startActivity(Intent.createChooser(intent, "Share"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Shows either a coming-soon card or a not-found message, followed by three search links. The web
 * links are built here and handed to webSearchClick as full URLs.
 */
@Composable
fun NoRelatedFilesContent(
    time: Long,
    name: String,
    searchClick: () -> Unit,
    webSearchClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // time is given in seconds
        if (time > System.currentTimeMillis() / 1000) {
            // Coming-soon card. The release time is converted to milliseconds for formatTime3. For
            // example, time = now in seconds + 86400 shows tomorrow's date formatted by
            // formatTime3.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, FebTheme.colors.onContainer.copy(alpha = 0.4f), MaterialTheme.shapes.medium)
                    .background(FebTheme.colors.container, MaterialTheme.shapes.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(12.dp))
                BodyText("COMING SOON")
                Spacer(modifier = Modifier.height(4.dp))
                LabelSecondText(
                    "it will be released on ${formatTime3(time * 1000)}"
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
        } else {
            // Shown for any release time at or before now, including 0.
            LabelSecondText("No related files found in your FEB")
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The in-app search link does not use name; only searchClick decides what is searched.
        Text(
            "Search \"${name}\" on FEB",
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = searchClick),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = TextStyle(textDecoration = TextDecoration.Underline)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Uri.encode escapes the title for the query string, so "Star Wars" becomes "Star%20Wars"
        // and characters such as & cannot split the query. The visible label shows the raw name.
        Text(
            "Search \"${name}\" on Google",
            modifier = Modifier
                .fillMaxWidth()
                .clickable { webSearchClick("https://www.google.com.hk/search?q=${Uri.encode(name)}") },
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = TextStyle(textDecoration = TextDecoration.Underline)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Same as the Google link but built for Bing; both go through the same webSearchClick
        // callback.
        Text(
            "Search \"${name}\" on Bing",
            modifier = Modifier
                .fillMaxWidth()
                .clickable { webSearchClick("https://www.bing.com/search?q=${Uri.encode(name)}") },
            color = MaterialTheme.colorScheme.primary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = TextStyle(textDecoration = TextDecoration.Underline)
        )
    }
}

/**
 * Play button whose background is a seek slider from 0 to maxProgress; onSeek receives the chosen
 * position.
 */
@Composable
internal fun PlayBtn(
    enabled: Boolean,
    progress: Float,
    maxProgress: Float,
    titlesName: String,
    titlesLevel: String,
    onClick: () -> Unit,
    onSeek: (progress: Float) -> Unit,
    onDrag: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SideEffect runs after every successful recomposition, so each change in progress or
    // maxProgress is logged once it is applied.
    SideEffect {
        Log.d("PlayBtn", "progress:$progress maxProgress:$maxProgress")
    }
    CardBox(
        0.dp,
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.extraLarge
    ) {
        // Arguments are positional: value, range 0 to maxProgress, two colours, seek and drag
        // callbacks, a flag and the modifier. The flag is true only when enabled is false and
        // maxProgress is non-zero. For example, enabled false and maxProgress 120 gives true,
        // while maxProgress 0 gives false whatever enabled is.
        CustomSlider(
            progress,
            0f,
            maxProgress,
            Color(0xFF0060C9),
            MaterialTheme.colorScheme.primary,
            { onSeek(it) },
            { onDrag() },
            !enabled && maxProgress != 0f,
            Modifier
                .fillMaxWidth()
                .height(44.dp)
        )
        // Composed after the slider inside the same CardBox, so the icon and label are drawn on
        // top of it and centred over its 44dp height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImmutableImage(R.mipmap.ic_play, Modifier.size(16.dp))
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = titlesName,
                color = Color.White,
                fontSize = 16.sp
            )
            // A non-empty level is shown dimmed in parentheses after the name, for example "1080P"
            // becomes "(1080P)".
            if (titlesLevel.isNotEmpty()) {
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = "($titlesLevel)",
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Portrait top section of the movie detail screen: blurred backdrop, toolbar, poster,
 * title and info rows, play button, overview and the review block.
 */
@Composable
internal fun AnimatedVisibilityScope.PortraitTopContent(
    isFavorite: Boolean,
    isWatched: Boolean,
    isLoading: Boolean,
    titleText: String,
    posterUrl: String,
    playUrl: String,
    isPlaying: Boolean,
    playWidth: Float,
    playHeight: Float,
    posterText: String,
    backdropUrl: String,
    nameText: String,
    overviewText: String,
    langText: String,
    imdbRating: Float,
    imdbText: String,
    ratingCount: Int,
    infoText: String,
    infoCount: Int,
    playLabel: String,
    isMoreVisible: Boolean,
    hasReviews: Boolean,
    onPosterClick: () -> Unit,
    onBackClick: () -> Unit,
    onFileClick: () -> Unit,
    onNameClick: () -> Unit,
    onImdbClick: (String) -> Unit,
    onMoreClick: () -> Unit,
    onShareClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    onPlayPressed: () -> Unit,
    onTrailerClick: (Float) -> Unit,
    onReviewClick: () -> Unit,
    onPlayAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The blurred backdrop uses matchParentSize, so it takes the height of the column in front of
    // it and does not add to it.
    Box(modifier = modifier.fillMaxWidth()) {
        RemoteBlurImage(backdropUrl, Modifier.matchParentSize())
        // The vertical gradient fades from transparent to the theme background, so the backdrop
        // blends into the page below the header.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, MaterialTheme.colorScheme.background)
                    )
                )
        ) {
            // Keeps the toolbar below the status bar
            Spacer(
                modifier = Modifier.padding(
                    top = pxToDp(WindowInsets.statusBars.getTop(LocalDensity.current))
                )
            )
            // Fixed 48dp toolbar. The left arrow icon runs onPosterClick through a debounced
            // click, and the right more icon runs onBackClick.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(horizontal = 10.dp)
            ) {
                Box(
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.CenterStart)
                        .debouncedClickable { onPosterClick() }
                ) {
                    ImmutableImage(R.mipmap.ic_light_back, Modifier.size(16.dp))
                }
                Box(
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.CenterEnd)
                        .clickable(onClick = onBackClick)
                ) {
                    ImmutableImage(R.mipmap.ic_light_more, Modifier.size(16.dp))
                    // MorePopContent is composed inside the more button's Box, next to the icon.
                    // Visibility is decided by isMoreVisible rather than by this Box.
                    MorePopContent(
                        isMoreVisible,
                        isFavorite,
                        onMoreClick,
                        isWatched,
                        onShareClick,
                        onFavoriteClick,
                    )
                }
            }
            // With a width of 224dp and an aspect ratio of 0.66 (width over height), the poster is
            // about 339dp tall. shadow comes before clip so the shadow is drawn outside the
            // clipped corners.
            RemoteImage(
                posterText,
                Modifier
                    .shadow(5.dp, MaterialTheme.shapes.medium)
                    .width(224.dp)
                    .aspectRatio(0.66f)
                    .align(Alignment.CenterHorizontally)
                    .clip(MaterialTheme.shapes.medium),
                placeholder = R.mipmap.ic_movie_holder,
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                // The name row is the tap target for onFileClick. While isLoading is true it is
                // covered by the shimmer placeholder.
                NameLang(
                    nameText,
                    langText,
                    FebTheme.colors.primaryText,
                    TextAlign.Center,
                    LocalTextStyle.current,
                    Modifier
                        .animateEnterExit()
                        .shimmerPlaceholder(isLoading)
                        .clickable(onClick = onFileClick),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Positional mapping into ImdbAndInfo: imdbText is used as the year, ratingCount
                // as the minutes and infoText as the type.
                ImdbAndInfo(
                    imdbRating,
                    imdbText,
                    ratingCount,
                    infoText,
                    FebTheme.colors.primaryText,
                    TextAlign.Center,
                    LocalTextStyle.current,
                    Modifier
                        .animateEnterExit()
                        .shimmerPlaceholder(isLoading),
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The play button is left out while loading, so the overview moves up by the
                // button's height plus 16dp until data arrives.
                if (!isLoading) {
                    // Positional mapping into PlayBtn: isPlaying becomes enabled, playWidth and
                    // playHeight become progress and maxProgress, and posterUrl and playUrl become
                    // the name and level labels. onTrailerClick receives seek positions and
                    // onReviewClick drag starts.
                    PlayBtn(
                        isPlaying,
                        playWidth,
                        playHeight,
                        posterUrl,
                        playUrl,
                        onPlayPressed,
                        onTrailerClick,
                        onReviewClick,
                        Modifier.fillMaxWidth(),
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // While loading, plain Text under a shimmer takes the overview's place. Once
                // loaded, ExpandableText collapses the overview to three lines.
                if (isLoading) {
                    Text(
                        text = overviewText,
                        modifier = Modifier
                            .animateEnterExit()
                            .shimmerPlaceholder(true),
                        fontSize = 14.sp,
                    )
                } else {
                    ExpandableText(
                        overviewText,
                        14.sp,
                        Modifier.animateEnterExit(),
                        style = TextStyle(color = FebTheme.colors.primaryText),
                        collapsedMaxLine = 3,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // hasReviews decides whether the second square button is shown. The arrow runs
                // onNameClick, the first square calls onImdbClick with posterText, and the second
                // square runs onPlayAction.
                ImdbReview(
                    hasReviews,
                    onNameClick,
                    { onImdbClick(posterText) },
                    onPlayAction,
                    Modifier
                        .animateEnterExit()
                        .shimmerPlaceholder(isLoading),
                )
            }
        }
    }
}


